// Stand-in for androidx.fragment's FragmentState (R8 name): a saved fragment, its class name and id.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ax implements Parcelable {
    public final String name;
    public final String[] values;

    public ax(String name, String[] values) {
        this.name = name;
        this.values = values;
    }

    ax(Parcel in) {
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

    public static final Parcelable.Creator<ax> CREATOR = new Parcelable.Creator<ax>() {
        @Override
        public ax createFromParcel(Parcel in) {
            return new ax(in);
        }

        @Override
        public ax[] newArray(int size) {
            return new ax[size];
        }
    };
}
