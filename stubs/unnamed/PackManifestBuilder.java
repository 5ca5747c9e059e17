// Stand-in for the pack manager's PackManifest builder.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PackManifestBuilder {
  public SuperPackManifest superpack;
  public String internalName;
  public String displayName;
  public long downloadSize;
  public long diskUsage;
  public int packIndex;
  public int entryCount;
  public final List<String> requirements = new ArrayList<>();
  public final List<String> dependencies = new ArrayList<>();
  public String tags;
  public final List<String> tagList = new ArrayList<>();
  public Date creationTime;
  public final Map<String, String> metadata = new LinkedHashMap<>();
  public final List<String> urls = new ArrayList<>();
  public String packId;
  public String variantId;
  public Object downloadInfo;
  public String entryName;
  public long compressedSize;
  public String qualifier;

  public PackManifestBuilder setInternalName(String internalName) {
    this.internalName = internalName;
    return this;
  }

  public PackManifestBuilder setDisplayName(String displayName) {
    this.displayName = displayName;
    return this;
  }

  public PackManifestBuilder setDownloadSize(long downloadSize) {
    this.downloadSize = downloadSize;
    return this;
  }

  public PackManifestBuilder setDiskUsage(long diskUsage) {
    this.diskUsage = diskUsage;
    return this;
  }

  public PackManifestBuilder setPackIndex(int packIndex) {
    this.packIndex = packIndex;
    return this;
  }

  public PackManifestBuilder setEntryCount(int entryCount) {
    this.entryCount = entryCount;
    return this;
  }

  public PackManifestBuilder addRequirement(String requirement) {
    requirements.add(requirement);
    return this;
  }

  public PackManifestBuilder addDependencies(Collection<String> names) {
    dependencies.addAll(names);
    return this;
  }

  public PackManifestBuilder setCreationTime(Date creationTime) {
    this.creationTime = creationTime;
    return this;
  }

  public PackManifestBuilder putMetadata(String key, String value) {
    metadata.put(key, value);
    return this;
  }

  public PackManifestBuilder setPackId(String packId) {
    this.packId = packId;
    return this;
  }

  public PackManifestBuilder setVariantId(String variantId) {
    this.variantId = variantId;
    return this;
  }

  public PackManifestBuilder addTag(String tag) {
    tagList.add(tag);
    return this;
  }

  public PackManifestBuilder addUrl(String url) {
    urls.add(url);
    return this;
  }

  public PackManifest build() {
    return new PackManifest(this);
  }
}
