/*
 * Static checks of whether the given Context holds permissions tied to foreground services,
 * treating a permission as held when qo.a returns 0 for it.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ForegroundServicePermissions {
    public static final int FLAGS_NONE;
    private static final List foregroundPermissions;

    static {
        FLAGS_NONE = 0;
        foregroundPermissions = fwx.h(new String[]{"android.permission.FOREGROUND_SERVICE", "android.permission.START_FOREGROUND_SERVICES_FROM_BACKGROUND", "android.permission.SUBSTITUTE_NOTIFICATION_APP_NAME"});
    }

    public static final boolean hasForegroundServicePermissions(Context context) {
        Iterable iterable = foregroundPermissions;
        // An empty collection skips the loop and yields true; otherwise the first permission for
        // which qo.a is non-zero returns false, so all three must pass.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                if (qo.a(context, (String) it.next()) != 0) {
                    return false;
                }
            }
        }
        return true;
    }

    public static final boolean hasSystemExemptedPermission(Context context) {
        // Below API level 34 the answer is false without calling qo.a.
        if (Build.VERSION.SDK_INT >= 34) {
            return qo.a(context, "android.permission.FOREGROUND_SERVICE_SYSTEM_EXEMPTED") == 0;
        }
        return false;
    }
}
