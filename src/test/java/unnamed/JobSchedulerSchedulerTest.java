package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The pack scheduler encodes a request's constraints and job type into ids of its job-id range. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public final class JobSchedulerSchedulerTest {

  @Test
  public void delayedRequestGetsOneOffAndPeriodicJobsInItsRange() {
    Context context = RuntimeEnvironment.getApplication();
    JobSchedulerBuilder builder = new JobSchedulerBuilder();
    builder.context = context;
    // Ids are built by OR-ing flag bits into minJobId. 16384 is a single high bit, so the low bits
    // stay free: the one-off job is 16384 | 1 | 16 = 16401.
    builder.minJobId = 16384;
    builder.maxJobId = 32767;
    JobSchedulerScheduler scheduler = builder.build();
    RequestBuilder request = RunRequest.builder();
    request.constraints = Constraints.builder().setRequiresCharging(true).build();
    RunRequest params = request.build();

    // The delay is in seconds: 90 becomes a 90_000 ms minimum latency.
    scheduler.scheduleWithDelay(params, 90);

    JobScheduler jobScheduler = context.getSystemService(JobScheduler.class);
    // Type 1 (delayed one-off) and type 2 (periodic), each with the charging bit 16.
    JobInfo oneOff = jobScheduler.getPendingJob(16384 | 1 | 16);
    assertEquals(90_000L, oneOff.getMinLatencyMillis());
    assertTrue(oneOff.isRequireCharging());
    assertTrue(jobScheduler.getPendingJob(16384 | 2 | 16).isPeriodic());
    // A delayed request adds exactly two jobs, the one-off and the periodic one.
    assertEquals(2, jobScheduler.getAllPendingJobs().size());

    // Cancelling the request removes both ids derived from it.
    scheduler.cancel(params);
    assertTrue(jobScheduler.getAllPendingJobs().isEmpty());
  }
}
