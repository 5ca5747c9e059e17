/*
 * Runs one StoreCoroutine job of kind 2 for each PotentialPackage in the given scope and returns
 * the result of awaiting them all. It suspends at most once, at awaitAll; on resumption it returns
 * the resumed value. Any Throwable from launching or awaiting is logged as a feature-extraction
 * warning and Unit is returned instead of results, so callers receive either shape.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;

final class ExtractFeaturesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    int label;
    private Object scope;
    final List items;
    final ClassificationPipeline classifier;

    public ExtractFeaturesCoroutine(List list, ClassificationPipeline classifier, Continuation continuation2) {
        super(2, continuation2);
        this.items = list;
        this.classifier = classifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation2Create = create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return ((ExtractFeaturesCoroutine) continuation2Create).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Throwable th;
        // Label 0 is the first call. Any other label means awaitAll has resumed this frame with
        // its result.
        if (this.label == 0) {
            // Outside the try, so a failure delivered on the first call propagates rather than
            // being logged.
            CollectionUtils2.throwOnFailure(obj);
            CoroutineScope coroutineScope = (CoroutineScope) this.scope;
            Object result;
            try {
                Iterable iterable = this.items;
                ClassificationPipeline classificationPipeline = this.classifier;
                Collection<Deferred> arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(iterable));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    // All jobs are started before the single await. An empty item list yields an
                    // empty job list.
                    arrayList.add(Coroutines.async(coroutineScope, new StoreCoroutine(classificationPipeline, (PotentialPackage) it.next(), null, 2)));
                }
                // Set before awaitAll so that a suspension resumes in the branch below.
                this.label = 1;
                result = Coroutines.awaitAll(arrayList, this);
            } catch (Throwable th2) {
                th = th2;
                ((LogMessage) ((LogMessage) ClassificationPipeline.LOGGER.atWarning()).withCause(th).atSite(169)).log("Feature extraction failed.");
                return Unit.INSTANCE;
            }
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
            return result;
        }
        // Resumed: a failure carried by the resumed value lands in the catch; otherwise the value
        // is passed through.
        try {
            CollectionUtils2.throwOnFailure(obj);
            return obj;
        } catch (Throwable th2) {
            th = th2;
        }
        ((LogMessage) ((LogMessage) ClassificationPipeline.LOGGER.atWarning()).withCause(th).atSite(169)).log("Feature extraction failed.");
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // A fresh instance per invocation keeps label state separate; the stored scope is used by
        // the first invokeSuspend.
        ExtractFeaturesCoroutine extractFeaturesCoroutine = new ExtractFeaturesCoroutine(this.items, this.classifier, continuation2);
        extractFeaturesCoroutine.scope = obj;
        return extractFeaturesCoroutine;
    }
}
