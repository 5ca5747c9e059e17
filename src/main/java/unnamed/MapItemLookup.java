/*
 * find returns the fallback's ComponentStore only when the Options stored for the name are
 * enabled, and null otherwise. A missing name uses DEFAULT_OPTIONS, whose mask 127 includes bit 4,
 * so enabled is true and the fallback store is returned.
 */
package unnamed;

import java.util.Optional;

import java.util.Map;

public final class MapItemLookup implements ItemLookup {
    private final Optional fallback;
    private final Map itemsByKey;

    public MapItemLookup(Map itemsByKey, Optional optional) {
        fallback = optional;
        this.itemsByKey = itemsByKey;
    }

    @Override
    public final ComponentStore find(String itemName) {
        Options options = (Options) itemsByKey.get(itemName);
        if (options == null) {
            options = Options.DEFAULT_OPTIONS;
        }
        ComponentStore store = (ComponentStore) OptionalUtils.unwrap(fallback);
        if (true != options.enabled) {
            return null;
        }
        return store;
    }
}
