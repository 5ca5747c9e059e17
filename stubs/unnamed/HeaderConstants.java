// Stand-in for gRPC's Metadata.Key for binary ("-bin") headers that carry a Parcelable.
package unnamed;

import android.os.Parcelable;

public class HeaderConstants {
  public static final int VERSION = 0;
  public static final int DEFAULT_FLAGS = 0;

  public final String name;
  public final Parcelable.Creator creator;

  public HeaderConstants(String name, Parcelable.Creator creator) {
    // Lowercased as gRPC keys are, but gRPC also checks the characters and throws for a binary key
    // without "-bin"; this checks neither.
    this.name = name.toLowerCase(java.util.Locale.ROOT);
    this.creator = creator;
  }
}
