/*
 * Immutable description of protections, with value equality over all eight fields: a cache key,
 * primary and secondary byte strings, a rule list, an enabled flag, an optional label, an optional
 * fallback and a policy. ClassificationService sends instances with a non-null label to its remote
 * provider and the rest to its local one. getFallback exposes the fallback byte string, which can
 * be null.
 */
package unnamed;

import java.util.List;

public final class PersephoneProtections extends ProtectionsSpec {
  public final Key cacheKey;
  public final ByteString primary;
  public final ByteString secondary;
  public final List<Flags2> rules;
  public final boolean enabled;
  public final String label;
  public final ByteString fallback;
  public final RequestKey policy;

  /**
   * cacheKey, secondary, rules and policy must be non-null. primary, label and fallback may be
   * null.
   */
  public PersephoneProtections(Key cacheKey, ByteString primary, ByteString secondary, List rules, boolean enabled, String label, ByteString fallback, RequestKey policy) {
    // Each required field is checked before any assignment, so a null among them throws
    // NullPointerException before any field is set.
    cacheKey.getClass();
    secondary.getClass();
    rules.getClass();
    policy.getClass();
    this.cacheKey = cacheKey;
    this.primary = primary;
    this.secondary = secondary;
    this.rules = rules;
    this.enabled = enabled;
    this.label = label;
    this.fallback = fallback;
    this.policy = policy;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof PersephoneProtections)) return false;
    PersephoneProtections a = this;
    PersephoneProtections b = (PersephoneProtections) other;
    if (!CollectionUtils2.equal(a.cacheKey, b.cacheKey)) return false;
    if (!CollectionUtils2.equal(a.primary, b.primary)) return false;
    if (!CollectionUtils2.equal(a.secondary, b.secondary)) return false;
    if (!CollectionUtils2.equal(a.rules, b.rules)) return false;
    // enabled is compared with !=, while every other field goes through CollectionUtils2.equal.
    if (a.enabled != b.enabled) return false;
    if (!CollectionUtils2.equal(a.label, b.label)) return false;
    if (!CollectionUtils2.equal(a.fallback, b.fallback)) return false;
    if (!CollectionUtils2.equal(a.policy, b.policy)) return false;
    return true;
  }

  @Override
  public final ByteString getFallback() {
    // Returns null when no fallback was given, so callers must allow for that.
    return this.fallback;
  }

  @Override
  public final int hashCode() {
    // primary, label and fallback add 0 when null. enabled goes in through hashBoolean, and every field that
    // equals compares is hashed.
    int result = cacheKey.hashCode();
    result = 31 * result + (primary == null ? 0 : primary.hashCode());
    result = 31 * result + secondary.hashCode();
    result = 31 * result + rules.hashCode();
    result = 31 * result + HashUtils.hashBoolean(enabled);
    result = 31 * result + (label == null ? 0 : label.hashCode());
    result = 31 * result + (fallback == null ? 0 : fallback.hashCode());
    result = 31 * result + policy.hashCode();
    return result;
  }
}
