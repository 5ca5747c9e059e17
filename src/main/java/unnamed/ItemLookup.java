/*
 * Maps an item name to a ComponentStore; the MapItemLookup version may return null.
 */
package unnamed;

public interface ItemLookup {
    ComponentStore find(String itemName);
}
