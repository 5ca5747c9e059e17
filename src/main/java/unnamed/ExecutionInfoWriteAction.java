/*
 * A single Function1 whose integer selector chooses among three database actions for
 * ClassifierExecutionInfoDao. The two constructors store the DAO in different fields, so each
 * selector has to be created with the matching constructor. Selector 0 inserts one
 * ClassifiedPackage and selector 1 deletes a batch of entries; both take a SQLiteConnection as the
 * argument. Any other selector takes a Continuation and calls the base StatsSource routine with a
 * filter.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ExecutionInfoWriteAction implements Function1 {
    /**
     * 0 means insert, 1 means delete a batch, and any other value means the filtered base call.
     */
    private final int classId;
    public final Object first;
    public final Object second;

    /**
     * Puts the DAO in first and the package in second, the layout case 0 reads. A
     * ClassifiedPackage argument picks this overload over the Object one.
     */
    public ExecutionInfoWriteAction(ClassifierExecutionInfoDao classifierExecutionInfoDao, ClassifiedPackage classifiedPackage, int classId) {
        this.classId = classId;
        this.first = classifierExecutionInfoDao;
        this.second = classifiedPackage;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0: insert one entry, 1: delete entries, otherwise: run the base implementation.
        switch (this.classId) {
            case 0: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                Object classifiedPackage = this.second;
                ((ClassifierExecutionInfoDao) this.first).insertionAdapter.insert(connection, classifiedPackage);
                return Unit.INSTANCE;
            }
            case 1: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                Object entries = this.first;
                ((ClassifierExecutionInfoDao) this.second).deletionAdapter.handleMultiple(connection, (Iterable) entries);
                return Unit.INSTANCE;
            }
            default: {
                // Here the argument is a continuation, not a connection, because this branch makes
                // a suspending call.
                Continuation continuation = (Continuation) obj;
                Object filter = this.first;
                return StatsSource.access$000((StatsSource) this.second, (Function1) filter, continuation);
            }
        }
    }

    /**
     * Reversed layout: the DAO goes in second and the value in first, which is what case 1 and the
     * default branch expect.
     */
    public ExecutionInfoWriteAction(ClassifierExecutionInfoDao classifierExecutionInfoDao, Object value, int classId) {
        this.classId = classId;
        this.second = classifierExecutionInfoDao;
        this.first = value;
    }
}
