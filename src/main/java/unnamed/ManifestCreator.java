/*
 * Rebuilds a PackManifest from a Parcel by reading its fields in a fixed sequence and feeding them
 * to a PackManifestBuilder.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class ManifestCreator implements Parcelable.Creator {
    public ManifestCreator() {}

    @Override public Object createFromParcel(Parcel parcel) {
        WorkerList packManifest =
          PackManifest.DEFAULT_LIST;
        // A Parcel is read sequentially, so these reads must keep this exact order and types;
        // moving one shifts every later value.
        SuperPackManifest superpack =
          (SuperPackManifest) parcel.readParcelable(SuperPackManifest.class.getClassLoader());
        String internalName = Preconditions3.checkString(parcel.readString());
        String displayName = Preconditions3.checkString(parcel.readString());
        long downloadSize = parcel.readLong();
        long diskUsage = parcel.readLong();
        int packIndex = parcel.readInt();
        int entryCount = parcel.readInt();
        // Either list may come back null, and each is added only when present.
        List requirements = parcel.createStringArrayList();
        ArrayList<String> dependencies = parcel.createStringArrayList();
        String tags = parcel.readString();
        long creationTime = parcel.readLong();
        String label = parcel.readString();

        PackManifestBuilder builder = PackManifest.builder();
        builder.superpack = superpack;
        builder.setInternalName(internalName);
        builder.setDisplayName(displayName);
        builder.setDownloadSize(downloadSize);
        builder.setDiskUsage(diskUsage);
        builder.setPackIndex(packIndex);
        builder.setEntryCount(entryCount);
        if (requirements != null) {
            int requirementCount = requirements.size();

            for(int i = 0; i < requirementCount; ++i) {
                builder.addRequirement((String)requirements.get(i));
            }
        }

        if (dependencies != null) {
            builder.addDependencies(dependencies);
        }

        builder.tags = tags;
        // The creation time is read as a long of milliseconds and wrapped back into a Date.
        builder.setCreationTime(new Date(creationTime));
        // The label is stored as "label" metadata only when present, and ParcelablePackSet.create
        // indexes packs by that key.
        if (label != null) {
            builder.putMetadata("label", label);
        }

        return builder.build();
    }

    /**
     * Typed as PackManifest so arrays made through this creator can hold the manifests it returns.
     */
    @Override public Object[] newArray(int size) {
        return new PackManifest[size];
    }
}
