/*
 * Turns the package manager's uninstall status into a work outcome. handle launches
 * handleUninstall in the given scope and accepts or rejects the event based on its boolean result.
 * handleUninstall reads the package name and status from the intent extras. It then starts the
 * user-confirmation activity, reports a successful uninstall with its source, or reports a source
 * error. Any status without its own returning branch falls through to a shared warning and a false
 * result.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Handles the final result of a package uninstall request as reported
 * by the package manager.
 */
class PackageUninstallResponder(
    private val scope: CoroutineScope,
    private val context: Context,
    private val tracker: SafetyClassifierService,
    private val deviceState: AppOpsSettings
) : WorkHandler {

    override fun getOptions(): DefaultExecutorOptions = DefaultExecutorOptions(true)

    override fun handle(
        input: WorkHandlerInput,
        filter: EventFilter
    ) {
        // handle returns before the outcome is known, and the filter is called from the launched
        // coroutine once handleUninstall completes.
        scope.launch {
            when (handleUninstall(input)) {
                true -> filter.acceptEvent(input)
                false -> filter.rejectEvent(input)
            }
        }
    }

    /**
     * Returns whether the uninstall event was handled successfully.
     */
    suspend fun handleUninstall(input: WorkHandlerInput): Boolean {
        val skipped = deviceState.isUninstallHandlingSkipped()
        // When this setting skips handling, the event counts as handled and the intent is never
        // read.
        if (skipped) {
            return true
        }

        val intent = input.intent

        val packageName = intent.extras
            ?.getString(PackageInstaller.EXTRA_PACKAGE_NAME)
            ?: throw IllegalArgumentException("No package name provided for uninstall response handler")

        // Bundle.getInt returns 0 for a missing key, and 0 is STATUS_SUCCESS, so a missing status
        // is taken as success.
        val status = intent.extras?.getInt(PackageInstaller.EXTRA_STATUS)

        /**
         * Every uninstall request returns a response containing the status
         * of the uninstall operation as an int code.
         *
         * This tells whether the operation was successful or failed and,
         * when confirmation is requested from the user, carries an intent
         * to launch the confirmation.
         */
        when (status) {
            null -> {
            }

            PackageInstaller.STATUS_PENDING_USER_ACTION -> {
                logger.atInfo().withLogSiteId(64)
                    .log("Uninstall of %s is pending user confirmation", packageName)

                // The framework carries the confirmation screen as a nested intent. Without it the
                // uninstall cannot go on, so the method throws instead of returning false.
                val confirmationIntent =
                    intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java) ?: throw IllegalStateException(
                        "User confirmation creation intent not " +
                                "provided by framework, aborting uninstall of $packageName"
                    )

                // NEW_TASK is required because the activity is started from a context that is not
                // an activity.
                confirmationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(confirmationIntent)
                return true
            }

            PackageInstaller.STATUS_SUCCESS -> {
                logger.atInfo().withLogSiteId(63)
                    .log("Uninstall operation of %s success", packageName)

                // The source comes from the work input, not from the intent. A missing source
                // throws instead of giving a false result.
                val source = input.workInput.values["sc_uninstall_source"] as String?
                    ?: throw IllegalStateException("No uninstall source provided while resolving uninstall")

                tracker.handleUninstallSuccess(source, packageName)
                return true
            }

            PackageInstaller.STATUS_FAILURE ->
                Unit

            PackageInstaller.STATUS_FAILURE_ABORTED -> {
                logger.atInfo().withLogSiteId(62)
                    .log("Uninstall operation of %s cancelled by user", packageName)

                // A user cancellation still reports a source error but returns true, so the event
                // is accepted.
                tracker.reportSourceError(packageName)
                return true
            }

            // Failure codes with empty branches leave the when and reach the shared warning path
            // below.
            PackageInstaller.STATUS_FAILURE_BLOCKED -> {}

            PackageInstaller.STATUS_FAILURE_CONFLICT -> {}

            PackageInstaller.STATUS_FAILURE_INCOMPATIBLE -> {}

            PackageInstaller.STATUS_FAILURE_INVALID -> {}

            PackageInstaller.STATUS_FAILURE_STORAGE -> {}
        }

        logger.atWarning().withLogSiteId(61)
            .log("Unexpected status %s while uninstalling %s", status, packageName)

        // Every status without its own returning branch, including null and plain failure, reports
        // a source error and rejects the event.
        tracker.reportSourceError(packageName)
        return false
    }

    companion object {
        @JvmField
        val logger = Logger.forClassName("bfw")
        @JvmField val LOG: Any = logger
    }
}
