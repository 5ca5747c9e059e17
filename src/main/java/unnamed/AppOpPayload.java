/*
 * Reduces one app-op history record to a name and three counters: access duration, access count
 * and background access count. getNames returns the name as a one-element list. getMetrics returns
 * the three counters as doubles in a fixed order. equals, hashCode and toString treat the payload
 * as a value over all four fields.
 */
package unnamed;

import android.app.AppOpsManager;

import java.util.List;
import java.util.Objects;

public final class AppOpPayload {
    private final String name;
    private final long accessDuration;
    private final long accessCount;
    private final long backgroundAccessCount;

    public AppOpPayload(AppOpHistory appOp) {
        // The history record holds its op as a plain Object, so it is cast here; a record holding
        // another type fails construction with ClassCastException.
        AppOpsManager.HistoricalOp op = (AppOpsManager.HistoricalOp) appOp.op;

        String name = op.getOpName();
        // A missing op name fails construction with NullPointerException, so name is never null
        // afterwards, which hashCode relies on when it calls name.hashCode directly.
        Objects.requireNonNull(name);

        long accessCount = appOp.getAccessCount();
        long accessDuration = appOp.getAccessDuration();
        long backgroundAccessCount = appOp.getBackgroundAccessCount();

        this.name = name;
        this.accessDuration = accessDuration;
        this.accessCount = accessCount;
        this.backgroundAccessCount = backgroundAccessCount;
    }

    public final List getNames() {
        return CollectionUtils2.singletonList(this.name);
    }

    /**
     * The order is duration, then count, then background count, so each position in the returned
     * list keeps one fixed meaning; reordering the array changes what each index stands for.
     */
    public final List getMetrics() {
        List<Long> values = CollectionUtils2.asList(new Long[]{
                this.accessDuration,
                this.accessCount,
                this.backgroundAccessCount
        });

        return CollectionUtils.toDoubleList(values);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof AppOpPayload)) {
            return false;
        }

        AppOpPayload that = (AppOpPayload)o;
        if (!CollectionUtils2.equal(this.name, that.name)) {
            return false;
        }

        if (this.accessDuration != that.accessDuration) {
            return false;
        }

        if (this.accessCount != that.accessCount) {
            return false;
        }

        if (this.backgroundAccessCount != that.backgroundAccessCount) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The fields are folded in with the usual multiply-by-31 scheme, in the same order that
        // equals compares them.
        int hash = this.name.hashCode();

        hash *= 31;
        long accessDuration = this.accessDuration;
        hash = (hash + HashUtils.hashLong(accessDuration)) * 31;
        long accessCount = this.accessCount;
        hash = (hash + HashUtils.hashLong(accessCount)) * 31;
        long backgroundAccessCount = this.backgroundAccessCount;
        hash += HashUtils.hashLong(backgroundAccessCount);

        return hash;
    }

    @Override
    public final String toString() {
        String name = this.name;
        long accessDuration = this.accessDuration;
        long accessCount = this.accessCount;
        long backgroundAccessCount = this.backgroundAccessCount;

        return "MoiraiSwAppOpPayload(name=" + name + ", accessDuration=" + accessDuration + ", accessCount=" + accessCount + ", backgroundAccessCount=" + backgroundAccessCount + ")";
    }
}
