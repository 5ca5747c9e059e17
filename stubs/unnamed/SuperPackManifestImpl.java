// Stand-in for the pack manager's value class of a pack name and version.
package unnamed;

import java.util.Objects;

public final class SuperPackManifestImpl extends SuperPackManifest {
  private final String versionName;
  private final int versionCode;

  public SuperPackManifestImpl(String versionName, int versionCode) {
    this.versionName = Objects.requireNonNull(versionName);
    this.versionCode = versionCode;
  }

  @Override
  public int getVersionCode() {
    return versionCode;
  }

  @Override
  public String getVersionName() {
    return versionName;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof SuperPackManifestImpl
        && ((SuperPackManifestImpl) o).versionName.equals(versionName)
        && ((SuperPackManifestImpl) o).versionCode == versionCode;
  }

  @Override
  public int hashCode() {
    return versionName.hashCode() * 31 + versionCode;
  }
}
