package unnamed;

import java.io.Closeable;

public final class ClosableResource implements Closeable {
  @Override
  public final void close() {}
}
