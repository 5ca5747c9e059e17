/*
 * Parsed parts of a dotted build version name, with value equality over all five fields. parse
 * splits the name into at most five pieces and requires a numeric second piece. It fills the
 * changelist with an empty string when only four pieces exist. The constructor rejects a null sdk,
 * flavor or device but accepts any changelist.
 */
package unnamed;

public final class VersionParts {
  public final MajorVersion sdk;
  public final int version;
  public final MinorVersion flavor;
  public final PatchVersion device;
  public final String changelist;

  public VersionParts(
      MajorVersion sdk,
      int version,
      MinorVersion flavor,
      PatchVersion device,
      String changelist) {
    if (sdk == null) {
      throw new NullPointerException("Null sdk");
    }
    this.sdk = sdk;
    this.version = version;
    if (flavor == null) {
      throw new NullPointerException("Null flavor");
    }
    this.flavor = flavor;
    if (device == null) {
      throw new NullPointerException("Null device");
    }
    this.device = device;
    this.changelist = changelist;
  }

  /**
   * Reads a build's version name "<sdk>.<version>.<flavor>.<device>[.<changelist>]", for example
   * "36.12.release.pixel.4711"; null when it has fewer parts or the version is not a number.
   */
  public static VersionParts parse(String versionName) {
    // The limit of 5 keeps later dots in the changelist: "36.12.release.pixel.4711.2" gives
    // changelist "4711.2".
    String[] parts = versionName.split("\\.", 5);
    if (parts.length < 4) {
      return null;
    }
    int version;
    try {
      // parseInt accepts a sign, so "36.-3.a.b" parses with version -3, while "36.x.a.b" returns
      // null.
      version = Integer.parseInt(parts[1]);
    } catch (NumberFormatException e) {
      return null;
    }
    return new VersionParts(new MajorVersion(parts[0]), version, new MinorVersion(parts[2]),
        new PatchVersion(parts[3]), parts.length == 5 ? parts[4] : "");
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof VersionParts)) {
      return false;
    }
    VersionParts that = (VersionParts) o;
    // Every field is compared by value.
    if (!sdk.equals(that.sdk)) { return false; }
    if (version != that.version) { return false; }
    if (!flavor.equals(that.flavor)) { return false; }
    if (!device.equals(that.device)) { return false; }
    if (!KotlinUtils.areEqual(changelist, that.changelist)) { return false; }
    return true;
  }

  @Override
  public final int hashCode() {
    int h = sdk.hashCode() * 31;
    // Standard 31-multiplier fold in field order, so equal parts give equal hashes.
    return (((h + version) * 31 + flavor.hashCode()) * 31 + device.hashCode()) * 31
        + changelist.hashCode();
  }

  @Override
  public final String toString() {
    // Prints the type as ProdBuildInfo and the changelist as cl.
    return "ProdBuildInfo("
        + "sdk=" + sdk + ", "
        + "version=" + version + ", "
        + "flavor=" + flavor + ", "
        + "device=" + device + ", "
        + "cl=" + changelist
        + ")";
  }
}
