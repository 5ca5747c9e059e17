/*
 * Turns a classification result carried in a worker's input data into an outcome handed to a
 * PeriodicScheduler under the subclass's work type. doWork delegates to the static handleResult,
 * which rebuilds a ClassificationResult from input keys, calls the injected ValueSupplier2, and
 * dispatches SuccessResult or FailureResult depending on whether that call throws. Input that
 * cannot be rebuilt ends through SqlExecutor.finishWithoutResult without calling the handler.
 */
package com.google.android.apps.miphone.odad.singleworker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import java.time.Instant
import unnamed.ByteString
import unnamed.ClassificationResult
import unnamed.FailureResult
import unnamed.KeyValueData
import unnamed.Logger
import unnamed.PeriodicScheduler
import unnamed.SqlExecutor
import unnamed.SuccessResult
import unnamed.ValueSupplier2
import unnamed.Verdict
import androidx.work.ListenableWorker.Result as WorkResult
import unnamed.getLongOrNull

/**
 * Subclasses supply only getWorkType, and that one value tags both the dispatched outcome and the
 * finish-without-result path.
 */
abstract class ClassificationResultWorker(
  context: Context,
  workerParams: WorkerParameters,
  private val resultHandler: ValueSupplier2,
  private val dispatcher: PeriodicScheduler,
) :
  CoroutineWorker(
    context,
    workerParams,
  ) {

  /** Returns the work type under which this worker's results are dispatched. */
  abstract fun getWorkType(): Int

  override suspend fun doWork(): WorkResult = handleResult(this)

  /** Dispatches the [workResult] under this worker's work type. */
  private suspend fun dispatchResult(workResult: WorkResult): WorkResult =
    dispatcher.runScan(getWorkType(), workResult)

  companion object {

    private val logger =
      Logger.forClassName(
        "com.google.android.apps.miphone.odad.singleworker.ClassificationResultWorker"
      )

    /**
     * Tries to handle the result of the classification and returns a [WorkResult] indicating
     * whether the result handling succeeded or failed.
     */
    @JvmStatic suspend fun handleResult(worker: ClassificationResultWorker): WorkResult {
      val inputData = worker.getInputData()
      // This is built before the try block, so an exception thrown while reading input is not
      // turned into a FailureResult here.
      val classificationResult: ClassificationResult? = buildClassification(inputData)
      if (classificationResult == null) {
        logger
          .atSevere()
          .withLogSiteId(154)
          .log("Input data does not have the classification result, exiting")
        return SqlExecutor.finishWithoutResult(worker.dispatcher, worker.getWorkType())
      }

      logger
        .atInfo()
        .withLogSiteId(152)
        .log("Worker attempting to handle result: %s", classificationResult)
      return try {
        // The returned value is discarded; only whether this call throws decides which outcome is
        // dispatched.
        worker.resultHandler.get()
        return worker.dispatchResult(SuccessResult())
      } catch (e: Exception) {
        logger
          .atSevere()
          .withCause(e)
          .withLogSiteId(153)
          .log("Handling failed for result: %s", classificationResult)
        worker.dispatchResult(FailureResult())
      }
    }

    /**
     * Builds the [ClassificationResult] from fields in the [inputData], or returns null if any
     * field is missing or malformed.
     */
    private fun buildClassification(inputData: KeyValueData): ClassificationResult? {
      // Each `?: return null` leaves at the first absent key, so if ROW_ID is present but MODEL_ID
      // is missing, no later key is read. A TIMESTAMP_EPOCH_MILLI of 1000 becomes the Instant one
      // second after the epoch. verdictScore is not read from input and is always 0.0f.
      return ClassificationResult(
        rowId = inputData.getLongOrNull("ROW_ID") ?: return null,
        modelId = inputData.getString("MODEL_ID") ?: return null,
        timestamp = inputData.getLongOrNull("TIMESTAMP_EPOCH_MILLI")?.let { Instant.ofEpochMilli(it) }
          ?: return null,
        sha256Digest =
          inputData.getByteArray("SHA_256_DIGEST")?.let { ByteString.copyFrom(it) }
            ?: return null,
        packageName = inputData.getString("PACKAGE_NAME") ?: return null,
        verdict = inputData.getString("VERDICT")?.let { Verdict.valueOf(it) } ?: return null,
        verdictScore = 0.0f,
        astreaReportCount = inputData.getInt("ASTREA_REPORT_COUNT") ?: return null,
      )
    }
  }
}
