// Stand-in for the callback type of the library class R8 merged into RoomFactory
// (onConfigure/onEvent take one); it declares no members.
package unnamed;

public interface Callback {
}
