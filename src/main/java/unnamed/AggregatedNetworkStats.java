/*
 * Immutable holder of four counters, received and transmitted, each split into background and
 * foreground, with value equality, hashing and a readable string over all four fields.
 */
package unnamed;

public final class AggregatedNetworkStats {
    public final long rxBackground;
    public final long rxForeground;
    public final long txBackground;
    public final long txForeground;

    public AggregatedNetworkStats(long rxBackground, long rxForeground, long txBackground, long txForeground) {
        this.rxBackground = rxBackground;
        this.rxForeground = rxForeground;
        this.txBackground = txBackground;
        this.txForeground = txForeground;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // The class is final, so instanceof here accepts only another AggregatedNetworkStats, and
        // null also fails this test.
        if (!(o instanceof AggregatedNetworkStats)) return false;
        AggregatedNetworkStats other = (AggregatedNetworkStats) o;
        if (this.rxBackground != other.rxBackground) return false;
        if (this.rxForeground != other.rxForeground) return false;
        if (this.txBackground != other.txBackground) return false;
        return this.txForeground == other.txForeground;
    }

    @Override
    public final int hashCode() {
        // Folds the four HashUtils.hashLong results in field order with multiplier 31. These are
        // the same fields equals compares, so equal objects get equal hashes.
        int i = HashUtils.hashLong(this.rxBackground);
        long txForeground = this.txForeground;
        long txBackground = this.txBackground;
        return (((((i * 31) + HashUtils.hashLong(this.rxForeground)) * 31) + HashUtils.hashLong(txBackground)) * 31) + HashUtils.hashLong(txForeground);
    }

    @Override
    public final String toString() {
        return "AggregatedNetworkStats(rxBackground=" + this.rxBackground + ", rxForeground=" + this.rxForeground + ", txBackground=" + this.txBackground + ", txForeground=" + this.txForeground + ")";
    }
}
