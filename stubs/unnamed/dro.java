// Stand-in for Flogger's LoggingApi under its R8 names: g = withCause, M = site id, n/o/q/v = log.
package unnamed;

public interface dro extends LogMessage {
  default dro g(Throwable cause) {
    return (dro) withCause(cause);
  }

  default dro M(int siteId) {
    return (dro) withSiteId(siteId);
  }

  default void n(String message) {
    log(message);
  }

  default void o(String format, Object arg) {
    log(format, arg);
  }

  default void q(String format, Object arg) {
    log(format, arg);
  }

  default void A(String format, Object... args) {
    log(format, args);
  }

  default void v(String format, Object arg1, Object arg2) {
    log(format, arg1, arg2);
  }
}
