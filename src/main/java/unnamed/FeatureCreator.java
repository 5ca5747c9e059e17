/*
 * Rebuilds a Feature from a Parcel by reading tagged fields until the object's end position: id 1
 * is the name, 2 the int version and 3 the long value. Any other id is skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class FeatureCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // These are the defaults when a field is absent; -1 makes getVersion fall back to the int
    // version, which is 0 if absent too.
    long timestamp = -1L;
    int version = 0;
    String name = null;
    int end = ParcelHelper.readObjectHeader(parcel);
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      switch (ParcelHelper.readFieldId(header)) {
        case 1:
          name = ParcelHelper.readString(parcel, header);
          break;
        case 2:
          version = ParcelHelper.readIntField(parcel, header);
          break;
        case 3:
          timestamp = ParcelHelper.readLongField(parcel, header);
          break;
        default:
          ParcelHelper.skipField(parcel, header);
          break;
      }
    }
    ParcelHelper.checkAtEnd(parcel, end);
    return new Feature(name, version, timestamp);
  }

  @Override
  public final Object[] newArray(int size) {
    return new Feature[size];
  }
}
