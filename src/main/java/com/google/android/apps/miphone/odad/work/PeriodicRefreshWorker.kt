package com.google.android.apps.miphone.odad.work

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import java.security.SecureRandom

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

import unnamed.AppOpsSettings
import unnamed.CertificateHasher
import unnamed.FederatedTrainingScheduler
import unnamed.FieldPair
import unnamed.RefreshCoroutine
import unnamed.ScanRequester
import unnamed.StatsStore

/** Worker that periodically decides whether the feature stays enabled. */
class PeriodicRefreshWorker(
  appContext: Context,
  workerParams: androidx.work.WorkerParameters,
  private val statsProvider: CertificateHasher,
  @JvmField val settings: AppOpsSettings,
  private val experimentManager: FieldPair,
  private val schedulerHelper: FederatedTrainingScheduler,
  private val ioDispatcher: CoroutineContext,
  @JvmField val resultHandler: ScanRequester,
) : CoroutineWorker(appContext, workerParams) {
  /**
   * Exceptions from the refresh are not caught here and propagate out of the worker.
   */
  override suspend fun doWork(): Result =
    withContext(ioDispatcher, RefreshCoroutine(this, null) as suspend CoroutineScope.() -> Result)

  suspend fun runRefresh() {
    val userStats = (statsProvider.statsStore as StatsStore).countMatching(statsProvider.config.countWindow(), statsProvider.config.countFilters())
    val experiment = experimentManager.second.let { holder ->
      if (holder.isEnabled()) {
        val settings = experimentManager.first as AppOpsSettings
        // With nothing counted the feature is disabled, unless it falls into the sampled share kept enabled.
        with(settings) {
          // With the check on and a zero count, a percent of 0 always disables without drawing.
          // Otherwise the draw is 0..98, and a draw below the percent keeps the feature enabled:
          // with 10, draws 0..9 do. A nonzero count always stays enabled.
          !(zeroCountCheckEnabled() && (if (keepEnabledPercent() == 0) userStats == 0 else userStats == 0 && SecureRandom().nextInt(99) >= keepEnabledPercent()))
        }
      } else {
        // With the holder disabled, the feature is reported disabled whatever the count.
        false
      }
    }
    if (experiment) {
      FederatedTrainingScheduler.logger.atInfo().withSiteId(117).log("Feature enabled")
      schedulerHelper.scheduleTraining(
        schedulerHelper.service,
        2
      )
    } else {
      FederatedTrainingScheduler.logger.atInfo().withSiteId(116).log("Feature disabled")
      schedulerHelper.scheduleTraining(
        schedulerHelper.service,
        3
      )
    }
  }
}
