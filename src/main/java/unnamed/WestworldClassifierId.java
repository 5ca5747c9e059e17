/*
 * Identifies a classifier by an integer model id and a DateValue version, and can render both as
 * one '#'-separated key.
 */
package unnamed;

public final class WestworldClassifierId {

    public final int modelId;
    public final DateValue version;

    public WestworldClassifierId(int modelId, DateValue version) {
        this.modelId = modelId;
        this.version = version;
    }

    /**
     * Maps the name to an id through CollectionUtils.algorithmIdFromName before storing it.
     */
    public WestworldClassifierId(String name, DateValue version) {
        this(CollectionUtils.algorithmIdFromName(name), version);
    }

    public final String toKey() {
        // Passes modelId and version in that order with "#" as the separator.
        return CollectionUtils2.joinToString(CollectionUtils2.listOf(new Comparable[]{this.modelId, this.version}), "#", null, null, 0, null, null, 62);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WestworldClassifierId)) {
            return false;
        }
        WestworldClassifierId that = (WestworldClassifierId) other;
        if (this.modelId != that.modelId) {
            return false;
        }
        if (!CollectionUtils2.areEqual(this.version, that.version)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        DateValue version = this.version;
        // Uses version.value instead of version.hashCode; a null version adds 0, e.g. modelId 2
        // and value 10 give 72.
        if (version != null) {
            result = version.value;
        }
        return (this.modelId * 31) + result;
    }

    @Override
    public final String toString() {
        return "WestworldClassifierId(" +
                "modelId=" + this.modelId + ", " +
                "version=" + this.version + ")";
    }
}
