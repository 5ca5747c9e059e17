// Stand-in for protobuf-lite's Parser (R8 name faw): reads a message back from its bytes form.
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public interface faw {
    ezo parseFrom(byte[] bytes) throws IOException;

    ezo parseFrom(eyp bytes) throws IOException;

    ezo parseFrom(InputStream input) throws IOException;
}
