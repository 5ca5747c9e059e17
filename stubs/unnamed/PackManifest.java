// Stand-in for the pack manager's manifest of one pack: its qualified name, superpack, download
// URLs and sizes, requirements, tags and metadata; parcelable in the field order ManifestCreator
// reads.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class PackManifest implements Parcelable {
  public static final WorkerList DEFAULT_LIST = ArrayWorkerList.EMPTY;
  public static final ImmutableList DEFAULT_SLICES = ArrayWorkerList.EMPTY;
  public static final PackManifest DEFAULT = builder().build();

  public static final Parcelable.Creator<PackManifest> CREATOR =
      new Parcelable.Creator<PackManifest>() {
        @Override
        public PackManifest createFromParcel(Parcel parcel) {
          PackManifestBuilder builder = builder();
          builder.superpack = parcel.readParcelable(SuperPackManifest.class.getClassLoader());
          builder.setInternalName(parcel.readString());
          builder.setDisplayName(parcel.readString());
          builder.setDownloadSize(parcel.readLong());
          builder.setDiskUsage(parcel.readLong());
          builder.setPackIndex(parcel.readInt());
          builder.setEntryCount(parcel.readInt());
          List<String> requirements = parcel.createStringArrayList();
          if (requirements != null) {
            for (String requirement : requirements) {
              builder.addRequirement(requirement);
            }
          }
          List<String> dependencies = parcel.createStringArrayList();
          if (dependencies != null) {
            builder.addDependencies(dependencies);
          }
          builder.tags = parcel.readString();
          builder.setCreationTime(new Date(parcel.readLong()));
          String label = parcel.readString();
          if (label != null) {
            builder.putMetadata("label", label);
          }
          return builder.build();
        }

        @Override
        public PackManifest[] newArray(int size) {
          return new PackManifest[size];
        }
      };

  public final SuperPackManifest superpack;
  public final PackName name;
  public final String displayName;
  public final long downloadSize;
  public final long diskUsage;
  public final int packIndex;
  public final int entryCount;
  public final List<String> requirements;
  public final List<String> dependencies;
  public final String tags;
  public final List<String> tagList;
  public final Date creationTime;
  public final Map<String, String> metadata;
  public final PackIndex urls;
  public final Object downloadInfo;
  public final String entryName;
  public final long compressedSize;
  public final String qualifier;

  PackManifest(PackManifestBuilder b) {
    this.superpack = b.superpack;
    String internalName = b.internalName != null ? b.internalName : "";
    this.name = new QualifiedNameImpl(
        b.packId != null ? b.packId : (superpack != null ? superpack.getVersionName() : ""),
        b.variantId != null ? b.variantId : internalName);
    this.displayName = b.displayName != null ? b.displayName : internalName;
    this.downloadSize = b.downloadSize;
    this.diskUsage = b.diskUsage;
    this.packIndex = b.packIndex;
    this.entryCount = b.entryCount;
    this.requirements = Collections.unmodifiableList(new ArrayList<>(b.requirements));
    this.dependencies = Collections.unmodifiableList(new ArrayList<>(b.dependencies));
    this.tags = b.tags;
    this.tagList = Collections.unmodifiableList(new ArrayList<>(b.tagList));
    this.creationTime = b.creationTime;
    this.metadata = Collections.unmodifiableMap(new java.util.TreeMap<>(b.metadata));
    this.urls = ArrayPackIndex.copyOf(b.urls);
    this.downloadInfo = b.downloadInfo;
    this.entryName = b.entryName;
    this.compressedSize = b.compressedSize;
    this.qualifier = b.qualifier != null ? b.qualifier : "";
  }

  public static PackManifestBuilder builder() {
    return new PackManifestBuilder();
  }

  public static PackManifest create(SuperPackManifest superpack, String name, String url) {
    PackManifestBuilder builder = builder();
    builder.superpack = superpack;
    builder.setInternalName(name);
    builder.addUrl(url);
    return builder.build();
  }

  public QualifiedName getName() {
    return name;
  }

  public PackName getQualifiedName() {
    return name;
  }

  public PackIndex getUrls() {
    return urls;
  }

  public SuperPackManifest getSuperPack() {
    return superpack;
  }

  public SuperPackManifest getSuperpack() {
    return superpack;
  }

  public SuperPackManifest toSuperPackManifest() {
    return superpack;
  }

  public String getVersionName() {
    return superpack != null ? superpack.getVersionName() : name.getNamespace();
  }

  public String getQualifier() {
    return qualifier;
  }

  public Map<String, String> getMetadata() {
    return metadata;
  }

  public String getEntryName() {
    return entryName;
  }

  public long getSizeBytes() {
    return downloadSize;
  }

  public long getCompressedSize() {
    return compressedSize;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(superpack, flags);
    dest.writeString(name.getName());
    dest.writeString(displayName);
    dest.writeLong(downloadSize);
    dest.writeLong(diskUsage);
    dest.writeInt(packIndex);
    dest.writeInt(entryCount);
    dest.writeStringList(requirements);
    dest.writeStringList(dependencies);
    dest.writeString(tags);
    dest.writeLong(creationTime != null ? creationTime.getTime() : 0L);
    dest.writeString(metadata.get("label"));
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof PackManifest)) {
      return false;
    }
    PackManifest other = (PackManifest) o;
    return name.equals(other.name) && Objects.equals(superpack, other.superpack)
        && urls.equals(other.urls) && metadata.equals(other.metadata)
        && downloadSize == other.downloadSize && packIndex == other.packIndex;
  }

  @Override
  public int hashCode() {
    return Objects.hash(name, superpack, urls, metadata, downloadSize, packIndex);
  }

  @Override
  public String toString() {
    return "PackManifest{" + name + (superpack != null ? ", " + superpack : "") + ", urls=" + urls + "}";
  }
}
