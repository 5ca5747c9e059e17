package unnamed;

import android.content.Context;
import android.os.Build;

/** Device facts for the device feature collector: release, security patch, and whether debuggable. */
public final class SystemDetailsProvider {
    private final Context context;

    public SystemDetailsProvider(Context context) {
        this.context = context;
    }

    public int sdkInt() {
        return Build.VERSION.SDK_INT;
    }

    public String securityPatch() {
        return Build.VERSION.SECURITY_PATCH;
    }

    public boolean isDebuggableBuild() {
        return "eng".equals(Build.TYPE) || "userdebug".equals(Build.TYPE);
    }
}
