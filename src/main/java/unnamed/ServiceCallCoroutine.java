/*
 * Coroutine that asks the service's data store for a time slot with its requestId and completes
 * with Unit. It suspends at most once. Unlike the other coroutines here, no config check comes
 * before the call.
 */
package unnamed;

import com.google.android.apps.miphone.odad.fa.OdadFederatedDataHandlingService;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

final class ServiceCallCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the time-slot request, 1 after it has been issued.
     */
    int label;
    final OdadFederatedDataHandlingService service;
    final int requestId;

    public ServiceCallCoroutine(OdadFederatedDataHandlingService service, int requestId,
        Continuation continuation2) {
      super(2, continuation2);
      this.service = service;
      this.requestId = requestId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
      return new ServiceCallCoroutine(service, requestId, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
      Continuation create = create((CoroutineScope) obj, (Continuation) obj2);
      Unit unit = Unit.INSTANCE;
      return ((ServiceCallCoroutine) create).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      int i = label;
      // Runs in both states, before the request is made and on resume.
      CollectionUtils2.throwOnFailure(obj);
      // Only the first run makes the call; a resume at label 1 returns Unit directly.
      if (i == 0) {
        OdadFederatedDataHandlingService odadFederatedDataHandlingService = service;
        int i2 = requestId;
        ClassifierService handle =
            odadFederatedDataHandlingService.getDataStore();
        // Set before the call so that a resume skips making the request a second time.
        label = 1;
        if (handle.getTimeSlot(i2, this) == coroutineSingletons) {
          return coroutineSingletons;
        }
      }
      return Unit.INSTANCE;
    }
  }
