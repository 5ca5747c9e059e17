/*
 * Immutable pair of sent and received byte totals from one per-uid network query. Equality and
 * hashing cover both fields.
 */
package unnamed;

final class SingleNetworkStats {
    public final long txBytes;
    public final long rxBytes;

    public SingleNetworkStats(long txBytes, long rxBytes) {
        this.txBytes = txBytes;
        this.rxBytes = rxBytes;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof SingleNetworkStats)) {
            return false;
        } else {
            SingleNetworkStats other = (SingleNetworkStats)obj;
            if (!(this.txBytes == other.txBytes)) {
                return false;
            }
            if (!(this.rxBytes == other.rxBytes)) {
                return false;
            }
            return true;
        }
    }

    public final int hashCode() {
        // Combines the tx hash times 31 plus the rx hash, over the same two fields that equals
        // compares.
        return HashUtils.hash(this.txBytes) * 31 + HashUtils.hash(this.rxBytes);
    }

    public final String toString() {
        return "SingleNetworkStats(txBytes=" + this.txBytes + ", rxBytes=" + this.rxBytes + ")";
    }
}
