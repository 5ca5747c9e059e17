// Stand-in for the FlatBuffers FlatBufferBuilder, under the renamed members the files call: prep(n) /
// reserve(n) start a table of n slots, offset() / size() end it, pad(size, extra) aligns (the
// library's prep), createString / addString write a string, putX adds an aligned scalar or offset.
// The buffer fills from its end toward the front, as the library's does; the layout is the library's.
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class ByteBuilder {
    public ByteBuffer buffer;
    public int space;
    public int minAlign = 1;
    private int[] vtable = new int[0];
    private int vtableInUse;
    private int objectStart;
    private int vectorLength;

    public ByteBuilder(int initialSize) {
        buffer = ByteBuffer.allocate(Math.max(1, initialSize)).order(ByteOrder.LITTLE_ENDIAN);
        space = buffer.capacity();
    }

    /** Bytes written so far, counted from the end of the buffer. */
    private int used() {
        return buffer.capacity() - space;
    }

    /** Aligns so that after additional bytes a value of size bytes sits aligned, growing the buffer. */
    public void pad(int size, int additional) {
        if (size > minAlign) {
            minAlign = size;
        }
        int alignSize = (~(used() + additional) + 1) & (size - 1);
        while (space < alignSize + size + additional) {
            int oldSize = buffer.capacity();
            ByteBuffer grown = ByteBuffer.allocate(oldSize * 2).order(ByteOrder.LITTLE_ENDIAN);
            buffer.position(0);
            grown.position(oldSize);
            grown.put(buffer);
            buffer = grown;
            space += oldSize;
        }
        for (int i = 0; i < alignSize; i++) {
            buffer.put(--space, (byte) 0);
        }
    }

    public void putInt(int value) {
        pad(4, 0);
        buffer.putInt(space -= 4, value);
    }

    public void putFloat(float value) {
        pad(4, 0);
        buffer.putFloat(space -= 4, value);
    }

    public void putDouble(double value) {
        pad(8, 0);
        buffer.putDouble(space -= 8, value);
    }

    private void putShort(short value) {
        pad(2, 0);
        buffer.putShort(space -= 2, value);
    }

    /** Adds an offset to something written earlier, stored relative to where it lands. */
    public void putOffset(int offset) {
        pad(4, 0);
        int relative = used() - offset + 4;
        buffer.putInt(space -= 4, relative);
    }

    public void startVector(int elementSize, int count, int alignment) {
        vectorLength = count;
        pad(4, elementSize * count);
        pad(alignment, elementSize * count);
    }

    public int endVector() {
        buffer.putInt(space -= 4, vectorLength);
        return used();
    }

    public int createString(String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        pad(1, 0);
        buffer.put(--space, (byte) 0);
        startVector(1, bytes.length, 1);
        space -= bytes.length;
        buffer.position(space);
        buffer.put(bytes);
        return endVector();
    }

    public int addString(String value) {
        return createString(value);
    }

    /** Starts a table of the given number of slots. */
    public void prep(int slots) {
        // Nothing tracks or rejects nesting here; FlatBuffers throws IllegalStateException when a
        // table or vector starts inside another.
        if (vtable.length < slots) {
            vtable = new int[slots];
        }
        vtableInUse = slots;
        Arrays.fill(vtable, 0, slots, 0);
        objectStart = used();
    }

    public void reserve(int slots) {
        prep(slots);
    }

    /** Marks the value just written as the table's field in the given slot. */
    public void slot(int index) {
        vtable[index] = used();
    }

    public void addOffset(int index, int offset) {
        if (offset != 0) {
            putOffset(offset);
            slot(index);
        }
    }

    public void addInt(int index, int value) {
        if (value != 0) {
            putInt(value);
            slot(index);
        }
    }

    public void addByte(int index, byte value) {
        if (value != 0) {
            pad(1, 0);
            buffer.put(--space, value);
            slot(index);
        }
    }

    public void addBoolean(int index, boolean value) {
        addByte(index, (byte) (value ? 1 : 0));
    }

    /** Ends the table: writes its vtable in front of it and returns the table's offset. */
    public int offset() {
        putInt(0);
        int tableOffset = used();
        int last = vtableInUse - 1;
        while (last >= 0 && vtable[last] == 0) {
            last--;
        }
        for (int i = last; i >= 0; i--) {
            putShort((short) (vtable[i] != 0 ? tableOffset - vtable[i] : 0));
        }
        putShort((short) (tableOffset - objectStart));
        putShort((short) ((last + 3) * 2));
        // The library first looks for an identical vtable already written and points there
        // instead; here every table keeps its own, so buffers can be larger.
        buffer.putInt(buffer.capacity() - tableOffset, used() - tableOffset);
        return tableOffset;
    }

    public int size() {
        return offset();
    }

    /** Finishes the buffer with root as its root table; the data runs from position to the end. */
    public ByteBuffer finish(int root) {
        pad(minAlign, 4);
        putOffset(root);
        buffer.position(space);
        return buffer;
    }
}
