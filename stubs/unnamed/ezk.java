// Stand-in for protobuf-lite's DefaultInstanceBasedParser (R8 name ezk): parses the bytes form of ezo into a copy of the default instance's type.
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public class ezk implements Parser {
    private final ezo defaultInstance;

    public ezk(ezo defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

    @Override
    public ezo parseFrom(byte[] bytes) throws IOException {
        return ezo.parseFrom(defaultInstance, bytes);
    }

    @Override
    public ezo parseFrom(eyp bytes) throws IOException {
        return ezo.parseFrom(defaultInstance, bytes);
    }

    @Override
    public ezo parseFrom(InputStream input) throws IOException {
        return ezo.parseFrom(defaultInstance, input);
    }
}
