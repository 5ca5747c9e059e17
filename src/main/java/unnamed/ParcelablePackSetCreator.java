/*
 * Reads the superpack, the metadata bytes and the pack array in the order writeToParcel writes
 * them, then passes them to ParcelablePackSet.create, which rebuilds both the name map and the
 * label map from the packs.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

final class ParcelablePackSetCreator implements Parcelable.Creator {
    public ParcelablePackSetCreator() {}

    @Override
    public Object createFromParcel(Parcel parcel) {
        SuperPackManifest superpack = ((SuperPackManifest) parcel.readParcelable(SuperPackManifest.class.getClassLoader()));
        byte[] syncMetadata = parcel.createByteArray();
        List packs = new ArrayList<>();
        Parcelable[] parcelables = parcel.readParcelableArray(ParcelablePack.class.getClassLoader());
        // A null array gives a set with no packs instead of failing.
        if (parcelables != null) {
            for (int i = 0; i < parcelables.length; ++i) {
                packs.add((ParcelablePack) parcelables[i]);
            }
        }

        return ParcelablePackSet.create(superpack, syncMetadata, packs);
    }

    @Override
    public Object[] newArray(int size) {
        return new ParcelablePackSet[size];
    }
}
