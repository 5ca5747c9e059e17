// Stand-in for Play services' Status: a result code with an optional message and resolution,
// parcelled in the SafeParcel layout that unnamed.StatusCreator reads.
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * There is no equals or hashCode here, so two Status objects are equal only when they are the same
 * object; Play services compares their fields.
 */
public class Status implements Parcelable {
  /** Success (code 0). */
  public static final Status a_2 = new Status(1, 0, null, null);
  /** Internal error (code 8). */
  public static final Status b = new Status(1, 8, null, null);

  public final int version;
  public final int code;
  /** The resolution, when the failure can be resolved by the user. */
  public final PendingIntent e;
  public final String message;

  public Status(int version, int code, PendingIntent resolution, String message) {
    this.version = version;
    this.code = code;
    this.e = resolution;
    this.message = message;
  }

  /** Whether this is a success (code 0 or below). */
  public final boolean b() {
    return code <= 0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeInt(0xFFFF0000 | 20293);
    out.writeInt(0);
    int start = out.dataPosition();
    out.writeInt((4 << 16) | 1);
    out.writeInt(version);
    out.writeInt((4 << 16) | 2);
    out.writeInt(code);
    if (e != null) {
      int fieldStart = beginField(out, 3);
      e.writeToParcel(out, flags);
      endField(out, fieldStart);
    }
    if (message != null) {
      int fieldStart = beginField(out, 4);
      out.writeString(message);
      endField(out, fieldStart);
    }
    endField(out, start);
  }

  private static int beginField(Parcel out, int id) {
    out.writeInt(0xFFFF0000 | id);
    out.writeInt(0);
    return out.dataPosition();
  }

  /** Writes the size of the region that started at start into the int before it. */
  private static void endField(Parcel out, int start) {
    int end = out.dataPosition();
    out.setDataPosition(start - 4);
    out.writeInt(end - start);
    out.setDataPosition(end);
  }

  @Override
  public String toString() {
    return "Status{statusCode=" + code + ", resolution=" + e + ", message=" + message + "}";
  }
}
