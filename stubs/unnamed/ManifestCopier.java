// Stand-in for the pack manager's manifest copier: a manifest as the bytes of its parcel.
package unnamed;

import android.os.Parcel;

public final class ManifestCopier {
  private ManifestCopier() {}

  public static byte[] copy(PackManifest manifest) {
    Parcel parcel = Parcel.obtain();
    try {
      manifest.writeToParcel(parcel, 0);
      return parcel.marshall();
    } finally {
      parcel.recycle();
    }
  }
}
