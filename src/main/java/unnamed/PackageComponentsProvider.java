/*
 * Collects the component inventory of one installed package for the package-components feature.
 * classify first asks the PackageManager which activities answer a MAIN/LAUNCHER intent and keeps
 * the class names of those that belong to the scanned package. It then reloads that package's full
 * PackageInfo and turns every activity, service, receiver and provider into a PackageComponent
 * with toComponentInfo, numbering each by its array position. The launcher names pick which
 * converted activities also go into launcherActivities. All of it, with the app label and icon,
 * becomes one PackageComponents, and any throwable leaves classify unchanged through rethrow.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import kotlin.coroutines.Continuation;
import kotlin.collections.CollectionsKt;

public final class PackageComponentsProvider implements AppClassifier {
  private final Context context;

  public PackageComponentsProvider(final Context context) {
    this.context = context;
  }

  /**
   * Pairs the manifest entry with the live enabled setting that the PackageManager reports for its
   * ComponentName, so the manifest flag and the runtime state are stored together. The label is
   * loaded through the PackageManager, and a null class name throws NullPointerException.
   */
  private final PackageComponent toComponentInfo(int index, ComponentInfo componentInfo) {
    final var componentNameRef = new ComponentName(componentInfo.packageName, componentInfo.name);
    final var packageManager = context.getPackageManager();
    final var state = packageManager.getComponentEnabledSetting(componentNameRef);
    return new PackageComponent(index, componentInfo.enabled, state, componentInfo.icon, componentInfo.loadLabel(context.getPackageManager()).toString(), Objects.requireNonNull(componentInfo.name));
  }

  @Override
  public final FeatureType getModel() {
    return FeatureType.PACKAGE_COMPONENTS_FEATURE;
  }

  @Override
  public final Object classify(final ScanStep scanStep, final PackageInfo packageInfo, final byte[] dataBuffer, final Continuation continuation) {
    try {
      final var launchIntent = new Intent("android.intent.action.MAIN");
      launchIntent.addCategory("android.intent.category.LAUNCHER");
      final var packageManager = context.getPackageManager();
      // The same flags value is passed to getPackageInfo further down.
      final var activities = packageManager.queryIntentActivities(launchIntent, 950927);
      final var launcherResolveInfos = new ArrayList<ResolveInfo>();
      for (ResolveInfo activity : activities) {
        // Resolution can return launcher activities from every package, so only entries whose
        // package name matches the scanned package are kept.
        boolean samePackage = fwx.ar(activity.activityInfo.packageName, packageInfo.packageName);
        if (samePackage) {
          launcherResolveInfos.add(activity);
        }
      }
      Collection<String> launcherActivityNames = new ArrayList<String>(fwx.J(launcherResolveInfos));
      for (var activity : launcherResolveInfos) {
        final var activityName = activity.activityInfo.name;
        launcherActivityNames.add(activityName);
      }
      // This set is used only for the contains test that picks launcher activities at the end.
      final var launcherActivitySet = fwx.D(launcherActivityNames);

      // Reloaded by name so that the component arrays are filled. The passed-in PackageInfo
      // supplies only the package name, and a NameNotFoundException propagates out of classify
      // through rethrow.
      final var detailedPackageInfo = packageManager.getPackageInfo(packageInfo.packageName, 950927);

      final var actis = detailedPackageInfo.activities;
      final List<PackageComponent> _activities;
      // A null array means the package declares none of that kind and gives an empty list.
      // Services, receivers and providers follow the same pattern below.
      if (actis != null) {
        final var dest = new ArrayList<PackageComponent>(actis.length);
        var sourceIndex = 0;
        var destIndex = 0;
        while (sourceIndex < actis.length) {
          // sourceIndex and destIndex advance together, so the index is the position in the array:
          // the third activity gets index 2.
          int index = (destIndex++);
          ActivityInfo activityInfo = actis[sourceIndex++];
          var item = toComponentInfo(index, activityInfo);
          dest.add(item);
        }
        _activities = dest;
      } else {
        _activities = CollectionsKt.emptyList();
      }

      String label;
      {
        final var scrip = detailedPackageInfo.applicationInfo;
        // Without ApplicationInfo, both the label and the icon stay null.
        if (scrip != null) {
          final var la = scrip.loadLabel(context.getPackageManager());
          if (la != null) {
            label = la.toString();
          } else {
            label = null;
          }
        } else {
          label = null;
        }
      }
      final var appInfo = detailedPackageInfo.applicationInfo;
      final Integer icon = appInfo == null ? null : appInfo.icon;
      final var servs = detailedPackageInfo.services;
      final List<PackageComponent> _services;
      if (servs != null) {
        final var dest = new ArrayList<PackageComponent>(servs.length);
        var sourceIndex = 0;
        var destIndex = 0;
        while (sourceIndex < servs.length) {
          int index = (destIndex++);
          ServiceInfo serviceInfo = servs[sourceIndex++];

          var item = toComponentInfo(index, serviceInfo);
          dest.add(item);
        }
        _services = dest;
      } else {
        _services = CollectionsKt.emptyList();
      }
      final var recs = detailedPackageInfo.receivers;
      final List<PackageComponent> _receivers;
      if (recs != null) {
        final var dest = new ArrayList<PackageComponent>(recs.length);
        var sourceIndex = 0;
        var destIndex = 0;
        while (sourceIndex < recs.length) {
          int index = (destIndex++);
          ComponentInfo comp = recs[sourceIndex++];
          var item = toComponentInfo(index, comp);
          dest.add(item);
        }
        _receivers = dest;
      } else {
        _receivers = CollectionsKt.emptyList();
      }
      final var provs = detailedPackageInfo.providers;
      final List<PackageComponent> _providers;
      if (provs != null) {
        final var dest = new ArrayList<PackageComponent>(provs.length);
        var sourceIndex = 0;
        var destIndex = 0;
        while (sourceIndex < provs.length) {
          int index = (destIndex++);
          ProviderInfo comp = provs[sourceIndex++];
          var item = toComponentInfo(index, comp);
          dest.add(item);
        }
        _providers = dest;
      } else {
        _providers = CollectionsKt.emptyList();
      }
      final var result = new ArrayList<PackageComponent>();
      // The filter keeps the order of the activities array, not the resolution order. An activity
      // is included when its class name matched one of the launcher entries.
      for (final var element : _activities) {
        var name = element.name;
        if (launcherActivitySet.contains(name)) {
          result.add(element);
        }
      }
      final List<PackageComponent> launcherActivities = result;
      final var packageComponents = new PackageComponents(label, icon, _activities, _services, _receivers, _providers, launcherActivities);
      return packageComponents;
    } catch (Throwable thrown) {
      // rethrow never returns normally; the throw keyword only marks this path as ending.
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable, including checked ones, without wrapping it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
    // The cast is unchecked and erased, so the original throwable propagates with its own type and
    // stack trace and is not wrapped.
    throw (T) thrown;
  }
}
