/*
 * Single-method interface for objects that expose a string label.
 */
package unnamed;

public interface Labeled {
    String getLabel();
}
