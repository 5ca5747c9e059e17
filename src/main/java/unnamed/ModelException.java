/*
 * Exception carrying an error code, a severity, options and a category. A bit mask in the
 * constructor drops or replaces some of the arguments.
 */
package unnamed;

public final class ModelException extends Exception {
  public final int errorCode;
  public final int severity;
  public final ByteString options;
  public final BackendType category;

  public ModelException(int errorCode, int severity, String message, Throwable cause, BackendType category, int mask) {
    // Mask bit 4 drops the message and bit 8 drops the cause.
    super((mask & 4) != 0 ? null : message, (mask & 8) != 0 ? null : cause);
    ByteString options = null;
    // Without bit 16, options stays null and the options check below throws NullPointerException.
    if ((mask & 16) != 0) options = ByteString.EMPTY;
    if ((mask & 32) != 0) category = BackendType.UNSPECIFIED;
    // throw null raises NullPointerException, so an errorCode of 0 is rejected; a severity of 0 is
    // rejected too unless bit 2 replaces it with 2.
    if (errorCode == 0) throw null;
    if ((mask & 2) != 0) severity = 2;
    if (severity == 0) throw null;
    options.getClass();
    category.getClass();
    this.errorCode = errorCode;
    this.severity = severity;
    this.options = options;
    this.category = category;
  }
}
