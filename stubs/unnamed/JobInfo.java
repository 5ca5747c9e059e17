// Stand-in for the pack manager library's parcelable job description (JobInfoImpl is its value form).
package unnamed;

import android.os.Parcelable;

public abstract class JobInfo implements Parcelable {}
