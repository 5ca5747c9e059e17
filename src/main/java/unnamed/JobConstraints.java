package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/** Device conditions a training job waits for; each flag is written under field ids 1 to 3. */
public final class JobConstraints implements Parcelable {
    /**
     * Android finds CREATOR by name to rebuild instances from a parcel, so it must stay public and
     * static.
     */
    public static final Parcelable.Creator CREATOR = new ConstraintsCreator();

    public final boolean requiresCharging;
    public final boolean requiresUnmeteredNetwork;
    public final boolean requiresDeviceIdle;

    public JobConstraints(boolean requiresCharging, boolean requiresUnmeteredNetwork, boolean requiresDeviceIdle) {
        this.requiresCharging = requiresCharging;
        this.requiresUnmeteredNetwork = requiresUnmeteredNetwork;
        this.requiresDeviceIdle = requiresDeviceIdle;
    }

    @Override
    public final boolean equals(Object obj) {
        // Also rejects null, since instanceof is false for null.
        if (!(obj instanceof JobConstraints)) {
            return false;
        }
        JobConstraints other = (JobConstraints) obj;
        return requiresCharging == other.requiresCharging
                && requiresUnmeteredNetwork == other.requiresUnmeteredNetwork
                && requiresDeviceIdle == other.requiresDeviceIdle;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three flags that equals compares, so equal constraints always hash
        // alike.
        return Arrays.hashCode(new Object[] {requiresCharging, requiresUnmeteredNetwork, requiresDeviceIdle});
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no content flags.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field ids 1 to 3 must match the ids read in ConstraintsCreator.
        int start = ParcelHelper.startObjectHeader(parcel);
        ParcelHelper.writeBoolean(parcel, 1, requiresCharging);
        ParcelHelper.writeBoolean(parcel, 2, requiresUnmeteredNetwork);
        ParcelHelper.writeBoolean(parcel, 3, requiresDeviceIdle);
        // Must come after the last field; it completes the header begun at start.
        ParcelHelper.finishHeader(parcel, start);
    }
}
