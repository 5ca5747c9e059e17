// Stand-in for Room's TableInfo.Index: one index with its columns and their orders.
package unnamed;

import java.util.List;
import java.util.Objects;

public final class TableIndexInfo {
    public final String name;
    public final boolean unique;
    public final List<String> columns;
    public final List<String> orders;

    public TableIndexInfo(String name, boolean unique, List<String> columns, List<String> orders) {
        this.name = name;
        this.unique = unique;
        this.columns = columns;
        this.orders = orders;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TableIndexInfo)) {
            return false;
        }
        TableIndexInfo other = (TableIndexInfo) o;
        // Names must match exactly here; Room treats any two names starting with "index_" as
        // equal.
        return unique == other.unique && name.equals(other.name) && columns.equals(other.columns)
                && orders.equals(other.orders);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, unique, columns, orders);
    }

    @Override
    public String toString() {
        return "Index{name='" + name + "', unique=" + unique + ", columns=" + columns + ", orders=" + orders + "'}";
    }
}
