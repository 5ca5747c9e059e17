package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * One of AppOpSequenceBuilder's concurrent steps (a block for Coroutines.async), by mode:
 * 1 loads the package's app-op records through the scan step (the model's AppOpsFeature) as a list,
 * 2 loads the packages this model classified with the same digest,
 * 0 classifies one day of records with the model (MoiraiClassifier), giving its result bundle.
 */
internal class AppOpsModelTask(
    private val first: Any?,
    private val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val mode: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        // Every mode other than 1 and 2 classifies. The casts below hold only when first and
        // second have the types of their mode.
        val step: suspend () -> Any? = when (mode) {
            1 -> { { opsItems((first as ScanStep).apply((second as AppOpsModel).store)) } }
            2 -> { { (first as AppOpsModel).let { it.config.dispatch(listOf(it.name), ByteString.copyFrom(second as ByteArray)) } } }
            else -> { { Coroutines.runScoped<Any?>(MoiraiClassifier(first as AppOpsModel, second as List<*>, null)) } }
        }
        // Runs the step on the caller's thread without dispatch. If it suspends, this returns
        // COROUTINE_SUSPENDED and the result comes through continuation.
        return step.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
