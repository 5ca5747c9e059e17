// Stand-in for Room's statement wrapper: one prepared statement over android.database.sqlite.
// Queries run as a cursor opened at the first step or column look-up; other statements run once
// at step().
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DbStatement implements SupportSQLiteStatement {
    private final SQLiteDatabase db;
    private final String sql;
    private final List<Object> args = new ArrayList<>();
    private Cursor cursor;
    private boolean executed;

    public DbStatement(SQLiteDatabase db, String sql) {
        this.db = db;
        this.sql = sql;
    }

    private boolean isQuery() {
        String head = sql.trim().toUpperCase(Locale.ROOT);
        return head.startsWith("SELECT") || head.startsWith("PRAGMA") || head.startsWith("WITH");
    }

    private void set(int index, Object value) {
        while (args.size() < index) {
            args.add(null);
        }
        args.set(index - 1, value);
    }

    private void bindTo(SQLiteProgram program) {
        for (int i = 0; i < args.size(); i++) {
            Object value = args.get(i);
            if (value == null) {
                program.bindNull(i + 1);
            } else if (value instanceof Long) {
                program.bindLong(i + 1, (Long) value);
            } else if (value instanceof Double) {
                program.bindDouble(i + 1, (Double) value);
            } else if (value instanceof byte[]) {
                program.bindBlob(i + 1, (byte[]) value);
            } else {
                program.bindString(i + 1, (String) value);
            }
        }
    }

    private Cursor cursor() {
        if (cursor == null) {
            cursor = db.rawQueryWithFactory((database, driver, editTable, query) -> {
                bindTo(query);
                return new SQLiteCursor(driver, editTable, query);
            }, sql, null, null);
        }
        return cursor;
    }

    @Override public void bindText(int index, String value) { set(index, value); }

    @Override public void bindString(int index, String value) { set(index, value); }

    @Override public void bindLong(int index, long value) { set(index, value); }

    @Override public void bindDouble(int index, double value) { set(index, value); }

    @Override public void bindBlob(int index, byte[] value) { set(index, value); }

    @Override public void bindNull(int index) { set(index, null); }

    @Override
    public boolean step() {
        if (isQuery()) {
            return cursor().moveToNext();
        }
        if (!executed) {
            executeUpdateDelete();
        }
        return false;
    }

    @Override
    public long executeInsert() {
        android.database.sqlite.SQLiteStatement statement = db.compileStatement(sql);
        try {
            bindTo(statement);
            executed = true;
            return statement.executeInsert();
        } finally {
            statement.close();
        }
    }

    @Override
    public int executeUpdateDelete() {
        android.database.sqlite.SQLiteStatement statement = db.compileStatement(sql);
        try {
            bindTo(statement);
            executed = true;
            String head = sql.trim().toUpperCase(Locale.ROOT);
            if (head.startsWith("UPDATE") || head.startsWith("DELETE")) {
                return statement.executeUpdateDelete();
            }
            statement.execute();
            return 0;
        } finally {
            statement.close();
        }
    }

    @Override public String getText(int index) { return cursor().getString(index); }

    @Override public long getLong(int index) { return cursor().getLong(index); }

    @Override public double getDouble(int index) { return cursor().getDouble(index); }

    @Override public byte[] getBlob(int index) { return cursor().getBlob(index); }

    @Override public boolean isNull(int index) { return cursor().isNull(index); }

    @Override public int getColumnCount() { return cursor().getColumnCount(); }

    @Override public String getColumnName(int index) { return cursor().getColumnName(index); }

    @Override
    public void reset() {
        if (cursor != null) {
            cursor.close();
            cursor = null;
        }
        executed = false;
    }

    @Override
    public void close() {
        reset();
    }
}
