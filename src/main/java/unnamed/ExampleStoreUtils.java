/*
 * Static helpers for the example-store and classifier code. They send iterator results over a
 * binder callback, wrap classifier-service calls for coroutines, and turn usage events, usage
 * stats, package details and network byte counts into small integers. The network and usage
 * classifiers return values among 0, 1 and 3.
 */
package unnamed;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStats;
import android.os.Parcel;
import android.os.RemoteException;

import java.time.Duration;
import java.time.Instant;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** Static helper functions. */
public final class ExampleStoreUtils {
  public static volatile MethodDescriptor instance;

  public static final void notifyIteratorNext(
      byte[] key, byte[] value, IteratorCallbackProxy listener) {
    try {
      // Lets the compiler accept the RemoteException handler below.
      if (false) {
        throw (RemoteException) null;
      }
      // Key and then value are written as byte arrays and sent as transaction 1; IteratorNextImpl
      // passes null for both once its iterator is exhausted. A RemoteException is logged at
      // warning and not rethrown.
      Parcel p = listener.newParcel();
      p.writeByteArray(key);
      p.writeByteArray(value);
      listener.transactVoid(1, p);
    } catch (RemoteException e) {
      ((LogMessage)
              ((LogMessage)
                      ((LogMessage) IteratorNextImpl.LOGGER.atWarning()).withCause(e))
                  .withSiteId(19))
          .log("RemoteException thrown in onIteratorNextSuccess.");
    }
  }

  public static Object queryWithWindow(
      ClassifierService service,
      int field0, int field1, int field2, Duration duration, long field3,
      Continuation cont) {
    // field0 and field3 form the OdadEventCountId, and the rest go to EventStatsUpdater. A
    // suspended result is passed up so the caller's coroutine suspends; otherwise Unit signals
    // completion.
    Object result = service.updateRecord(
        new OdadEventCountId(field0, field3),
        new EventStatsUpdater(field1, field2, duration),
        cont);
    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return result;
    }
    return Unit.INSTANCE;
  }

  public static Object queryWithRequest(
      ClassifierService service, WestworldClassifierErrorId errorId, Continuation cont) {
    // Builds a message from the default instance's builder with count set to 1, then records it
    // for errorId and returns the service result as is.
    ProtoBuilder builder = IntPairMessageAlt.DEFAULT_INSTANCE.createBuilder();
    builder.getClass();
    CollectionUtils.setIntPairCount(1, builder);
    return service.recordEvent(errorId, CollectionUtils.buildIntPair(builder), cont);
  }

  // Converts UsageEvents.Event to Instant.
  public static final Instant toInstant(UsageEvents.Event event) {
    event.getClass();
    Instant instant = Instant.ofEpochMilli(event.getTimeStamp());
    instant.getClass();
    return instant;
  }

  // Returns true for screen-non-interactive or device-shutdown events.
  public static final boolean isEndEvent(UsageEvents.Event event) {
    event.getClass();
    return event.getEventType() == 16 || event.getEventType() == 26;
  }

  // Returns true for screen-interactive or device-startup events.
  public static final boolean isStartEvent(UsageEvents.Event event) {
    event.getClass();
    return event.getEventType() == 15 || event.getEventType() == 27;
  }

  // Clamps the value to the range 0 to 2.
  public static int clampLevel(int level) {
    // Trace: 5 gives 2, both 2 and 1 give 1, and 0 and -3 give 0; only values above 2 reach 2.
    if (level > 2) {
      return 2;
    }
    if (level <= 0) {
      return 0;
    }
    return 1;
  }

  // Compares background bytes against foreground bytes.
  public static final int classifyTotal(AggregatedNetworkStats stats) {
    float foreground = stats.txForeground + stats.rxForeground;
    long background = stats.txBackground + stats.rxBackground;
    // Background must exceed foreground by more than 1%. With foreground 100, background 102 gives
    // 3 and 101 gives 1, while zero background gives 0.
    if (background > (float)1.01F * foreground) {
      return 3;
    }
    if (background <= 0L) {
      return 0;
    }
    return 1;
  }

  // Returns 1 when the package has any services.
  public static final int classifyCount(PackageDetails details) {
    details.getClass();
    if (details.serviceCount > 0) {
      return 1;
    }
    return 0;
  }

  // Compares time of stats never visible against time of stats that were visible.
  public static final int sumForegroundTime(List usageStatsList) {
    long foregroundTime = 0L;
    long otherForegroundTime = 0L;
    Iterator iterator = ((List) usageStatsList).iterator();
    while (iterator.hasNext()) {
      UsageStats usageStats = (UsageStats) iterator.next();
      // Stats with a zero last-visible time add their last-minus-first span to the first total;
      // all others add it to the second.
      if (usageStats.getLastTimeVisible() == 0L) {
        foregroundTime += usageStats.getLastTimeStamp() - usageStats.getFirstTimeStamp();
      } else {
        otherForegroundTime += usageStats.getLastTimeStamp() - usageStats.getFirstTimeStamp();
      }
    }
    // No never-visible time gives 0. Otherwise the result is 1 when that time does not exceed the
    // visible time, and 3 when it does.
    if (foregroundTime == 0L) {
      return 0;
    }
    if (foregroundTime <= otherForegroundTime) {
      return 1;
    } else {
      return 3;
    }
  }

  // Checks whether two values are within 5% of each other.
  public static final boolean isNearlyEqual(long a, long b) {
    // Two zeros count as unequal, and one zero beside a positive value gives ratio 0, also false.
    // Example: 95 and 100 give 0.95, which is true, while 94 and 100 give false.
    if (a == 0L) {
      if (b == 0L) {
        return false;
      }
      a = 0L;
    }
    float minLong = (float) Math.min(a, b);
    float maxLong = (float) Math.max(a, b);
    return minLong / maxLong >= 0.95F;
  }

  // Compares transmitted bytes against received bytes.
  public static final int classifyRatio(AggregatedNetworkStats stats) {
    long rxBackground = stats.rxBackground;
    long txBackground = stats.txBackground;
    // Background tx more than 1% above background rx gives 3. Otherwise total tx more than 1%
    // above total rx gives 1: background tx 50 and rx 100 with foreground tx 200 and rx 100
    // compares 250 against 202, giving 1.
    if (txBackground > (float)1.01F * rxBackground) {
      return 3;
    }
    long rxForeground = stats.rxForeground;
    long txForeground = stats.txForeground;
    if (txBackground + txForeground > (float)1.01F * (rxForeground + rxBackground)) {
      return 1;
    }
    return 0;
  }

  // Returns 3 when background tx and rx bytes are nearly equal.
  public static final int classifyEquality(AggregatedNetworkStats stats) {
    long txBackground = stats.txBackground;
    long rxBackground = stats.rxBackground;
    if (isNearlyEqual(txBackground, rxBackground)) {
      return 3;
    }
    return 0;
  }

  // Compares foreground and background totals.
  public static final int classifyWithSpread(AggregatedNetworkStats stats) {
    long txBackground = stats.txBackground;
    long rxBackground = stats.rxBackground;
    long foreground = stats.txForeground + stats.rxForeground;
    long background = txBackground + rxBackground;
    // Totals within 5% give 3 before the background check runs, while two zero totals fall through
    // to 0.
    boolean nearlyEqual = isNearlyEqual(foreground, background);
    if (nearlyEqual) {
      return 3;
    }
    if (background <= 0L) {
      return 0;
    }
    return 1;
  }
}
