/*
 * Runs one step of a larger scan as a suspendable lambda. The variant chosen at construction
 * decides which field of the SnapshotCollector is handed to ScanStep.apply, and the value apply
 * produces becomes the coroutine's result. invoke and create copy the step into a fresh instance
 * bound to a new continuation. invokeSuspend is a two-state machine that either starts apply or
 * returns the value it resumed with. Variants 0 to 8 each map to one collector field, and any
 * other variant uses the resolver field.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

final class ModelClassifyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Stays zero until apply has been started once; it is set to 1 before the call, so a resume
     * after suspension returns the delivered value instead of calling apply again.
     */
    int label;
    // Selects which collector field is handed to the scan step.
    private final int variant;
    /**
     * The step that is run; every copy made by create shares it unchanged.
     */
    final ScanStep source;
    /**
     * Supplies the argument for apply; each run reads only the one field picked by the variant.
     */
    final SnapshotCollector config;

    /**
     * The arity 2 passed to SuspendLambda matches the two arguments of Function2.invoke. The
     * continuation may be null, as when PackageClassifyCoroutine builds an instance only to hand
     * it to async.
     */
    public ModelClassifyCoroutine(ScanStep source, SnapshotCollector config, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.source = source;
        this.config = config;
    }

    /**
     * Never runs this instance's own state machine: create builds a fresh copy with label 0 bound
     * to the given continuation, and Unit starts it. Every branch does the same thing, so one
     * template instance can be invoked any number of times, and each run starts from the
     * beginning.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0: {
                ModelClassifyCoroutine coroutine = (ModelClassifyCoroutine) this.create((CoroutineScope) p1, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                return coroutine.invokeSuspend(unit);
            }
            case 1: {
                ModelClassifyCoroutine coroutine = (ModelClassifyCoroutine) this.create((CoroutineScope) p1, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                return coroutine.invokeSuspend(unit);
            }
            case 2: {
                ModelClassifyCoroutine coroutine = (ModelClassifyCoroutine) this.create((CoroutineScope) p1, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                return coroutine.invokeSuspend(unit);
            }
            case 3: {
                ModelClassifyCoroutine coroutine = (ModelClassifyCoroutine) this.create((CoroutineScope) p1, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                return coroutine.invokeSuspend(unit);
            }
            case 4: {
                ModelClassifyCoroutine coroutine = (ModelClassifyCoroutine) this.create((CoroutineScope) p1, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                return coroutine.invokeSuspend(unit);
            }
            case 5: {
                ModelClassifyCoroutine coroutine = (ModelClassifyCoroutine) this.create((CoroutineScope) p1, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                return coroutine.invokeSuspend(unit);
            }
            case 6: {
                ModelClassifyCoroutine coroutine = (ModelClassifyCoroutine) this.create((CoroutineScope) p1, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                return coroutine.invokeSuspend(unit);
            }
            case 7: {
                ModelClassifyCoroutine coroutine = (ModelClassifyCoroutine) this.create((CoroutineScope) p1, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                return coroutine.invokeSuspend(unit);
            }
            case 8: {
                ModelClassifyCoroutine coroutine = (ModelClassifyCoroutine) this.create((CoroutineScope) p1, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                return coroutine.invokeSuspend(unit);
            }
            // Reached for any variant outside 0 to 8 and behaves like the numbered cases.
            default: {
                ModelClassifyCoroutine coroutine = (ModelClassifyCoroutine) this.create((CoroutineScope) p1, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                return coroutine.invokeSuspend(unit);
            }
        }
    }

    /**
     * Each branch follows the same two-step pattern and differs only in the collector field passed
     * to apply. On first entry label is 0; it is set to 1 and apply is called with this instance
     * as its continuation. If apply suspends, it returns COROUTINE_SUSPENDED, which is passed up.
     * The later resume re-enters here with label 1 and the produced value in p1.
     */
    @Override
    public final Object invokeSuspend(Object p1) {
        Object result;
        CoroutineSingletons instance;
        switch (this.variant) {
            case 0: {
                // This marker is what apply's return value is compared against to tell suspension
                // from a finished result.
                instance = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Resume path: the value delivered to p1 is the final result, after the same
                // throwOnFailure check as on the first entry.
                if (this.label != 0) {
                    CollectionUtils2.throwOnFailure(p1);
                    result = p1;
                }
                else {
                    CollectionUtils2.throwOnFailure(p1);
                    ScanStep source = this.source;
                    SnapshotCollector config = this.config;
                    // Label must change before apply is called: if apply suspends, the resume
                    // re-enters this method, and with label still 0 it would call apply a second
                    // time.
                    this.label = 1;
                    result = source.apply(config.cacheIndex, this);
                    // Any value other than the marker means apply finished without suspending, and
                    // that value is returned directly as the result.
                    if (result == instance) {
                        return instance;
                    }
                }
                return result;
            }
            // Same pattern as variant 0. PackageClassifyCoroutine starts variant 1 and reads its
            // result as the app-ops response.
            case 1: {
                instance = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    CollectionUtils2.throwOnFailure(p1);
                    result = p1;
                }
                else {
                    CollectionUtils2.throwOnFailure(p1);
                    ScanStep source = this.source;
                    SnapshotCollector config = this.config;
                    this.label = 1;
                    result = source.apply(config.settings, this);
                    if (result == instance) {
                        return instance;
                    }
                }
                return result;
            }
            // Same pattern again. Variant 2 is the first lookup PackageClassifyCoroutine starts,
            // and its result is cast to PackageDetails there.
            case 2: {
                instance = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    CollectionUtils2.throwOnFailure(p1);
                    result = p1;
                }
                else {
                    CollectionUtils2.throwOnFailure(p1);
                    ScanStep source = this.source;
                    SnapshotCollector config = this.config;
                    this.label = 1;
                    result = source.apply(config.storage, this);
                    if (result == instance) {
                        return instance;
                    }
                }
                return result;
            }
            // Variants 3 to 8 repeat the pattern with the indexer, writer, timer, counter, reader
            // and mapper fields respectively.
            case 3: {
                instance = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    CollectionUtils2.throwOnFailure(p1);
                    result = p1;
                }
                else {
                    CollectionUtils2.throwOnFailure(p1);
                    ScanStep source = this.source;
                    SnapshotCollector config = this.config;
                    this.label = 1;
                    result = source.apply(config.indexer, this);
                    if (result == instance) {
                        return instance;
                    }
                }
                return result;
            }
            case 4: {
                instance = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    CollectionUtils2.throwOnFailure(p1);
                    result = p1;
                }
                else {
                    CollectionUtils2.throwOnFailure(p1);
                    ScanStep source = this.source;
                    SnapshotCollector config = this.config;
                    this.label = 1;
                    result = source.apply(config.writer, this);
                    if (result == instance) {
                        return instance;
                    }
                }
                return result;
            }
            case 5: {
                instance = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    CollectionUtils2.throwOnFailure(p1);
                    result = p1;
                }
                else {
                    CollectionUtils2.throwOnFailure(p1);
                    ScanStep source = this.source;
                    SnapshotCollector config = this.config;
                    this.label = 1;
                    result = source.apply(config.timer, this);
                    if (result == instance) {
                        return instance;
                    }
                }
                return result;
            }
            case 6: {
                instance = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    CollectionUtils2.throwOnFailure(p1);
                    result = p1;
                }
                else {
                    CollectionUtils2.throwOnFailure(p1);
                    ScanStep source = this.source;
                    SnapshotCollector config = this.config;
                    this.label = 1;
                    result = source.apply(config.counter, this);
                    if (result == instance) {
                        return instance;
                    }
                }
                return result;
            }
            case 7: {
                instance = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    CollectionUtils2.throwOnFailure(p1);
                    result = p1;
                }
                else {
                    CollectionUtils2.throwOnFailure(p1);
                    ScanStep source = this.source;
                    SnapshotCollector config = this.config;
                    this.label = 1;
                    result = source.apply(config.reader, this);
                    if (result == instance) {
                        return instance;
                    }
                }
                return result;
            }
            case 8: {
                instance = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    CollectionUtils2.throwOnFailure(p1);
                    result = p1;
                }
                else {
                    CollectionUtils2.throwOnFailure(p1);
                    ScanStep source = this.source;
                    SnapshotCollector config = this.config;
                    this.label = 1;
                    result = source.apply(config.mapper, this);
                    if (result == instance) {
                        return instance;
                    }
                }
                return result;
            }
            // Unlike the numbered cases, this branch reads label into a local and runs
            // throwOnFailure before branching. Both paths of the other cases also call it first,
            // so the order of effects is the same.
            default: {
                instance = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.label;
                CollectionUtils2.throwOnFailure(p1);
                if (label != 0) {
                    result = p1;
                    return result;
                }
                ScanStep source = this.source;
                SnapshotCollector config = this.config;
                this.label = 1;
                result = source.apply(config.resolver, this);
                if (result == instance) {
                    return instance;
                }
                return result;
            }
        }
    }

    /**
     * Copies the step into a new instance with the same source, config and variant and the given
     * continuation, leaving label at 0. The first argument is not stored, because this lambda
     * reads nothing from its scope.
     */
    @Override
    public final Continuation create(Object p1, Continuation continuation) {
        switch (this.variant) {
            case 0: {
                return new ModelClassifyCoroutine(this.source, this.config, continuation, 0);
            }
            case 1: {
                // Each numbered case picks a different constructor overload through the type of
                // its null marker argument. All overloads store the same fields, so the copy
                // behaves the same whichever one is chosen.
                return new ModelClassifyCoroutine(this.source, this.config, continuation, 1, ((byte[])null));
            }
            case 2: {
                return new ModelClassifyCoroutine(this.source, this.config, continuation, 2, ((char[])null));
            }
            case 3: {
                return new ModelClassifyCoroutine(this.source, this.config, continuation, 3, ((short[])null));
            }
            case 4: {
                return new ModelClassifyCoroutine(this.source, this.config, continuation, 4, ((int[])null));
            }
            case 5: {
                return new ModelClassifyCoroutine(this.source, this.config, continuation, 5, ((boolean[])null));
            }
            case 6: {
                return new ModelClassifyCoroutine(this.source, this.config, continuation, 6, ((float[])null));
            }
            case 7: {
                return new ModelClassifyCoroutine(this.source, this.config, continuation, 7, ((byte[][])null));
            }
            case 8: {
                return new ModelClassifyCoroutine(this.source, this.config, continuation, 8, ((char[][])null));
            }
            // The copy is given variant 9 whatever the original's out-of-range value was; for
            // example 12 becomes 9. Both values take the default branch of invokeSuspend, so the
            // copy still reads the resolver field.
            default: {
                return new ModelClassifyCoroutine(this.source, this.config, continuation, 9, ((short[][])null));
            }
        }
    }

    /**
     * Has the same effect as the four-argument constructor; the marker array only selects the
     * overload and is not stored. The overloads below follow the same form.
     */
    public ModelClassifyCoroutine(ScanStep source, SnapshotCollector config, Continuation continuation, int variant, byte[] marker) {
        super(2, continuation);
        this.variant = variant;
        this.source = source;
        this.config = config;
    }

    public ModelClassifyCoroutine(ScanStep source, SnapshotCollector config, Continuation continuation, int variant, char[] marker) {
        super(2, continuation);
        this.variant = variant;
        this.source = source;
        this.config = config;
    }

    public ModelClassifyCoroutine(ScanStep source, SnapshotCollector config, Continuation continuation, int variant, float[] marker) {
        super(2, continuation);
        this.variant = variant;
        this.source = source;
        this.config = config;
    }

    public ModelClassifyCoroutine(ScanStep source, SnapshotCollector config, Continuation continuation, int variant, int[] marker) {
        super(2, continuation);
        this.variant = variant;
        this.source = source;
        this.config = config;
    }

    public ModelClassifyCoroutine(ScanStep source, SnapshotCollector config, Continuation continuation, int variant, short[] marker) {
        super(2, continuation);
        this.variant = variant;
        this.source = source;
        this.config = config;
    }

    public ModelClassifyCoroutine(ScanStep source, SnapshotCollector config, Continuation continuation, int variant, boolean[] marker) {
        super(2, continuation);
        this.variant = variant;
        this.source = source;
        this.config = config;
    }

    public ModelClassifyCoroutine(ScanStep source, SnapshotCollector config, Continuation continuation, int variant, byte[][] marker) {
        super(2, continuation);
        this.variant = variant;
        this.source = source;
        this.config = config;
    }

    public ModelClassifyCoroutine(ScanStep source, SnapshotCollector config, Continuation continuation, int variant, char[][] marker) {
        super(2, continuation);
        this.variant = variant;
        this.source = source;
        this.config = config;
    }

    public ModelClassifyCoroutine(ScanStep source, SnapshotCollector config, Continuation continuation, int variant, short[][] marker) {
        super(2, continuation);
        this.variant = variant;
        this.source = source;
        this.config = config;
    }
}
