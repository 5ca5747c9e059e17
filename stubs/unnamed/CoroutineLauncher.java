// Stand-in for the app's Java-callable coroutineScope helper over kotlinx.coroutines.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class CoroutineLauncher {
    private CoroutineLauncher() {}

    /** Runs the suspend lambda in a child scope of the caller; suspends like coroutineScope. */
    public static Object runCoroutine(Function2 block, Continuation continuation) {
        return Coroutines.coroutineScope(block, continuation);
    }
}
