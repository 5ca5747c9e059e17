/*
 * Casts its input to EmptyMessageB, throwing ClassCastException for anything else, and always
 * returns null.
 */
package unnamed;

public final class KeyLogMapper implements dka {
    @Override
    public final Object a(Object x) {
        EmptyMessageB iterator = (EmptyMessageB)x;
        drq logger = BinaryTransparencyConfig.logger;
        return null;
    }
}
