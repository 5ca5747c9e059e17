// Stand-in for Room's on-open step of the generated delegate: drops left-over FTS content-sync
// triggers, as Room does each time a database is opened.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class DatabaseHelper2 {
    private DatabaseHelper2() {}

    public static void prepare(SQLiteConnection db) {
        List<String> triggers = new ArrayList<>();
        SQLiteStatement statement = db.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (statement.step()) {
                String name = statement.getText(0);
                if (name.startsWith("room_fts_content_sync_")) {
                    triggers.add(name);
                }
            }
        } finally {
            statement.close();
        }
        for (String trigger : triggers) {
            SQLite.execSQL(db, "DROP TRIGGER IF EXISTS " + trigger);
        }
    }
}
