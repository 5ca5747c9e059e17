// Stand-in for androidx.room's InvalidationTracker: tells registered observers which observed
// tables a finished write transaction may have changed.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class InvalidationTracker {
    public final BaseDatabase database;
    public final Map viewTables;
    public final Map shadowTables;
    public final List<String> tableNames;
    private final List<Consumer<List<String>>> observers = new CopyOnWriteArrayList<>();

    public InvalidationTracker(BaseDatabase database, Map viewTables, Map shadowTables, String... tableNames) {
        this.database = database;
        this.viewTables = viewTables;
        this.shadowTables = shadowTables;
        this.tableNames = Arrays.asList(tableNames);
    }

    public void addObserver(Consumer<List<String>> observer) {
        observers.add(observer);
    }

    public void removeObserver(Consumer<List<String>> observer) {
        observers.remove(observer);
    }

    /**
     * Every observer always gets all table names; Room passes only changed tables it watches.
     */
    public void notifyWrite() {
        List<String> tables = new ArrayList<>(tableNames);
        for (Consumer<List<String>> observer : observers) {
            observer.accept(tables);
        }
    }
}
