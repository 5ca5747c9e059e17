// Stand-in for Room's TableInfo.Column: one column as the entity declares it or as the database
// holds it (createdFrom 1 = entity, 2 = database).
package unnamed;

import java.util.Locale;
import java.util.Objects;

public final class TableColumnInfo {
    public final String name;
    public final String type;
    public final boolean notNull;
    public final int primaryKeyPosition;
    public final String defaultValue;
    public final int createdFrom;
    public final int affinity;

    public TableColumnInfo(String name, String type, boolean notNull, int primaryKeyPosition,
            String defaultValue, int createdFrom) {
        this.name = name;
        this.type = type;
        this.notNull = notNull;
        this.primaryKeyPosition = primaryKeyPosition;
        this.defaultValue = defaultValue;
        this.createdFrom = createdFrom;
        this.affinity = affinityOf(type);
    }

    // SQLite's column-affinity rules: 3 INTEGER, 2 TEXT, 5 BLOB, 4 REAL, 1 NUMERIC.
    static int affinityOf(String type) {
        if (type == null) {
            return 5;
        }
        String upper = type.toUpperCase(Locale.ROOT);
        if (upper.contains("INT")) {
            return 3;
        }
        if (upper.contains("CHAR") || upper.contains("CLOB") || upper.contains("TEXT")) {
            return 2;
        }
        if (upper.contains("BLOB")) {
            return 5;
        }
        if (upper.contains("REAL") || upper.contains("FLOA") || upper.contains("DOUB")) {
            return 4;
        }
        return 1;
    }

    private static String strip(String value) {
        String v = value.trim();
        while (v.length() >= 2 && v.startsWith("(") && v.endsWith(")")) {
            v = v.substring(1, v.length() - 1).trim();
        }
        return v;
    }

    /**
     * This strips every outer parenthesis pair from both values and trims; Room strips one
     * balanced pair from the expected value only. Here "(1)+(2)" becomes "1)+(2", where Room's
     * balance check keeps it whole.
     */
    private static boolean defaultEquals(String expected, String found) {
        return found != null && strip(expected).equals(strip(found));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TableColumnInfo)) {
            return false;
        }
        TableColumnInfo other = (TableColumnInfo) o;
        if (!name.equals(other.name) || notNull != other.notNull
                || (primaryKeyPosition > 0) != (other.primaryKeyPosition > 0)
                || primaryKeyPosition != other.primaryKeyPosition || affinity != other.affinity) {
            return false;
        }
        if (createdFrom == 1 && other.createdFrom == 2 && defaultValue != null) {
            return defaultEquals(defaultValue, other.defaultValue);
        }
        if (createdFrom == 2 && other.createdFrom == 1 && other.defaultValue != null) {
            return defaultEquals(other.defaultValue, defaultValue);
        }
        if (createdFrom == other.createdFrom && defaultValue != null) {
            return defaultEquals(defaultValue, other.defaultValue);
        }
        return createdFrom != other.createdFrom || other.defaultValue == null;
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, affinity, notNull, primaryKeyPosition);
    }

    @Override
    public String toString() {
        return "Column{name='" + name + "', type='" + type + "', affinity='" + affinity
                + "', notNull=" + notNull + ", primaryKeyPosition=" + primaryKeyPosition
                + ", defaultValue='" + defaultValue + "'}";
    }
}
