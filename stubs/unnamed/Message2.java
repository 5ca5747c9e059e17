// Stand-in for protobuf-lite's GeneratedMessageLite under the name Message2: everything is in ezo.
package unnamed;

public abstract class Message2 extends ezo {
    protected Message2() {
    }
}
