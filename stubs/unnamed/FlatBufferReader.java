// Stand-in for the FlatBuffers Table (a table read in place from its buffer: pos, buf, offset,
// indirect, string, vector length and start), plus the accessors the model output schema generates,
// under the names the files call. Output schema: root {4: verdict, 6: string, 8: [entry]};
// verdict {4: action byte, 6: verdict int}; entry {6: type byte, 8: value table}; measurement
// (type 2) {4: name, 6: unit, 8: double}; observation (types 1 and 3) {4: name, 6: version,
// 8: payload, 10: time {4: seconds long, 6: nanos int}}; payload {4: [item {4: key, 6: float}],
// 6: [float]}.
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public final class FlatBufferReader {
    public int pos;
    public ByteBuffer buf;
    private int vtableStart;
    private int vtableSize;

    public FlatBufferReader() {
    }

    public FlatBufferReader(char[] unused) {
    }

    /** The root table of a finished buffer whose data starts at its position. */
    public static FlatBufferReader root(ByteBuffer buffer) {
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        FlatBufferReader reader = new FlatBufferReader();
        reader.init(buffer.getInt(buffer.position()) + buffer.position(), buffer);
        return reader;
    }

    public void init(int position, ByteBuffer buffer) {
        buf = buffer;
        pos = position;
        vtableStart = position - buffer.getInt(position);
        vtableSize = buffer.getShort(vtableStart);
    }

    /** Where the field of the given vtable slot sits, relative to the table; 0 when absent. */
    public int offset(int vtableOffset) {
        return vtableOffset < vtableSize ? buf.getShort(vtableStart + vtableOffset) : 0;
    }

    public int indirect(int offset) {
        return offset + buf.getInt(offset);
    }

    public String string(int offset) {
        offset += buf.getInt(offset);
        int length = buf.getInt(offset);
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            bytes[i] = buf.get(offset + 4 + i);
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public int vectorLength(int offset) {
        offset += pos;
        return buf.getInt(offset + buf.getInt(offset));
    }

    public int vectorStart(int offset) {
        offset += pos;
        return offset + buf.getInt(offset) + 4;
    }

    private FlatBufferReader table(int vtableOffset) {
        int offset = offset(vtableOffset);
        if (offset == 0) {
            return null;
        }
        FlatBufferReader table = new FlatBufferReader();
        table.init(indirect(offset + pos), buf);
        return table;
    }

    private FlatBufferReader element(int vtableOffset, int index) {
        int offset = offset(vtableOffset);
        if (offset == 0) {
            return null;
        }
        FlatBufferReader table = new FlatBufferReader();
        table.init(indirect(vectorStart(offset) + index * 4), buf);
        return table;
    }

    /** The root's entry vector (read through length and entryAt), or null. */
    public FlatBufferReader rootVector() {
        return offset(8) != 0 ? this : null;
    }

    public int length() {
        return vectorLength(offset(8));
    }

    public FlatBufferReader entryAt(int index) {
        return element(8, index);
    }

    /** The entry's union type. */
    public byte getType() {
        int offset = offset(6);
        return offset != 0 ? buf.get(offset + pos) : 0;
    }

    /** The entry's observation table. */
    public FlatBufferReader valueTable() {
        return table(8);
    }

    /** The observation's payload table. */
    public FlatBufferReader payload() {
        return table(8);
    }

    /** The payload's item at index. */
    public FlatBufferReader itemAt(int index) {
        return element(4, index);
    }
}
