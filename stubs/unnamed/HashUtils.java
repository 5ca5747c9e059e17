// Stand-in for a bag of small library helpers (Guava's Objects.equal, Long/Boolean hashCode,
// string concatenation, executor closing, field-updater CAS, Bundle.getParcelable, R8's
// enum-number helpers, and the static adders FlatBuffers generates for a schema), under the names
// the files call.
package unnamed;

import android.os.Bundle;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class HashUtils {
  private HashUtils() {}

  public static boolean equal(Object a, Object b) {
    return a == b || (a != null && a.equals(b));
  }

  public static int hashLong(long value) {
    return Long.hashCode(value);
  }

  public static int longHashCode(long value) {
    return hashLong(value);
  }

  public static int hash(long value) {
    return hashLong(value);
  }

  public static int hashBoolean(boolean value) {
    return Boolean.hashCode(value);
  }

  public static int booleanHashCode(boolean value) {
    return hashBoolean(value);
  }

  public static int hash(boolean value) {
    return hashBoolean(value);
  }

  public static int j(boolean value) {
    return hashBoolean(value);
  }

  /** prefix + value + suffix. */
  public static String surround(Object value, String prefix, String suffix) {
    return prefix + value + suffix;
  }

  public static String joinWith(Object value, String prefix, String suffix) {
    return surround(value, prefix, suffix);
  }

  public static String wrap(Object value, String prefix, String suffix) {
    return surround(value, prefix, suffix);
  }

  public static String withPrefix(Object value, String prefix) {
    return prefix + value;
  }

  /** prefix + value + middle + other, e.g. "SMS times: [..] outside time range: [..]". */
  public static String buildMessage(Object other, Object value, String prefix, String middle) {
    return prefix + value + middle + other;
  }

  /** Joins a qualified name as namespace + separator + name. */
  public static String joinParts(String name, String namespace, String separator) {
    return namespace + separator + name;
  }

  public static void logThrowable(LogMessage call, String message, char siteId, Throwable cause) {
    call.withCause(cause).withSiteId(siteId).log(message);
  }

  public static boolean compareAndSet(
      AtomicReferenceFieldUpdater updater, Object owner, Object expect, Object update) {
    return updater.compareAndSet(owner, expect, update);
  }

  public static Object getParcelable(Bundle bundle, String key, Class type) {
    return bundle.getParcelable(key, type);
  }

  /** Shuts the executor down and waits for its tasks, as ExecutorService.close() does. */
  public static void closeExecutor(ExecutorService executor) {
    boolean interrupted = false;
    executor.shutdown();
    while (!executor.isTerminated()) {
      try {
        executor.awaitTermination(1L, TimeUnit.DAYS);
      } catch (InterruptedException e) {
        if (!interrupted) {
          executor.shutdownNow();
          interrupted = true;
        }
      }
    }
    if (interrupted) {
      Thread.currentThread().interrupt();
    }
  }

  /** Shuts the executor down, waiting a short while, without throwing. */
  public static void shutdownQuietly(ExecutorService executor) {
    executor.shutdown();
    try {
      if (!executor.awaitTermination(1L, TimeUnit.SECONDS)) {
        executor.shutdownNow();
      }
    } catch (InterruptedException e) {
      executor.shutdownNow();
      Thread.currentThread().interrupt();
    }
  }

  /** R8's int-for-enum helpers: the enum's number as stored. */
  public static int enumNumber(int number) {
    return number;
  }

  public static int toJobType(int number) {
    return number;
  }

  /** Maps an enum number to its 1-based index, 0 for a negative (unknown) number. */
  public static int lookup(int number) {
    return number >= 0 ? number + 1 : 0;
  }

  public static int checkValue(int value) {
    return value;
  }

  /** FlatBuffers generated adders: the table field in slot 0, 1 or 2 points at offset. */
  public static void addOffset0(ByteBuilder builder, int offset) {
    builder.addOffset(0, offset);
  }

  public static void writeInt(ByteBuilder builder, int offset) {
    builder.addOffset(0, offset);
  }

  public static void addOffset1(ByteBuilder builder, int offset) {
    builder.addOffset(1, offset);
  }

  public static void addOffset2(ByteBuilder builder, int offset) {
    builder.addOffset(2, offset);
  }

  public static int createOffsetVector(ByteBuilder builder, int[] offsets) {
    builder.startVector(4, offsets.length, 4);
    for (int i = offsets.length - 1; i >= 0; i--) {
      builder.putOffset(offsets[i]);
    }
    return builder.endVector();
  }

  public static int createDoubleVector(ByteBuilder builder, double[] values) {
    builder.startVector(8, values.length, 8);
    for (int i = values.length - 1; i >= 0; i--) {
      builder.putDouble(values[i]);
    }
    return builder.endVector();
  }

  /** A value table: the double vector in slot 0, the label vector in slot 1. */
  public static int createValueTable(ByteBuilder builder, int values, int labels) {
    // Unlike FlatBuffers' generated create methods, no startTable(2) or endTable() wraps the
    // adders, so the result is the builder's current offset.
    builder.prep(2);
    addOffset1(builder, labels);
    addOffset0(builder, values);
    return builder.offset();
  }
}
