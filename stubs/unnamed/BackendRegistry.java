// Stand-in for Flogger's Android backend configuration: the once-per-process flag and the
// factory named in the manifest.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class BackendRegistry {
  /** Set by the first configuration in the process. */
  public static final AtomicBoolean configured = new AtomicBoolean(false);

  private BackendRegistry() {}

  /** Creates the factory class named by BACKEND_FACTORY through its no-argument constructor. */
  public static BackendFactory fromClassName(String className) {
    try {
      return (BackendFactory) Class.forName(className).getDeclaredConstructor().newInstance();
    } catch (ReflectiveOperationException | ClassCastException e) {
      throw new IllegalStateException("Cannot create backend factory " + className, e);
    }
  }
}
