/*
 * Verdict value holding a pv string, which may be null, and a non-null ReviewAction; it is
 * compared and hashed by both.
 */
package unnamed;

public final class ErrorResult {
  public final String pv;
  public final ReviewAction action;

  public ErrorResult() {
    // this(null) resolves to the byte[] constructor, so the default verdict has pv "UNKNOWN" and
    // ReviewAction.UNKNOWN.
    this(null);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ErrorResult)) return false;
    ErrorResult a = this;
    ErrorResult b = (ErrorResult) other;
    if (!CollectionUtils2.equal(a.pv, b.pv)) return false;
    // action is compared by reference, not through equals.
    if (a.action != b.action) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // pv may be null; it then hashes to 0.
    int result = pv == null ? 0 : pv.hashCode();
    // action is hashed directly and relies on the constructor's non-null check.
    result = 31 * result + action.hashCode();
    return result;
  }

  @Override
  public final String toString() {
    return "Verdict(pv=" + pv + ", action=" + action + ")";
  }

  public ErrorResult(String pv, ReviewAction action) {
    action.getClass();
    this.pv = pv;
    this.action = action;
  }

  public ErrorResult(byte[] unused) {
    this("UNKNOWN", ReviewAction.UNKNOWN);
  }
}
