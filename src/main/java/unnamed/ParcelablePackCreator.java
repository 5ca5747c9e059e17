/*
 * Rebuilds a ParcelablePack by reading the manifest and then the path, in writeToParcel's order;
 * the constructor still rejects a null manifest or path.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class ParcelablePackCreator implements Parcelable.Creator {
    public ParcelablePackCreator() {}

    @Override
    public Object createFromParcel(Parcel parcel) {
        PackManifest manifest = ((PackManifest) parcel.readParcelable(PackManifest.class.getClassLoader()));
        String filePath = Preconditions3.checkString(parcel.readString());
        return new ParcelablePack(manifest, filePath);
    }

    @Override
    public Object[] newArray(int size) {
        return new ParcelablePack[size];
    }
}
