/*
 * Rebuilds a TrainingJob from a Parcel. It walks tagged fields up to the end position from the
 * object header, stores each known field id in a local and skips unknown ids. It then checks that
 * reading stopped at the end and passes the locals to the constructor. Strings and byte arrays are
 * read directly, Uri values through Uri.CREATOR, and nested JobConstraints and PeriodicJob through
 * their own creators.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/** Creator for TrainingJob */
public final class TrainingJobCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int parcel2 = ParcelHelper.readObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults: null for objects, 0 for numbers and
        // false for the flag.
        String f = null;
        String f2 = null;
        Uri f3 = null;
        Uri f4 = null;
        JobConstraints jobConstraints = null;
        Uri f5 = null;
        PeriodicJob periodicJob = null;
        byte[] bArr = null;
        Uri f6 = null;
        long j = 0;
        int intField = 0;
        boolean flag = false;
        int intField2 = 0;
        while (parcel.dataPosition() < parcel2) {
            int header = parcel.readInt();
            switch (ParcelHelper.readFieldId(header)) {
                case 1:
                    f = ParcelHelper.readString(parcel, header);
                    break;
                case 2:
                    intField2 = ParcelHelper.readIntField(parcel, header);
                    break;
                case 3:
                    flag = ParcelHelper.readBoolean(parcel, header);
                    break;
                case 4:
                    f2 = ParcelHelper.readString(parcel, header);
                    break;
                case 5:
                    intField = ParcelHelper.readIntField(parcel, header);
                    break;
                case 6:
                    f3 = (Uri) ParcelHelper.readParcelable(parcel, header, Uri.CREATOR);
                    break;
                case 7:
                    f4 = (Uri) ParcelHelper.readParcelable(parcel, header, Uri.CREATOR);
                    break;
                // Id 8 has no case, so it reaches the default branch and is skipped like any
                // unknown id.
                case 9:
                    jobConstraints = (JobConstraints) ParcelHelper.readParcelable(parcel, header, JobConstraints.CREATOR);
                    break;
                case 10:
                    j = ParcelHelper.readLongField(parcel, header);
                    break;
                case 11:
                    f5 = (Uri) ParcelHelper.readParcelable(parcel, header, Uri.CREATOR);
                    break;
                case 12:
                    periodicJob = (PeriodicJob) ParcelHelper.readParcelable(parcel, header, PeriodicJob.CREATOR);
                    break;
                case 13:
                    bArr = ParcelHelper.readByteArray(parcel, header);
                    break;
                case 14:
                    f6 = (Uri) ParcelHelper.readParcelable(parcel, header, Uri.CREATOR);
                    break;
                default:
                    ParcelHelper.skipField(parcel, header);
                    break;
            }
        }
        ParcelHelper.checkAtEnd(parcel, parcel2);
        // Constructor order is not id order: intField2 from id 2 goes second and intField from id
        // 5 goes fifth. A new field must therefore be placed by constructor position, not by its
        // id.
        return new TrainingJob(f, intField2, flag, f2, intField, f3, f4, jobConstraints, j, f5, periodicJob, bArr, f6);
    }

    @Override
    public final Object[] newArray(int i) {
        return new TrainingJob[i];
    }
}
