// Stand-in for Play services' federated in-app training options (the SafeParcelable that
// TrainingJobCreator reads): the job's fields under the ids the creator reads, 1 to 14 without 8.
package unnamed;

import android.net.Uri;
import android.os.Parcel;

public final class TrainingJob extends AbstractSafeParcelable {
  public final String sessionName;
  public final int jobId;
  public final boolean enabled;
  public final String population;
  public final int trainingMode;
  public final Uri inputUri;
  public final Uri outputUri;
  public final JobConstraints constraints;
  public final long deadlineMillis;
  public final Uri resultUri;
  public final PeriodicJob periodicJob;
  public final byte[] context;
  public final Uri contextUri;

  public TrainingJob(String sessionName, int jobId, boolean enabled, String population, int trainingMode,
      Uri inputUri, Uri outputUri, JobConstraints constraints, long deadlineMillis, Uri resultUri,
      PeriodicJob periodicJob, byte[] context, Uri contextUri) {
    this.sessionName = sessionName;
    this.jobId = jobId;
    this.enabled = enabled;
    this.population = population;
    this.trainingMode = trainingMode;
    this.inputUri = inputUri;
    this.outputUri = outputUri;
    this.constraints = constraints;
    this.deadlineMillis = deadlineMillis;
    this.resultUri = resultUri;
    this.periodicJob = periodicJob;
    this.context = context;
    this.contextUri = contextUri;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int start = ParcelHelper.startObjectHeader(parcel);
    ParcelHelper.writeString(parcel, 1, sessionName);
    ParcelHelper.writeIntField(parcel, 2, jobId);
    ParcelHelper.writeBoolean(parcel, 3, enabled);
    ParcelHelper.writeString(parcel, 4, population);
    ParcelHelper.writeIntField(parcel, 5, trainingMode);
    ParcelHelper.writeParcelable(parcel, 6, inputUri, flags);
    ParcelHelper.writeParcelable(parcel, 7, outputUri, flags);
    ParcelHelper.writeParcelable(parcel, 9, constraints, flags);
    ParcelHelper.writeLongField(parcel, 10, deadlineMillis);
    ParcelHelper.writeParcelable(parcel, 11, resultUri, flags);
    ParcelHelper.writeParcelable(parcel, 12, periodicJob, flags);
    ParcelHelper.writeByteArray(parcel, 13, context);
    ParcelHelper.writeParcelable(parcel, 14, contextUri, flags);
    ParcelHelper.finishHeader(parcel, start);
  }
}
