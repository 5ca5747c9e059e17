// Stand-in for Room's TableInfo.read: reads a table's columns, foreign keys and created indices
// through PRAGMA statements.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TableInfoReader {
    private TableInfoReader() {}

    /** The same R8-merged class is also GeneratedMessageLite.Builder's static build(builder). */
    @SuppressWarnings("unchecked")
    public static <T> T build(ProtoBuilder builder) {
        return (T) builder.build();
    }

    public static TableSchemaInfo read(SQLiteConnection db, String table) {
        Map<String, TableColumnInfo> columns = new HashMap<>();
        SQLiteStatement statement = db.prepare("PRAGMA table_info(`" + table + "`)");
        try {
            int name = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
            int type = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
            int notNull = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "notnull");
            int pk = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pk");
            int dflt = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dflt_value");
            while (statement.step()) {
                String columnName = statement.getText(name);
                columns.put(columnName, new TableColumnInfo(columnName, statement.getText(type),
                        statement.getLong(notNull) != 0, (int) statement.getLong(pk),
                        statement.isNull(dflt) ? null : statement.getText(dflt), 2));
            }
        } finally {
            statement.close();
        }
        Set<String> foreignKeys = new HashSet<>();
        statement = db.prepare("PRAGMA foreign_key_list(`" + table + "`)");
        try {
            while (statement.step()) {
                StringBuilder key = new StringBuilder();
                for (int i = 0; i < statement.getColumnCount(); i++) {
                    key.append(statement.getColumnName(i)).append('=').append(statement.getText(i)).append(';');
                }
                foreignKeys.add(key.toString());
            }
        } finally {
            statement.close();
        }
        List<String> indexNames = new ArrayList<>();
        List<Boolean> uniques = new ArrayList<>();
        statement = db.prepare("PRAGMA index_list(`" + table + "`)");
        try {
            int name = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
            int origin = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "origin");
            int unique = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "unique");
            while (statement.step()) {
                if ("c".equals(statement.getText(origin))) {
                    indexNames.add(statement.getText(name));
                    uniques.add(statement.getLong(unique) == 1);
                }
            }
        } finally {
            statement.close();
        }
        Set<TableIndexInfo> indices = new HashSet<>();
        for (int i = 0; i < indexNames.size(); i++) {
            Map<Integer, String> byPosition = new java.util.TreeMap<>();
            Map<Integer, String> orderByPosition = new java.util.TreeMap<>();
            statement = db.prepare("PRAGMA index_xinfo(`" + indexNames.get(i) + "`)");
            try {
                int seqno = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "seqno");
                int cid = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cid");
                int name = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                int desc = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "desc");
                while (statement.step()) {
                    if (statement.getLong(cid) < 0) {
                        continue;
                    }
                    int position = (int) statement.getLong(seqno);
                    byPosition.put(position, statement.getText(name));
                    orderByPosition.put(position, statement.getLong(desc) > 0 ? "DESC" : "ASC");
                }
            } finally {
                statement.close();
            }
            indices.add(new TableIndexInfo(indexNames.get(i), uniques.get(i),
                    new ArrayList<>(byPosition.values()), new ArrayList<>(orderByPosition.values())));
        }
        return new TableSchemaInfo(table, columns, foreignKeys, indices);
    }
    /** R8's int-for-enum helper merged under this name (used by AltEnumVerifier): an enum number to its 1-based index, 0 for an unknown (negative) number, as HashUtils.lookup does. */
    public static int lookup(int number) {
        return number >= 0 ? number + 1 : 0;
    }
}
