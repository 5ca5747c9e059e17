/*
 * Read-only view over a WorkerMap of named values: lookups go straight to the map, getString casts
 * and logs a warning on the root log tag when the type does not match, and equals and hashCode
 * follow the map's contents. EMPTY is built once from a fresh PropertyBagBuilder.
 */
package unnamed;

import java.util.Set;

public final class PropertyBag {
    public static final PropertyBag EMPTY = new PropertyBagBuilder().build();
    public final WorkerMap map;

    /**
     * throw null raises NullPointerException, so this no-argument constructor can never produce an
     * instance.
     */
    public PropertyBag() {
        throw null;
    }

    public static void logTypeMismatch(String key, String typeName, ClassCastException e) {
        LogTags.rootTag.atWarning()
                .withCause(e)
                .atLine(308)
                .log("Failed to find a property for name %s with type %s, returning default value", key, typeName);
    }

    public PropertyBag(WorkerMap map) {
        this.map = map;
    }

    public final Object get(String key) {
        return this.map.get(key);
    }

    public final Set keys() {
        return this.map.keySet();
    }

    /** The keys, as MiscUtils.writeJsonMap reads them. */
    public final KeyCollection getKeys() {
        // Each iteration of the returned collection starts a fresh iterator over the current key
        // set.
        return () -> keys().iterator();
    }

    public final Object getValue(String key) {
        return get(key);
    }

    public final String getString(String key) {
        Object value = this.map.get(key);
        // An absent key and a stored null both give null, without a warning.
        if (value == null) {
            return null;
        }
        try {
            // A value of another type, e.g. an Integer, fails the cast, is logged with its key and
            // "String", and yields null instead of throwing.
            return (String) value;
        } catch (ClassCastException e) {
            logTypeMismatch(key, "String", e);
            return null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof PropertyBag)) {
            return false;
        }
        return ListenableFutures.equalMaps(this.map, ((PropertyBag) other).map);
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "PropertyBag{map=" + this.map + "}";
    }
}
