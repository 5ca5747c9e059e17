// Stand-in for Flogger's BackendFactory: where log calls are written.
package unnamed;

public abstract class BackendFactory {
  public abstract void write(String tag, int priority, String message, Throwable cause);
}
