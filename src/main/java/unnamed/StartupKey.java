package unnamed;

/**
 * Keys of the start-up hooks that LifecycleService holds. OdadApplication runs the hooks in the
 * declaration order of these keys: the start-up listeners (activity lifecycle callbacks) first,
 * then the uncaught-exception handler.
 */
public enum StartupKey {
    /**
     * Declaration order is run order; keep the listeners before the exception handler.
     */
    STARTUP_LISTENERS,
    UNCAUGHT_EXCEPTION_HANDLER
}
