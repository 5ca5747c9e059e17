/*
 * Rebuilds a QueryCriteria from a parcel written by its writeToParcel, reading id-tagged fields
 * until the object's end position.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Creator for {@link QueryCriteria}. */
public final class QueryCriteriaCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelHelper.readObjectHeader(parcel);
        String collectionName = null;
        byte[] selectionCriteria = null;
        byte[] firstBlob = null;
        byte[] secondBlob = null;
        int count = 0;

        // Fields may arrive in any order, and unknown ids are skipped. Absent fields stay null or
        // 0, so a missing name or missing criteria fails the constructor's check.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (ParcelHelper.readFieldId(header)) {
                case 1:
                    collectionName = ParcelHelper.readString(parcel, header);
                    break;
                case 2:
                    selectionCriteria = ParcelHelper.readByteArray(parcel, header);
                    break;
                case 3:
                    count = ParcelHelper.readIntField(parcel, header);
                    break;
                case 4:
                    firstBlob = ParcelHelper.readByteArray(parcel, header);
                    break;
                case 5:
                    secondBlob = ParcelHelper.readByteArray(parcel, header);
                    break;
                default:
                    ParcelHelper.skipField(parcel, header);
            }
        }

        // After the loop, checkAtEnd compares the parcel position with the end read from the
        // header.
        ParcelHelper.checkAtEnd(parcel, end);
        return new QueryCriteria(collectionName, selectionCriteria, count, firstBlob, secondBlob);
    }

    @Override
    public final Object[] newArray(int size) {
        // Parcelable.Creator needs this for typed arrays; every element starts null.
        return new QueryCriteria[size];
    }
}
