/*
 * Parcelable snapshot of a PackSet: the superpack, the metadata bytes and, for each pack, its
 * manifest and absolute file path, indexed both by pack name and by "label" metadata. fromPackSet
 * gathers the packs and create builds both maps. The parcel creator also calls create, so the
 * label map is never written to a parcel and is always rebuilt from the packs.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ParcelablePackSet implements Parcelable {
    private final SuperPackManifest superpack;
    private final byte[] syncMetadata;
    // From pack name to ParcelablePack.
    public final WorkerMap nameToPackMap;
    // From the pack's "label" metadata to ParcelablePack.
    private final WorkerMap labelToPackMap;

    /**
     * Always throws a NullPointerException; instances come from the four-argument constructor or
     * from create.
     */
    public ParcelablePackSet() {
        throw null;
    }

    public ParcelablePackSet(
        SuperPackManifest superpack,
        byte[] syncMetadata,
        WorkerMap nameToPackMap,
        WorkerMap labelToPackMap) {
        this.superpack = superpack;
        this.syncMetadata = syncMetadata;
        this.nameToPackMap = nameToPackMap;
        this.labelToPackMap = labelToPackMap;
    }

    public static ParcelablePackSet fromPackSet(PackSet packSet) {
        List packList = new ArrayList();
        for (String packKey : (Set<String>) packSet.getPackNames()) {
            // Checked again before each handle is read, so a set closed during the loop is caught
            // at the next pack.
            PackUtils.checkNotClosed(packSet.closed.get());
            PackHandle handle = (PackHandle) packSet.packs.get(packKey);
            if (handle == null) {
                String formattedKey = String.valueOf(packKey);
                // String.valueOf turns a null key into "null"; the length check matters only for
                // an empty key, which gives the bare prefix.
                throw new IllegalArgumentException(formattedKey.length() != 0 ? "Pack is not in this set: ".concat(formattedKey) : new String("Pack is not in this set: "));
            }
            // The path is read from a private duplicate, which is closed on both the normal and
            // the failing path; a failure while closing is attached as suppressed to the first
            // error.
            PackHandle p2 = handle.duplicate();
            try {
                PackManifest manifest = p2.manifest;
                String path = p2.source.getFile().getAbsolutePath();
                ParcelablePack pack = new ParcelablePack(manifest, path);
                packList.add(pack);
            } catch (Throwable th) {
                try {
                    p2.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
            p2.close();
        }

        // The superpack comes from the first manifest in the set, or is null when the set is
        // empty.
        return create(packSet.getSuperpack(), packSet.metadata, packList);
    }

    public static ParcelablePackSet create(
        SuperPackManifest superpack, byte[] syncMetadata, List packs) {
        Map labelMap = new HashMap();
        WorkerMapBuilder packMap = new WorkerMapBuilder();
        for (ParcelablePack pack : (List<ParcelablePack>)packs) {
            PackManifest manifest = pack.manifest;
            packMap.put(manifest.getName(), pack);
            String labelName = manifest.getMetadata().get("label");
            // The first pack with a given label wins; later packs with the same label can be
            // reached only by name.
            if (labelName != null && !labelMap.containsKey(labelName)) {
                labelMap.put(labelName, pack);
            }
        }
        return new ParcelablePackSet(superpack, syncMetadata, packMap.build(), WorkerMap.fromMap(labelMap));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof ParcelablePackSet)) {
            return false;
        }
        ParcelablePackSet packSet = (ParcelablePackSet) object;
        SuperPackManifest superpack = this.superpack;
        // The superpack may be null, so it is compared null-aware, and the metadata is compared by
        // content.
        if (superpack == null ? packSet.superpack == null : superpack.equals(packSet.superpack)) {
            return Arrays.equals(this.syncMetadata, packSet.syncMetadata) && ListenableFutures.mapsEqual(this.nameToPackMap, packSet.nameToPackMap) && ListenableFutures.mapsEqual(this.labelToPackMap, packSet.labelToPackMap);
        }
        return false;
    }

    @Override
    public int hashCode() {
        SuperPackManifest superpack = this.superpack;
        int superpackHash = 0;
        if (superpack != null) {
            superpackHash = superpack.hashCode();
        }
        // Mixes the four parts in field order with XOR and multiplication by 1000003, using 0 for
        // a null superpack.
        int hash = ((superpackHash ^ 1000003) * 1000003 ^ Arrays.hashCode(this.syncMetadata)) * 1000003 ^ this.nameToPackMap.hashCode();
        return this.labelToPackMap.hashCode() ^ hash * 1000003;
    }

    @Override
    public String toString() {
        WorkerMap nameMap = this.labelToPackMap;
        WorkerMap packMap = this.nameToPackMap;
        byte[] metadata = this.syncMetadata;
        return "ParcelablePackSet{superpackName=" + this.superpack + ", syncMetadata=" + Arrays.toString(metadata) + ", nameToPackMap=" + packMap.toString() + ", labelToPackMap=" + nameMap.toString() + "}";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.superpack, flags);
        parcel.writeByteArray(this.syncMetadata);
        // The empty typed array makes toArray return a ParcelablePack[], so the cast succeeds;
        // only the name map's values are written.
        ParcelablePack[] packs = new ParcelablePack[0];
        parcel.writeParcelableArray((ParcelablePack[]) this.nameToPackMap.values().toArray(packs), flags);
    }

    public static final Parcelable.Creator CREATOR = new ParcelablePackSetCreator();
}
