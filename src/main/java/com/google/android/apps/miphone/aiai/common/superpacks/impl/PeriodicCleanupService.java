/*
 * Runs model clean-up as a scheduled job. onStartJob logs the start, wraps the job parameters in a
 * PeriodicCleanupTask and hands it to the shared superpacks executor, so the work runs off the
 * calling thread.
 */
package com.google.android.apps.miphone.aiai.common.superpacks.impl;

import android.app.job.JobParameters;

import java.util.concurrent.Executor;

import unnamed.CpuAffinityRunnable;
import unnamed.SuperpacksExecutorHolder;
import unnamed.AiaiExecutors;
import unnamed.PeriodicCleanupServiceBase;
import unnamed.PeriodicCleanupTask;
import unnamed.SuperpacksLogHolder;
import unnamed.LogApi;
import unnamed.FlagKey;
import unnamed.InstanceProvider;

public class PeriodicCleanupService extends PeriodicCleanupServiceBase {

    public InstanceProvider managerProvider;

    public Executor executor;

    private static final FlagKey logger = SuperpacksLogHolder.logger;

    public PeriodicCleanupService() {
    }

    @Override
    public final boolean onStartJob(JobParameters jobParameters) {
        ((LogApi) ((LogApi) logger.atInfo()).withLogSiteId(15)).log("Starting a model clean-up job");
        PeriodicCleanupTask task = new PeriodicCleanupTask(this, jobParameters);
        FlagKey executorsLogger = AiaiExecutors.logger;
        SuperpacksExecutorHolder.executor.execute(new CpuAffinityRunnable(task, 1));
        // Returning true tells JobScheduler that the work continues asynchronously, so the job
        // stays active until jobFinished is called for these parameters.
        return true;
    }

    @Override
    public final boolean onStopJob(JobParameters jobParameters) {
        // Returning false asks JobScheduler not to reschedule the job when it is stopped early.
        return false;
    }
}
