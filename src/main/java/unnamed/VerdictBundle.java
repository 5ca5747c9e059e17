/*
 * Immutable pairing of a verdict with rule and extra lists, compared field by field in order and
 * hashed with the multiplier 31.
 */
package unnamed;

import java.util.List;

public final class VerdictBundle extends KeyEncoder {
  public final ErrorResult verdict;
  public final List rules;
  public final List extras;

  public VerdictBundle(ErrorResult verdict, List rules, List extras) {
    super(null);
    // Only verdict is null-checked, but hashCode calls hashCode on rules and extras as well, so
    // both must be non-null for hashing.
    verdict.getClass();
    this.verdict = verdict;
    this.rules = rules;
    this.extras = extras;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof VerdictBundle)) return false;
    VerdictBundle a = this;
    VerdictBundle b = (VerdictBundle) other;
    if (!CollectionUtils2.equal(a.verdict, b.verdict)) return false;
    if (!CollectionUtils2.equal(a.rules, b.rules)) return false;
    if (!CollectionUtils2.equal(a.extras, b.extras)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    int result = this.verdict.hashCode();
    result = 31 * result + this.rules.hashCode();
    result = 31 * result + this.extras.hashCode();
    return result;
  }
}
