// Stand-in for the HTTP client's shared engine that ConnectionImpl is opened with; the platform
// connection needs nothing from it.
package unnamed;

public final class ConnectionStore {}
