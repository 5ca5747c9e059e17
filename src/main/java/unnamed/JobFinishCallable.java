/*
 * Callable that reports the stored job as finished to its PeriodicCleanupService without asking
 * for a reschedule; PeriodicCleanupTask runs it once release and garbage collection have both
 * completed.
 */
package unnamed;

import android.app.job.JobParameters;

import com.google.android.apps.miphone.aiai.common.superpacks.impl.PeriodicCleanupService;

import java.util.concurrent.Callable;

/** Marks the cleanup job as finished. */
public final class JobFinishCallable implements Callable {
  public final PeriodicCleanupService service;
  public final JobParameters jobParameters;

  public JobFinishCallable(PeriodicCleanupService service, JobParameters jobParameters) {
    this.service = service;
    this.jobParameters = jobParameters;
  }

  @Override
  public final Object call() {
    service.jobFinished(jobParameters, /* wantsReschedule= */ false);
    return 0;
  }
}
