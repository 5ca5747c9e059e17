/*
 * Parcelable pair of a pack manifest and its file path, both required to be non-null. Writing puts
 * the manifest first and the path second, the same order in which ParcelablePackCreator reads them
 * back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** ParcelablePack represents a single pack. */
public final class ParcelablePack implements Parcelable {
  public static final Parcelable.Creator CREATOR = new ParcelablePackCreator();
  public final PackManifest manifest;
  public final String filePath;

  /**
   * Always throws a NullPointerException; real instances come from the two-argument constructor.
   */
  public ParcelablePack() {
    throw null;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ParcelablePack) {
      ParcelablePack pack = (ParcelablePack) o;
      // No null checks are needed because the constructor rejects null for both fields.
      if (manifest.equals(pack.manifest) && filePath.equals(pack.filePath)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    int hash = manifest.hashCode() ^ 1000003;
    // Multiplication binds before XOR: the manifest hash is XORed with 1000003, multiplied by
    // 1000003, then XORed with the path hash.
    return filePath.hashCode() ^ hash * 1000003;
  }

  @Override
  public String toString() {
    return "ParcelablePack{packManifest=" + manifest.toString() + ", filePath=" + filePath + "}";
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeParcelable(manifest, flags);
    parcel.writeString(filePath);
  }

  public ParcelablePack(PackManifest manifest, String filePath) {
    if (manifest == null) {
      throw new NullPointerException("Null packManifest");
    }
    this.manifest = manifest;
    if (filePath == null) {
      throw new NullPointerException("Null filePath");
    }
    this.filePath = filePath;
  }
}
