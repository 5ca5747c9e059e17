package unnamed;

import kotlin.jvm.functions.Function1;

public interface WorkHandler {
    ExecutorOptions getOptions();

    /**
     * The coroutines in this package pass a WorkResult to this gbb, both on success and after a
     * caught exception.
     */
    void handle(WorkHandlerInput workHandlerInput, Function1 eventFilter);
}
