// Stand-in for protobuf-lite's DefaultInstanceBasedParser under the name DefaultInstanceParser: everything is in ezk.
package unnamed;

public class DefaultInstanceParser extends ezk {
    public DefaultInstanceParser(ezo defaultInstance) {
        super(defaultInstance);
    }
}
