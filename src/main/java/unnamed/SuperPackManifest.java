/*
 * Parcelable, comparable version value made of a version name and an int version code. create
 * passes the code through PackUtils.requireNonNegative and builds a SuperPackManifestImpl, and
 * VersionCreator rebuilds one from a parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class SuperPackManifest implements Comparable, Parcelable {
    public static final Parcelable.Creator CREATOR = new VersionCreator();

    public abstract int getVersionCode();

    public abstract String getVersionName();

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Name is written before code; VersionCreator reads them back in that order.
        dest.writeString(getVersionName());
        dest.writeInt(getVersionCode());
    }

    @Override
    public final int compareTo(Object other) {
        SuperPackManifest otherVersion = (SuperPackManifest) other;
        // Names compare as strings first, so "10" sorts before "9"; only equal names fall back to
        // numeric code order, e.g. ("1.0", 3) before ("1.0", 12).
        if (!getVersionName().equals(otherVersion.getVersionName())) {
            return getVersionName().compareTo(otherVersion.getVersionName());
        }
        return Integer.compare(getVersionCode(), otherVersion.getVersionCode());
    }

    @Override
    public String toString() {
        // Name and code are joined with a dot, e.g. "2.1" and 4 give "2.1.4".
        return getVersionName() + "." + getVersionCode();
    }

    public static SuperPackManifest create(String versionName, int versionCode) {
        PackUtils.requireNonNegative("version", versionCode);
        return new SuperPackManifestImpl(versionName, versionCode);
    }
}
