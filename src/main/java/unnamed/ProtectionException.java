/*
 * Runtime exception for protection failures that records, beside message and cause, whether the
 * failed operation may be retried.
 */
package unnamed;

public final class ProtectionException extends RuntimeException {
   public final boolean retryable;

   public ProtectionException(String message, Exception cause, boolean retryable) {
      super(message, cause);
      this.retryable = retryable;
   }
}
