package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The collector behind TransformingFlow: each value goes through transform, and the result goes
 * on to the downstream collector. ProcessContinuation3 is the suspended frame of process.
 */
public final class TransformingCollector implements FlowCollector {
    final FlowCollector collector;
    final Function2 transform;

    public TransformingCollector(FlowCollector collector, Function2 transform) {
        this.collector = collector;
        this.transform = transform;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        return process(value, continuation);
    }

    /**
     * Label 0 runs transform, label 1 emits its result downstream, label 2 is after the emit.
     * first keeps the value across the transform's suspension.
     */
    public final Object process(Object value, Continuation continuation) {
        ProcessContinuation3 frame;
        // A set sign bit in label marks this method's own frame being resumed, and clearing it
        // restores the step. Any other continuation gets a new frame.
        if (continuation instanceof ProcessContinuation3
                && (((ProcessContinuation3) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ProcessContinuation3) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ProcessContinuation3(this, continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (frame.label) {
            case 0:
                // On a fresh call, a failure passed in is rethrown before transform runs.
                CollectionUtils2.throwOnFailure(result);
                frame.first = value;
                frame.label = 1;
                result = transform.invoke(value, frame);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Resumed after transform suspended: result now holds its value or its failure.
                CollectionUtils2.throwOnFailure(result);
                break;
            default:
                CollectionUtils2.throwOnFailure(result);
                return Unit.INSTANCE;
        }
        // Set before emitting, so a resume after a suspended emit returns without emitting twice.
        frame.label = 2;
        if (collector.emit(result, frame) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
