/*
 * Wraps one WorkerMap so that it compares and hashes by that map alone: equals delegates to
 * CollectionUtils2.equal on payload, and hashCode delegates to payload.hashCode.
 */
package unnamed;

public final class WrappedValue extends KeyEncoder {
    public final WorkerMap payload;

    public WrappedValue(WorkerMap payload) {
        super(null);
        this.payload = payload;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WrappedValue)) {
            return false;
        }
        WrappedValue value = (WrappedValue) obj;
        if (CollectionUtils2.equal(payload, value.payload)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return payload.hashCode();
    }
}
