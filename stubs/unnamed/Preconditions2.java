// Stand-in for Guava's Preconditions and Hilt's EntryPoints, merged under one renamed class.
package unnamed;

import android.content.Context;

public final class Preconditions2 {
  /** An instance stands for a binder channel's default inbound policy (ConnectionFactory). */
  public Preconditions2(Object unused) {}

  /**
   * The application component, reached from any context through its application. Callers cast it
   * to the entry-point interface they need.
   */
  public static Object getEntryPoint(Context context) {
    Context application = context.getApplicationContext();
    if (application instanceof GeneratedComponentManager) {
      return ((GeneratedComponentManager) application).generatedComponent();
    }
    throw new IllegalStateException(
        "Given component holder "
            + (application == null ? null : application.getClass())
            + " does not implement GeneratedComponent or GeneratedComponentManager");
  }

  /** Guava's checkNotNull: the reference, or NullPointerException when it is null. */
  public static <T> T checkNotNull(T reference) {
    if (reference == null) {
      throw new NullPointerException();
    }
    return reference;
  }

  /** R8's unboxed enums are stored as ordinal + 1 (0 is null): the ordinal of such a code. */
  public static int ordinalOf(int code) {
    return code - 1;
  }

  /** Throws IllegalStateException with the message when the expression is false. */
  public static void checkState(boolean expression, Object errorMessage) {
    if (!expression) {
      throw new IllegalStateException(String.valueOf(errorMessage));
    }
  }

  /** As getEntryPoint(context), checked against the entry-point interface asked for. */
  public static Object getEntryPoint(Context context, Class entryPoint) {
    return entryPoint.cast(getEntryPoint(context));
  }

  /** A binary metadata key whose value is the Parcelable the creator reads (gRPC-binder's ParcelableUtils). */
  public static HeaderConstants parcelableKey(String name, android.os.Parcelable.Creator creator) {
    return new HeaderConstants(name, creator);
  }
}
