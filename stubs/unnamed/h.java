// Stand-in for androidx.fragment's BackStackState (R8 name): a saved back stack, the fragment ids it held.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class h implements Parcelable {
    public final String name;
    public final String[] values;

    public h(String name, String[] values) {
        this.name = name;
        this.values = values;
    }

    h(Parcel in) {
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

    public static final Parcelable.Creator<h> CREATOR = new Parcelable.Creator<h>() {
        @Override
        public h createFromParcel(Parcel in) {
            return new h(in);
        }

        @Override
        public h[] newArray(int size) {
            return new h[size];
        }
    };
}
