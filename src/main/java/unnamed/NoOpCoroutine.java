/*
 * Coroutine that checks its resume value and finishes at once with an empty list.
 * ClassificationWorkCoroutine launches it below SDK 33 so its awaitAll array still holds six jobs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.EmptyList;

final class NoOpCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public NoOpCoroutine(Continuation fVar) {
        super(2, fVar);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NoOpCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CollectionUtils2.throwOnFailure(obj);
        // EmptyList.INSTANCE is a single shared object, so every run returns the same empty list.
        return EmptyList.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation fVar) {
        return new NoOpCoroutine(fVar);
    }
}
