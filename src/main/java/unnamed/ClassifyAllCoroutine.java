/*
 * Suspend lambda that starts one async child per entry of the session's listeners, each running
 * ClassifyAppCoroutine for that AppScanner, then awaits all children and returns their results as
 * a list in listener order. The children run in the CoroutineScope handed to invoke, which create
 * stores before the first step. Each child returns null when its scan fails, so the list can hold
 * nulls beside ClassificationResult values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

final class ClassifyAllCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    final PackageOpsSession session;
    /**
     * Is 0 before the children start and 1 once awaitAll has been called. A resume with state 1
     * skips the launching and goes straight to building the list.
     */
    int state;
    private Object scope;

    public ClassifyAllCoroutine(PackageOpsSession session, Continuation continuation) {
        super(2, continuation);
        this.session = session;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Continuation continuation = this.create(((CoroutineScope) scope), ((Continuation) completion));
        Unit unit = Unit.INSTANCE;
        return ((ClassifyAllCoroutine) continuation).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.state;
        CollectionUtils2.throwOnFailure($result);
        if (state == 0) {
            CoroutineScope coroutineScope2 = (CoroutineScope) this.scope;
            PackageOpsSession proxy = this.session;
            Iterable iterable = proxy.listeners;
            ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(iterable));
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                Object ele = iterator.next();
                arrayList.add(Coroutines.async(coroutineScope2, new ClassifyAppCoroutine(proxy, (AppScanner) ele, null)));
            }
            // Set before awaitAll so that, if awaitAll suspends, the next invokeSuspend call
            // treats its argument as the awaited list instead of launching the children again.
            this.state = 1;
            $result = Coroutines.awaitAll(arrayList, this);
            if ($result == singletons) {
                return singletons;
            }
        }
        return CollectionUtils2.toList((Iterable) $result);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ClassifyAllCoroutine continuation2 = new ClassifyAllCoroutine(session, continuation);
        continuation2.scope = obj;
        return continuation2;
    }
}
