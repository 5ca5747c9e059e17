/*
 * Immutable classification outcome made of a verdict, a timestamp, rule and extra lists, a summary
 * byte string and an action, compared by value. equals checks each field in declaration order and
 * compares the action by reference. hashCode combines the same six fields with the multiplier 31,
 * so equal results hash alike.
 */
package unnamed;

import java.util.List;

public final class ClassificationResult2 extends KeyEncoder {
  public final ErrorResult verdict;
  public final long timestamp;
  public final List rules;
  public final List extras;
  public final ByteString summary;
  public final BackendType action;

  public ClassificationResult2(ErrorResult verdict, long timestamp, List rules, List extras, ByteString summary, BackendType action) {
    super(null);
    // Only action is null-checked; a null action throws NullPointerException before any field is
    // set.
    action.getClass();
    this.verdict = verdict;
    this.timestamp = timestamp;
    this.rules = rules;
    this.extras = extras;
    this.summary = summary;
    this.action = action;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ClassificationResult2)) return false;
    ClassificationResult2 a = this;
    ClassificationResult2 b = (ClassificationResult2) other;
    if (!CollectionUtils2.equal(a.verdict, b.verdict)) return false;
    if (!CollectionUtils2.equal(a.timestamp, b.timestamp)) return false;
    if (!CollectionUtils2.equal(a.rules, b.rules)) return false;
    if (!CollectionUtils2.equal(a.extras, b.extras)) return false;
    if (!CollectionUtils2.equal(a.summary, b.summary)) return false;
    // action is compared with !=, so two results match only when they hold the same BackendType
    // instance.
    if (a.action != b.action) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // verdict, rules, extras, summary and action are hashed without null checks, so hashCode needs
    // every one of them to be non-null.
    int result = this.verdict.hashCode();
    // The long timestamp is folded in through hashLong, matching the CollectionUtils2 comparison in
    // equals.
    result = 31 * result + HashUtils.hashLong(this.timestamp);
    result = 31 * result + this.rules.hashCode();
    result = 31 * result + this.extras.hashCode();
    result = 31 * result + this.summary.hashCode();
    result = 31 * result + this.action.hashCode();
    return result;
  }
}
