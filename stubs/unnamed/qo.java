// Stand-in for AndroidX core's ContextCompat (R8 name qo): checkSelfPermission as the static a.
package unnamed;

import android.content.Context;
import android.os.Process;

public final class qo {
    private qo() {}

    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
