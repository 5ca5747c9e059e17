// Stand-in for WorkManager's WorkerFactory (R8 name amv): creates workers by class name, falling back to the
// worker's (Context, WorkerParameters) constructor.
package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import java.lang.reflect.Constructor;

public abstract class amv implements AccountSource {

    /** The factory's worker, or else one built by reflection; null when neither can be made. */
    public final androidx.work.ListenableWorker createWorkerWithDefaultFallback(
            Context context, String workerClassName, WorkerParameters parameters) {
        ListenableWorker worker = createWorker(context, workerClassName, parameters);
        if (worker == null) {
            try {
                Class<? extends androidx.work.ListenableWorker> type =
                        Class.forName(workerClassName).asSubclass(androidx.work.ListenableWorker.class);
                Constructor<? extends androidx.work.ListenableWorker> constructor =
                        type.getDeclaredConstructor(Context.class, WorkerParameters.class);
                worker = constructor.newInstance(context, parameters);
            } catch (ReflectiveOperationException | ClassCastException e) {
                android.util.Log.e("WM-WorkerFactory", "Could not instantiate " + workerClassName, e);
                return null;
            }
        }
        // Unlike WorkManager, an already used worker is returned; the real factory throws then.
        return (androidx.work.ListenableWorker) worker;
    }
}
