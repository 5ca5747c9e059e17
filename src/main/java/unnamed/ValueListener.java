/*
 * Callback that passes an int value to a given listener object.
 */
package unnamed;

public interface ValueListener {
    void dispatch(Object listener, int value);
}
