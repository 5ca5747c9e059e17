/*
 * Rebuilds a snapshot from a Parcel in the exact order SuperpackSnapshot.writeToParcel writes it:
 * four manifest arrays, two int flags, then the metadata bytes.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class SnapshotCreator implements Parcelable.Creator {

    public SnapshotCreator() {
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        ImmutableList oldList = SuperpackSnapshot.fromParcelables(parcel.readParcelableArray(PackManifest.class.getClassLoader()));
        ImmutableList newList = SuperpackSnapshot.fromParcelables(parcel.readParcelableArray(PackManifest.class.getClassLoader()));
        ImmutableList addedList = SuperpackSnapshot.fromParcelables(parcel.readParcelableArray(PackManifest.class.getClassLoader()));
        ImmutableList deletedList = SuperpackSnapshot.fromParcelables(parcel.readParcelableArray(PackManifest.class.getClassLoader()));
        int readInt = parcel.readInt();
        int readInt2 = parcel.readInt();
        boolean z = true;
        // Only the value 1 counts as true. The first int was written from isComplete and the
        // second from isLastBatch.
        boolean z2 = readInt == 1;
        if (readInt2 != 1) {
            z = false;
        }
        return new SnapshotImpl(oldList, newList, addedList, deletedList, z2, z, parcel.createByteArray());
    }

    @Override
    public Object[] newArray(int i) {
        // The array uses the abstract type, so it can hold any snapshot implementation.
        return new SuperpackSnapshot[i];
    }
}
