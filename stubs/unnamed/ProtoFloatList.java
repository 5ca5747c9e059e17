// Stand-in for protobuf-lite's FloatArrayList: a repeated float field.
package unnamed;

public class ProtoFloatList extends ProtobufArrayList<Float> {
    public final float getFloat(int index) {
        return get(index);
    }

    public final void addFloat(float value) {
        add(value);
    }

    public final ProtoFloatList mutableCopy() {
        ProtoFloatList copy = new ProtoFloatList();
        copy.addAll(this);
        return copy;
    }
}
