// Stand-in for the pack manager library's job description value: id, service, the five constraint
// flags, tags and extras; written in the order JobInfoCreator reads.
package unnamed;

import android.os.Parcel;

import java.util.List;

public final class JobInfoImpl extends JobInfo {
  public final String jobId;
  public final String serviceName;
  public final int connectionFlags;
  public final int chargingFlags;
  public final int idleFlags;
  public final int batteryFlags;
  public final int schedulingFlags;
  public final ImmutableList tags;
  public final PropertyBag extras;

  public JobInfoImpl(String jobId, String serviceName, int connectionFlags, int chargingFlags,
      int idleFlags, int batteryFlags, int schedulingFlags, ImmutableList tags, PropertyBag extras) {
    this.jobId = jobId;
    this.serviceName = serviceName;
    this.connectionFlags = connectionFlags;
    this.chargingFlags = chargingFlags;
    this.idleFlags = idleFlags;
    this.batteryFlags = batteryFlags;
    this.schedulingFlags = schedulingFlags;
    this.tags = tags;
    this.extras = extras;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeString(jobId);
    out.writeString(serviceName);
    out.writeInt(connectionFlags);
    out.writeInt(chargingFlags);
    out.writeInt(idleFlags);
    out.writeInt(batteryFlags);
    out.writeInt(schedulingFlags);
    out.writeStringList((List<String>) (List) tags);
  }
}
