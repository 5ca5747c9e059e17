// Stand-in for the pack manager's hash algorithm: a stream's digest as text, ticking the listener
// per read.
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public interface HashAlgorithm {
  String hash(InputStream stream, ProgressListener listener) throws IOException;
}
