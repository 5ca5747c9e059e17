package unnamed

/**
 * What the app-behavior model reads about one package and the device it runs on, gathered by
 * SnapshotCollector.scan from the package record and the ten feature sources.
 */
class AppPayload(
    @JvmField val packageName: String,
    @JvmField val versionName: String?,
    @JvmField val longVersionCode: Long,
    @JvmField val firstInstallTime: Long,
    @JvmField val lastUpdateTime: Long,
    @JvmField val splitApks: List<SplitApkPayload>,
    @JvmField val appLabel: String,
    @JvmField val installerName: String?,
    @JvmField val activityCount: Int,
    @JvmField val serviceCount: Int,
    @JvmField val receiverCount: Int,
    @JvmField val rxBytesWifi: Long,
    @JvmField val txBytesWifi: Long,
    @JvmField val rxBytesMobile: Long,
    @JvmField val txBytesMobile: Long,
    @JvmField val appOps: List<AppOpPayload>,
    @JvmField val accessibilityEnabled: Boolean,
    @JvmField val accessibilityServices: List<AccessibilityServiceSnapshot>,
    @JvmField val displays: List<DisplayPayload>,
    @JvmField val audioAllowedCapturePolicy: Int,
    @JvmField val audioMode: Int,
    @JvmField val microphoneMuted: Boolean,
    @JvmField val microphones: List<MicrophonePayload>,
    @JvmField val charging: Boolean,
    @JvmField val defaultNetworkActive: Boolean,
    @JvmField val userProfiles: List<UserProfilePayload>,
    @JvmField val launcherActivities: List<LauncherActivityPayload>,
    @JvmField val defaultDialerPackage: String,
) {
    /**
     * On the companion, so every payload shares one list instead of building one per package.
     */
    companion object {
        /** The first feature of every input: the version of this payload's layout. */
        @JvmField val defaultSplitVersions: List<Double> = listOf(1.0)
    }
}

/** One split APK of the package: its name and revision code. */
class SplitApkPayload(@JvmField val name: String?, @JvmField val revisionCode: Int)

/** One display of the device: its flags, state and name. */
class DisplayPayload(@JvmField val flags: Int, @JvmField val state: Int, @JvmField val name: String?)

/** One input audio device (microphone): its type. */
class MicrophonePayload(@JvmField val type: Int)

/** One launcher activity of the package: its component's class name. */
class LauncherActivityPayload(@JvmField val name: String?)

/** The user feature: the user's profiles and the package's launcher activities. */
class UserDetails(@JvmField val profiles: List<UserProfilePayload>, @JvmField val launcherActivities: List<LauncherActivityPayload>)
