// Stand-in for protobuf-lite's DoubleArrayList: a repeated double field.
package unnamed;

public class ProtoDoubleList extends ProtobufArrayList<Double> {
    public final double getDouble(int index) {
        return get(index);
    }

    public final void addDouble(double value) {
        add(value);
    }

    public final ProtoDoubleList mutableCopy() {
        ProtoDoubleList copy = new ProtoDoubleList();
        copy.addAll(this);
        return copy;
    }
}
