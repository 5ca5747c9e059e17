// Stand-in for WorkManager's DelegatingWorkerFactory: asks each added factory in turn.
package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CompositeWorkerFactory extends amv {
    private final List<AccountSource> factories = new CopyOnWriteArrayList<>();

    public final void addFactory(AccountSource factory) {
        factories.add(factory);
    }

    @Override
    public final ListenableWorker createWorker(Context context, String workerClassName, WorkerParameters parameters) {
        for (AccountSource factory : factories) {
            ListenableWorker worker = factory.createWorker(context, workerClassName, parameters);
            if (worker != null) {
                return worker;
            }
        }
        return null;
    }
}
