package unnamed;

/**
 * The content-protection flags, read from the app's DeviceConfig namespace on every call: how long
 * connecting may wait for the allowlist, whether a connect hands package changes to the work
 * service, and how many capture events the handler keeps.
 */
public final class ProtectionSettings {
    private final AppOpHistory flagStore;

    public ProtectionSettings(AppOpHistory flagStore) {
        this.flagStore = flagStore;
    }

    /**
     * Milliseconds the allowlist fetch may take on connect: below 0 the allowlist is left empty, 0
     * waits as long as the fetch takes.
     */
    public int allowlistTimeout() {
        return flagStore.getInt("content_protection_allowlist_timeout_millis", 2000);
    }

    /** Whether the content-protection service hands package changes to the work service. */
    public boolean shouldHandlePackagesChanged() {
        return flagStore.getBoolean("content_protection_handle_packages_changed", false);
    }

    /** Whether every connect of the service starts a scan of the changed packages. */
    public boolean shouldRescanPackagesOnConnect() {
        return flagStore.getBoolean("content_protection_rescan_packages_on_connect", false);
    }

    /** How many of the latest capture events the capture handler keeps. */
    public int maxBufferedEvents() {
        return flagStore.getInt("content_protection_max_buffered_events", 150);
    }
}
