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

    /**
     * Data holding the map's values (Data.Builder.putAll + build), through the app's own copy of
     * Data's code in DataHelpers: values converted, then checked by serializing.
     */
    public static KeyValueData fromMap(Map map) {
        Map converted = new LinkedHashMap();
        DataHelpers.putAllConverted(map, converted);
        return DataHelpers.fromMap(converted);
    }

    /** Puts a value Data can hold (DataHelpers.putConverted); any other value throws. */
    public static void putConverted(String key, Object value, Map map) {
        DataHelpers.putConverted(key, value, map);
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
