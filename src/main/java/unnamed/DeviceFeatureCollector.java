package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The device-wide features of the app-behavior classifier: release, settings, profile, storage, memory. */
public final class DeviceFeatureCollector {
    public static final Logger logger = Logger.forName("DeviceFeatureCollector");

    private final AppOpsAggregateFeature aggregateFeature;
    private final NetworkStatsProvider networkStats;
    private final PackageDetailsProvider packageDetails;
    private final SystemDetailsProvider systemDetails;
    private final TelecomDetailsProvider telecomDetails;
    private final SettingsDetailsProvider settingsDetails;
    private final ProfileDetailsProvider profileDetails;
    private final BatteryDetailsFeature batteryDetails;
    private final StorageDetailsProvider storageDetails;
    private final RuntimeDetailsProvider runtimeDetails;
    private final WorkerSettings workerSettings;
    private final ModelVerdictReporter reporter;

    public DeviceFeatureCollector(AppOpsAggregateFeature aggregateFeature, NetworkStatsProvider networkStats, PackageDetailsProvider packageDetails, SystemDetailsProvider systemDetails, TelecomDetailsProvider telecomDetails, SettingsDetailsProvider settingsDetails, ProfileDetailsProvider profileDetails, BatteryDetailsFeature batteryDetails, StorageDetailsProvider storageDetails, RuntimeDetailsProvider runtimeDetails, WorkerSettings workerSettings, ModelVerdictReporter reporter) {
        this.aggregateFeature = aggregateFeature;
        this.networkStats = networkStats;
        this.packageDetails = packageDetails;
        this.systemDetails = systemDetails;
        this.telecomDetails = telecomDetails;
        this.settingsDetails = settingsDetails;
        this.profileDetails = profileDetails;
        this.batteryDetails = batteryDetails;
        this.storageDetails = storageDetails;
        this.runtimeDetails = runtimeDetails;
        this.workerSettings = workerSettings;
        this.reporter = reporter;
    }

    public Map collect() {
        Map features = new LinkedHashMap();
        features.put("sdk", (float) systemDetails.sdkInt());
        features.put("debuggable_build", systemDetails.isDebuggableBuild() ? 1f : 0f);
        features.put("developer_options", settingsDetails.developerOptionsEnabled() ? 1f : 0f);
        features.put("adb", settingsDetails.adbEnabled() ? 1f : 0f);
        features.put("profiles", (float) profileDetails.profileCount());
        long total = storageDetails.totalBytes();
        features.put("free_storage", total > 0 ? storageDetails.freeBytes() / (float) total : 0f);
        features.put("low_memory", runtimeDetails.isLowMemory() ? 1f : 0f);
        return features;
    }
}
