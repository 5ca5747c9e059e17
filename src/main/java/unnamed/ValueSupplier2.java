/*
 * Supplies an untyped value through a single get method.
 */
package unnamed;

public interface ValueSupplier2 {
    public Object get();
}
