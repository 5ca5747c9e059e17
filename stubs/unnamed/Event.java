// Stand-in for the state-change event of the library class R8 merged into RoomFactory
// (onStateChange takes one); it declares no members.
package unnamed;

public class Event {
}
