// Stand-in for protobuf-lite's DefaultInstanceBasedParser under the name ProtoDefaultParser: everything is in ezk.
package unnamed;

public class ProtoDefaultParser extends ezk {
    public ProtoDefaultParser(ezo defaultInstance) {
        super(defaultInstance);
    }
}
