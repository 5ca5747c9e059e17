package unnamed;

import java.util.List;
import java.util.Map;

/**
 * The app's flags, read from DeviceConfig under the "odad" namespace. The same object is also
 * known as Config; {@link DeviceFlags} implements it and the component creates it once.
 */
public interface AppOpsSettings {
  int getMediumRiskUtfScore();
  int getMinSwScore();
  int getMinUtfScore();
  int getMoiraiDownloadRetryAttempts();
  int getNumLowClassificationCountPackagesToScan();
  int getNumRecentPackagesToScan();
  int getOpCriticalFeatures();
  /**
   * Units follow the names: seconds here, milliseconds in getPfwTimeoutMillis and
   * getUtfSmsTimeGapMilliseconds. Mixing them is off by a factor of 1000.
   */
  int getOpQueriedTimeRangeSeconds();
  int getPfwRepeatIntervalMillis();
  int getPfwTimeoutMillis();
  int getMinPmScore();
  int getReadSmsSeconds();
  int getUsageEventsRiskUtfScore();
  int getUtfInstallTimeHalfRangeSeconds();
  int getUtfSmsTimeGapMilliseconds();
  List<Integer> getOpEnabledPhlEntityIds();
  List<String> getSafetyCenterWarningsPackageNameAllowlist();
  /**
   * The keys are model names; countFilters takes them as the models the refresh counts.
   */
  Map<String, Float> getFaModelScoreThresholds();
  boolean isAoClassifierEnabled();
  boolean isAppOpsFeatureKillswitch();
  boolean isBfScn();
  boolean isBllClassifySystemAppsEnabled();
  boolean isCachedAppOpsKillswitch();
  boolean isCachedFeatureEncryptionKillswitch();
  boolean isCiClfr();
  boolean isEnableSprClassifier();
  float getSafetyCenterSwVerdictThreshold();
  boolean isSafetyCenterWarningsUseCertBfEnabled();
  boolean isSwClassifierKillswitch();
  boolean isWorkManagerRequiresBatteryNotLow();
  boolean isEnableUtfClassifier();
  boolean isEnableFaParticipationRule();
  boolean isEnableFaStatsLogLogging();
  boolean isForceScanNonPlayApps();
  boolean isFullKillswitch();
  boolean isEnableHadesTestingClassifier();
  boolean isHeuristicClassifierKillswitch();
  boolean isHomePageEnabled();
  boolean isHomePageEntryPointEnabled();
  boolean isLaunchAppopPermissionOdad();
  boolean isMoiraiSwClassifierKillswitch();
  boolean isNcClassifierEnabled();
  boolean isOdadHomeMostRecentClassificationFix();
  boolean isOpRemovePhlDependencyOdadSmsSecondsEnabled();
  boolean isPmScn();
  boolean isEnableRefactoredInstallAttribution();
  boolean isRemoveRedundantAppOpsEntries();
  boolean isReputationClassifierKillswitch();
  boolean isSafetyCenterBllWarningsV2Enabled();
  boolean isSafetyCenterCleanupRedundancy();
  boolean isSafetyCenterIntegrationEnabled();
  boolean isSafetyCenterKillswitch();
  boolean isSafetyCenterPersistenceV2Enabled();
  boolean isSafetyCenterRedundantNotificationCancelFix();
  boolean isSafetyCenterRefreshSourcesEnabled();
  boolean isSafetyCenterUninstallSuccessNotificationEnabled();
  int getBllIconBlankHighScore();
  int getBllIconBlankLowScore();
  int getBllIconBlankMediumScore();
  int getBllIconDiffHighScore();
  int getBllIconDiffLowScore();
  int getBllIconEmptyHighScore();
  int getBllIconEmptyMediumScore();
  int getBllIconHashDiffHighScore();
  int getBllLabelBlankHighScore();
  int getBllLabelBlankLowScore();
  int getBllLabelBlankMediumScore();
  int getBllLabelDiffHighScore();
  int getBllLabelDiffLowScore();
  int getBllThresholdScore();
  int getCachedAppOpRiskUtfScore();
  int getFaParticipationRandomBias();
  int getMckResultRandomBias();
  int getHighRiskUtfScore();
  int getHighSmsRiskUtfScore();
  int getLowRiskUtfScore();
  int getLowSmsRiskUtfScore();
  int getMaxAppsToScanOnInstallOrUpdate();
  int getMaxClassificationReports();
  int getMaxLightweightExecutorThreads();
  int getMaxLowCostScanningApps();

  // Names the callers use. DeviceFlags reads each from the flag named there.

  // Kill switch: the full kill switch under the names its callers use; isEnabled is "feature on".
  boolean isDisabled();
  boolean isKillswitchEnabled();
  boolean isKillSwitchActive();
  boolean isEnabled();

  // Safety Center.
  boolean isSafetyCenterEnabled();
  boolean isSafetyCenterDisabled();
  boolean isSafetyCenterHandlingDisabled();
  boolean isUninstallHandlingSkipped();
  boolean isWarningPersistenceEnabled();
  boolean isIssueStateTrackingEnabled();
  boolean isOdadHomeEnabled();
  boolean isOdadHomeLinkEnabled();
  boolean isCertBloomFilterEnabled();
  boolean isDeleteCardOnUninstallEnabled();
  boolean isUninstallSuccessNotificationEnabled();
  boolean keepsNotificationOnUninstall();
  boolean includeBllRecords();
  boolean isBllDateFilterEnabled();
  boolean isCountPublishingEnabled();
  boolean useSetScore();
  int getNotificationLimit();

  // Periodic classification and scan selection.
  boolean classifyAllPackages();
  int mockHarmfulPercent();
  boolean isTestingLoggingEnabled();
  /**
   * The return type is boxed, unlike its neighbours, so a caller that unboxes it needs it
   * non-null.
   */
  Float getFloatValue();
  boolean scanAllInstallers();
  int randomSampleSize();
  int recentPackageCount();
  int maxHashedPackages();
  boolean useSigningCertificates();
  boolean useInstallSourceInfo();
  int maxAppsToScanOnInstallOrUpdate();
  boolean isAlternateModelEnabled();
  boolean isAlternateModelDisabled();
  /**
   * Also boxed, so a caller that unboxes it needs it non-null.
   */
  Integer getMaxRetries();

  // Scheduling and executors.
  boolean isChargingRequired();
  /**
   * Returns a long in milliseconds, while getPfwRepeatIntervalMillis returns an int. Compare them
   * only after widening.
   */
  long getFrequentIntervalMillis();
  long getTimeoutMillis();
  int frequentWorkerLimit();
  int maxLightweightThreads();

  // Federated analytics and refresh.
  boolean isTrainingEnabled();
  boolean isFederatedComputeEnabled();
  boolean zeroCountCheckEnabled();
  int keepEnabledPercent();

  /** The report limit of the rows the refresh counts: the classification report limit. */
  default int countWindow() {
    // Derived rather than read as a flag: changing the report limit changes this too, and
    // implementations need not define it.
    return getMaxClassificationReports();
  }

  /** The models whose rows the refresh counts: those given a federated score threshold. */
  default List<String> countFilters() {
    // A new list on each call, so callers may change it without touching the thresholds map. Its
    // order is the map's key order.
    return new java.util.ArrayList<>(getFaModelScoreThresholds().keySet());
  }

  // Classifier set.
  boolean disableHeOneFeature();
  boolean disableRepetitionFeature();
  boolean enableSuperClassifier();
  boolean enableMessagingClassifier();
  boolean enableAppOpsUsageClassifier();
  boolean enablePackageNetworkClassifiers();
  boolean enableAppBehaviorOverride();
  boolean disableAppBehaviorClassifier();
  boolean enableUsageAccessClassifier();
  boolean enableAppOpsAccessClassifier();
  boolean enableUsageEventClassifier();

  // App ops features.
  boolean isCacheEnabled();
  boolean isPermissionCheckEnabled();
  boolean shouldUpload();
  boolean isNeeded();
  List<Integer> getFlaggedCodes();
  int getHarmfulMask();
  int getLookbackSeconds();

  // BLL (launcher label and icon) weights; harmfulThreshold is the BLL threshold.
  int labelMismatchWeight();
  int enabledMismatchWeight();
  int iconMismatchWeight();
  int emptyLabelWeight();
  int bothEmptyLabelWeight();
  int emptySecondLabelPenalty();
  int firstNoEnabledWeight();
  int bothNoEnabledWeight();
  int knownIconBonus();
  int unknownIconWeight();
  int knownIconWeight();
  int labelDifferenceWeight();
  int iconDifferenceWeight();
  int harmfulThreshold();

  // UTF (SMS) scores.
  int smsMatchScore();
  int orderedSendScore();
  int orderedEndScore();
  int sendSmsScore();
  /**
   * Seconds, while replyWindowMillis is milliseconds.
   */
  long usageWindowSeconds();
  long replyWindowMillis();
  int otpMatchScore();
  int quickOtpMatchScore();
  int dialerUsageScore();
  int concurrentUsageScore();
  int priorUsageScore();
  boolean isExtendedScoringEnabled();
}
