/*
 * Runs one model inference for a list of items. The model's buildSequenceMap output is converted
 * to tensor protos and wrapped, an InferenceSession is resolved through model.client, and
 * inference requesting RESULT_MODEL_INFERENCE gives the ResultBundle returned. Any Exception at
 * these steps is passed to the classifier's handleException with the model name and current
 * moiraiVersion, then logged as a warning, and null is returned. States 0 to 3 mark first entry
 * and the resumes after resolve, runInference and handleException.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

final class MoiraiClassifier extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the wrapped input while resolve is pending, and the caught exception while
     * handleException is pending.
     */
    Object pendingResult;
    int state;
    final AppOpsModel model;
    final List items;

    public MoiraiClassifier(AppOpsModel model, List items, Continuation completion) {
        super(2, completion);
        this.model = model;
        this.items = items;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Continuation created = create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        return ((MoiraiClassifier) created).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.state;
        Exception exception;
        Exception caught;
        l1: {
            l2: {
                WrappedValue wrapped;
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            // Resume after handleException suspended: the exception comes back
                            // from pendingResult and takes the same log-and-null path as the
                            // non-suspended case below.
                            exception = (Exception) this.pendingResult;
                            CollectionUtils2.throwOnFailure(result);
                            ((LogMessage) ((LogMessage) AppOpsModel.LOGGER.atWarning()).withCause(exception).withLogSite(81))
                                    .log("Error while running Moirai classification for model: %s", this.model.getName());
                            return null;
                        }
                        try {
                            // Inside try, so a failure delivered on resume from runInference
                            // reaches the exception handler.
                            CollectionUtils2.throwOnFailure(result);
                            break l2;
                        } catch (Exception ex) {
                            caught = ex;
                            break l1;
                        }
                    }
                    // The wrapped input is restored here because runInference needs it once the
                    // session arrives.
                    wrapped = (WrappedValue) this.pendingResult;
                    try {
                        CollectionUtils2.throwOnFailure(result);
                    } catch (Exception ex) {
                        caught = ex;
                        break l1;
                    }
                } else {
                    CollectionUtils2.throwOnFailure(result);
                    try {
                        AppOpsModel model = this.model;
                        // Building and converting the input happen inside try, so errors there
                        // also end in handleException rather than propagating.
                        wrapped = DataHelpers.fromList(DataHelpers.toTensorProtos(model.buildSequenceMap(this.items)));
                        WorkerSettings settings = model.client;
                        this.pendingResult = wrapped;
                        this.state = 1;
                        result = settings.resolve("2793571637033546290", this);
                        if (result == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                    } catch (Exception ex) {
                        caught = ex;
                        break l1;
                    }
                }
                try {
                    InferenceSession session = (InferenceSession) result;
                    List resultCodes = CollectionUtils2.listOf(ResultCode.RESULT_MODEL_INFERENCE);
                    // wrapped is passed directly and not needed on resume, so the field is
                    // cleared.
                    this.pendingResult = null;
                    this.state = 2;
                    result = session.runInference(wrapped, resultCodes, this);
                    if (result == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                } catch (Exception ex) {
                    caught = ex;
                    break l1;
                }
            }
            try {
                // A result of the wrong type fails this cast and is treated like any other
                // exception.
                return (ResultBundle) result;
            } catch (Exception ex) {
                caught = ex;
            }
        }
        AppOpsModel model = this.model;
        // The version and the exception are captured before the call, since the exception must
        // survive a suspension for the state 3 path.
        DateValue moiraiVersion = model.moiraiVersion;
        this.pendingResult = caught;
        this.state = 3;
        String name = model.getName();
        if (model.classifier.handleException(caught, name, moiraiVersion, this) == coroutineSuspended) {
            return coroutineSuspended;
        }
        exception = caught;
        ((LogMessage) ((LogMessage) AppOpsModel.LOGGER.atWarning()).withCause(exception).withLogSite(81))
                .log("Error while running Moirai classification for model: %s", this.model.getName());
        return null;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new MoiraiClassifier(model, items, completion);
    }
}
