package unnamed;

/**
 * The UNCAUGHT_EXCEPTION_HANDLER hook: installs a default handler that logs the crash, stamps it
 * with the clock of the store, and hands it on to the handler that was installed before.
 */
public final class CrashHandler implements StartupHook, Thread.UncaughtExceptionHandler {
    private final CallbackKey enabled;
    private final ModelStore clock;
    private Thread.UncaughtExceptionHandler previous;
    public volatile long lastCrashMillis;

    public CrashHandler(CallbackKey enabled, ModelStore clock) {
        this.enabled = enabled;
        this.clock = clock;
    }

    @Override
    public void run() {
        // When disabled, the existing default handler stays in place.
        if (!CallbackFactory.isEnabled(enabled)) {
            return;
        }
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // A second run must not install again: previous would become this, and the handler would
        // call itself without end.
        if (current == this) {
            return;
        }
        previous = current;
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    public boolean isInstalled() {
        return Thread.getDefaultUncaughtExceptionHandler() == this;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        lastCrashMillis = clock.currentTimeMillis();
        android.util.Log.e("CrashHandler", "Uncaught exception in " + thread.getName(), throwable);
        // With no earlier handler, the crash is only logged and stamped.
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
