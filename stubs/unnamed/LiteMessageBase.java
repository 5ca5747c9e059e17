// Stand-in for protobuf-lite's AbstractMessageLite: the base of ezo, with the helper that adds values to a repeated field.
package unnamed;

import java.util.List;

public abstract class LiteMessageBase {
    protected LiteMessageBase() {
    }

    /** Adds every value to the list (a null value throws, as a repeated field holds no null). */
    public static void addAll(Iterable values, List list) {
        for (Object value : values) {
            if (value == null) {
                // Values added before a null stay in the list; protobuf's addAll removes them
                // before throwing.
                throw new NullPointerException("Element at index " + list.size() + " is null.");
            }
            list.add(value);
        }
    }
}
