/*
 * Rebuilds a PeriodicJob from a Parcel, reading field 1 as the interval type and field 2 as the
 * minimal interval and skipping any other id.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Creates PeriodicJob from a Parcel. */
public final class PeriodicJobCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int parcel2 = ParcelHelper.readObjectHeader(parcel);
        // Absent fields stay 0, so a parcel lacking both fields yields PeriodicJob(0, 0), which
        // the constructor's check rejects.
        int i = 0;
        long j = 0;
        while (true) {
            if (parcel.dataPosition() >= parcel2) {
                break;
            }
            int header = parcel.readInt();
            int fieldId = ParcelHelper.readFieldId(header);
            if (fieldId == 1) {
                i = ParcelHelper.readIntField(parcel, header);
            } else if (fieldId != 2) {
                ParcelHelper.skipField(parcel, header);
            } else {
                j = ParcelHelper.readLongField(parcel, header);
            }
        }
        ParcelHelper.checkAtEnd(parcel, parcel2);
        return new PeriodicJob(i, j);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PeriodicJob[i];
    }
}
