package unnamed;

/** One piece of app-wide set-up, run once from OdadApplication.onCreate. */
public interface StartupHook {
    /**
     * Runs inside Application.onCreate on the main thread; slow work delays start-up.
     */
    void run();
}
