/*
 * Checked exception carrying only a message, with no cause attached.
 */
package unnamed;

public final class PackException extends Exception {
    public PackException(String msg) {
        super(msg);
    }
}
