package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Watches the VM's state while the VM is in use. A VM that failed on its own (no delete was
 * asked for) is deleted, so that the next start imports a fresh one; a stop is only logged.
 */
class VmStateMonitor(private val controller: VirtualMachineController, completion: Continuation<*>?) :
  Function2<Any?, Any?, Any?> {

  @Suppress("UNCHECKED_CAST")
  override fun invoke(scope: Any?, continuation: Any?): Any? {
    val block: suspend () -> Unit = { monitor() }
    // Runs monitor in the caller's continuation; the result may be COROUTINE_SUSPENDED instead of
    // a value.
    return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
  }

  private suspend fun monitor() {
    // A StateFlow never completes, so this runs until cancelled; once deleteRequested is set,
    // every state is skipped, so a requested delete is not repeated.
    controller.vmState.collect { state ->
      if (controller.deleteRequested) return@collect
      when (state) {
        is VmFailedState -> {
          VirtualMachineController.LOG.atWarning().withSite(248).log("VM failed, deleting it")
          // The failed VM's service is dropped before the VM itself is deleted.
          controller.secureService = null
          controller.deleteVm()
        }
        is VmStoppedState -> VirtualMachineController.LOG.atInfo().withSite(249).log("VM stopped")
        else -> {}
      }
    }
  }
}
