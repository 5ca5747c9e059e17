package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator for ParcelableStringHolder. All reading is done by the ParcelableStringHolder(Parcel) constructor.
 */
final class ParcelCreator implements Parcelable.Creator {
    public ParcelCreator() {}

    @Override
    public ParcelableStringHolder createFromParcel(Parcel in) {
        return new ParcelableStringHolder(in);
    }

    @Override
    public ParcelableStringHolder[] newArray(int size) {
        // Array slots start null.
        return new ParcelableStringHolder[size];
    }
}
