package unnamed;

/**
 * Holds a service registration and counts the flag changes it has seen; the personalization
 * service drops what it cached from the flags whenever the count moves.
 */
public final class RegistrationHolder {
    public final ServiceHandle handle;
    /**
     * Volatile, so readers see each increment without taking the holder's lock.
     */
    public volatile int generation;

    public RegistrationHolder(ServiceHandle handle) {
        this.handle = handle;
    }
}
