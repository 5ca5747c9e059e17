/*
 * Reads a JobConstraints from a Parcel by walking tagged fields until the end position given by
 * the object header; each of the three flags stays false when its field is absent.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Creates JobConstraints from a Parcel. */
public final class ConstraintsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int parcel2 = ParcelHelper.readObjectHeader(parcel);
        boolean flag = false;
        boolean flag2 = false;
        boolean flag3 = false;
        while (true) {
            if (parcel.dataPosition() >= parcel2) {
                break;
            }
            int header = parcel.readInt();
            // Ids 1, 2 and 3 fill the three booleans in constructor order; any other id is
            // skipped, so unknown fields do not stop parsing.
            int fieldId = ParcelHelper.readFieldId(header);
            if (fieldId == 1) {
                flag = ParcelHelper.readBoolean(parcel, header);
            } else if (fieldId == 2) {
                flag2 = ParcelHelper.readBoolean(parcel, header);
            } else if (fieldId != 3) {
                ParcelHelper.skipField(parcel, header);
            } else {
                flag3 = ParcelHelper.readBoolean(parcel, header);
            }
        }
        ParcelHelper.checkAtEnd(parcel, parcel2);
        return new JobConstraints(flag, flag2, flag3);
    }

    @Override
    public final Object[] newArray(int i) {
        return new JobConstraints[i];
    }
}
