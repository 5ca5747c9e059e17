package unnamed;

import java.io.Closeable;

/**
 * A Closeable whose duplicate() returns another PackCloseable.
 */
public interface PackCloseable extends Closeable {
    PackCloseable duplicate();
}
