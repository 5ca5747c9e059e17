// Stand-in for androidx.fragment's BackStackRecordState (R8 name): a saved back stack entry, its name and operation codes.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class f implements Parcelable {
    public final String name;
    public final String[] values;

    public f(String name, String[] values) {
        this.name = name;
        this.values = values;
    }

    f(Parcel in) {
        name = in.readString();
        values = in.createStringArray();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name);
        out.writeStringArray(values);
    }

    public static final Parcelable.Creator<f> CREATOR = new Parcelable.Creator<f>() {
        @Override
        public f createFromParcel(Parcel in) {
            return new f(in);
        }

        @Override
        public f[] newArray(int size) {
            return new f[size];
        }
    };
}
