// Stand-in for protobuf-lite's DefaultInstanceBasedParser under the name ProtoInfoParser: everything is in ezk.
package unnamed;

public class ProtoInfoParser extends ezk {
    public ProtoInfoParser(ezo defaultInstance) {
        super(defaultInstance);
    }
}
