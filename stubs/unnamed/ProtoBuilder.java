// Stand-in for protobuf-lite's GeneratedMessageLite.Builder under the name ProtoBuilder: everything is in ezj,
// except PolicyType's generated builder methods that R8 merged into this class (addNumber, addStrings).
package unnamed;

public class ProtoBuilder extends ezj {
    public ProtoBuilder(ezo defaultInstance) {
        super(defaultInstance);
    }

    public final void addNumber(double value) {
        DatabaseHelper2.addNumber(value, this);
    }

    public final void addStrings(java.util.List values) {
        DatabaseHelper2.addStrings(values, this);
    }
}
