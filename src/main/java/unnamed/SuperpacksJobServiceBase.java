/*
 * Job service base whose task list comes from TaskUtils.sortAndMap over the download plugins, and
 * whose sequencer is a field filled by a subclass's inject.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobScheduler;

import java.util.List;
import java.util.Set;

// Base class for Superpacks job services; jobs whose IDs fall outside the current range are
// cancelled instead of run.
public abstract class SuperpacksJobServiceBase extends InjectableServiceBase {
  public TaskExecutor sequencer;

  protected abstract JobScheduler getJobScheduler();

  protected abstract Set getDownloadPlugins();

  @Override
  protected final TaskExecutor getSequencer() {
    return sequencer;
  }

  @Override
  protected final List createTaskList() {
    return TaskUtils.sortAndMap(this, getDownloadPlugins());
  }

  @Override
  public final boolean onStartJob(final JobParameters params) {
    int jobId = params.getJobId();
    // Only IDs 16384 through 32767 run, and they return true. For ID 1000 the job is cancelled and
    // false is returned, so no work is left pending.
    if (jobId >= 16384 && jobId <= 32767) {
      super.onStartJob(params);
      return true;
    }
    ((LogApi) ((LogApi) SuperpacksLogHolder.logger.atWarning()).withSiteId(10))
        .log("Descheduling a Job with ID = %s belonging to an old Job ID range", jobId);
    getJobScheduler().cancel(jobId);
    return false;
  }
}
