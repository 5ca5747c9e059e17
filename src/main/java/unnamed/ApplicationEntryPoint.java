package unnamed;

/**
 * The application's own injector. The app component has nothing to inject through it: the
 * application's fields are filled in InjectedApplication.onCreate.
 */
public interface ApplicationEntryPoint {
    /**
     * Calling this injects nothing; the fields stay unset until onCreate fills them.
     */
    void initialize();
}
