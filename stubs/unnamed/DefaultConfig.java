// Stand-in for the configuration object of the library class R8 merged into RoomFactory (its
// constructor argument); nothing in the app reads it.
package unnamed;

public class DefaultConfig {
}
