// Stand-in for Room's on-open step of the generated delegate: drops left-over FTS content-sync
// triggers, as Room does each time a database is opened. Also carries, under the same R8-merged
// name, the model input's builder helpers: the Kotlin DSL's sink over ProtoMessage's builder and
// PolicyType's generated builder methods (ensure the repeated field is mutable, add to it).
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

    public static AppOpHistory createSink(ezj builder) {
        return new AppOpHistory(builder);
    }

    private static PolicyType mutablePolicy(ezj builder) {
        builder.copyOnWrite();
        PolicyType policy = (PolicyType) builder.instance;
        if (!policy.values.isModifiable()) {
            policy.values = policy.values.mutableCopy();
        }
        if (!policy.labels.isModifiable()) {
            policy.labels = ezo.mutableCopy(policy.labels);
        }
        return policy;
    }

    public static void startNumericFeature(ezj builder) {
        mutablePolicy(builder);
    }

    public static void startStringFeature(ezj builder) {
        mutablePolicy(builder);
    }

    public static void addNumericValues(List values, ezj builder) {
        PolicyType policy = mutablePolicy(builder);
        for (Object value : values) {
            policy.values.addDouble(((Number) value).doubleValue());
        }
    }

    public static void addStringValue(String value, ezj builder) {
        mutablePolicy(builder).labels.add(value);
    }

    /** PolicyType's builder method addValues, on the merged builder class. */
    static void addNumber(double value, ezj builder) {
        mutablePolicy(builder).values.addDouble(value);
    }

    /** PolicyType's builder method addAllLabels, on the merged builder class. */
    static void addStrings(List values, ezj builder) {
        mutablePolicy(builder).labels.addAll(values);
    }
}
