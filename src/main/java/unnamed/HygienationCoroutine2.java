/*
 * Runs one periodic hygienation pass as a state machine kept in state. Unless the killswitch path
 * applies, it starts four jobs concurrently in the scope given to create. Three of them are
 * HygienationCleanupCoroutine jobs that share one map from package name to installed PackageInfo.
 * After all four finish, finishScan supplies the Result. Any Exception while waiting or finishing
 * is logged, and scan supplies the Result instead.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.android.apps.miphone.odad.work.PeriodicHygienationWorker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;

public final class HygienationCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * 0 on first entry; 1 after the killswitch scan, 2 while awaiting the jobs, 3 after finishScan,
   * 4 after the fallback scan. States 4 and up reach the default branch.
   */
  int state;
  final PeriodicHygienationWorker worker;
  /**
   * The CoroutineScope passed to create; the four async jobs start in it.
   */
  private Object input;

  public HygienationCoroutine2(PeriodicHygienationWorker worker, Continuation continuation) {
    super(2, continuation);
    this.worker = worker;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // Builds a fresh instance bound to this scope and starts it with Unit as input.
    Continuation create = create((CoroutineScope) p1, (Continuation) p2);
    Unit unit = Unit.INSTANCE;
    return ((HygienationCoroutine2) create).invokeSuspend(unit);
  }

  @Override
  public final Object invokeSuspend(Object input) {
    Object obj1 = CoroutineSingletons.COROUTINE_SUSPENDED;
    int i = state;
    Deferred[] deferreds = null;

    switch (i) {
      case 0:
        CollectionUtils2.checkFailure(input);
        CoroutineScope scope = (CoroutineScope) this.input;
        PeriodicHygienationWorker worker = this.worker;
        // When the config reports disabled, only the killswitch scan runs and its result is
        // returned. No cleanup job starts.
        if (worker.config.isDisabled()) {
          ScanRequester retentionPolicy = worker.retentionPolicy;
          this.state = 1;
          Object killswitchScan = retentionPolicy.runKillswitchScan(3, this);
          return killswitchScan == obj1 ? obj1 : killswitchScan;
        }

        Deferred keyExtraction = Coroutines.async(scope, new HygienationCoroutine(worker, null));

        // Pairs each installed package's name with its PackageInfo and turns the pairs into the
        // map handed to all three cleanup jobs.
        PackageManager packageManager = worker.getApplicationContext().getPackageManager();
        Iterable<PackageInfo> packages = InstalledPackagesLoader.getInstalledPackages(packageManager, 0);
        Collection keepPairs = new ArrayList(CollectionUtils2.sizeOf(packages));
        Iterator iterator2 = packages.iterator();
        while (iterator2.hasNext()) {
          PackageInfo next = (PackageInfo) iterator2.next();
          Pair pair = new Pair(next.packageName, next);
          keepPairs.add(pair);
        }
        Map map = MapCapacity.toMap(keepPairs);

        // The three cleanup jobs differ only in the int passed to HygienationCleanupCoroutine (0,
        // 2, 1); the trailing null arguments select constructor overloads.
        Deferred cleanFeatures = Coroutines.async(scope, new HygienationCleanupCoroutine(worker, map, (Continuation) null, 0));
        Deferred cleanObservers = Coroutines.async(scope, new HygienationCleanupCoroutine(worker, map, (Continuation) null, 2, (char[]) null));
        Deferred cleanInstalledApp = Coroutines.async(scope, new HygienationCleanupCoroutine(worker,  map,  (Continuation) null, 1, (byte[]) null));
        deferreds = new Deferred[]{keyExtraction, cleanFeatures, cleanObservers,  cleanInstalledApp};
        break;
      // Resumed after the killswitch scan suspended; its value is returned unchanged.
      case 1:
        CollectionUtils2.checkFailure(input);
        return input;
      case 2:
      case 3:
        break;
      default:
        CollectionUtils2.checkFailure(input);
        return (androidx.work.ListenableWorker.Result) input;
    }

    try {
      if (i == 0) {
        this.state = 2;
        if (Coroutines.awaitAll(deferreds, this) == obj1) return obj1;
      } else {
        CollectionUtils2.checkFailure(input);
        if (i == 3) return (androidx.work.ListenableWorker.Result) input;
      }
      PeriodicHygienationWorker worker = this.worker;
      this.state = 3;
      Object finishScan = worker.retentionPolicy.finishScan(3, this);
      return finishScan == obj1 ? obj1 : (androidx.work.ListenableWorker.Result) finishScan;
    } catch (Exception e) {
      ((LogMessage) ((LogMessage) PeriodicHygienationWorker.LOGGER.atSevere()).withCause(e).withLine(173)).log("Exception while hygienating datastore");
      PeriodicHygienationWorker worker = this.worker;
      this.state = 4;
      Object cleanupObservers = worker.retentionPolicy.scan(3, this);
      return cleanupObservers == obj1 ? obj1 : (androidx.work.ListenableWorker.Result) cleanupObservers;
    }
  }

  @Override
  public final Continuation create(Object p1, Continuation p2) {
    HygienationCoroutine2 coroutine = new HygienationCoroutine2(worker, p2);
    coroutine.input = p1;
    return coroutine;
  }
}
