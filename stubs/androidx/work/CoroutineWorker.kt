// Stand-in for AndroidX WorkManager's CoroutineWorker: doWork is a suspend function run on kotlinx.coroutines.
package androidx.work

import android.content.Context
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.KeyValueData

abstract class CoroutineWorker(appContext: Context, params: WorkerParameters) :
  ListenableWorker(appContext, params) {

  @Volatile private var job: Job? = null

  /** The dispatcher doWork starts on. */
  open val coroutineContext: CoroutineDispatcher = Dispatchers.Default

  abstract suspend fun doWork(): Result

  final override fun startWork(): CompletableFuture<Result> {
    val future = CompletableFuture<Result>()
    job =
      CoroutineScope(coroutineContext).launch {
        try {
          future.complete(doWork())
        } catch (t: Throwable) {
          future.completeExceptionally(t)
        }
      }
    return future
  }

  suspend fun setProgress(data: KeyValueData) {
    setProgressAsync(data)
  }

  /**
   * Only cancels the job; androidx also cancels the returned future.
   */
  final override fun onStopped() {
    job?.cancel()
  }
}
