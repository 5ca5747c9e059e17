package unnamed

import java.util.function.Predicate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

/**
 * The wait on the VM's state: it holds once the VM has left the starting state that startVm
 * sets before run (kind 1 waits for that, kind 0 picks that state), whether it is ready, failed
 * or stopped.
 */
class WaitCondition(val target: Any?, val kind: Int, val extra: Any? = null) : Predicate<Any?> {
  /**
   * Any state but VmStartingState passes, so a failed or stopped VM ends the wait too.
   */
  override fun test(state: Any?): Boolean = state !is VmStartingState
}

/** The state flow cut down to its first state that meets the condition. */
class ConditionalFlow(private val states: StateFlow<Any?>, private val condition: WaitCondition, private val mode: Int) :
  Flow<Any?> {
  override suspend fun collect(collector: FlowCollector<Any?>) {
    // Emits exactly once and then completes; first stops collecting the state flow as soon as a
    // state matches.
    collector.emit(states.first { condition.test(it) })
  }
}

/** A collector that only waits: it ignores what it gets. */
class ReadySignal private constructor() : FlowCollector<Any?> {
  /**
   * Dropping the value is intended: collecting into this only waits for the flow to end.
   */
  override suspend fun emit(value: Any?) {}

  companion object {
    @JvmField val instance = ReadySignal()
  }
}
