// Stand-in for protobuf-lite's GeneratedMessageLite: everything is in ezo (its R8 name); this name is a subclass.
package unnamed;

public abstract class GeneratedMessageLite extends Message2 {
    protected GeneratedMessageLite() {
    }
}
