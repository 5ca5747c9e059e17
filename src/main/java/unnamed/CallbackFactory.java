package unnamed;

/**
 * Providers of the start-up hooks' switches. DEFAULT answers Boolean.TRUE: the hook it is given to
 * is enabled.
 */
public final class CallbackFactory implements CallbackKey {
    /**
     * Shared instance; its value is fixed at construction.
     */
    public static final CallbackKey DEFAULT = new CallbackFactory(true);

    private final boolean enabled;

    private CallbackFactory(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public Object get() {
        return Boolean.valueOf(enabled);
    }

    public static boolean isEnabled(CallbackKey key) {
        // A null key, or one that answers anything but Boolean.TRUE, counts as disabled.
        return key != null && Boolean.TRUE.equals(key.get());
    }
}
