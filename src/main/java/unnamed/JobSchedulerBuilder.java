/*
 * Mutable options for JobSchedulerScheduler with defaults for the service class, the id range 0 to
 * 16383 and the periodic and flex intervals; the caller sets context. build looks up the
 * JobScheduler system service from context only when none was set, then passes the builder to the
 * JobSchedulerScheduler constructor, which checks its values.
 */
package unnamed;

import android.app.job.JobScheduler;
import android.content.Context;

final public class JobSchedulerBuilder {
    public Context context;
    public JobScheduler jobScheduler;
    public Class serviceClass = JobServiceBase.class;
    public final int periodicIntervalMillis;
    public final int flexIntervalMillis;
    public int minJobId;
    public int maxJobId;

    public final JobSchedulerScheduler build() {
        if (this.jobScheduler == null) {
            Context context = this.context;
            Preconditions3.checkNotNull(context);
            this.jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
        }
        return new JobSchedulerScheduler(this);
    }

    public JobSchedulerBuilder() {
        this.minJobId = 0;
        this.maxJobId = (1 << 14) - 1; // 0x3FFF
        this.periodicIntervalMillis = JobSchedulerScheduler.PERIODIC_INTERVAL_MILLIS;
        this.flexIntervalMillis = JobSchedulerScheduler.FLEX_INTERVAL_MILLIS;
    }
}
