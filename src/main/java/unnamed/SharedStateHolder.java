/*
 * Holds one static MiscUtils; warmUp reads it through a synchronized getter, and calling warmUp
 * forces the class to load and create both static fields.
 */
package unnamed;

import java.util.HashSet;

public final class SharedStateHolder {
    private static final MiscUtils state = new MiscUtils();
    private static final SharedStateHolder instance = new SharedStateHolder();

    public SharedStateHolder() {
        new HashSet<>();
    }

    public static void warmUp() {
        instance.getState();
    }

    private final synchronized MiscUtils getState() {
        return state;
    }
}
