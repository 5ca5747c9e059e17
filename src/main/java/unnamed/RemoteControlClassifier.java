/*
 * Flags apps that hold remote-control or SMS permissions when their usage times line up closely
 * with other apps, under the model name bf_1. The remote-control branch matches installed apps by
 * label against decoded names. It then finds a usage window of the scanned app that overlaps one
 * of the matched app's windows, and scores timing within one hour; a score above 5 is HARMFUL. The
 * SMS branch scores each of the scanned app's usage windows in a similar way and flags a score
 * above 3. The package lists and the scanned app's stats are built lazily, so each is loaded at
 * most once per scan. classificationStage records which branch last flagged, for getChecksum.
 */
package unnamed;

import android.app.usage.UsageStats;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.time.Duration;
import java.time.Instant;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.stream.Collectors;
import kotlin.coroutines.Continuation;
import kotlin.Lazy;
import kotlin.LazyKt;

public class RemoteControlClassifier implements ScanModel {

    private static final Logger LOG = Logger.forName("bgp");

    public final Context context;
    public final TimeWindowProvider usageStore;

    /**
     * Set to 1 or 2 by the branch that last returned HARMFUL. It is held per instance, so it
     * carries over between scans, and it starts at 1.
     */
    private int classificationStage;

    /**
     * config is only null-checked through getClass; it is not kept.
     */
    public RemoteControlClassifier(Context context, TimeWindowProvider providedUsageStore, AppOpsSettings config) {
        config.getClass();
        this.context = context;
        usageStore = providedUsageStore;
        classificationStage = 1;
    }

    @Override
    public Object scan(DataSource packageInfo, PackageInfo metadata, byte[] permissions, Continuation continuation) throws PackageManager.NameNotFoundException {
        ((Logger2) LOG.debug()
                .withCode(83))
                .info("Classifying: %s using model: %s", metadata.packageName, "bf_1");
        PackageManager packageManager = context.getPackageManager();
        // getPackageInfo throws NameNotFoundException, declared on scan, when the package is not
        // installed. The GET_PERMISSIONS flag is what fills requestedPermissions.
        PackageInfo requestedPermissions = packageManager.getPackageInfo(metadata.packageName, PackageManager.GET_PERMISSIONS);

        // Without any requested permissions, neither branch can apply.
        if (requestedPermissions.requestedPermissions == null) {
            return new ClassificationResult(Verdict.NOT_HARMFUL, 0.0F);
        }

        boolean hasRemoteControlPermission = false;
        String[] permissionNames = requestedPermissions.requestedPermissions;
        if (permissionNames != null) {
            for (String name : permissionNames) {
                // Any one listed permission is enough to enter the label-matching branch.
                if (RemoteControlClassifier.remoteControlPermissions.contains(name)) {
                    hasRemoteControlPermission = true;
                    break;
                }
            }
        }

        // lazy defers each list until its first get and then reuses it. The supplier for
        // smsPackagesLazy is given remotePackagesLazy instead of the classifier.
        Lazy remotePackagesLazy = LazyKt.lazy(new PackageSupplier(this, 1)::get);
        Lazy smsPackagesLazy = LazyKt.lazy(new PackageSupplier(remotePackagesLazy, 0)::get);
        Lazy usageStatsLazy = LazyKt.lazy(new PackageDataSupplier(this, metadata)::get);
        
        if (hasRemoteControlPermission) {
            List<PackageInfo> installedPackages = resolveInstalledList(remotePackagesLazy);
            List<UsageStats> usageStats = resolveStatsList(usageStatsLazy);
            List<PackageInfo> usageEvents = resolveEventList(smsPackagesLazy);

            List<PackageInfo> matchedPackages = new ArrayList<>();
            // Names are decoded, then lower-cased in Locale.ROOT like the labels, so the
            // comparison ignores case in any default locale.
            List<String> blockedAppNamesList = blockedAppNames.stream()
                .map((name) -> EncodedValueParser.decodeShiftedHex(name).toLowerCase(Locale.ROOT))
                .collect(Collectors.toList());
            
            // Installed apps whose label contains, or is contained in, one of the listed names
            for (PackageInfo pkg : (List<PackageInfo>) installedPackages) {
                ApplicationInfo appInfo = pkg.applicationInfo;
                if (appInfo != null) {
                    CharSequence displayName = context.getPackageManager().getApplicationLabel(appInfo).toString();
                    String displayNameLower = displayName.toString().toLowerCase(Locale.ROOT);

                    if (displayNameLower.length() != 0 && !blockedAppNamesList.isEmpty()) {
                        for (String appName : blockedAppNamesList) {
                            if (appName.length() != 0 && displayNameLower.length() != 0 &&
                                (CharUtils.contains(displayNameLower, appName) || CharUtils.contains(appName, displayNameLower))) {
                                matchedPackages.add(pkg);
                                break;
                            }
                        }
                    }
                }
            }

            for (PackageInfo matchedPkg : matchedPackages) {
                // The matched app's yearly usage windows are fetched once for each matched
                // package.
                List<UsageStats> stats = usageStore.getYearlyStatsForPackage(matchedPkg.packageName);
                UsageStats selectedStats = null;

                // First usage window of the scanned app that overlaps a usage window of the matched app
                for (UsageStats stat : (List<UsageStats>) usageStats) {
                    boolean overlaps = false;
                    if (!stats.isEmpty()) {
                        for (UsageStats yearly : stats) {
                            // Intervals overlap when they share any instant, ends included:
                            // [10:00, 11:00] and [11:00, 12:00] overlap.
                            if (stat.getFirstTimeStamp() <= yearly.getLastTimeStamp() &&
                                stat.getLastTimeStamp() >= yearly.getFirstTimeStamp()) {
                                overlaps = true;
                                break;
                            }
                        }
                    }
                    if (overlaps) {
                        selectedStats = stat;
                        break;
                    }
                }

                if (selectedStats != null) {
                    long installTime = metadata.firstInstallTime;
                    // Score: 3 base, plus 3 when the selected window begins within recentWindow of
                    // the scanned app's install, plus getUsageWeight and getReplacementBonus (0 or
                    // 1 each), plus 2 when it begins within recentWindow of the matched app's
                    // install. Example: base 3 plus a recent install gives 6, which passes the
                    // check below; base 3 plus both 0-or-1 terms gives 5, which does not.
                    int finalScore = (isWithinWindow(selectedStats.getFirstTimeStamp(), installTime, recentWindow) ? 3 : 0) + 3 + getUsageWeight(usageEvents, selectedStats) + getReplacementBonus(usageEvents, selectedStats) + (isWithinWindow(selectedStats.getFirstTimeStamp(), matchedPkg.firstInstallTime, recentWindow) ? 2 : 0);
                    if (finalScore > 5) {
                        classificationStage = 1;
                        return new ClassificationResult(Verdict.HARMFUL, (float)finalScore);
                    }
                }
            }
        }

        String[] permission = requestedPermissions.requestedPermissions;
        if (permission != null) {
            for (String perm : permission) {
                // The first requested permission found in smsPermissions settles this branch: it
                // either flags or returns NOT_HARMFUL, without looking at later permissions.
                if (RemoteControlClassifier.smsPermissions.contains(perm)) {
                    List<UsageStats> statsList = resolveStatsList(usageStatsLazy);
                    List<PackageInfo> eventsList = resolveEventList(smsPackagesLazy);

                    for (UsageStats stat : statsList) {
                        int recentBonus = isWithinWindow(metadata.firstInstallTime, stat.getFirstTimeStamp(), recentWindow) ? 3 : 0;
                        // Without the 3-point recency bonus the sum is at most 2, so only a window
                        // starting within an hour of the install can pass: 3 + 1 = 4 flags, while
                        // 3 alone does not.
                        int finalScore = recentBonus + getUsageWeight(eventsList, stat) + getReplacementBonus(eventsList, stat);
                        if (finalScore > 3) {
                            classificationStage = 2;
                            return new ClassificationResult(Verdict.HARMFUL, (float)finalScore);
                        }
                    }
                    return new ClassificationResult(Verdict.NOT_HARMFUL, 0.0F);
                }
            }
        }
        return new ClassificationResult(Verdict.NOT_HARMFUL, 0.0F);
    }

    /**
     * Returns 1 when any yearly window of the listed packages began strictly earlier than stats,
     * and less than recentWindow before it; otherwise it returns 0. Example: a listed app starting
     * at 9:30 with stats at 10:00 gives 1, while a start at 8:30 gives 0. It throws
     * NoSuchElementException when nothing is collected, and the exception propagates out of scan.
     */
    public final int getReplacementBonus(List events, UsageStats stats) {
        int maxBonus = 0;
        List<UsageStats> recentStats = new ArrayList<>();
        for (PackageInfo pkg : (List<PackageInfo>) events) {
            List<UsageStats> yearly = usageStore.getYearlyStatsForPackage(pkg.packageName);
            ObjectUtils.addAll(recentStats, yearly);
        }
        if (recentStats.isEmpty()) {
            throw new NoSuchElementException();
        }
        for (UsageStats stat : recentStats) {
            int bonus = stats.getFirstTimeStamp() > stat.getFirstTimeStamp() &&
                Duration.between(Instant.ofEpochMilli(stat.getFirstTimeStamp()), Instant.ofEpochMilli(stats.getFirstTimeStamp())).compareTo(recentWindow) < 0
                ? 1 : 0;
            if (maxBonus < bonus) {
                maxBonus = bonus;
            }
        }
        return maxBonus;
    }

    /**
     * Looks forward where getReplacementBonus looks back: it returns 1 when any listed package's
     * window began after stats, by less than recentWindow, as judged by recentUsageScore. It
     * throws the same NoSuchElementException when no yearly stats are collected.
     */
    public final int getUsageWeight(List events, UsageStats stats) {
        int maxWeight = 0;
        List<UsageStats> recentStats = new ArrayList<>();
        for (PackageInfo pkg : (List<PackageInfo>) events) {
            List<UsageStats> yearly = usageStore.getYearlyStatsForPackage(pkg.packageName);
            ObjectUtils.addAll(recentStats, yearly);
        }
        if (recentStats.isEmpty()) {
            throw new NoSuchElementException();
        }
        for (UsageStats stat : recentStats) {
            int weight = recentUsageScore(stat, stats.getFirstTimeStamp());
            if (maxWeight < weight) {
                maxWeight = weight;
            }
        }
        return maxWeight;
    }

    @Override
    public String getName() {
        return "bf_1";
    }

    @Override
    public ModelVersion getChecksum() {
        // Reports the branch of the last HARMFUL result, so the version can differ between calls
        // on one instance.
        return new ModelVersion(classificationStage);
    }

    /**
     * One hour, assigned in the static block and used by every timing test in this class.
     */
    private static final Duration recentWindow;

    private static final Set remoteControlPermissions;

    public static final Set<String> smsPermissions;

    /**
     * Stored encoded and decoded only in scan.
     */
    private static final Set<String> blockedAppNames;


    /**
     * Casts the lazy value; the first call runs the supplier.
     */
    public static final List resolveInstalledList(Lazy lazy) {
        return (List)lazy.get();
    }

    /**
     * Returns 1 only when timestamp lies strictly before the window's start and the gap is under
     * recentWindow. A timestamp at or after the start gives 0.
     */
    public static final int recentUsageScore(UsageStats stats, long timestamp) {
        int score = 0;
        stats.getClass();
        long first = stats.getFirstTimeStamp();
        if (timestamp < first) {
            Instant start = Instant.ofEpochMilli(timestamp);
            start.getClass();
            Instant end = Instant.ofEpochMilli(first);
            end.getClass();
            Duration duration = Duration.between(start, end);
            duration.getClass();
            score = duration.compareTo(recentWindow) < 0 ? 1 : 0;
        }
        return score;
    }

    /**
     * Order does not matter, because the earlier value becomes the start. The bound is strict: 30
     * minutes apart is within one hour, while exactly 60 minutes is not.
     */
    public static final boolean isWithinWindow(long first, long second, Duration duration) {
        Instant start = Instant.ofEpochMilli(Math.min(first, second));
        start.getClass();
        Instant end = Instant.ofEpochMilli(Math.max(first, second));
        end.getClass();
        Duration diff = Duration.between(start, end);
        diff.getClass();
        return diff.compareTo(duration) < 0;
    }

    private static final List resolveEventList(Lazy lazy) {
        return (List)lazy.get();
    }

    private static final List resolveStatsList(Lazy lazy) {
        return (List)lazy.get();
    }

    static {
        Duration duration = Duration.ofHours(1);
        duration.getClass();
        recentWindow = duration;

        // Holding any of these enables the label-matching branch in scan.
        remoteControlPermissions = ObjectUtils.setOf(new String[]{
            "android.permission.INJECT_EVENTS", "android.permission.CAPTURE_VIDEO_OUTPUT",
            "com.motorola.enterprise.service.REMOTE_ACCESS_PERMISSION", "com.samsung.android.knox.permission.KNOX_REMOTE_CONTROL",
            "android.permission.sec.MDM_REMOTE_CONTROL", "com.sonymobile.permission.ENTERPRISE_API",
            "com.android.remotecontrolservice.REMOTE_CONTROL"
        });

        // Checked only when the remote-control branch has returned nothing.
        smsPermissions = ObjectUtils.setOf(new String[]{
            "android.permission.READ_SMS", "android.permission.SEND_SMS",
            "android.permission.WRITE_SMS", "android.permission.RECEIVE_SMS"
        });

        blockedAppNames = ObjectUtils.setOf(new String[]{
            "KPKJKPKJKP", "K{MHNOIGKOM}NJNGMPNKMHMz", "KOKKKMKJ",
            "KyM}NKMHMyIGK{MHMOMPM|MKNIMHIGKIMHM|My",
            "KHNOMPNJIGKIMHM|My", "LGKHK|IGKyLPKJ",
            "LJKIKPIGK}M|MzMPM|ML", "LIKIKzIGKIMHM|My", "KHLLIGKIMHM|MyIGLJMLNINMMPMJML"
        });
    }
}
