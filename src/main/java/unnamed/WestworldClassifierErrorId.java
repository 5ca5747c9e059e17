/*
 * Value key combining an error type with an optional WestworldClassifierId, compared and hashed on
 * both.
 */
package unnamed;

public final class WestworldClassifierErrorId {

    public final int errorType;
    /**
     * May be null, as the one-argument constructor sets it.
     */
    public final WestworldClassifierId westworldClassifierId;

    public WestworldClassifierErrorId(int errorType, WestworldClassifierId westworldClassifierId) {
        this.errorType = errorType;
        this.westworldClassifierId = westworldClassifierId;
    }

    /**
     * Builds an id with no classifier; hashCode counts a null classifier as 0 and toString prints
     * it as null.
     */
    public WestworldClassifierErrorId(int errorType) {
        this(errorType, null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WestworldClassifierErrorId)) {
            return false;
        }
        WestworldClassifierErrorId that = (WestworldClassifierErrorId) other;
        if (this.errorType != that.errorType) {
            return false;
        }
        if (!CollectionUtils2.areEqual(this.westworldClassifierId, that.westworldClassifierId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        WestworldClassifierId id = this.westworldClassifierId;
        if (id != null) {
            result = id.hashCode();
        }
        // E.g. errorType 3 with no classifier hashes to 93; int overflow wraps.
        return (this.errorType * 31) + result;
    }

    @Override
    public final String toString() {
        return "WestworldClassifierErrorId(" +
                "errorType=" + this.errorType + ", " +
                "westworldClassifierId=" + this.westworldClassifierId + ")";
    }
}
