/*
 * Shared logging keys: volatile FlagKey fields built from dotted names under the root "SP", one
 * per area such as packs, downloads or the service, plus a plain string tag for WorkManager Data
 * errors.
 */
package unnamed;

public final class LogTags {
    public static volatile FlagKey rootTag = FlagKey.of("SP");
    public static volatile FlagKey xpTag = FlagKey.of("SP.XP");
    public static volatile FlagKey fpTag = FlagKey.of("SP.FP");
    private static volatile FlagKey modelTag = FlagKey.of("SP.Model");
    private static volatile FlagKey pirTag = FlagKey.of("SP.PIR");
    private static volatile FlagKey testTag = FlagKey.of("SP.Test");
    public static volatile FlagKey serviceTag = FlagKey.of("SP.Service");
    public static volatile FlagKey PACKS = FlagKey.of("SP.Packs");
    public static volatile FlagKey DOWNLOADS = FlagKey.of("SP.Downloads");
    // Tag of the WorkManager Data errors logged through android.util.Log.
    public static final String TAG = "WM-Data";
}
