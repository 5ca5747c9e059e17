// Stand-in for protobuf-lite's IntArrayList: a repeated int field.
package unnamed;

public class ProtoIntList extends ProtobufArrayList<Integer> {
    public final int getInt(int index) {
        return get(index);
    }

    public final void addInt(int value) {
        add(value);
    }

    public final ProtoIntList mutableCopy() {
        ProtoIntList copy = new ProtoIntList();
        copy.addAll(this);
        return copy;
    }
}
