/*
 * Starts uninstalling a package flagged by Safety Center. triggerUninstall reads the package name
 * and uninstall source from the work input, clears or records the warning through issueRepository,
 * then asks the package installer to uninstall. The installer's answer comes back as a
 * HANDLE_UNINSTALL_RESPONSE event that carries the uninstall source. handle launches this in the
 * injected scope and acknowledges the event with the result.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SafetyCenterUninstallHandler
@Inject
constructor(
  @ProcessingScope private val scope: CoroutineScope,
  @AppContext private val context: Context,
  private val intentFactory: ReceiverService,
  private val settings: AppOpsSettings,
  private val issueRepository: SafetyClassifierService,
) : WorkHandler {

  override fun getOptions(): ExecutorOptions = ExecutorOptions(true)

  override fun handle(data: WorkHandlerInput, filter: EventFilter) {
    scope.launch {
      filter.acknowledge(triggerUninstall(data))
    }
  }

  suspend fun triggerUninstall(data: WorkHandlerInput): Boolean {
    if (settings.isSafetyCenterHandlingDisabled()) {
      return true
    }
    val values = data.workInput.values
    val packageName = values["sc_package_name"]
      ?: throw IllegalStateException("No package name provided when triggering uninstall")
    val uninstallSource = values["sc_uninstall_source"]
      ?: throw IllegalStateException("No uninstall source provided when triggering uninstall")
    logger
      .atInfo()
      .logSite(59)
      .log("Triggering uninstall of package %s from source %s", packageName, uninstallSource)
    // call issue repository for uninstall source and then uninstall
    val warningType = issueRepository.parseWarningSource(uninstallSource)
    if (warningType == WarningType.NOTIFICATION) {
      issueRepository.cancelNotification(packageName)
    }
    if (issueRepository.settings.isIssueStateTrackingEnabled()) {
      issueRepository.dispatchToRepository(
        warningType,
        packageName,
        3,
      )
    }

    val packageInstaller = context.packageManager.packageInstaller
    val uninstallIntent =
      intentFactory.createIntent(
        SystemEventType.HANDLE_UNINSTALL_RESPONSE,
        WorkInput(mapOf("sc_uninstall_source" to uninstallSource)),
      )

    if (uninstallIntent == null) {
      throw IllegalStateException(
        "Uninstall response Intent creation failed due to not having expected permissions"
      )
    }

    // FLAG_MUTABLE lets the installer add its status extras to the intent when it reports the
    // outcome.
    val pendingIntent =
      PendingIntents.create(
        context,
        uninstallIntent,
        PendingIntent.FLAG_MUTABLE,
        1,
      )
    if (pendingIntent != null) {
      val status = pendingIntent.getIntentSender()
      // uninstall only submits the request. True is returned once the request is handed off, and
      // the outcome arrives later through the pending intent.
      packageInstaller.uninstall(packageName, status)
    } else {
      throw IllegalStateException(
        "Could not generate uninstall response intent to continue uninstall flow"
      )
    }
    return true
  }

  companion object {
    private val logger = Logger.forName("bft")
    @JvmField val LOG: Any = logger
  }
}
