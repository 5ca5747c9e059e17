// Stand-in for WorkManager's Data: an immutable map of typed values handed to and returned by workers.
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class KeyValueData {
    public static final KeyValueData EMPTY = new KeyValueData(new LinkedHashMap<>());

    /** Values by key; arrays are stored boxed (Byte[], Integer[], ...). */
    public final Map values;

    public KeyValueData(Map values) {
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    /** Data holding the map's values (Data.Builder.putAll + build). */
    public static KeyValueData fromMap(Map map) {
        Map converted = new LinkedHashMap();
        for (Object entry : map.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            putConverted((String) e.getKey(), e.getValue(), converted);
        }
        return new KeyValueData(converted);
    }

    /**
     * Puts a value Data can hold: null, a boolean, byte, int, long, float, double or String, or an
     * array of them; primitive arrays are stored boxed. Any other value throws.
     */
    public static void putConverted(String key, Object value, Map map) {
        Object converted = value;
        if (value instanceof boolean[]) {
            boolean[] a = (boolean[]) value;
            Boolean[] b = new Boolean[a.length];
            for (int i = 0; i < a.length; i++) {
                b[i] = a[i];
            }
            converted = b;
        } else if (value instanceof byte[]) {
            byte[] a = (byte[]) value;
            Byte[] b = new Byte[a.length];
            for (int i = 0; i < a.length; i++) {
                b[i] = a[i];
            }
            converted = b;
        } else if (value instanceof int[]) {
            converted = Arrays.stream((int[]) value).boxed().toArray(Integer[]::new);
        } else if (value instanceof long[]) {
            converted = Arrays.stream((long[]) value).boxed().toArray(Long[]::new);
        } else if (value instanceof float[]) {
            float[] a = (float[]) value;
            Float[] b = new Float[a.length];
            for (int i = 0; i < a.length; i++) {
                b[i] = a[i];
            }
            converted = b;
        } else if (value instanceof double[]) {
            converted = Arrays.stream((double[]) value).boxed().toArray(Double[]::new);
        } else if (value != null && !(value instanceof Boolean || value instanceof Byte || value instanceof Integer
                || value instanceof Long || value instanceof Float || value instanceof Double
                || value instanceof String || value instanceof Boolean[] || value instanceof Byte[]
                || value instanceof Integer[] || value instanceof Long[] || value instanceof Float[]
                || value instanceof Double[] || value instanceof String[])) {
            throw new IllegalArgumentException("Key " + key + " has invalid type " + value.getClass());
        }
        map.put(key, converted);
    }

    public Map<String, Object> getKeyValueMap() {
        return values;
    }

    public boolean hasKey(String key) {
        return values.containsKey(key);
    }

    public String getString(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : null;
    }

    public Integer getInt(String key) {
        Object value = values.get(key);
        return value instanceof Integer ? (Integer) value : null;
    }

    public int getInt(String key, int defaultValue) {
        Integer value = getInt(key);
        return value == null ? defaultValue : value;
    }

    public Long getLong(String key) {
        Object value = values.get(key);
        return value instanceof Long ? (Long) value : null;
    }

    public long getLong(String key, long defaultValue) {
        Long value = getLong(key);
        return value == null ? defaultValue : value;
    }

    public Boolean getBoolean(String key) {
        Object value = values.get(key);
        return value instanceof Boolean ? (Boolean) value : null;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        Boolean value = getBoolean(key);
        return value == null ? defaultValue : value;
    }

    public byte[] getByteArray(String key) {
        Object value = values.get(key);
        if (value instanceof byte[]) {
            return ((byte[]) value).clone();
        }
        if (!(value instanceof Byte[])) {
            return null;
        }
        Byte[] boxed = (Byte[]) value;
        byte[] bytes = new byte[boxed.length];
        for (int i = 0; i < boxed.length; i++) {
            bytes[i] = boxed[i] == null ? 0 : boxed[i];
        }
        return bytes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyValueData)) {
            return false;
        }
        Map otherValues = ((KeyValueData) other).values;
        if (!values.keySet().equals(otherValues.keySet())) {
            return false;
        }
        for (Object key : values.keySet()) {
            if (!Arrays.deepEquals(new Object[] {values.get(key)}, new Object[] {otherValues.get(key)})) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        for (Object entry : values.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            hash += e.getKey().hashCode() ^ Arrays.deepHashCode(new Object[] {e.getValue()});
        }
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Data {");
        for (Object entry : values.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            Object value = e.getValue();
            sb.append(e.getKey()).append(" : ")
                    .append(value instanceof Object[] ? Arrays.toString((Object[]) value) : value)
                    .append(", ");
        }
        return sb.append("}").toString();
    }
}
