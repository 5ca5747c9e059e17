package unnamed

import androidx.work.ListenableWorker.Result as WorkResult

/** Ends a worker run that produced no classification outcome. */
object SqlExecutor {

  /** Records the run of [workId] as finished, with no success or failure result of its own. */
  suspend fun finishWithoutResult(dispatcher: ScanRequester, workId: Int): WorkResult =
    dispatcher.finishScan(workId)
}
