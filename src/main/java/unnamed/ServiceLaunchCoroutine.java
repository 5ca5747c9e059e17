/*
 * Coroutine that starts a ServiceCallCoroutine for the same service and requestId through
 * Coroutines.launch in the scope it was created with. It returns whatever launch returns and does
 * not wait for the child to finish. invoke builds a fresh instance through create, which records
 * the scope, and then runs it.
 */
package unnamed;

import com.google.android.apps.miphone.odad.fa.OdadFederatedDataHandlingService;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ServiceLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only in create; invokeSuspend casts it to CoroutineScope, so the instance must come from
     * create.
     */
    private Object scope;
    final OdadFederatedDataHandlingService service;
    final int requestId;

    public ServiceLaunchCoroutine(OdadFederatedDataHandlingService service, int requestId,
        Continuation continuation2) {
      super(2, continuation2);
      this.service = service;
      this.requestId = requestId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
      final ServiceLaunchCoroutine coroutine = new ServiceLaunchCoroutine(service, requestId, continuation2);
      // The scope argument is kept so invokeSuspend can launch the child into it.
      coroutine.scope = obj;
      return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
      Continuation create = create((CoroutineScope) obj, (Continuation) obj2);
      Unit unit = Unit.INSTANCE;
      return ((ServiceLaunchCoroutine) create).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
      CollectionUtils2.throwOnFailure(obj);
      // The child is built with a null continuation and gets its own through the launch.
      return Coroutines.launch((CoroutineScope) scope, null, 0,
          new ServiceCallCoroutine(service, requestId, null), 3);
    }
  }
