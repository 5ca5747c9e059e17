// Stand-in for Hilt's GeneratedComponent marker (R8 name fds): carried by every component class.
package unnamed;

public interface fds {}
