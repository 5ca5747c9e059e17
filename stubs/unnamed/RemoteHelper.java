// Stand-in for the AIDL parcel codec helper of the binder stubs (R8-renamed): reads and writes of
// booleans and nullable parcelables, and the check that a request holds no more data.
package unnamed;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

public final class RemoteHelper {
  public static final ClassLoader classLoader = RemoteHelper.class.getClassLoader();

  private RemoteHelper() {}

  public static boolean readBoolean(Parcel parcel) {
    return parcel.readInt() != 0;
  }

  /** A flag int (0 null, 1 present), then the parcelable. */
  public static Parcelable readParcelable(Parcel parcel, Parcelable.Creator creator) {
    return parcel.readInt() == 0 ? null : (Parcelable) creator.createFromParcel(parcel);
  }

  public static void writeParcelable(Parcel parcel, Parcelable parcelable) {
    if (parcelable == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      parcelable.writeToParcel(parcel, 0);
    }
  }

  public static void checkNoTrailingData(Parcel parcel) {
    int left = parcel.dataAvail();
    if (left > 0) {
      throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
    }
  }
}
