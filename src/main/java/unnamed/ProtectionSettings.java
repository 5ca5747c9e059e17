package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The content-protection flags, read from the app's DeviceConfig namespace on every call: how long
 * connecting may wait for the allowlist, which packages it holds, and whether a connect hands
 * package changes to the work service.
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
        // 2000 is the fallback the store is given for this flag.
        return flagStore.getInt("content_protection_allowlist_timeout_millis", 2000);
    }

    /** Whether the content-protection service hands package changes to the work service. */
    public boolean shouldHandlePackagesChanged() {
        // Both package-change switches default to false, so they stay off until set.
        return flagStore.getBoolean("content_protection_handle_packages_changed", false);
    }

    /** Whether every connect of the service starts a scan of the changed packages. */
    public boolean shouldRescanPackagesOnConnect() {
        return flagStore.getBoolean("content_protection_rescan_packages_on_connect", false);
    }

    /**
     * The packages whose content-capture events the service takes, from a comma-separated flag
     * split as DeviceFlags splits its package allowlist: entries are trimmed and blank ones dropped.
     */
    public List<String> allowlist() {
        String csv = flagStore.getString("content_protection_allowlist");
        // A missing flag counts as empty and yields an empty list.
        if (csv == null) {
            csv = "";
        }
        ArrayList<String> packages = new ArrayList<>();
        // Example: " com.a, ,com.b " gives [com.a, com.b]; duplicates are kept.
        for (String element : StringUtil.split(csv, new String[] {","}, 0, 6)) {
            String name = StringUtil.trim(element).toString();
            if (!name.isEmpty()) {
                packages.add(name);
            }
        }
        return packages;
    }
}
