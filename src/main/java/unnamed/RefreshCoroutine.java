/*
 * Runs one periodic refresh pass as a state machine kept in state. When the worker's settings
 * report disabled, it runs only a killswitch scan. Otherwise it runs runRefresh and then
 * finishScan, and the last call's value becomes the worker's Result.
 */
package unnamed;

import com.google.android.apps.miphone.odad.work.PeriodicRefreshWorker;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * 0 at start; 1, 2 and 3 mark a suspension in the killswitch scan, runRefresh and finishScan
   * respectively.
   */
  int state;
  final PeriodicRefreshWorker worker;

  public RefreshCoroutine(PeriodicRefreshWorker worker, Continuation continuation) {
    super(2, continuation);
    this.worker = worker;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    Continuation create = create((CoroutineScope) p1, (Continuation) p2);
    Unit unit = Unit.INSTANCE;
    return ((RefreshCoroutine) create).invokeSuspend(unit);
  }

  @Override
  public final Object invokeSuspend(Object input) {
    Object obj1 = CoroutineSingletons.COROUTINE_SUSPENDED;
    int i = state;
    // Resuming after a suspension: state 1 returns the killswitch result, state 2 goes on to
    // finishScan, and state 3 falls through to the final return.
    if (i != 0) {
      CollectionUtils2.checkFailure(input);
      if (i == 1) return (androidx.work.ListenableWorker.Result) input;
      if (i == 2) {
        PeriodicRefreshWorker worker = this.worker;
        this.state = 3;
        Object finishScan = worker.resultHandler.finishScan(2, this);
        return finishScan == obj1 ? obj1 : (androidx.work.ListenableWorker.Result) finishScan;
      }
    } else {
      CollectionUtils2.checkFailure(input);
      PeriodicRefreshWorker worker = this.worker;
      if (worker.settings.isDisabled()) {
        ScanRequester resultHandler = worker.resultHandler;
        this.state = 1;
        Object killswitchScan = resultHandler.runKillswitchScan(2, this);
        return killswitchScan == obj1 ? obj1 : (androidx.work.ListenableWorker.Result) killswitchScan;
      }

      this.state = 2;
      // The value from runRefresh is not used; when it returns without suspending, finishScan
      // follows at once.
      if (worker.runRefresh(this) == obj1) return obj1;

      worker = this.worker;
      this.state = 3;
      input = worker.resultHandler.finishScan(2, this);
      return input == obj1 ? obj1 : (androidx.work.ListenableWorker.Result) input;
    }
    return (androidx.work.ListenableWorker.Result) input;
  }

  @Override
  public final Continuation create(Object p1, Continuation p2) {
    // Keeps only the worker; the scope argument is not stored.
    return new RefreshCoroutine(worker, p2);
  }
}
