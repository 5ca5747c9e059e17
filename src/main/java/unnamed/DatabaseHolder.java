package unnamed;

/**
 * A plain mutable holder, used in several roles: the retained holder of an activity's creation
 * extras (InjectableSettingsActivity), a cached value (AiaiExecutors), a cached database helper
 * (ParcelHelper), and a registry slot (DeviceConfigStore).
 */
public final class DatabaseHolder {
    /**
     * Only value is volatile; database and extras get no such visibility between threads.
     */
    public volatile Object value;
    public Object database;
    public Object extras;

    public DatabaseHolder() {
    }

    /**
     * Same as the no-argument form; the array only tells the overloads apart.
     */
    public DatabaseHolder(char[] unused) {
    }
}
