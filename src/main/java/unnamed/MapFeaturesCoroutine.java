/*
 * Starts one StoreCoroutine job of kind 3 for each ClassificationResult in the given scope and
 * returns the list of their Deferreds without awaiting them. It never suspends, so it keeps no
 * label. ClassifyPackagesCoroutine creates it through runSuspending and awaits the returned list
 * itself.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;

final class MapFeaturesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    private Object scope;
    final List items;
    final ClassificationPipeline classifier;

    public MapFeaturesCoroutine(List list, ClassificationPipeline classifier, Continuation continuation2) {
        super(2, continuation2);
        this.items = list;
        this.classifier = classifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation2Create = create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return ((MapFeaturesCoroutine) continuation2Create).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CollectionUtils2.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Iterable iterable = this.items;
        ClassificationPipeline classificationPipeline = this.classifier;
        // Presized to the input size, with one Deferred per result in input order; an empty input
        // gives an empty list.
        Collection<Deferred> arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(iterable));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(Coroutines.async(coroutineScope, new StoreCoroutine(classificationPipeline, (ClassificationResult) it.next(), null, 3)));
        }
        return arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Each invocation gets a fresh instance holding its own scope.
        MapFeaturesCoroutine mapFeaturesCoroutine = new MapFeaturesCoroutine(this.items, this.classifier, continuation2);
        mapFeaturesCoroutine.scope = obj;
        return mapFeaturesCoroutine;
    }
}
