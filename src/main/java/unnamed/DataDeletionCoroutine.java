/*
 * Coroutine body that hands its request proxy to the service's handleRequest once and completes
 * with Unit, with no suspension point. The kind field picks between two constructor paths, but
 * both branches of create, invoke and invokeSuspend do the same work. invoke builds a fresh
 * instance through create for the given continuation and runs it at once.
 */
package unnamed;

import com.google.android.apps.miphone.odad.fa.OdadFederatedDataService;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DataDeletionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Either 0 or the value passed in; create keeps it, so a copy takes the same branches as its
     * source.
     */
    private final int kind;
    final OdadFederatedDataService service;
    final StartQueryCallbackProxy request;

    public DataDeletionCoroutine(OdadFederatedDataService service, StartQueryCallbackProxy request,
        Continuation continuation2, int i) {
      super(2, continuation2);
      this.kind = i;
      this.service = service;
      this.request = request;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
      if (kind != 0) {
        // A non-zero kind always becomes 1 in the copy, built through the five-argument
        // constructor with a null marker.
        return new DataDeletionCoroutine(service, request, continuation2, 1, null);
      }
      return new DataDeletionCoroutine(service, request, continuation2, 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
      if (kind != 0) {
        Continuation create = create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return ((DataDeletionCoroutine) create).invokeSuspend(unit);
      }
      Continuation create2 = create((CoroutineScope) obj, (Continuation) obj2);
      Unit unit2 = Unit.INSTANCE;
      return ((DataDeletionCoroutine) create2).invokeSuspend(unit2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
      if (kind != 0) {
        // Called on the resume value before the request is handed over.
        CollectionUtils2.throwOnFailure(obj);
        StartQueryCallbackProxy callbackProxy =
            request;
        service.handleRequest(callbackProxy);
        return Unit.INSTANCE;
      }
      CollectionUtils2.throwOnFailure(obj);
      StartQueryCallbackProxy callbackProxy2 =
          request;
      service.handleRequest(callbackProxy2);
      return Unit.INSTANCE;
    }

    /**
     * The byte array is neither stored nor read, so this builds the same state as the
     * four-argument constructor.
     */
    public DataDeletionCoroutine(OdadFederatedDataService service, StartQueryCallbackProxy request,
        Continuation continuation2, int i, byte[] marker) {
      super(2, continuation2);
      this.kind = i;
      this.service = service;
      this.request = request;
    }
  }
