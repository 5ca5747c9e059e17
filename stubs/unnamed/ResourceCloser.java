// Stand-in for Guava's Closer: closes registered resources in reverse order; rethrow keeps the
// first failure, wrapping a checked one in UncheckedWrapper.
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayDeque;

public final class ResourceCloser implements Closeable {
  private final ArrayDeque<Closeable> stack = new ArrayDeque<>();
  private Throwable thrown;

  public <C extends Closeable> C register(C closeable) {
    if (closeable != null) {
      stack.addFirst(closeable);
    }
    return closeable;
  }

  public RuntimeException rethrow(Throwable e) {
    thrown = e;
    if (e instanceof RuntimeException) {
      throw (RuntimeException) e;
    }
    if (e instanceof Error) {
      throw (Error) e;
    }
    // An IOException is wrapped too; Guava's Closer rethrows it unwrapped.
    throw new UncheckedWrapper(e);
  }

  @Override
  public void close() {
    Throwable failure = thrown;
    while (!stack.isEmpty()) {
      Closeable closeable = stack.removeFirst();
      try {
        closeable.close();
      } catch (Throwable e) {
        if (failure == null) {
          failure = e;
        } else if (failure != e) {
          failure.addSuppressed(e);
        }
      }
    }
    if (thrown == null && failure != null) {
      if (failure instanceof RuntimeException) {
        throw (RuntimeException) failure;
      }
      if (failure instanceof Error) {
        throw (Error) failure;
      }
      throw new UncheckedWrapper(failure);
    }
  }
}
