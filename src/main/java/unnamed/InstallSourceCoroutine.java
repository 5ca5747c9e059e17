/*
 * Looks for the app that may have led to the scanned package, using usage history, under the model
 * name ci_1. It resolves the scanned package's installer, then reads usage stats over
 * LOOKBACK_WINDOW and usage events over the last day. When that installer is not
 * com.android.vending, it returns hashPackageId of the first usage entry filtered against the
 * package's install time. Otherwise it walks every installed package whose installer is not
 * com.android.vending, and returns hashPackageId for the first one whose filtered history contains
 * the scanned package, together with that package's position. With no match, the result is
 * NOT_HARMFUL with score 0.
 */
package unnamed;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStats;
import android.content.pm.PackageInfo;

import java.time.Duration;
import java.time.Instant;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class InstallSourceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    final PackageInfo packageInfo;
    final InstallSourceResolver owner;

    public InstallSourceCoroutine(PackageInfo packageInfo, InstallSourceResolver owner, Continuation completion) {
        super(2, completion);
        this.packageInfo = packageInfo;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // create yields a new instance, so each invoke runs from the start with Unit as input.
        Continuation completion = this.create((CoroutineScope)p1, (Continuation)p2);
        Unit unit = Unit.INSTANCE;
        return ((InstallSourceCoroutine)completion).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ObjectUtils.throwOnFailure(result);
        ((Logger2) InstallSourceResolver.LOG.debug()
                .withCode(85))
                .info("Classifying: %s using model: %s", this.packageInfo.packageName, "ci_1");

        PackageInfo info = this.packageInfo;
        InstallSourceResolver owner = this.owner;
        // The variable first holds the scanned package name, and is then replaced by that
        // package's installer.
        String installerPackageName = info.packageName;
        installerPackageName.getClass();
        installerPackageName = owner.getInstallerPackage(installerPackageName);

        Duration duration = InstallSourceResolver.LOOKBACK_WINDOW;
        TimeWindowProvider usageStore = owner.usageRepository;
        // Both histories are read once here and reused by every filter below.
        List<UsageStats> stats = usageStore.queryUsageStats(0, duration);
        Instant now = Instant.now();
        now.getClass();
        duration = Duration.ofDays(1);
        Instant eventStart = now.minus(duration);
        eventStart.getClass();
        List<UsageEvents.Event> events = usageStore.queryEvents(eventStart, now, null);

        if (!ObjectUtils.equalsNullSafe(installerPackageName, "com.android.vending")) {
            long firstInstallTime = info.firstInstallTime;
            Instant packageStart = Instant.ofEpochMilli(firstInstallTime);
            packageStart.getClass();
            List<UsageStats> filteredStats = InstallSourceResolver.filterRecentStats(stats, packageStart);

            // Fewer than two filtered stats falls back to the events. Events need the same minimum
            // of two before their first entry is used.
            if (filteredStats.size() < 2) {
                long firstInstallTime2 = info.firstInstallTime;
                Instant packageStart2 = Instant.ofEpochMilli(firstInstallTime2);
                packageStart2.getClass();
                List<UsageEvents.Event> filteredEvents = InstallSourceResolver.filterRecentEvents(events, packageStart2);

                if (filteredEvents.size() < 2) {
                    return new ClassificationResult(Verdict.NOT_HARMFUL, 0.0F);
                }

                // Index 0 is passed because the first entry itself is taken.
                String packageName = ((UsageEvents.Event) ObjectUtils.first(filteredEvents)).getPackageName();
                packageName.getClass();

                return InstallSourceResolver.hashPackageId(packageName, 0);

            }

            String packageName = ((UsageStats) ObjectUtils.first(filteredStats)).getPackageName();
            packageName.getClass();

            return InstallSourceResolver.hashPackageId(packageName, 0);

        }

        List<PackageInfo> installedPackages = owner.context.getPackageManager().getInstalledPackages(0);
        installedPackages.getClass();
        // installerList is filled in the same order as installedPackages, so index i refers to the
        // same package in both.
        ArrayList installerList = new ArrayList<>(ObjectUtils.capacityFor(installedPackages));

        for (PackageInfo pkgInfo : installedPackages) {
            String pkgName = ((PackageInfo) pkgInfo).packageName;
            pkgName.getClass();
            installerList.add(owner.getInstallerPackage(pkgName));
        }

        int size = installedPackages.size();
        for (int i = 0; i < size; i++) {
            // Packages from the com.android.vending installer are not candidates.
            if (ObjectUtils.equalsNullSafe(installerList.get(i), "com.android.vending")) {
                continue;
            }

            Instant instant1 = Instant.ofEpochMilli(installedPackages.get(i).firstInstallTime);
            instant1.getClass();
            List<UsageStats> recentStats = InstallSourceResolver.filterRecentStats(stats, instant1);

            // Only histories with at least two entries are searched. index is the scanned
            // package's position, counted from 0, because the loop increments only after a
            // non-matching entry. Example: a match at the third entry gives index 2.
            if (recentStats.size() >= 2) {
                int index = 0;
                for (Iterator iter = recentStats.iterator(); iter.hasNext(); index++) {
                    if (ObjectUtils.equalsNullSafe(((UsageStats) iter.next()).getPackageName(), this.packageInfo.packageName)) {
                        String pkgName = installedPackages.get(i).packageName;
                        pkgName.getClass();
                        return InstallSourceResolver.hashPackageId(pkgName, index);
                    }
                }
            }

            // The events search for this candidate runs only when its stats search returned
            // nothing.
            Instant instant2 = Instant.ofEpochMilli(installedPackages.get(i).firstInstallTime);
            instant2.getClass();
            List<UsageEvents.Event> recentEvents = InstallSourceResolver.filterRecentEvents(events, instant2);

            if (recentEvents.size() >= 2) {
                int index = 0;
                for (Iterator iter = recentEvents.iterator(); iter.hasNext(); index++) {
                    if (ObjectUtils.equalsNullSafe(((UsageEvents.Event) iter.next()).getPackageName(), this.packageInfo.packageName)) {
                        String pkgName = installedPackages.get(i).packageName;
                        pkgName.getClass();
                        return InstallSourceResolver.hashPackageId(pkgName, index);
                    }
                }
            }
        }

        // Reached when no candidate's history contains the scanned package.
        return new ClassificationResult(Verdict.NOT_HARMFUL, 0.0F);

    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new InstallSourceCoroutine(this.packageInfo, this.owner, completion);
    }
}
