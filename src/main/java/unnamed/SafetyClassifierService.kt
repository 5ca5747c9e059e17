/*
 * Publishes suspicious-app warnings to the Android Safety Center as issue cards and posts matching
 * notifications, then tracks how each warning ends (uninstall, removal, dismissal) for metrics.
 * processClassifications is the main entry: it filters classification results, rebuilds the whole
 * Safety Center source data and notifies only packages that had no card before. Warnings live in
 * Safety Center itself, or in a Room-backed repository when the warning-persistence setting is on,
 * and nearly every method branches on that setting. Card and notification PendingIntents carry a
 * source string that parseWarningSource later maps back to a WarningType.
 */
package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.safetycenter.SafetyCenterManager
import android.safetycenter.SafetyEvent
import android.safetycenter.SafetySourceData
import android.safetycenter.SafetySourceErrorDetails
import android.safetycenter.SafetySourceIssue
import java.security.MessageDigest
import java.time.Instant
import java.time.temporal.ChronoUnit
import unnamed.AppOpsSettings as Config
import unnamed.CollectionUtils as InstantConverters
import unnamed.InstalledPackageFilter as PackageFilter

class SafetyClassifierService(
    @JvmField val context: Context,
    private val certBloomFilterHolder: CertBloomFilterHolder,
    private val intentFactory: ReceiverService,
    private val packageRepository: PackageLookup,
    val settings: Config,
    private val configuration: BuildInfo,
    val warningRepository: WarningConverter,
) {
    /**
     * Null below SDK 34. Every Safety Center path checks for null or isSafetyCenterEnabled first,
     * except updateSafetySourceData, which throws.
     */
    private val safetyCenterManager: SafetyCenterManager? =
        if (Build.VERSION.SDK_INT >= 34) {
            context.getSystemService(SafetyCenterManager::class.java)
        } else null
    /**
     * The !! makes construction fail at once if the system has no notification service.
     */
    private val notificationManager: NotificationManager =
        context.getSystemService(NotificationManager::class.java)!!

    /**
     * Does nothing when persistence is off, so the legacy mode never writes warning status.
     */
    suspend fun dispatchToRepository(type: WarningType, packageName: String, resolutionType: Int) {
        if (!settings.isWarningPersistenceEnabled()) return
        warningRepository.updateWarningStatus(type, packageName, resolutionType)
    }

    private fun createDismissIntent(packageName: String, source: String) =
        createSafetyPendingIntent(
            SystemEventType.HANDLE_SAFETY_CENTER_DISMISSAL,
            packageName,
            source
        )

    private fun createUninstallIntent(packageName: String, source: String) =
        createSafetyPendingIntent(
            SystemEventType.UNINSTALL_PACKAGE,
            packageName,
            source
        )

    /**
     * Shared by the dismiss and uninstall intents. The package and source travel in the WorkInput
     * map, and the factory's null result (missing permissions) becomes an exception.
     */
    private fun createSafetyPendingIntent(
        systemEventType: SystemEventType,
        packageName: String,
        source: String
    ): PendingIntent {
        val workInput = WorkInput(
            mapOf(
                "sc_uninstall_source" to source,
                "sc_package_name" to packageName
            ),
            2
        )
        val intent =
            intentFactory.createIntent(systemEventType, workInput)
                ?: error("Safety Center Intent creation of type ${systemEventType.name} failed due to not having expected permissions")
        // The identifier counts in Intent equality. Each package, source and event type therefore
        // gets its own PendingIntent instead of reusing another one, e.g.
        // "com.example:sc_source_card:UNINSTALL_PACKAGE".
        intent.identifier = "$packageName:$source:${systemEventType.name}"
        return PendingIntents.getBroadcast(
            context,
            intent,
            PendingIntent.FLAG_IMMUTABLE,
            0
        )
            ?: error("Safety Center PendingIntent of type ${systemEventType.name} was unexpectedly null")
    }

    /**
     * The explicit component is resolved inside this app's own package through the given context.
     * FLAG_ONE_SHOT lets the PendingIntent fire only once.
     */
    private fun createOdadHomeIntent(): PendingIntent {
        val odadHomeIntent = Intent("android.intent.action.GPPS_HOME")
            .setComponent(
                ComponentName(
                    context, "com.google.android.apps.miphone.odad.home.impl.HomeActivity"
                )
            )
        val pendingIntent = PendingIntents.getActivity(
            context, odadHomeIntent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )
        return pendingIntent ?: error("ODAD Home PendingIntent was unexpectedly null")
    }

    /**
     * The model id "sw_1" picks a different subtitle resource. That resource text is passed as the
     * summary and the app label as the subtitle, matching buildIssue's parameter order.
     */
    private fun createIssue(
        packageName: String,
        appLabel: CharSequence,
        modelId: String
    ): SafetySourceIssue {
        val subtitle =
            if (modelId == "sw_1") R.string.safety_center_subtitle_pai_v1_find_and_remove
            else R.string.safety_center_subtitle_find_and_remove
        return buildIssue(packageName, appLabel, context.getString(subtitle))
    }

    /**
     * The issue id, deduplication id and action id are all the package name. deleteCard and
     * reportSourceError rely on this when they name the issue and action by package in their
     * SafetyEvent.
     */
    private fun buildIssue(
        packageName: String,
        subtitle: CharSequence?,
        summary: CharSequence
    ): SafetySourceIssue {
        // Both the uninstall action and the dismiss intent carry "sc_source_card", so
        // parseWarningSource maps their callbacks to WarningType.CARD.
        val uninstallIntent = createUninstallIntent(packageName, "sc_source_card")
        val issue = SafetySourceIssue.Builder(
            packageName,
            context.getString(R.string.safety_center_issue_title),
            summary,
            SafetySourceData.SEVERITY_LEVEL_RECOMMENDATION,
            "SuspiciousAppIssueType"
        )
            .setDeduplicationId(packageName)
            .setIssueCategory(SafetySourceIssue.ISSUE_CATEGORY_DEVICE)
            .setSubtitle(subtitle)
            .setOnDismissPendingIntent(createDismissIntent(packageName, "sc_source_card"))
            .addAction(
                SafetySourceIssue.Action.Builder(
                    packageName,
                    context.getString(R.string.safety_center_action_title),
                    uninstallIntent
                )
                    .setSuccessMessage(context.getString(R.string.safety_center_success_message))
                    .setWillResolve(true)
                    .build()
            )
            .build()
        return issue
    }

    private fun createWarning(
        type: WarningType,
        result: ClassificationResult,
        packageInfo: PackageInfo,
        appLabel: String,
    ): UserWarning {
        val packageName = packageInfo.packageName
        // Cut to whole milliseconds. A missing model version is stored as 0 in the fields below.
        val createdAt = Instant.now().truncatedTo(ChronoUnit.MILLIS)
        return UserWarning(
            0L,
            result.rowId,
            type,
            createdAt,
            result.sha256Digest,
            result.modelId,
            result.modelVersion ?: 0L,
            packageName,
            appLabel,
            packageRepository.resolvePackageName(packageName),
            Instant.ofEpochMilli(packageInfo.firstInstallTime),
            packageInfo.longVersionCode,
            configuration.manifestVersion,
            2,
            1
        )
    }

    private suspend fun loadWarnings(type: WarningType): List<UserWarning> = RoomCoroutines
        .runInTransaction(warningRepository.client, true, true, UserWarningQuery(type))

    /**
     * Empty when the manager is null or the source has not set any data yet.
     */
    private fun getSafetyCenterIssues(): List<SafetySourceIssue> {
        val data = safetyCenterManager?.getSafetySourceData("GoogleAppProtectionService")
        return data?.issues ?: listOf()
    }

    private fun postNotification(packageName: String, appLabel: CharSequence, modelId: String) {
        val channelName = context.getString(R.string.safety_center_title)
        // Creating a channel whose id already exists is allowed, so this runs on every post and
        // guarantees the channel exists before notify.
        val notificationChannel =
            NotificationChannel(
                "safety-center-channel",
                channelName,
                NotificationManager.IMPORTANCE_DEFAULT
            )
        notificationManager.createNotificationChannel(notificationChannel)

        val contentText =
            if (modelId == "sw_1") R.string.notification_text_pai_v1 else R.string.notification_text
        val title = context.getString(R.string.safety_center_title)
        val semanticText = context.getString(R.string.safety_center_subtitle)
        val body = context.getString(contentText, appLabel)
        val contentColor = context.resources.getColor(R.color.notification_background, null)

        val action = NotificationAction(
            null,
            NotificationBuilder.limitCharSequenceLength(context.getString(R.string.safety_center_action_title)),
            createUninstallIntent(packageName, "sc_source_notification"),
            Bundle(),
            null
        )

        // Both settings must be on for the home screen link. Otherwise the tap opens Safety
        // Center, focused on this source and the issue whose id is the package name.
        val pendingIntent =
            if (settings.isOdadHomeEnabled() && settings.isOdadHomeLinkEnabled()) createOdadHomeIntent()
            else {
                val intent = Intent("android.intent.action.SAFETY_CENTER").apply {
                    putExtra("android.safetycenter.extra.SAFETY_SOURCE_ID", "GoogleAppProtectionService")
                    putExtra("android.safetycenter.extra.SAFETY_SOURCE_ISSUE_ID", packageName)
                }
                // Without a per-package identifier, every package would share one PendingIntent,
                // since requestCode 0 and the action are the same.
                intent.identifier = packageName
                PendingIntent.getActivity(
                    context,
                    0,
                    intent,
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                )
                    ?: error("Safety Center PendingIntent was unexpectedly null")
            }

        val notification = NotificationBuilder(context, "safety-center-channel")
            .apply {
                setSmallIcon(R.drawable.ic_notification_icon)
                color = contentColor
                extras = Bundle().apply {
                    putString(Notification.EXTRA_SUBSTITUTE_APP_NAME, title)
                }
                setContentTitle(semanticText)
                setContentText(body)
                priority = Notification.PRIORITY_DEFAULT
                contentIntent = pendingIntent
                actions.add(action)
                // Swiping the notification away sends the dismiss event with source
                // "sc_source_notification", which parses to WarningType.NOTIFICATION.
                this.notification.deleteIntent =
                    createDismissIntent(packageName, "sc_source_notification")
                setOnlyAlertOnce()
                setAutoCancel(true)
                setShowWhen()
            }
            .build()
        // The tag is the package name and the id is fixed, so each package has at most one warning
        // notification. Reposting replaces it, and cancelNotification removes it with the same
        // pair.
        notificationManager.notify(packageName, 68465, notification)
    }

    /**
     * Used when no stored warning can supply model fields, so fixed values stand in for model id,
     * version and warning version.
     */
    private fun reportResolution(warningType: WarningType, resolutionType: Int) {
        PhenotypeClient.logWarningResolved(
            3,
            1,
            configuration.manifestVersion,
            resolutionType,
            warningType.sourceToMetric(),
            1,
        )
    }

    private fun WarningType.sourceToMetric(): Int = when (this) {
        WarningType.NOTIFICATION -> 1
        WarningType.CARD -> 2
    }

    /**
     * Unknown sources fall back to NOTIFICATION only in legacy mode. With persistence on they
     * throw, and so do handleUninstallSuccess and handlePackageRemoved, which call this first.
     */
    fun parseWarningSource(source: String): WarningType {
        if (source == "sc_source_card") return WarningType.CARD
        if (source == "sc_source_notification") return WarningType.NOTIFICATION
        if (!settings.isWarningPersistenceEnabled()) {
            LOGGER.atWarning().withSiteId(150).log(
                "Unexpected SC source %s encountered, falling back to NOTIFICATION as the source to preserve legacy behaviour",
                source
            )
            return WarningType.NOTIFICATION
        }
        throw IllegalArgumentException("Invalid warning source $source provided")
    }

    /**
     * Several results for one package collapse to the first, so each package yields at most one
     * issue and one notification per run.
     */
    suspend fun processClassifications(classificationResults: List<ClassificationResult>) {
        val uniqueIdClassificationResults =
            classificationResults.distinctBy { it.packageName }
        if (safetyCenterManager == null || !isSafetyCenterEnabled()) {
            LOGGER.atInfo().withSiteId(145).log("No valid classification results or Safety Center unavailable")
            return
        }
        // Read before the loop. It separates packages that already had a card, which get no new
        // notification, from new ones, and it finds cards that vanish after this run.
        val currentCards = getIssueIds()
        val processedPackages = mutableSetOf<String>()
        val dataBuilder = SafetySourceData.Builder()
        for (result in uniqueIdClassificationResults) {
            val packageName = result.packageName
            // A package uninstalled since classification is skipped, not reported.
            val appWithApkData = try {
                packageRepository.fetchPackageInfo(packageName)
            } catch (e: PackageManager.NameNotFoundException) {
                LOGGER.atInfo().withSiteId(147).log("Ignoring deleted package while creating cards: %s", packageName)
                continue
            }
            val packageInfo = appWithApkData.packageInfo
            val isSystem = PackageFilter.isSystemApp(packageInfo)
            if (isSystem) continue
            try {
                val installSourceInfo = context.packageManager
                    .getInstallSourceInfo(packageInfo.packageName)
                // A failed installer lookup is only logged, and the package continues through the
                // checks.
                if (installSourceInfo?.installingPackageName == "com.android.vending") continue
            } catch (e: PackageManager.NameNotFoundException) {
                PackageFilter.LOGGER.atWarning().withCause(e).withSiteId(108).log(
                    "Failed to get install source info for %s",
                    packageInfo.packageName
                )
            }
            // A package is skipped if its name is on the allow list or any of its signing
            // certificates hits the bloom filter. Bloom filters can give false positives, so a
            // certificate outside the set may also cause a skip.
            if (settings.isCertBloomFilterEnabled()) {
                var matchFound = certBloomFilterHolder.verificationTools.allowedPackageNames()
                    .contains(packageInfo.packageName)
                if (!matchFound) {
                    val signingInfo = packageInfo.signingInfo
                    if (signingInfo != null) {
                        // With several signers, the current signer set is checked. With one
                        // signer, the rotation history is checked, so older certificates in the
                        // lineage can match too.
                        val signaturesV2 =
                            if (signingInfo.hasMultipleSigners()) {
                                signingInfo.apkContentsSigners
                            } else {
                                signingInfo.signingCertificateHistory
                            }
                        if (signaturesV2 != null) {
                            val messageDigest: MessageDigest =
                                MessageDigest.getInstance("SHA-1")
                            for (signature in signaturesV2) {
                                val digest =
                                    messageDigest.digest(signature.toByteArray())
                                messageDigest.reset()
                                var digestHex = ""
                                // Each byte becomes two lowercase hex digits, e.g. 0x0a gives "0a"
                                // and -1 gives "ff". The filter is queried with the full hex
                                // string of the SHA-1 digest.
                                digest.forEach { byte ->
                                    digestHex += "%02x".format(byte)
                                }
                                if (certBloomFilterHolder.bloomFilter
                                        .get()
                                        .mightContain(digestHex)
                                ) {
                                    matchFound = true
                                    break
                                }
                            }
                        }
                    }
                }
                if (matchFound) {
                    LOGGER.atInfo().withSiteId(146)
                        .log("%s found in cert_bf - skipping warning", packageName)
                    continue
                }
            }
            val applicationInfo = packageInfo.applicationInfo
            if (applicationInfo == null) continue
            var appLabel = context.packageManager.getApplicationLabel(applicationInfo)
            // A label that trims to nothing is replaced by the package name, so the card and
            // notification always show some text.
            if (TextTrimmer.trim(appLabel).isEmpty()) appLabel = packageName
            val modelId = result.modelId
            val issue = createIssue(packageName, appLabel, modelId)
            // Every issue that survives the filters is added, including ones already shown. The
            // builder's data replaces the whole source afterwards, so leaving an issue out removes
            // its card.
            dataBuilder.addIssue(issue)
            processedPackages.add(packageName)
            val isCurrentlyDisplayed = currentCards.contains(packageName)
            if (!isCurrentlyDisplayed) postNotification(packageName, appLabel, modelId)
            // An existing card only gets its CARD warning for metrics. A new one also gets a
            // NOTIFICATION warning, and only new warnings are written to the repository.
            if (settings.isWarningPersistenceEnabled()) {
                val stringAppLabel = appLabel.toString()
                val cardWarning = createWarning(
                    WarningType.CARD,
                    result,
                    packageInfo,
                    stringAppLabel
                )
                val newIssueWarnings =
                    if (isCurrentlyDisplayed)
                        listOf(cardWarning)
                    else
                        listOf(
                            cardWarning,
                            createWarning(
                                WarningType.NOTIFICATION,
                                result,
                                packageInfo,
                                stringAppLabel
                            )
                        )
                // Runs before the insert below, so updateMetrics compares against stored warnings
                // that do not yet contain these.
                updateMetrics(newIssueWarnings)
                if (!isCurrentlyDisplayed)
                    RoomCoroutines.runInTransaction<Any?>(
                        warningRepository.client,
                        false,
                        true,
                        LatestWarningQuery(warningRepository, newIssueWarnings)
                    )
            } else {
                // Legacy mode keeps no records, so metrics are logged directly with fixed model
                // values. The fifth argument marks whether the card is new.
                PhenotypeClient.logWarningShown(
                    3,
                    1,
                    configuration.manifestVersion,
                    false,
                    !isCurrentlyDisplayed,
                    WarningType.CARD.sourceToMetric(),
                    1
                )
                if (!isCurrentlyDisplayed) {
                    PhenotypeClient.logWarningCreated(
                        3,
                        1,
                        configuration.manifestVersion
                    )
                    PhenotypeClient.logWarningShown(
                        3,
                        1,
                        configuration.manifestVersion,
                        false,
                        true,
                        WarningType.NOTIFICATION.sourceToMetric(),
                        1
                    )
                }
            }
        }
        val event = SafetyEvent.Builder(SafetyEvent.SAFETY_EVENT_TYPE_SOURCE_STATE_CHANGED)
            .build()
        safetyCenterManager.setSafetySourceData("GoogleAppProtectionService", dataBuilder.build(), event)
        // Packages that had a card but produced no issue this run, whether filtered out or missing
        // from the results, lose their notification. Both warning types get resolution 4.
        val dismissedPackages = currentCards.subtract(processedPackages.toSet())
        for (packageName in dismissedPackages) {
            cancelNotification(packageName)
            dispatchToRepository(
                WarningType.NOTIFICATION,
                packageName,
                4
            )
            dispatchToRepository(
                WarningType.CARD,
                packageName,
                4
            )
        }
    }

    /**
     * Compares the stored card's digest, converted with toByteArray, against the new bytes. The
     * card is deleted only when a stored card exists and the two differ.
     */
    suspend fun onCertificateChanged(packageName: String, digest: ByteArray) {
        if (!settings.isWarningPersistenceEnabled()) return
        val previous =
            warningRepository.findLatestWarning(packageName, WarningType.CARD)
        if (previous != null && !previous.sha256Digest.toByteArray().contentEquals(digest)) {
            deleteCard(packageName)
        }
    }

    /**
     * Rebuilds the source data without this package and publishes it as a successful resolving
     * action for the issue and action ids set in buildIssue.
     */
    suspend fun deleteCard(packageName: String) {
        if (safetyCenterManager == null || !isSafetyCenterEnabled()) return
        val data: SafetySourceData
        if (!settings.isWarningPersistenceEnabled()) {
            val issues = getSafetyCenterIssues()
            val filteredIssues = issues.filter { it.id != packageName }
            // Legacy mode stops early when no issue had that id. The persistence branch below has
            // no such check and always republishes.
            if (filteredIssues.size == issues.size) return
            val builder = SafetySourceData.Builder()
            for (issue in filteredIssues) {
                // Rebuilt issues keep their stored subtitle and summary but get fresh dismiss and
                // uninstall intents.
                builder.addIssue(
                    buildIssue(
                        issue.id,
                        issue.subtitle,
                        issue.summary
                    )
                )
            }
            data = builder.build()
        } else {
            val warnings = loadWarnings(WarningType.CARD)
            val filteredWarnings = warnings.filter { it.packageName != packageName }
            val builder = SafetySourceData.Builder()
            for (warning in filteredWarnings.distinctBy { it.packageName }) {
                builder.addIssue(
                    createIssue(
                        warning.packageName,
                        warning.appLabel,
                        warning.modelId
                    )
                )
            }
            data = builder.build()
        }
        LOGGER.atInfo().withSiteId(148).log("Deleting SC card with name %s", packageName)
        val event = SafetyEvent.Builder(SafetyEvent.SAFETY_EVENT_TYPE_RESOLVING_ACTION_SUCCEEDED)
            .setSafetySourceIssueId(packageName)
            .setSafetySourceIssueActionId(packageName)
            .build()
        safetyCenterManager.setSafetySourceData("GoogleAppProtectionService", data, event)
        cancelNotification(packageName)
        dispatchToRepository(
            WarningType.NOTIFICATION,
            packageName,
            4
        )
        dispatchToRepository(
            WarningType.CARD,
            packageName,
            4
        )
    }

    /**
     * Legacy mode reads ids straight from Safety Center. Persistence mode returns the package
     * names of stored CARD warnings, deduplicated because one package can have several rows.
     */
    suspend fun getIssueIds(): Collection<String> {
        if (safetyCenterManager == null || !isSafetyCenterEnabled()) return listOf()
        if (!settings.isWarningPersistenceEnabled()) {
            val issues = getSafetyCenterIssues()
            return issues.map { it.id }
        } else {
            val issues = loadWarnings(WarningType.CARD)
            return issues.map { it.packageName }.distinct()
        }
    }

    /**
     * Looks up stored warnings once per package, then logs one "shown" event per given warning and
     * at most one "created" event per package.
     */
    suspend fun updateMetrics(warnings: List<UserWarning>) {
        val packageNames =
            warnings.map { it.packageName }.distinct()
        val notificationPackageNames =
            packageNames
                .associateWith {
                    RoomCoroutines.runInTransaction<List<UserWarning>>(
                        warningRepository.client,
                        true,
                        false,
                        UserWarningQuery(it)
                    )
                }

        for (warning in warnings) {
            val modelId = InstantConverters.algorithmIdFromName(warning.modelId)
            val modelVersion = warning.modelVersion
            val odadVersion = warning.odadVersion
            // True when the package already has a stored warning with a different digest. E.g.
            // stored digest A and new warning digest B give true, while stored A and new A give
            // false.
            val userDismissed =
                notificationPackageNames[warning.packageName]
                    ?.any { it.sha256Digest != warning.sha256Digest }
                    ?: false
            val cardNewIssue = !notificationPackageNames.containsKey(warning.packageName)

            PhenotypeClient.logWarningShown(
                modelId,
                modelVersion,
                odadVersion,
                userDismissed,
                cardNewIssue,
                warning.warningType.sourceToMetric(),
                warning.warningVersion
            )
        }

        // Only warnings whose digest is not yet stored for their package count as created. E.g. a
        // new CARD and NOTIFICATION pair for one package with an unseen digest logs one creation.
        for (warning in warnings.filter { candidate ->
            notificationPackageNames[candidate.packageName]?.any { it.sha256Digest == candidate.sha256Digest } != true
        }.distinctBy { it.packageName }) {
            val odadVersion = warning.odadVersion
            val modelVersion = warning.modelVersion
            val modelId = InstantConverters.algorithmIdFromName(warning.modelId)
            PhenotypeClient.logWarningCreated(
                modelId,
                modelVersion,
                odadVersion
            )
        }
    }

    /**
     * With persistence on, the latest stored warning of this type supplies model id, version and
     * warning version. Without it, the fixed values from reportResolution are used.
     */
    suspend fun resolveWarning(type: WarningType, packageName: String, resolutionType: Int) {
        if (!settings.isWarningPersistenceEnabled()) {
            reportResolution(type, resolutionType)
            return
        }
        val warning =
            warningRepository.findLatestWarning(
                packageName,
                type
            ) ?: run {
                LOGGER.atWarning().withSiteId(149).log(
                    "Could not find warning of type %s in persistence layer when trying to resolve package with name %s",
                    type,
                    packageName
                )
                reportResolution(type, resolutionType)
                return
            }

        val modelId = InstantConverters.algorithmIdFromName(warning.modelId)
        val modelVersion = warning.modelVersion
        val source = type.sourceToMetric()
        val warningVersion = warning.warningVersion
        val odadVersion = warning.odadVersion

        PhenotypeClient.logWarningResolved(
            modelId,
            modelVersion,
            odadVersion,
            resolutionType,
            source,
            warningVersion
        )
    }

    suspend fun handleUninstallSuccess(source: String, packageName: String) {
        val warningType = parseWarningSource(source)
        val isLegacy = !settings.isWarningPersistenceEnabled()
        val deleteCardOnUninstall = settings.isDeleteCardOnUninstallEnabled()
        // Legacy mode deletes the card before anything else. Persistence mode does it at the end,
        // after the NOTIFICATION warning has been given resolution 3.
        if (deleteCardOnUninstall && isLegacy) {
            deleteCard(packageName)
        }
        if (settings.isUninstallSuccessNotificationEnabled()) {
            // Post a notification of the successful uninstall with a short timeout
            if (warningType == WarningType.NOTIFICATION) {
                // Unless the setting keeps it, the original warning notification for the package
                // is removed once the uninstall succeeded.
                if (!settings.keepsNotificationOnUninstall()) {
                    cancelNotification(packageName)
                }
                dispatchToRepository(
                    WarningType.NOTIFICATION,
                    packageName,
                    3
                )

                val title = context.getString(R.string.safety_center_title)
                val semanticText =
                    context.getString(R.string.safety_center_subtitle)
                val body = context.getString(R.string.safety_center_success_message)
                val contentColor =
                    context.resources.getColor(R.color.notification_background, null)
                // Without the home screen link, the success notification has no tap target.
                val pendingIntent =
                    if (settings.isOdadHomeEnabled() && settings.isOdadHomeLinkEnabled()) createOdadHomeIntent()
                    else null

                val uninstallSuccessNotification = NotificationBuilder(context, "safety-center-channel")
                    .apply {
                        setSmallIcon(R.drawable.ic_notification_icon)
                        color = contentColor
                        extras = Bundle().apply {
                            putString(
                                Notification.EXTRA_SUBSTITUTE_APP_NAME,
                                title
                            )
                        }
                        setContentTitle(semanticText)
                        setContentText(body)
                        contentIntent = pendingIntent
                        priority = Notification.PRIORITY_DEFAULT
                        setOnlyAlertOnce()
                        setAutoCancel(false)
                        setShowWhen()
                        // Remove the notification after 3 seconds
                        timeout = 3000L
                    }.build()
                // Posted under its own tag, separate from the warning notification of the package
                notificationManager.notify(
                    "$packageName:uninstall_success_message",
                    68465,
                    uninstallSuccessNotification
                )
            }
        }
        // deleteCard marks both warning types with resolution 4 after the resolution 3 written
        // above for the notification.
        if (deleteCardOnUninstall && !isLegacy) {
            deleteCard(packageName)
        }
        // Logged for the warning type the uninstall came from, with resolution 1.
        resolveWarning(
            warningType,
            packageName,
            1
        )
    }

    /**
     * Resolution 2 is recorded for the type the event came from. A card-originated removal also
     * clears and records the package's notification.
     */
    suspend fun handlePackageRemoved(
        source: String,
        packageName: String
    ) {
        val warningType =
            parseWarningSource(source)
        if (warningType == WarningType.CARD) {
            cancelNotification(packageName)
            dispatchToRepository(
                WarningType.NOTIFICATION,
                packageName,
                2
            )
        }
        resolveWarning(
            warningType,
            packageName,
            2
        )
        if (settings.isWarningPersistenceEnabled())
            warningRepository.updateWarningStatus(
                warningType,
                packageName,
                2
            )
    }

    /**
     * Answers a Safety Center refresh request. The broadcast id must be echoed in the event so the
     * request is acknowledged. Cards are rebuilt only from stored CARD warnings.
     */
    suspend fun refreshCards(broadcastId: String) {
        if (safetyCenterManager == null || !isSafetyCenterEnabled())
            return
        val issues = loadWarnings(WarningType.CARD).distinctBy { it.packageName }.map {
            createIssue(
                it.packageName,
                it.appLabel,
                it.modelId
            )
        }
        val builder = SafetySourceData.Builder()
        for (issue in issues) builder.addIssue(issue)
        val event = SafetyEvent.Builder(SafetyEvent.SAFETY_EVENT_TYPE_REFRESH_REQUESTED)
            .setRefreshBroadcastId(broadcastId)
            .build()
        safetyCenterManager.setSafetySourceData("GoogleAppProtectionService", builder.build(), event)
        // Every stored NOTIFICATION warning is reposted. Duplicate rows for a package share one
        // tag and id, so they replace each other and do not stack.
        loadWarnings(WarningType.NOTIFICATION).forEach {
            postNotification(
                it.packageName,
                it.appLabel,
                it.modelId
            )
        }
    }

    /**
     * Removes only the warning notification, because the uninstall-success notification uses a
     * different tag.
     */
    fun cancelNotification(packageName: String) =
        notificationManager.cancel(packageName, 68465)

    /**
     * Reports an error for this source, wrapping a resolving-action event for the package's issue
     * and action ids.
     */
    fun reportSourceError(packageName: String) {
        if (safetyCenterManager == null || !isSafetyCenterEnabled())
            return
        val event = SafetyEvent.Builder(SafetyEvent.SAFETY_EVENT_TYPE_RESOLVING_ACTION_SUCCEEDED)
            .setSafetySourceIssueId(packageName)
            .setSafetySourceIssueActionId(packageName)
            .build()
        safetyCenterManager.reportSafetySourceError(
            "GoogleAppProtectionService", SafetySourceErrorDetails(event)
        )
    }

    /**
     * Copies the current source data into a builder, lets the caller change it and writes it back
     * as a state change. It skips the isSafetyCenterEnabled check and throws when the manager is
     * null.
     */
    fun updateSafetySourceData(block: (SafetySourceData.Builder) -> Any?) {
        val manager =
            safetyCenterManager ?: throw IllegalArgumentException("Required value was null.")
        val safetySourceData = manager.getSafetySourceData("GoogleAppProtectionService")
        val builder =
            if (safetySourceData != null) SafetySourceData.Builder(safetySourceData)
            else SafetySourceData.Builder()
        block(builder)
        val event = SafetyEvent.Builder(SafetyEvent.SAFETY_EVENT_TYPE_SOURCE_STATE_CHANGED)
            .build()
        manager.setSafetySourceData("GoogleAppProtectionService", builder.build(), event)
    }

    /**
     * False when the local setting disables it or no manager exists below SDK 34. Otherwise the
     * system's Safety Center enabled state decides.
     */
    fun isSafetyCenterEnabled() =
        !settings.isSafetyCenterDisabled() &&
                safetyCenterManager?.isSafetyCenterEnabled ?: false

    companion object {
        private val LOGGER: Logger = Logger.forClassName("bsk")
    }
}
