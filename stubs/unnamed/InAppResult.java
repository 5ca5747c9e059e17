// Stand-in for the federated-compute in-app result parcelable the result handler receives: the
// bytes of the result, as the sender wrote them.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class InAppResult implements Parcelable {
  public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
    @Override
    public Object createFromParcel(Parcel in) {
      return new InAppResult(in.createByteArray());
    }

    @Override
    public Object[] newArray(int size) {
      return new InAppResult[size];
    }
  };

  public final byte[] bytes;

  public InAppResult(byte[] bytes) {
    this.bytes = bytes;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeByteArray(bytes);
  }
}
