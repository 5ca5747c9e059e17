// Stand-in for protobuf-lite's DefaultInstanceBasedParser under the name ProtoParserImpl: everything is in ezk.
package unnamed;

public class ProtoParserImpl extends ezk {
    public ProtoParserImpl(ezo defaultInstance) {
        super(defaultInstance);
    }
}
