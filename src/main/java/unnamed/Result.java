/*
 * Mutable pair of success and failure counters with value equality; the counts can be bumped one
 * at a time or merged from another Result.
 */
package unnamed;

public final class Result {
    public int successCount = 0;
    public int failureCount = 0;

    /**
     * Both constructors leave the counters at their initial value of 0.
     */
    public Result() {
        this(null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Result)) {
            return false;
        }
        Result result = (Result) obj;
        if (this.successCount != result.successCount || this.failureCount != result.failureCount) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: 2 successes and 3 failures hash to 2*31 + 3 = 65.
        return (this.successCount * 31) + this.failureCount;
    }

    @Override
    public final String toString() {
        return "Result(successCount=" + this.successCount + ", failureCount=" + this.failureCount + ")";
    }

    public Result(byte[] bArr) {
    }

    /** Adds the counts of other to this one's. */
    public final void combine(Result other) {
        this.successCount += other.successCount;
        this.failureCount += other.failureCount;
    }

    /**
     * Plain int increments with no bound, so past Integer.MAX_VALUE a counter wraps to a negative
     * number.
     */
    public final void incrementSuccessCount() {
        this.successCount++;
    }

    public final void incrementFailureCount() {
        this.failureCount++;
    }
}
