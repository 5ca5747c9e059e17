// Stand-in for the pack manager library's job service base: runs the due downloads of a job on its
// sequencer, then finishes the job.
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.util.Log;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public class JobServiceBase extends JobService {
  protected TaskExecutor getSequencer() {
    return CommonModule.provideCommon();
  }

  /** The pack tasks of the service; the job runs none of them. */
  protected List createTaskList() {
    return Collections.emptyList();
  }

  /** The pack manager the job runs on; none by default, and the job then only finishes. */
  protected SuperpacksManager createSuperpacksManager(Context context) {
    return null;
  }

  @Override
  public boolean onStartJob(JobParameters params) {
    Executor executor = getSequencer() != null ? getSequencer() : CommonModule.provideCommon();
    executor.execute(
        () -> {
          try {
            SuperpacksManager manager = createSuperpacksManager(getApplicationContext());
            if (manager != null) {
              manager.runDownloadJob(params.getJobId());
            }
          } catch (RuntimeException e) {
            Log.e("Superpacks", "Download job " + params.getJobId() + " failed", e);
          } finally {
            jobFinished(params, false);
          }
        });
    return true;
  }

  @Override
  public boolean onStopJob(JobParameters params) {
    // The pending downloads stay in the database; the job is scheduled again for them.
    return true;
  }
}
