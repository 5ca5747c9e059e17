/*
 * Runs the package classification pipeline as a suspendable state machine that resumes at labels 1
 * to 5. It classifies every ResolvedPackage concurrently with the filter set and flattens the
 * per-package results into one list. It then starts three kinds of jobs: one whole-list
 * StoreCoroutine job, one feature job per result through MapFeaturesCoroutine, and one
 * StoreCoroutine job for each ClassifiedPackage built from the results. It awaits the feature
 * jobs, then the per-package jobs, then the whole-list job, and returns the flattened list. Any
 * Throwable caught along the way is logged as a warning and the result becomes an empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;
import kotlin.collections.EmptyList;

final class ClassifyPackagesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Reused across labels: it holds the flattened result list while suspended at label 2, and the
     * whole-list store Deferred at labels 3 and 4.
     */
    Object savedResults;
    /**
     * Also reused: it holds the whole-list store Deferred at label 2 and the per-package store
     * Deferreds at label 3, and it is cleared before label 4.
     */
    Object savedDeferreds;
    int label;
    /**
     * create sets this to the CoroutineScope. From label 3 on it holds the flattened result list
     * instead, which label 5 returns.
     */
    private Object scope;
    final List packages;
    final ClassificationPipeline classifier;
    /**
     * Passed unchanged to every StoreClassificationCoroutine.
     */
    final Set filter;

    public ClassifyPackagesCoroutine(List list, ClassificationPipeline classifier, Set set, Continuation continuation2) {
        super(2, continuation2);
        this.packages = list;
        this.classifier = classifier;
        this.filter = set;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given scope and starts it with Unit as the first
        // resumed value.
        Continuation continuation2Create = create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return ((ClassifyPackagesCoroutine) continuation2Create).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Returned whenever an awaited call suspends. The matching label is stored first, so the
        // next invokeSuspend jumps to the right block.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        Throwable th;
        // Each nested labelled block ends where the code after one suspension point begins.
        // Breaking out of a block continues from there, and break failed jumps to the warning log
        // at the end.
        failed: {
            Deferred deferredAsync;
            List list;
            storesAwaited: {
                Collection<Deferred> storeDeferreds;
                featuresAwaited: {
                    CoroutineScope coroutineScope;
                    Object featureDeferreds;
                    featuresMapped: {
                        Object classified;
                        // Dispatch on label: 0 starts fresh, 1 to 4 restore the locals saved
                        // before the matching await and rejoin the flow, and any other value (5)
                        // returns the saved list.
                        if (i != 0) {
                            if (i != 1) {
                                if (i != 2) {
                                    if (i != 3) {
                                        if (i != 4) {
                                            // Label 5: the whole-list job has finished, so only
                                            // the check on the resumed value remains before the
                                            // list is returned.
                                            List resultList = (List) this.scope;
                                            try {
                                                CollectionUtils2.throwOnFailure(obj);
                                                return resultList;
                                            } catch (Throwable th2) {
                                                th = th2;
                                                break failed;
                                            }
                                        }
                                        // Label 4: the per-package store jobs are done. Restore
                                        // the whole-list Deferred and the list, then await that
                                        // Deferred.
                                        deferredAsync = (Deferred) this.savedResults;
                                        list = (List) this.scope;
                                        try {
                                            CollectionUtils2.throwOnFailure(obj);
                                            break storesAwaited;
                                        } catch (Throwable th2) {
                                            th = th2;
                                            break failed;
                                        }
                                    }
                                    // Label 3: the feature jobs are done. Restore the per-package
                                    // store Deferreds and continue on to await them.
                                    storeDeferreds = (List) this.savedDeferreds;
                                    deferredAsync = (Deferred) this.savedResults;
                                    list = (List) this.scope;
                                    try {
                                        CollectionUtils2.throwOnFailure(obj);
                                        break featuresAwaited;
                                    } catch (Throwable th2) {
                                        th = th2;
                                        break failed;
                                    }
                                }
                                // Label 2: the resumed value is the list of feature Deferreds.
                                // Here the whole-list Deferred comes back from savedDeferreds and
                                // the list from savedResults, the reverse of the later labels.
                                deferredAsync = (Deferred) this.savedDeferreds;
                                list = (List) this.savedResults;
                                coroutineScope = (CoroutineScope) this.scope;
                                try {
                                    CollectionUtils2.throwOnFailure(obj);
                                    featureDeferreds = obj;
                                    break featuresMapped;
                                } catch (Throwable th2) {
                                    th = th2;
                                    break failed;
                                }
                            }
                            // Label 1: the resumed value is the awaitAll result of the per-package
                            // classification jobs.
                            coroutineScope = (CoroutineScope) this.scope;
                            try {
                                CollectionUtils2.throwOnFailure(obj);
                                classified = obj;
                            } catch (Throwable th2) {
                                th = th2;
                                break failed;
                            }
                        } else {
                            // Unlike the later checks, this one sits outside the try, so a failure
                            // here propagates to the caller instead of being logged.
                            CollectionUtils2.throwOnFailure(obj);
                            coroutineScope = (CoroutineScope) this.scope;
                            try {
                                Iterable iterable = this.packages;
                                ClassificationPipeline classificationPipeline = this.classifier;
                                Set set = this.filter;
                                // One classification job per package, all started before any is
                                // awaited. An empty package list gives an empty job list.
                                Collection<Deferred> arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(iterable));
                                Iterator it = iterable.iterator();
                                while (it.hasNext()) {
                                    arrayList.add(Coroutines.async(coroutineScope, new StoreClassificationCoroutine(classificationPipeline, (ResolvedPackage) it.next(), set, null)));
                                }
                                // Saved before suspending because the scope is needed to launch
                                // later jobs after resumption.
                                this.scope = coroutineScope;
                                this.label = 1;
                                classified = Coroutines.awaitAll(arrayList, this);
                                if (classified == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                            } catch (Throwable th2) {
                                th = th2;
                                break failed;
                            }
                        }
                        try {
                            // Each job's result is itself iterable. Example: two packages yielding
                            // one and two results flatten into a list of three
                            // ClassificationResult entries.
                            Iterable iterable2 = (Iterable) classified;
                            iterable2.getClass();
                            list = new ArrayList();
                            Iterator it2 = iterable2.iterator();
                            while (it2.hasNext()) {
                                CollectionUtils2.addAll(list, (Iterable) it2.next());
                            }
                            ClassificationPipeline classificationPipeline2 = this.classifier;
                            // The whole-list job is started here but awaited last, after the
                            // feature and per-package jobs.
                            deferredAsync = Coroutines.async(coroutineScope, new StoreCoroutine(classificationPipeline2, list, null, 0));
                            // Everything needed after label 2 is stored before this frame is
                            // handed to runSuspending.
                            this.scope = coroutineScope;
                            this.savedResults = list;
                            this.savedDeferreds = deferredAsync;
                            this.label = 2;
                            // MapFeaturesCoroutine only starts one feature job per result and
                            // returns their Deferreds unawaited; they are awaited at label 3.
                            featureDeferreds = Coroutines.runSuspending(new MapFeaturesCoroutine(list, classificationPipeline2, null), this);
                            if (featureDeferreds == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        } catch (Throwable th2) {
                            th = th2;
                            break failed;
                        }
                    }
                    try {
                        List deferreds = (List) featureDeferreds;
                        // Each ClassificationResult is copied, in list order, into a
                        // ClassifiedPackage carrying its modelId, digest, package name and
                        // timestamp.
                        ArrayList arrayList2 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(list));
                        for (ClassificationResult classificationResult : (List<ClassificationResult>) list) {
                            arrayList2.add(new ClassifiedPackage(classificationResult.modelId, classificationResult.sha256Digest, classificationResult.packageName, classificationResult.timestamp));
                        }
                        ClassificationPipeline classificationPipeline3 = this.classifier;
                        storeDeferreds = new ArrayList(CollectionUtils2.collectionSizeOrDefault(arrayList2));
                        Iterator it3 = arrayList2.iterator();
                        while (it3.hasNext()) {
                            // One store job per ClassifiedPackage, started before the feature jobs
                            // are awaited, so both groups are in flight together. With the three
                            // results above, this makes three jobs.
                            storeDeferreds.add(Coroutines.async(coroutineScope, new StoreCoroutine(classificationPipeline3, (ClassifiedPackage) it3.next(), null, 1)));
                        }
                        // From here scope holds the result list instead of the CoroutineScope,
                        // which is no longer needed because no further jobs are launched.
                        this.scope = list;
                        this.savedResults = deferredAsync;
                        this.savedDeferreds = storeDeferreds;
                        this.label = 3;
                        // Only completion matters here; the values the feature jobs produce are
                        // discarded.
                        if (Coroutines.awaitAll(deferreds, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } catch (Throwable th2) {
                        th = th2;
                        break failed;
                    }
                }
                try {
                    this.scope = list;
                    this.savedResults = deferredAsync;
                    // The per-package Deferreds are dropped once they are being awaited, since
                    // nothing reads them after label 4.
                    this.savedDeferreds = null;
                    this.label = 4;
                    if (Coroutines.awaitAll(storeDeferreds, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } catch (Throwable th2) {
                    th = th2;
                    break failed;
                }
            }
            try {
                this.scope = list;
                this.savedResults = null;
                this.label = 5;
                // The whole-list job's own value is ignored. The flattened list is the return
                // value, either now or, after a suspension, at label 5.
                if (deferredAsync.await(this) != coroutineSingletons) {
                    return list;
                }
                return coroutineSingletons;
            } catch (Throwable th2) {
                th = th2;
            }
        }
        ((LogMessage) ((LogMessage) ClassificationPipeline.LOGGER.atWarning()).withCause(th).atSite(168)).log("Classification failed.");
        // Every Throwable caught in the try blocks above is logged as a warning on the preceding
        // line, and the pipeline yields an empty list instead of partial results.
        return EmptyList.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Copies the captured package list, pipeline and filter into a new instance and stores the
        // scope, so each invocation has its own label and saved state.
        ClassifyPackagesCoroutine classifyPackagesCoroutine = new ClassifyPackagesCoroutine(this.packages, this.classifier, this.filter, continuation2);
        classifyPackagesCoroutine.scope = obj;
        return classifyPackagesCoroutine;
    }
}
