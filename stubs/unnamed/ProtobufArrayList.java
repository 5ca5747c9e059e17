// Stand-in for protobuf-lite's ProtobufArrayList: the one list behind every repeated field; writes throw once it is made read-only.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Read-only lists still take removeAll, retainAll and indexed addAll here. Protobuf's lists throw.
 */
public class ProtobufArrayList<E> extends ArrayList<E> implements MessageList<E> {
    private boolean modifiable = true;

    @Override
    public final boolean isModifiable() {
        return modifiable;
    }

    @Override
    public final void makeImmutable() {
        modifiable = false;
    }

    final void ensureIsMutable() {
        if (!modifiable) {
            throw new UnsupportedOperationException("The list of a built message cannot change");
        }
    }

    @Override
    public boolean add(E element) {
        ensureIsMutable();
        return super.add(element);
    }

    @Override
    public void add(int index, E element) {
        ensureIsMutable();
        super.add(index, element);
    }

    @Override
    public boolean addAll(Collection<? extends E> elements) {
        ensureIsMutable();
        return super.addAll(elements);
    }

    @Override
    public E set(int index, E element) {
        ensureIsMutable();
        return super.set(index, element);
    }

    @Override
    public E remove(int index) {
        ensureIsMutable();
        return super.remove(index);
    }

    @Override
    public boolean remove(Object element) {
        ensureIsMutable();
        return super.remove(element);
    }

    @Override
    public void clear() {
        ensureIsMutable();
        super.clear();
    }
}
