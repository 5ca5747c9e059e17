package unnamed;

/** The device-personalization connection and the config source the client reads its flags from. */
public final class PersonalizationClient {
    public final ConnectionProvider connection;
    public final AppOpHistory config;

    /**
     * Both fields are set once and exposed as given, and nothing here checks them for null.
     */
    public PersonalizationClient(ConnectionProvider connection, AppOpHistory config) {
        this.connection = connection;
        this.config = config;
    }
}
