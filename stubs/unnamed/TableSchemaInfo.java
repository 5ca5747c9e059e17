// Stand-in for Room's TableInfo: a table's columns, foreign keys and indices.
package unnamed;

import java.util.Map;
import java.util.Set;

public final class TableSchemaInfo {
    public final String name;
    public final Map columns;
    public final Set foreignKeys;
    public final Set indices;

    public TableSchemaInfo(String name, Map columns, Set foreignKeys, Set indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + columns + ", foreignKeys=" + foreignKeys
                + ", indices=" + indices + "}";
    }
}
