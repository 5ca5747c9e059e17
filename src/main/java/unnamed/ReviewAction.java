/*
 * Six ReviewAction constants, from NONE at ordinal 0 to DELETE at ordinal 5.
 */
package unnamed;

public enum ReviewAction {
    NONE,
    WARN,
    HIDE,
    UNKNOWN,
    NOT_AVAILABLE,
    DELETE;

    static {
        CollectionUtils2.touch(values());
    }
}
