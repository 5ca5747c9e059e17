/*
 * Rebuilds a SuperPackManifest from a parcel: it reads the name, then the code, the order
 * writeToParcel writes them, and passes both to create.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class VersionCreator implements Parcelable.Creator {
    public VersionCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return SuperPackManifest.create(Preconditions3.requireNotNull(parcel.readString()), parcel.readInt());
    }

    @Override
    public final Object[] newArray(int i) {
        return new SuperPackManifest[i];
    }
}
