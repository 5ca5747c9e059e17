/*
 * Immutable option set whose two-argument constructor decodes a defaults mask: canRunOffMarket
 * keeps the given flag only when bit 0 is clear, canRunNotHarmful is bit 2, and canRunHarmful and
 * forceClassify are always false. equals, hashCode and toString therefore vary only with
 * canRunOffMarket and canRunNotHarmful.
 */
package unnamed;

/**
 * Represents the various options that modify the behavior of {@link SingleClassifier}.
 */
public final class SingleClassifierOptions {

    public final boolean canRunOffMarket;

    private final boolean canRunHarmful;

    public final boolean canRunNotHarmful;

    private final boolean forceClassify;

    public SingleClassifierOptions() {
        // Mask 15 has bit 0 set, so canRunOffMarket is false, and bit 2 set, so canRunNotHarmful
        // is true.
        this(false, 15);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SingleClassifierOptions)) {
            return false;
        }
        SingleClassifierOptions other2 = (SingleClassifierOptions) other;
        if (this.canRunOffMarket != other2.canRunOffMarket) {
            return false;
        }
        boolean z = other2.canRunHarmful;
        if (this.canRunNotHarmful != other2.canRunNotHarmful) {
            return false;
        }
        boolean z2 = other2.forceClassify;
        return true;
    }

    @Override
    public final int hashCode() {
        return (((((HashUtils.hashBoolean(this.canRunOffMarket) * 31) + HashUtils.hashBoolean(false)) * 31) + HashUtils.hashBoolean(this.canRunNotHarmful)) * 31) + HashUtils.hashBoolean(false);
    }

    @Override
    public final String toString() {
        boolean z = this.canRunOffMarket;
        boolean z2 = this.canRunNotHarmful;
        return "SingleClassifierOptions(canRunOffMarket=" + z + ", canRunHarmful=false, canRunNotHarmful=" + z2 + ", forceClassify=false)";
    }

    /**
     * The Kotlin call SingleClassifierOptions(canRunOffMarket): only bit 0 of the defaults mask is
     * clear, so the flag is taken as given and the other options keep their defaults.
     */
    public SingleClassifierOptions(boolean canRunOffMarket) {
        this(canRunOffMarket, 14);
    }

    public SingleClassifierOptions(boolean canRunOffMarket, int i) {
        // Java binds & before ^, so this is flag AND ((i & 1) XOR 1); for i = 14, (14 & 1) ^ 1 = 1
        // and the flag passes through, while for i = 15 the result is 0 and the field is false.
        this.canRunOffMarket = 1 == ((canRunOffMarket ? 1 : 0) & (i & 1 ^ 1));
        this.canRunHarmful = false;
        // Example: 14 & 4 = 4 and 15 & 4 = 4, so both masks used by the other constructors give
        // true.
        this.canRunNotHarmful = (i & 4) != 0;
        this.forceClassify = false;
    }
}
