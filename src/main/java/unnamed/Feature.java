/*
 * Value type pairing a name with a version, written to a Parcel in the tagged field format that
 * FeatureCreator reads back. equals, hashCode and toString all use the name and the effective
 * version from getVersion, so equal objects share a hash code.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;

public final class Feature extends AbstractSafeParcelable {
  public static final Parcelable.Creator CREATOR = new FeatureCreator();
  @Deprecated
  public final int version;
  private final long timestamp;
  public final String name;

  public Feature(String name, int version, long timestamp) {
    this.name = name;
    this.version = version;
    this.timestamp = timestamp;
  }

  /**
   * The long field wins unless it is -1: Feature("a", 3, -1L) reports 3, while Feature("a", 3, 7L)
   * reports 7.
   */
  public final long getVersion() {
    long version = timestamp;
    if (version == -1L) {
      version = this.version;
    }
    return version;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj instanceof Feature) {
      Feature other = (Feature) obj;
      String aName = name;
      // Two null names also count as equal.
      if (aName != null && aName.equals(other.name) || name == null && other.name == null) {
        if (getVersion() == other.getVersion()) return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[]{name, Long.valueOf(getVersion())});
  }

  @Override
  public final String toString() {
    ArrayList list = new ArrayList();
    ParcelHelper.addField("name", name, list);
    ParcelHelper.addField("version", Long.valueOf(getVersion()), list);
    return ParcelHelper.toStringWithElements(list, this);
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    String name = this.name;
    int header = ParcelHelper.startObjectHeader(out);
    ParcelHelper.writeString(out, 1, name);
    ParcelHelper.writeIntField(out, 2, version);
    // Field 3 carries the effective version, so a Feature rebuilt by FeatureCreator reports the
    // same getVersion and stays equal to this one.
    ParcelHelper.writeLongField(out, 3, getVersion());
    ParcelHelper.finishHeader(out, header);
  }

  public Feature(String name, long timestamp) {
    this.name = name;
    this.timestamp = timestamp;
    version = -1;
  }
}
