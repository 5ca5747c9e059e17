/*
 * Parcelable holder of string lists, a typed array, typed lists, a count and a tag.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

final class ParcelableStringHolder implements Parcelable {

    ArrayList strings;
    ArrayList moreStrings;
    f[] typedArray;
    int count;
    /**
     * A new holder starts with tag null and extraStrings and items empty, while the other fields
     * start null.
     */
    String tag = null;
    ArrayList extraStrings = new ArrayList();
    ArrayList items = new ArrayList();
    ArrayList extraItems;

    public ParcelableStringHolder() {}

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Writes eight values in a fixed order that the Parcel constructor reads back in the same
     * order, so adding or moving a field needs the same change in both places.
     */
    @Override
    public final void writeToParcel(Parcel out, int i) {
        out.writeStringList(strings);
        out.writeStringList(moreStrings);
        out.writeTypedArray(typedArray, i);
        out.writeInt(count);
        out.writeString(tag);
        out.writeStringList(extraStrings);
        out.writeTypedList(items);
        out.writeTypedList(extraItems);
    }

    /**
     * CREATOR is the static field Android looks up to rebuild instances from a Parcel.
     */
    public static final Creator CREATOR = new ParcelCreator();

    public ParcelableStringHolder(Parcel parcel) {
        strings = parcel.createStringArrayList();
        moreStrings = parcel.createStringArrayList();
        typedArray = (f[])parcel.createTypedArray(f.CREATOR);
        count = parcel.readInt();
        tag = parcel.readString();
        extraStrings = parcel.createStringArrayList();
        items = parcel.createTypedArrayList(h.CREATOR);
        extraItems = parcel.createTypedArrayList(ax.CREATOR);
    }
}
