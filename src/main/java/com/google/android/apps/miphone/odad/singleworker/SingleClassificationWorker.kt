/*
 * Classifies one package with the ScanModel whose name matches the MODEL_ID input, and reports the
 * outcome to a PeriodicScheduler under work type 5. doWork checks, in order, that PACKAGE_NAME and
 * MODEL_ID are present, that the kill switch is off, and that a matching model exists. Any failed
 * check ends through SqlExecutor.finishWithoutResult without classifying. Otherwise
 * SingleClassifier.classifyPackage runs, and its result is packed into output data under the same
 * key names that ClassificationResultWorker reads. If the classification throws, a FailureResult
 * is dispatched instead.
 */
package com.google.android.apps.miphone.odad.singleworker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import unnamed.ClassificationResult
import unnamed.AppOpsSettings as Config
import unnamed.FailureResult
import unnamed.KeyValueData
import unnamed.Logger
import unnamed.PeriodicScheduler
import unnamed.ScanModel
import unnamed.ScanOptions
import unnamed.SingleClassifier
import unnamed.SqlExecutor
import unnamed.SuccessResult
import androidx.work.ListenableWorker.Result as WorkResult
import unnamed.dataOf

/**
 * Worker that classifies a single package with the requested model and dispatches the result.
 */
class SingleClassificationWorker(
  context: Context,
  workerParams: WorkerParameters,
  private val classifier: SingleClassifier,
  private val featureFlags: Config,
  private val dispatcher: PeriodicScheduler,
  private val classifiers: Set<@JvmSuppressWildcards ScanModel>,
) :
  CoroutineWorker(
    context,
    workerParams,
  ) {

  // Work type 5 is used for every outcome of this worker.
  private suspend fun returnOutcome(): WorkResult = SqlExecutor.finishWithoutResult(dispatcher, 5)

  private suspend fun dispatchOutcome(result: WorkResult): WorkResult =
    dispatcher.runScan(5, result)

  override suspend fun doWork(): WorkResult {
    val packageName = inputData.getString("PACKAGE_NAME")
    val modelId: String? = inputData.getString("MODEL_ID")
    // A missing CAN_RUN_OFF_MARKET key yields false, which is then passed to ScanOptions.
    val canRunOffMarket: Boolean = inputData.getBoolean("CAN_RUN_OFF_MARKET") ?: false
    // This is logged before the null check, so a run with missing inputs still records the values
    // it received, possibly null.
    logger
      .atInfo()
      .withLogSiteId(155)
      .log("Worker attempting to classify package: %s using model: %s", packageName, modelId)
    if (packageName == null || modelId == null) {
      return returnOutcome()
    }
    if (featureFlags.isKillSwitchActive()) {
      logger.atWarning().withLogSiteId(159).log("ODAD is disabled by a kill switch, exiting the worker")
      return returnOutcome()
    }
    // Find the classifier for the requested model.
    val targetClassifier = classifiers.firstOrNull { it.name == modelId }
    // Matching is by exact name; if several models share a name, the first in the set's iteration
    // order is used.
    if (targetClassifier == null) {
      logger
        .atSevere()
        .withLogSiteId(158)
        .log(
          "Classifier for the requested model: %s was not found, classifiers size: %d",
          modelId,
          classifiers.size,
        )
      return returnOutcome()
    }
    // The try also covers building the output data and the success dispatch, so a throw in either
    // of those also leads to a FailureResult dispatch.
    return try {
      val classificationResult: ClassificationResult? =
        classifier.classifyPackage(packageName, targetClassifier, ScanOptions(canRunOffMarket))
      logger
        .atInfo()
        .withLogSiteId(156)
        .log("Successfully classified package: %s using model: %s", packageName, modelId)
      // A null classification still counts as success and is dispatched with empty output data.
      dispatchOutcome(SuccessResult(buildOutputData(classificationResult)))
    } catch (e: Exception) {
      logger
        .atSevere()
        .withCause(e)
        .withLogSiteId(157)
        .log("Classification failed for package: %s using model: %s", packageName, modelId)
      dispatchOutcome(FailureResult())
    }
  }

  /**
   * Builds the output [KeyValueData] from a [ClassificationResult]; the data is empty when there
   * is no result.
   */
  private fun buildOutputData(classificationResult: ClassificationResult?): KeyValueData {
    if (classificationResult == null) {
      return dataOf()
    }
    // VERDICT is stored as null when the result has no verdict, and verdictScore is not written at
    // all.
    return dataOf(
      "PACKAGE_NAME" to classificationResult.packageName,
      "MODEL_ID" to classificationResult.modelId,
      "ROW_ID" to classificationResult.rowId,
      "TIMESTAMP_EPOCH_MILLI" to classificationResult.timestamp.toEpochMilli(),
      "SHA_256_DIGEST" to classificationResult.sha256Digest.toByteArray(),
      "VERDICT" to classificationResult.verdict?.name,
      "ASTREA_REPORT_COUNT" to classificationResult.astreaReportCount,
    )
  }

  companion object {

    private val logger =
      Logger.forClassName(
        "com.google.android.apps.miphone.odad.singleworker.SingleClassificationWorker"
      )
  }
}
