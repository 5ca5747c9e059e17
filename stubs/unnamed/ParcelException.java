// Stand-in for Play services' SafeParcelReader.ParseException: a malformed safe-parcel.
package unnamed;

import android.os.Parcel;

public class ParcelException extends RuntimeException {
  public ParcelException(String message, Parcel parcel) {
    super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
  }
}
