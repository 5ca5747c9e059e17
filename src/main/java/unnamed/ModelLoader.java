package unnamed;

import java.util.Map;

public final class ModelLoader implements fdy {
    /**
     * Wraps the result of dpl.f on the given map.
     */
    public static ConfigValue fromMap(Map inputMap) {
        return new ConfigValue(dpl.f(inputMap));
    }

    @Override
    public final Object a() {
        // Always throws NullPointerException.
        throw null;
    }

}
