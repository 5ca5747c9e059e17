/*
 * Immutable value holding two maps, string inputs and parcelable array lists, with value equality;
 * its constructors fill missing maps with empty ones.
 */
package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class WorkInput {
    public final Map parcelableArrayLists;
    public final Map strings;

    public WorkInput() {
        this(null, 3);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkInput)) {
            return false;
        }
        WorkInput workInput = (WorkInput) obj;
        // The string maps are compared before the parcelable lists, each through fwx.ar.
        if (!fwx.ar(this.strings, workInput.strings) || !fwx.ar(this.parcelableArrayLists, workInput.parcelableArrayLists)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (this.strings.hashCode() * 31) + this.parcelableArrayLists.hashCode();
    }

    @Override
    public final String toString() {
        return "WorkInput(strings=" + this.strings + ", parcelableArrayLists=" + this.parcelableArrayLists + ")";
    }

    public WorkInput(Map map, Map map2) {
        this.strings = map;
        this.parcelableArrayLists = map2;
    }

    /**
     * Bit 1 of i replaces the first map with an empty one, and the second map is always empty:
     * i=3, from the no-argument constructor, ignores map, while i=2, from the one-map constructor,
     * keeps it.
     */
    public WorkInput(Map map, int i) {
        this((i & 1) != 0 ? MapsKt.emptyMap() : map, MapsKt.emptyMap());
    }

    /** String inputs only; parcelableArrayLists stays empty. */
    public WorkInput(Map map) {
        this(map, 2);
    }

    /** The string inputs, under the name the work handlers read them by. */
    public Map<String, String> getValues() {
        return strings;
    }
}
