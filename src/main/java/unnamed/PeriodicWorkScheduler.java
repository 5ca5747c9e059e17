/*
 * Schedules the periodic WorkManager jobs under fixed unique names and can cancel the frequent
 * one. Each schedule method builds a periodic request for one worker class with its interval. It
 * requires battery and storage not to be low, adds a charging requirement when the settings ask
 * for it, and hands the request to enqueueWork. enqueueWork enqueues the request as named work and
 * logs its name, id and estimated next run time.
 */
package unnamed;

import android.content.Context;

import com.google.android.apps.miphone.odad.work.PeriodicClassificationWorker;
import com.google.android.apps.miphone.odad.work.PeriodicFrequentWorker;
import com.google.android.apps.miphone.odad.work.PeriodicHygienationWorker;
import com.google.android.apps.miphone.odad.work.PeriodicRefreshWorker;
import com.google.android.apps.miphone.odad.work.PeriodicWestWorldWorker;

import java.time.Duration;

import java.util.Collections;
import java.util.List;

public final class PeriodicWorkScheduler implements ThresholdProvider {
  private static final Logger logger = Logger.getLogger("but");
  private final AppOpsSettings settings;
  private final Context context;

  public PeriodicWorkScheduler(Context context, AppOpsSettings settings) {
    // Throws NullPointerException for a null settings before any field is assigned.
    settings.getClass();
    this.context = context;
    this.settings = settings;
  }

  /**
   * Wraps the single request in a WorkContinuationImpl with the given name and the constant 2,
   * enqueues it, then reads the request's workSpec to log its id and calculated next run time.
   */
  private void enqueueWork(String name, WorkRequest set) {
    WorkManagerImpl workManager = (WorkManagerImpl) WorkManagerUtils.getWorkManager(context);
    
    List sets = Collections.singletonList(set);
    WorkContinuationImpl continuation = new WorkContinuationImpl(workManager, name, 2, sets);
    continuation.enqueue();

    LogMessage message = (LogMessage) logger.atInfo().withLine(175);
    WorkSpec workSpec = (WorkSpec) set.workSpec;
    message.log("Enqueued work: %s, id: %s, est. next run time: %s", name, workSpec.id, workSpec.calculateNextRunTime());
  }

  @Override
  public final void cancelFrequent() {
    // Uses the same name as scheduleFrequent, so it targets the work that method enqueues.
    WorkManagerUtils.getWorkManager(context).cancelUniqueWork("periodic-frequent-work");    
  }

  @Override
  public final void scheduleRefresh() {
    // Refresh repeats every 18 hours and is the only request here that also sets a network type.
    Duration interval = Duration.ofHours(18L);
    interval.getClass();

    // Here the builder is created before the constraints, unlike in scheduleClassification; the
    // order does not matter because the constraints are attached before build.
    WorkRequestBuilder builder =  new PeriodicWorkRequestBuilder(
      PeriodicRefreshWorker.class, interval);
    ConstraintsBuilder constraintsBuilder = new ConstraintsBuilder();
    constraintsBuilder.batteryNotLow = true;
    constraintsBuilder.storageNotLow = true;
    constraintsBuilder.setNetworkType(2);
    AppOpsSettings settings = this.settings;
    // The charging requirement is read from settings on each call rather than kept in a field.
    if (settings.isChargingRequired()) {
      constraintsBuilder.setRequiresCharging();
    }
    builder.setConstraints(constraintsBuilder.build());
    enqueueWork("periodic-astrea-refresh-work", builder.build());
  }

  @Override
  public final void scheduleClassification() {
    // Classification, hygienation and west-world requests all repeat once a day.
    Duration interval = Duration.ofDays(1L);
    interval.getClass();

    ConstraintsBuilder constraintsBuilder = new ConstraintsBuilder();
    constraintsBuilder.batteryNotLow = true;
    constraintsBuilder.storageNotLow = true;
    AppOpsSettings settings = this.settings;
    if (settings.isChargingRequired()) {
      constraintsBuilder.setRequiresCharging();
    }
    Constraints constraints = constraintsBuilder.build();

    WorkRequestBuilder builder =  new PeriodicWorkRequestBuilder(
      PeriodicClassificationWorker.class, interval);
    builder.setConstraints(constraints);
    enqueueWork("periodic-classification-work", builder.build());
  }

  @Override
  public final void scheduleHygienation() {
    Duration interval = Duration.ofDays(1L);
    interval.getClass();

    ConstraintsBuilder constraintsBuilder = new ConstraintsBuilder();
    constraintsBuilder.batteryNotLow = true;
    constraintsBuilder.storageNotLow = true;
    AppOpsSettings settings = this.settings;
    if (settings.isChargingRequired()) {
      constraintsBuilder.setRequiresCharging();
    }
    Constraints constraints = constraintsBuilder.build();

    WorkRequestBuilder builder =  new PeriodicWorkRequestBuilder(
      PeriodicHygienationWorker.class, interval);
    builder.setConstraints(constraints);
    enqueueWork("periodic-hygienation-work", builder.build());
  }

  @Override
  public final void scheduleFrequent() {
    AppOpsSettings settings = this.settings;
    // A value of 0 or less returns without enqueueing and without cancelling existing frequent
    // work; 3,600,000 gives an hourly request.
    long timeLeft = settings.getFrequentIntervalMillis();
    if (timeLeft <= 0L) return;

    Duration interval = Duration.ofMillis(timeLeft);
    interval.getClass();

    ConstraintsBuilder constraintsBuilder = new ConstraintsBuilder();
    constraintsBuilder.batteryNotLow = true;
    constraintsBuilder.storageNotLow = true;
    if (settings.isChargingRequired()) {
      constraintsBuilder.setRequiresCharging();
    }
    Constraints constraints = constraintsBuilder.build();

    WorkRequestBuilder builder =  new PeriodicWorkRequestBuilder(
      PeriodicFrequentWorker.class, interval);
    builder.setConstraints(constraints);
    enqueueWork("periodic-frequent-work", builder.build());
  }

  @Override
  public final void scheduleWestWorld() {
    Duration interval = Duration.ofDays(1L);
    interval.getClass();

    WorkRequestBuilder builder =  new PeriodicWorkRequestBuilder(
      PeriodicWestWorldWorker.class, interval);
    ConstraintsBuilder constraintsBuilder = new ConstraintsBuilder();
    constraintsBuilder.batteryNotLow = true;
    constraintsBuilder.storageNotLow = true;
    AppOpsSettings settings = this.settings;
    if (settings.isChargingRequired()) {
      constraintsBuilder.setRequiresCharging();
    }
    builder.setConstraints(constraintsBuilder.build());
    enqueueWork("periodic-west-world-work", builder.build());
  }
}
