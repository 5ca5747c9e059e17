/*
 * Rebuilds a Status2 from a Parcel by reading tagged fields up to the object's end position: ids 1
 * and 2 are ints, 3 is a PendingIntent and 4 is a string. Any other id is skipped.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class StatusCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // A field missing from the parcel keeps these defaults, so an object with no fields yields
    // Status2(0, 0, null, null).
    int version = 0;
    int code = 0;
    PendingIntent pendingIntent = null;
    String message = null;
    int end = ParcelHelper.readObjectHeader(parcel);
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      switch (ParcelHelper.readFieldId(header)) {
        case 1:
          version = ParcelHelper.readIntField(parcel, header);
          break;
        case 2:
          code = ParcelHelper.readIntField(parcel, header);
          break;
        case 3:
          pendingIntent = (PendingIntent) ParcelHelper.readParcelable(parcel, header, PendingIntent.CREATOR);
          break;
        case 4:
          message = ParcelHelper.readString(parcel, header);
          break;
        default:
          ParcelHelper.skipField(parcel, header);
          break;
      }
    }
    ParcelHelper.checkAtEnd(parcel, end);
    // Arguments follow field-id order 1 to 4.
    return new Status2(version, code, pendingIntent, message);
  }

  @Override
  public final Object[] newArray(int size) {
    return new Status2[size];
  }
}
