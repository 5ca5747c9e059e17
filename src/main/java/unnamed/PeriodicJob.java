/*
 * Parcelable value holding an interval type and a minimal interval. It is validated on
 * construction, compared by both fields, and written as tagged fields 1 and 2 that
 * PeriodicJobCreator reads back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/** Interval type and minimal interval of a recurrent job. */
public final class PeriodicJob extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new PeriodicJobCreator();

    public final int intervalType;

    public final long minIntervalMillis;

    public PeriodicJob(int intervalType, long minIntervalMillis) {
        boolean z = true;
        // Only interval type 0 needs a positive interval: (0, 0) and (0, -5) fail the check, while
        // (1, 0) passes.
        if (intervalType == 0 && minIntervalMillis <= 0) {
            z = false;
        }
        Preconditions3.checkArgument(z, "Recurrent jobs cannot have non-positive minimal interval.");
        this.intervalType = intervalType;
        this.minIntervalMillis = minIntervalMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PeriodicJob)) {
            return false;
        }
        PeriodicJob periodicJob = (PeriodicJob) obj;
        return this.intervalType == periodicJob.intervalType
                && this.minIntervalMillis == periodicJob.minIntervalMillis;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal jobs produce equal hashes.
        return Arrays.hashCode(
                new Object[] {
                    Integer.valueOf(this.intervalType), Long.valueOf(this.minIntervalMillis)
                });
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int i2 = this.intervalType;
        // The header start is kept so that finishHeader can record the object's length after both
        // fields are written.
        int startObjectHeader = ParcelHelper.startObjectHeader(parcel);
        ParcelHelper.writeIntField(parcel, 1, i2);
        ParcelHelper.writeLongField(parcel, 2, this.minIntervalMillis);
        ParcelHelper.finishHeader(parcel, startObjectHeader);
    }
}
