/*
 * Wraps one string that may be null; equality, hash and toString all treat null as a distinct
 * value, and toString prints it as empty.
 */
package unnamed;

public final class PackTag {
    public final String value;

    /**
     * Always throws a NullPointerException, so instances come only from the string constructor.
     */
    public PackTag() {
        throw null;
    }

    public PackTag(String value) {
        this.value = value;
    }

    @Override public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof PackTag) {
            PackTag p = (PackTag) o;
            if (this.value == null) {
                return p.value == null;
            }

            return this.value.equals(p.value);
        }

        return false;
    }

    @Override public int hashCode() {
        if (this.value == null) {
            // A null value hashes to the constant alone.
            return 1000003;
        }

        return this.value.hashCode() ^ 1000003;
    }

    @Override public String toString() {
        return this.value == null ? "" : this.value;
    }
}
