/*
 * Summarizes one package: its app label, how many activities, services and receivers it declares,
 * and the installer's package name. It is a value type, with equals, hashCode and toString
 * covering all five fields.
 */
package unnamed;

public final class PackageDetails {
  /**
   * PackageDetailsProvider sets this to an empty string, not null, when the application info
   * cannot be found.
   */
  public final String appLabel;
  public final int activityCount;
  public final int serviceCount;
  public final int receiverCount;
  /**
   * May be null. equals and hashCode both handle that case.
   */
  public final String installerName;

  public PackageDetails(final String appLabel, final int activityCount, final int serviceCount, final int receiverCount, final String installerName) {
    this.appLabel = appLabel;
    this.activityCount = activityCount;
    this.serviceCount = serviceCount;
    this.receiverCount = receiverCount;
    this.installerName = installerName;
  }

  @Override
  public final boolean equals(final Object other) {
    if (this == other) return true;
    if (!(other instanceof PackageDetails)) return false;
    final var otherTyped = (PackageDetails) other;
    if (!fwx.ar(appLabel, otherTyped.appLabel)) return false;
    if (activityCount != otherTyped.activityCount) return false;
    if (serviceCount != otherTyped.serviceCount) return false;
    if (receiverCount != otherTyped.receiverCount) return false;
    if (!fwx.ar(installerName, otherTyped.installerName)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // appLabel is dereferenced directly, so a null label throws here, while a null installerName
    // hashes as 0.
    int result = appLabel.hashCode() * 31;
    result += activityCount;
    result = (result * 31) + serviceCount;
    result = (result * 31) + receiverCount;
    result = (result * 31) + (installerName == null ? 0 : installerName.hashCode());
    return result;
  }

  @Override
  public final String toString() {
    return "PackageDetails(appLabel=" + appLabel + ", activityCount=" + activityCount + ", serviceCount="
        + serviceCount + ", receiverCount=" + receiverCount + ", installerName=" + installerName + ")";
  }
}
