/*
 * Each entry point builds a work value and passes it to runScan. runScan logs the request and
 * flushes a counter action through modelRunner cast to CacheStore. It then returns the same value
 * as the work result.
 */
package unnamed

import androidx.work.ListenableWorker.Result as WorkResult
import javax.inject.Inject

class ScanRequester @Inject constructor(private val modelRunner: ClassifierService) {

  suspend fun scan(workId: Int): WorkResult {
    return runScan(workId, ScanWork())
  }

  suspend fun finishScan(workId: Int): WorkResult {
    return runScan(workId, NamedWork(ClassificationWorkerHelper.createInputData("finish")))
  }

  suspend fun runKillswitchScan(workId: Int): WorkResult {
    return runScan(workId, NamedWork(ClassificationWorkerHelper.createInputData("killswitch")))
  }

  /** Records the run for the given work id and returns the given work result. */
  suspend fun runScan(workId: Int, work: WorkResult): WorkResult {
    // isNamed is true for the finish and killswitch requests and false for a plain scan.
    val isNamed = work is NamedWork
    LOGGER.info().withLogSiteId(170).log(workId, isNamed)
    (modelRunner as CacheStore).flush(IncrementCounterAction(workId, isNamed, null))
    return work
  }

  companion object {
    private val LOGGER = Logger.forName("btl")
  }

}
