package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Groups what is collected about one package's components: the app label and icon, lists of
 * activities, services, receivers and providers, and the subset of activities that a launcher
 * intent resolves to. It is a value type. equals compares all seven fields with fwx.ar, hashCode
 * folds them in order with multiplier 31, and toString prints each one.
 */
public final class PackageComponents {
  public final String label;
  /**
   * Boxed so that a package without ApplicationInfo can report no icon, which stays distinct from
   * an icon of 0.
   */
  public final Integer icon;
  public final List<PackageComponent> activities;
  public final List<PackageComponent> services;
  public final List<PackageComponent> receivers;
  public final List<PackageComponent> providers;
  public final List<PackageComponent> launcherActivities;

  public PackageComponents(
    final String label,
    final Integer icon,
    final List<PackageComponent> activities,
    final List<PackageComponent> services,
    final List<PackageComponent> receivers,
    final List<PackageComponent> providers,
    final List<PackageComponent> launcherActivities
  ) {
    this.label = label;
    this.icon = icon;
    this.activities = activities;
    this.services = services;
    this.receivers = receivers;
    this.providers = providers;
    this.launcherActivities = launcherActivities;
  }

  /**
   * Has no label or icon, and all five lists are empty.
   */
  public PackageComponents() {
    this(null, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
  }

  @Override
  public final boolean equals(final Object other) {
    if (this == other) return true;
    if (!(other instanceof PackageComponents)) return false;
    final var otherTyped = (PackageComponents) other;
    if (!fwx.ar(label, otherTyped.label)) return false;
    if (!fwx.ar(icon, otherTyped.icon)) return false;
    if (!fwx.ar(activities, otherTyped.activities)) return false;
    if (!fwx.ar(services, otherTyped.services)) return false;
    if (!fwx.ar(receivers, otherTyped.receivers)) return false;
    if (!fwx.ar(providers, otherTyped.providers)) return false;
    if (!fwx.ar(launcherActivities, otherTyped.launcherActivities)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // A null label or icon hashes as 0. The five lists are dereferenced directly, so they must be
    // non-null, which both constructors ensure when given non-null lists.
    int hash = label == null ? 0 : label.hashCode();
    int iconHash = icon == null ? 0 : icon.hashCode();
    hash = (iconHash + (hash * 31));
    hash = (hash * 31) + activities.hashCode();
    hash = (hash * 31) + services.hashCode();
    hash = (hash * 31) + receivers.hashCode();
    hash = (hash * 31) + providers.hashCode();
    hash = (hash * 31) + launcherActivities.hashCode();
    return hash;
  }

  @Override
  public final String toString() {
    return "PackageComponents(label=" + label + ", icon=" + icon + ", activities=" + activities + ", services="
        + services + ", receivers=" + receivers + ", providers=" + providers + ", launcherActivities="
        + launcherActivities + ")";
  }
}
