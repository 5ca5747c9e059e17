/*
 * Abstract parcelable snapshot of a superpack's slices: old, new, added and deleted manifest
 * lists, completion and last-batch flags, and optional metadata bytes. writeToParcel flattens
 * these in a fixed order that SnapshotCreator reads back, and fromParcelables turns each read
 * array back into a list. Static members supply a comparator by qualified name and a description
 * that tolerates nulls.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Comparator;
import java.util.List;

public abstract class SuperpackSnapshot implements Parcelable {
    public static final Parcelable.Creator CREATOR = new SnapshotCreator();
    public static final Comparator COMPARATOR = new SliceComparator();

    public abstract ImmutableList getAdded();

    public abstract ImmutableList getOld();

    public abstract byte[] getMetadata();

    public abstract ImmutableList getNew();

    public abstract ImmutableList getDeleted();

    public abstract boolean isLastBatch();

    public abstract boolean isComplete();


    public static ImmutableList fromParcelables(Parcelable[] slices) {
        int i = ImmutableList.DEFAULT_CAPACITY;
        // A null array yields the shared empty list; otherwise each element is cast to
        // PackManifest and added in order, so a non-manifest element throws.
        if (slices == null) {

            return EmptyImmutableList.INSTANCE;
        }
        FragmentData builder = new FragmentData();
        for (int index = 0; index < slices.length; index++) {
            builder.add((PackManifest) slices[index]);
        }
        return builder.build();
    }

    public static final String describeAll(List slices) {
        return ListFormatter.join(slices, new NullSafeDescriber());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // This order must match SnapshotCreator.createFromParcel; reordering one side alone mixes
        // up the lists and flags.
        out.writeParcelableArray((PackManifest[]) getOld().toArray(new PackManifest[0]), flags);
        out.writeParcelableArray((PackManifest[]) getNew().toArray(new PackManifest[0]), flags);
        out.writeParcelableArray((PackManifest[]) getAdded().toArray(new PackManifest[0]), flags);
        out.writeParcelableArray((PackManifest[]) getDeleted().toArray(new PackManifest[0]), flags);
        out.writeInt(isComplete() ? 1 : 0);
        out.writeInt(isLastBatch() ? 1 : 0);
        // Null metadata is written as an absent array, and createByteArray reads it back as null.
        out.writeByteArray(getMetadata());
    }

    @Override
    public String toString() {
        // Leaves out the added and deleted lists and the completion flag, and shows only whether
        // metadata exists rather than its bytes.
        ToStringHelper helper = new ToStringHelper("");
        helper.add("old", getOld());
        helper.add("new", getNew());
        helper.addBoolean("metadata", getMetadata() != null);
        helper.addBoolean("last batch", isLastBatch());
        return helper.toString();
    }



}
