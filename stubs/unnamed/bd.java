// Stand-in for androidx.fragment's FragmentManagerState.CREATOR (R8 name), for ParcelableStringHolder.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class bd implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        return new ParcelableStringHolder(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableStringHolder[size];
    }
}
