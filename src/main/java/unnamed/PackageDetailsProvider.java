/*
 * Builds a PackageDetails for one package: its label, how many activities, services and receivers
 * it declares, and its installer's name. Each value comes from its own PackageManager query. When
 * the package is not found, that value becomes an empty label or a count of zero and a log entry
 * is written, so the call still returns. The installer name comes from the injected PackageLookup,
 * and the scan step and data buffer are not used.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import kotlin.coroutines.Continuation;

public class PackageDetailsProvider implements AppClassifier<PackageDetails> {
  private static final drq logger;
  private final Context context;
  private final PackageLookup installerResolver;

  public PackageDetailsProvider(final Context context, final PackageLookup installerResolver) {
    this.context = context;
    this.installerResolver = installerResolver;
  }

  @Override
  public final FeatureType getModel() {
    return FeatureType.PACKAGE_DETAILS_FEATURE;
  }

  @Override
  public final Object classify(final ScanStep scanStep, final PackageInfo packageInfo, final byte[] dataBuffer, final Continuation continuation) {
    final var packageManager = context.getPackageManager();
    String appLabel;
    try {
      var packageName = packageInfo.packageName;
      // GET_META_DATA is enough for getApplicationLabel to work from the returned ApplicationInfo.
      ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
      appLabel = packageManager.getApplicationLabel(applicationInfo).toString();
    } catch (PackageManager.NameNotFoundException e) {
      ((dro) ((dro) InstalledPackagesLoader.LOGGER.g()).g(e).M(109)).q("Unable to get application info for %s", packageInfo.packageName);
      // This failure is logged through InstalledPackagesLoader.LOGGER, not through this class's
      // own logger.
      appLabel = "";
    }
    final var installerName = installerResolver.resolvePackageName(packageInfo.packageName);

    int activityCount;
    try {
      // Flags 1, 4 and 2 in these three queries are GET_ACTIVITIES, GET_SERVICES and
      // GET_RECEIVERS, so each query fills only the array it reads.
      ActivityInfo[] activities = packageManager.getPackageInfo(packageInfo.packageName, 1).activities;
      // A null array means none are declared, so the count is 0.
      if (activities != null) activityCount = activities.length;
      else {
        activityCount = 0;
      }
    } catch (PackageManager.NameNotFoundException e) {
      activityCount = 0;
      ((dro) ((dro) logger.g()).g(e).M(132)).q("Unable to get activity count for %s", packageInfo.packageName);
    }

    int serviceCount;
    try {
      ServiceInfo[] services = packageManager.getPackageInfo(packageInfo.packageName, 4).services;
      if (services != null) serviceCount = services.length;
      else {
        serviceCount = 0;
      }
    } catch (final PackageManager.NameNotFoundException e) {
      serviceCount = 0;
      ((dro) ((dro) logger.g()).g(e).M(134)).q("Unable to get service count for %s", packageInfo.packageName);
    }

    int receiverCount;
    try {
      ActivityInfo[] receivers = packageManager.getPackageInfo(packageInfo.packageName, 2).receivers;
      if (receivers != null) receiverCount = receivers.length;
      else {
        receiverCount = 0;
      }
    } catch (final PackageManager.NameNotFoundException e) {
      receiverCount = 0;
      ((dro) ((dro) logger.g()).g(e).M(133)).q("Unable to get receiver count for %s", packageInfo.packageName);
    }

    // Each count is independent: for example, a lookup that fails for services still leaves the
    // activity and receiver counts it obtained.
    var result = new PackageDetails(appLabel, activityCount, serviceCount, receiverCount, installerName);
    return result;
  }

  static {
    logger = drq.l("bqr");
  }
}
