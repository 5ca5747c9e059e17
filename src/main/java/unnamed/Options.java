/*
 * Immutable settings built from a bit mask. Bit 1 gives an empty tag set, bit 2 gives
 * DefaultPolicies.DEFAULT_POLICY, bit 4 forces enabled on and bit 8 sets strict. Weight, depth and
 * retries are always 1. Equality compares tags, policy, enabled and strict. The hash uses policy,
 * enabled and strict, plus a constant term for each of the three ints.
 */
package unnamed;

import java.util.Set;

public final class Options extends KeyEncoder {
    /**
     * Mask 127 sets bits 1, 2, 4 and 8, so this default has the empty set, the default policy,
     * enabled true and strict true.
     */
    public static final Options DEFAULT_OPTIONS = new Options(false, 127);
    public final Set tags;
    public final ProtoResult policy;
    public final boolean enabled;
    public final boolean strict;
    public final int weight;
    public final int depth;
    public final int retries;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Options)) {
            return false;
        }
        Options options = (Options) obj;
        if (!CollectionUtils2.equal(tags, options.tags)) {
            return false;
        }
        if (!CollectionUtils2.equal(policy, options.policy)) {
            return false;
        }
        if (enabled != options.enabled) {
            return false;
        }
        if (strict != options.strict) {
            return false;
        }
        int otherWeight = options.weight;
        int otherDepth = options.depth;
        int otherRetries = options.retries;
        return true;
    }

    @Override
    public final int hashCode() {
        return ((((policy.hashCode() * 31 + HashUtils.hashBoolean(enabled)) * 31 + HashUtils.hashBoolean(strict)) * 31 + 1) * 31 + 1) * 31 + 1;
    }

    public Options() {
        this(false, 127);
    }

    public Options(boolean enabled, int defaultsMask) {
        super(null);
        Set set;
        if ((defaultsMask & 1) != 0) {
            set = EmptySetHolder.EMPTY_SET;
        } else {
            set = null;
        }
        ProtoResult policy = null;
        if ((defaultsMask & 2) != 0) {
            policy = DefaultPolicies.DEFAULT_POLICY;
        }
        // A mask without bit 1 or bit 2 leaves tags or policy null, and these calls then throw
        // NullPointerException, so callers must set both bits.
        set.getClass();
        policy.getClass();
        boolean isEnabled = enabled | (!((defaultsMask & 4) == 0));
        boolean isStrict = (defaultsMask & 8) != 0;
        this.tags = set;
        this.policy = policy;
        this.enabled = isEnabled;
        this.strict = isStrict;
        this.weight = 1;
        this.depth = 1;
        this.retries = 1;
    }
}
