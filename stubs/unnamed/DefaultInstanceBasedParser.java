// Stand-in for protobuf-lite's DefaultInstanceBasedParser under the name DefaultInstanceBasedParser: everything is in ezk.
package unnamed;

public class DefaultInstanceBasedParser extends ezk {
    public DefaultInstanceBasedParser(ezo defaultInstance) {
        super(defaultInstance);
    }
}
