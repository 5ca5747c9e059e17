package unnamed;

/**
 * A failure talking to the protections VM. code 1 is a service failure, 2 an encoding failure and
 * 3 a decoding failure.
 */
public final class VmException extends Exception {
  /**
   * Kept apart from the message, so callers can branch on the code without parsing text.
   */
  public final int code;

  public VmException(int code, Throwable cause) {
    super("VM call failed with code " + code, cause);
    this.code = code;
  }
}
