/*
 * Serves as the creator that VmDescriptorKeys picks below API 34. Both createFromParcel and
 * newArray throw UnsupportedOperationException, so reading that key fails there.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Creator that always throws UnsupportedOperationException. */
final class UnsupportedCreator implements Parcelable.Creator {
    public UnsupportedCreator() {
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        throw new UnsupportedOperationException();
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        throw new UnsupportedOperationException();
    }
}
