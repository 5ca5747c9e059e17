/*
 * Shares one SuspendLambda class among four pipeline jobs, selected by a kind fixed at
 * construction and then read by invoke, invokeSuspend and create. Each job runs the same two-step
 * state machine: label 0 sets label to 1 and calls its target, and any other label is a resumption
 * that checks the delivered value. Every kind finishes with Unit, discarding the callee's result.
 * The store and input fields hold the pipeline and the argument, except for kind 0, where their
 * roles are swapped.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * One lambda class for four jobs chosen by kind: 0 runs summarizeVerdicts on a List, 1 runs
 * appRecordStore.store for a ClassifiedPackage, 2 runs feedPackageData for a PotentialPackage, and 3 runs
 * storeResult for a ClassificationResult.
 */
final class StoreCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    int label;
    /**
     * Must agree with the constructor's argument type, since invokeSuspend casts input and store
     * by kind; for example, kind 2 paired with a ClassificationResult throws ClassCastException at
     * the PotentialPackage cast.
     */
    private final int kind;
    /**
     * The pipeline for kinds 1 to 3; the List for kind 0.
     */
    final Object store;
    /**
     * The argument for kinds 1 to 3; the pipeline for kind 0.
     */
    final Object input;

    public StoreCoroutine(ClassificationPipeline classificationPipeline, PotentialPackage potentialPackage, Continuation continuation2, int i) {
        super(2, continuation2);
        this.kind = i;
        this.store = classificationPipeline;
        this.input = potentialPackage;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // All four branches do the same thing: build a fresh copy through create and run it from
        // label 0 with Unit.
        switch (this.kind) {
            case 0:
                Continuation continuation2 = create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                return ((StoreCoroutine) continuation2).invokeSuspend(unit);
            case 1:
                Continuation continuation22 = create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                return ((StoreCoroutine) continuation22).invokeSuspend(unit2);
            case 2:
                Continuation continuation23 = create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit3 = Unit.INSTANCE;
                return ((StoreCoroutine) continuation23).invokeSuspend(unit3);
            default:
                Continuation continuation24 = create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit4 = Unit.INSTANCE;
                return ((StoreCoroutine) continuation24).invokeSuspend(unit4);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended;
        switch (this.kind) {
            case 0:
                coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (this.label) {
                    case 0:
                        CollectionUtils2.checkResult(obj);
                        // Set before the call so a resumption takes the default branch instead of
                        // summarizing again.
                        this.label = 1;
                        // Kind 0 reads the pipeline from input and the list from store, matching
                        // the list constructor's layout.
                        obj = ((ClassificationPipeline) this.input).summarizeVerdicts((List) this.store, this);
                        if (obj == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                        break;
                    default:
                        CollectionUtils2.checkResult(obj);
                        break;
                }
                return Unit.INSTANCE;
            case 1:
                coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (this.label) {
                    case 0:
                        CollectionUtils2.checkResult(obj);
                        ClassificationPipeline classificationPipeline = (ClassificationPipeline) this.store;
                        ClassifiedPackage key = (ClassifiedPackage) this.input;
                        this.label = 1;
                        // Kind 1 goes through the pipeline's appRecordStore field rather than a
                        // pipeline method.
                        obj = classificationPipeline.appRecordStore.store(key, this);
                        if (obj == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                        break;
                    default:
                        CollectionUtils2.checkResult(obj);
                        break;
                }
                return Unit.INSTANCE;
            case 2:
                coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (this.label) {
                    case 0:
                        CollectionUtils2.checkResult(obj);
                        ClassificationPipeline classificationPipeline2 = (ClassificationPipeline) this.store;
                        PotentialPackage potential = (PotentialPackage) this.input;
                        this.label = 1;
                        // Kind 2 hands the PotentialPackage to feedPackageData on the pipeline.
                        obj = classificationPipeline2.feedPackageData(potential, this);
                        if (obj == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                        break;
                    default:
                        CollectionUtils2.checkResult(obj);
                        break;
                }
                return Unit.INSTANCE;
            // Kind 3, and any other kind value, stores a ClassificationResult through the
            // pipeline's classificationStore.
            default:
                coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (this.label) {
                    case 0:
                        CollectionUtils2.checkResult(obj);
                        ClassificationPipeline classificationPipeline3 = (ClassificationPipeline) this.store;
                        ClassificationResult result = (ClassificationResult) this.input;
                        this.label = 1;
                        // The result is kept in a separate local; only the suspended marker
                        // matters, since Unit is returned either way.
                        Object stored = classificationPipeline3.classificationStore.storeResult(result, this);
                        if (stored == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                        break;
                    default:
                        CollectionUtils2.checkResult(obj);
                        break;
                }
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        switch (this.kind) {
            case 0:
                // Passes input as the pipeline and store as the list, so the list constructor
                // swaps them back and the copy keeps kind 0's layout.
                return new StoreCoroutine((ClassificationPipeline) this.input, (List) this.store, continuation2, 0);
            case 1:
                return new StoreCoroutine((ClassificationPipeline) this.store, (ClassifiedPackage) this.input, continuation2, 1);
            case 2:
                return new StoreCoroutine((ClassificationPipeline) this.store, (PotentialPackage) this.input, continuation2, 2);
            default:
                // Any kind other than 0, 1 or 2 is rebuilt as kind 3.
                return new StoreCoroutine((ClassificationPipeline) this.store, (ClassificationResult) this.input, continuation2, 3);
        }
    }

    public StoreCoroutine(ClassificationPipeline classificationPipeline, ClassificationResult classificationResult, Continuation continuation2, int i) {
        super(2, continuation2);
        this.kind = i;
        this.store = classificationPipeline;
        this.input = classificationResult;
    }

    public StoreCoroutine(ClassificationPipeline classificationPipeline, ClassifiedPackage classifiedPackage, Continuation continuation2, int i) {
        super(2, continuation2);
        this.kind = i;
        this.store = classificationPipeline;
        this.input = classifiedPackage;
    }

    /**
     * Example: new StoreCoroutine(pipeline, list, c, 0) leaves input = pipeline and store = list,
     * and invokeSuspend then calls pipeline.summarizeVerdicts(list).
     */
    public StoreCoroutine(ClassificationPipeline classificationPipeline, List list, Continuation continuation2, int i) {
        super(2, continuation2);
        this.kind = i;
        this.input = classificationPipeline;
        this.store = list;
    }
}
