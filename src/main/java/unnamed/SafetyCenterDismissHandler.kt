/*
 * Handles the dismissal of a Safety Center issue by reading the package name and uninstall source
 * from the work input and passing them to handlePackageRemoved, unless Safety Center handling is
 * turned off. handle launches handleDismiss in the injected scope and acknowledges the event with
 * its result.
 */
package unnamed

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Handles a Safety Center issue being dismissed.
 */
class SafetyCenterDismissHandler @Inject constructor(
  @ProcessingScope private val scope: CoroutineScope,
  private val settings: AppOpsSettings,
  private val safetyCenter: SafetyClassifierService
) : WorkHandler {

  override fun getOptions(): ExecutorOptions = ExecutorOptions(true)

  override fun handle(data: WorkHandlerInput, filter: EventFilter) {
    scope.launch {
      filter.acknowledge(handleDismiss(data))
    }
  }

  suspend fun handleDismiss(data: WorkHandlerInput): Boolean {
    // When handling is disabled, the event is acknowledged as handled without reading the input.
    if (settings.isSafetyCenterHandlingDisabled()) {
      return true
    }
    val values = data.workInput.values
    // A missing key throws IllegalStateException inside the coroutine, so neither the removal nor
    // the acknowledgement happens.
    val packageName = values["sc_package_name"]
      ?: throw IllegalStateException("No package name provided when Safety Center dismissed issue")
    val uninstallSource = values["sc_uninstall_source"]
      ?: throw IllegalStateException("No uninstall source provided when Safety Center dismissed issue")
    logger.atInfo().logSite(57).log(
      "Safety Center card with package name %s was dismissed from %s",
      packageName,
      uninstallSource)

    safetyCenter.handlePackageRemoved(uninstallSource, packageName)
    return true
  }

  companion object {
    @JvmField val logger = Logger.forName("bfq")
    @JvmField val LOG: Any = logger
  }
}
