// Stand-in for the app's Java-callable runBlocking helpers over kotlinx.coroutines.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class CoroutineRunner {
    private CoroutineRunner() {}

    /** Runs the suspend lambda to completion on the calling thread. */
    public static Object run(Function2 block) {
        return Coroutines.runBlocking(block);
    }

    public static Object runBlocking(CoroutineContext context, Function2 block) {
        return Coroutines.runBlocking(context, block);
    }
}
