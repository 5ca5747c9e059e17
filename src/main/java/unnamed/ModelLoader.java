package unnamed;

import java.util.Map;

public final class ModelLoader implements fdy {
    /**
     * Wraps the result of WorkerMap.fromMap on the given map.
     */
    public static ConfigValue fromMap(Map inputMap) {
        return new ConfigValue(WorkerMap.fromMap(inputMap));
    }

    @Override
    public final Object a() {
        // Always throws NullPointerException.
        throw null;
    }

}
