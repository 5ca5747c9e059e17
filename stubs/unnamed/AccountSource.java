// Stand-in for WorkManager's WorkerFactory under the name OdadApplication's field uses: amv implements it.
package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

public interface AccountSource {
    /** Returns the worker for the class name, or null to leave it to the next factory. */
    ListenableWorker createWorker(Context context, String workerClassName, WorkerParameters parameters);
}
