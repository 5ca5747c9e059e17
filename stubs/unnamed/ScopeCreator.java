// Stand-in for Play services' Scope creator (SafeParcel reader of com.google.android.gms.common.api.Scope): version (field 1) and scope URI (field 2) inside an object header.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.api.Scope;

public final class ScopeCreator implements Parcelable.Creator {
  @Override
  public Object createFromParcel(Parcel parcel) {
    int version = 0;
    String uri = null;
    int end = ParcelHelper.readObjectHeader(parcel);
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      switch (ParcelHelper.readFieldId(header)) {
        case 1:
          version = ParcelHelper.readIntField(parcel, header);
          break;
        case 2:
          uri = ParcelHelper.readString(parcel, header);
          break;
        default:
          ParcelHelper.skipField(parcel, header);
          break;
      }
    }
    ParcelHelper.checkAtEnd(parcel, end);
    return new Scope(version, uri);
  }

  @Override
  public Object[] newArray(int size) {
    return new Scope[size];
  }
}
