/*
 * Factory contract for building an AppWorker from an application Context and WorkerParameters.
 */
package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

public interface WorkerCreator2 {

    AppWorker createWorker(Context appContext, WorkerParameters workerParameters);
}
