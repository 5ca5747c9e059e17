// Stand-in for protobuf-lite's Internal.ProtobufList (R8 name ezw): a repeated field's list that a built message makes read-only.
package unnamed;

import java.util.List;

public interface ezw<E> extends List<E> {
    boolean isModifiable();

    void makeImmutable();

    default boolean isMutable() {
        return isModifiable();
    }
}
