// Stand-in for protobuf-lite's MessageLiteOrBuilder (R8 name far): the interface every message implements.
package unnamed;

public interface far {
    boolean isInitialized();
}
