/*
 * Exposes the app's tunable settings by reading named keys from the AppOpHistory store, each
 * getter passing its own default value. The flag-shaped getters each read one key; three of them
 * parse delimited strings into a list or a map, and the Safety Center verdict threshold is read
 * from DeviceConfig instead. A second group gives the names callers use and mostly forwards to the
 * first group, negating some kill switches or reading keys of their own. Nothing is cached here,
 * so every call reads the store again.
 */
package unnamed;

import android.os.Build;
import android.provider.DeviceConfig;
import android.safetycenter.SafetyCenterManager;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Implementation type for {@link AppOpsSettings}. */
public final class DeviceFlags implements AppOpsSettings {

  /**
   * Backs every lookup here except the DeviceConfig threshold, and its context decides whether
   * Safety Center is present.
   */
  private final AppOpHistory flagStore;

  public DeviceFlags(AppOpHistory flagStore) {
    this.flagStore = flagStore;
  }

  /**
   * Default 10; sendSmsScore returns this same value.
   */
  @Override
  public int getMediumRiskUtfScore() {
    return flagStore.getInt("medium_risk_utf_score_v1_3", 10);
  }

  @Override
  public int getMinSwScore() {
    return flagStore.getInt("min_sw_score", 7);
  }

  /**
   * Default 1109. The version suffix is part of the key that is looked up.
   */
  @Override
  public int getMinUtfScore() {
    return flagStore.getInt("min_utf_score_v1_3", 1109);
  }

  @Override
  public int getMoiraiDownloadRetryAttempts() {
    // Default 2; getMaxRetries returns it boxed as an Integer.
    return flagStore.getInt("moirai_download_retry_attempts", 2);
  }

  /** Number of packages with a low classification count to scan. */
  @Override
  public int getNumLowClassificationCountPackagesToScan() {
    // Default 3; randomSampleSize returns this value.
    return flagStore.getInt("num_low_classification_count_packages_to_scan", 3);
  }

  /** Number of recent packages to scan. */
  @Override
  public int getNumRecentPackagesToScan() {
    // Default 3; recentPackageCount returns this value.
    return flagStore.getInt("num_recent_packages_to_scan", 3);
  }

  /**
   * Default 127; callers read it as getHarmfulMask.
   */
  @Override
  public int getOpCriticalFeatures() {
    return flagStore.getInt("op_critical_features_v3", 127);
  }

  /**
   * Default 86400 seconds, which is 24 × 60 × 60, or one day; getLookbackSeconds returns it.
   */
  @Override
  public int getOpQueriedTimeRangeSeconds() {
    return flagStore.getInt("op_queried_time_range_seconds_v3", 86400);
  }

  /**
   * getFrequentIntervalMillis returns this value as a long.
   */
  @Override
  public int getPfwRepeatIntervalMillis() {
    return flagStore.getInt("pfw_repeat_interval_millis", -1);
  }

  /**
   * Default 10000 ms, which is 10 s; getTimeoutMillis widens it to long.
   */
  @Override
  public int getPfwTimeoutMillis() {
    return flagStore.getInt("pfw_timeout_millis", 10000);
  }

  @Override
  public int getMinPmScore() {
    return flagStore.getInt("min_pm_score", 6);
  }

  @Override
  public int getReadSmsSeconds() {
    // DEFAULT_LOOKBACK is converted to whole seconds and then narrowed to int. A duration above
    // Integer.MAX_VALUE seconds would wrap, because the cast keeps only the low 32 bits.
    int defaultSeconds = (int) SmsReader.DEFAULT_LOOKBACK.toSeconds();
    return flagStore.getInt("read_sms_seconds_v3", defaultSeconds);
  }

  @Override
  public int getUsageEventsRiskUtfScore() {
    return flagStore.getInt("usage_events_risk_utf_score", 100);
  }

  /**
   * Default 15 * 60 = 900 seconds; usageWindowSeconds widens it to long.
   */
  @Override
  public int getUtfInstallTimeHalfRangeSeconds() {
    return flagStore.getInt("utf_install_time_half_range_seconds", 15 * 60);
  }

  /**
   * Default 2000 ms; replyWindowMillis widens it to long.
   */
  @Override
  public int getUtfSmsTimeGapMilliseconds() {
    return flagStore.getInt("utf_sms_time_gap_milliseconds", 2000);
  }

  /**
   * The phl entity ids, read from a comma-separated flag. Entries that are not integers are
   * skipped.
   */
  @Override
  public List<Integer> getOpEnabledPhlEntityIds() {
    // A missing flag is read as the empty string. Each comma-separated piece goes to toIntOrNull
    // as is, without trimming, so "1,x,3" gives [1, 3]. Order and duplicates are kept, and
    // getFlaggedCodes returns this list.
    String csv = flagStore.getString("op_enabled_phl_entity_ids");
    if (csv == null) {
      csv = "";
    }
    Iterable<String> split =
        StringUtil.split(
            csv, new String[] {","}, 0, 6);
    ArrayList<Integer> accumulator = new ArrayList<>();
    Iterator<String> iterator = split.iterator();
    while (iterator.hasNext()) {
      String element = iterator.next();
      Integer element2 = StringUtil.toIntOrNull(element);
      if (element2 != null) {
        accumulator.add(element2);
      }
    }
    return accumulator;
  }

  /**
   * Comma-separated allowlist of package names for Safety Center warnings. Entries are trimmed and
   * blank entries are dropped.
   */
  @Override
  public List<String> getSafetyCenterWarningsPackageNameAllowlist() {
    // A missing flag is read as the empty string, which can only yield blank pieces, so the result
    // is then empty. For example, " a, ,b,a" gives [a, b, a]: order and duplicates are kept.
    String csv = flagStore.getString("safety_center_warnings_package_name_allowlist");
    if (csv == null) {
      csv = "";
    }
    Iterable<String> split =
        StringUtil.split(
            csv, new String[] {","}, 0, 6);
    ArrayList<String> listAccumulator = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(split));
    Iterator<String> iterator = split.iterator();
    while (iterator.hasNext()) {
      String element = iterator.next();
      listAccumulator.add(StringUtil.trim(element).toString());
    }
    // Collects the entries that are not empty after trimming; this is the list returned.
    ArrayList<String> empty = new ArrayList<>();
    Iterator<String> iterator2 = listAccumulator.iterator();
    while (iterator2.hasNext()) {
      Object element2 = iterator2.next();
      if (!CollectionUtils2.isEqual((String) element2, "")) {
        empty.add((String) element2);
      }
    }
    return empty;
  }

  /**
   * Flag to contain a semicolon separated list of {@code model=threshold} pairs. Pairs with an
   * empty model or a threshold that is not a float are skipped.
   */
  @Override
  public Map<String, Float> getFaModelScoreThresholds() {
    // A missing flag is read as the empty string. For example, "a=0.5; b = 0.7;c" maps a to 0.5
    // and b to 0.7: " b " is trimmed to "b", toFloatOrNull accepts " 0.7", and "c" is dropped
    // because it has no '='.
    String csv = flagStore.getString("fa_model_score_thresholds_csv");
    if (csv == null) {
      csv = "";
    }
    Iterable<String> split =
        StringUtil.split(
            csv,
            new String[] {";"},
            0,
            6);
    ArrayList<Pair<String, Float>> list =
        new ArrayList<>();
    Iterator iterator = split.iterator();
    while (iterator.hasNext()) {
      Pair pair = null;
      Object next = iterator.next();
      String factoryResult = (String) next;
      List<String> divider =
          StringUtil.split(
              factoryResult,
              new String[] {"="},
              0,
              6);
      // Only an entry that splits into exactly two parts can become a pair. Its key must still be
      // non-empty after trimming, and its value must parse as a float.
      if (divider.size() == 2) {
        String component = divider.get(0);
        String key = StringUtil.trim(component).toString();
        Float threshold = toFloatOrNull(divider.get(1));
        if (key.length() != 0 && threshold != null) {
          pair = new Pair<>(key, threshold);
        }
      }
      if (pair != null) {
        list.add(pair);
      }
    }
    int capacity = MapCapacity.capacityFor(CollectionUtils2.collectionSizeOrDefault(list));
    // The map starts with at least 16 buckets and keeps entries in flag order. A repeated model
    // name keeps its first position but takes the last threshold, because put overwrites the
    // value.
    LinkedHashMap<String, Float> map = new LinkedHashMap<>(StringUtil.coerceAtLeast(capacity, 16));
    Iterator<Pair<String, Float>> iterator2 = list.iterator();
    while (iterator2.hasNext()) {
      Pair<String, Float> p = iterator2.next();
      Pair<String, Float> p2 = new Pair<>(p.first, p.second);
      String key = p2.first;
      map.put(key, p2.second);
    }
    return map;
  }

  /**
   * Parses {@code value} as a float, or returns null when it is not a valid decimal or hexadecimal
   * float literal.
   */
  private static Float toFloatOrNull(String value) {
    // The text is first checked against float-literal syntax, so input that fails the check
    // returns null without throwing. parseFloat always receives the original string and trims it
    // itself. The catch turns any NumberFormatException that still occurs, for example for "1ef",
    // into null.
    try {
      int last = value.length() - 1;
      int start = 0;
      // Whitespace is skipped by moving the indexes instead of building a substring; as in
      // String.trim, any char up to ' ' counts as whitespace. All-whitespace input returns null.
      while (start <= last && value.charAt(start) <= ' ') {
        start++;
      }
      if (start > last) {
        return null;
      }
      while (last > start && value.charAt(last) <= ' ') {
        last--;
      }
      // One leading sign is allowed; a lone "+" or "-" returns null.
      if (value.charAt(start) == '+' || value.charAt(start) == '-') {
        start++;
      }
      if (start > last) {
        return null;
      }
      boolean hex = false;
      // A single "0" goes straight to parseFloat. After "0x" or "0X" the hex branch runs; the |
      // 0x20 folds upper-case letters to lower case.
      if (value.charAt(start) == '0') {
        int next = start + 1;
        if (next > last) {
          return Float.parseFloat(value);
        }
        if ((value.charAt(next) | 0x20) == 'x') {
          start += 2;
          int end = start;
          // Subtracting '0' as a char wraps any value below '0' to a large number, so one < 10
          // test checks for '0'..'9'. The same trick with 'a' and 6 accepts a-f after case
          // folding.
          while (end <= last
              && ((char) (value.charAt(end) - '0') < 10
                  || (char) ((value.charAt(end) | 0x20) - 'a') < 6)) {
            end++;
          }
          if (end <= last) {
            int fractionEnd;
            boolean hasFraction;
            if (value.charAt(end) == '.') {
              int fractionStart = end + 1;
              fractionEnd = fractionStart;
              while (fractionEnd <= last
                  && ((char) (value.charAt(fractionEnd) - '0') < 10
                      || (char) ((value.charAt(fractionEnd) | 0x20) - 'a') < 6)) {
                fractionEnd++;
              }
              hasFraction = fractionStart != fractionEnd;
            } else {
              hasFraction = false;
              fractionEnd = end;
            }
            // A hex literal needs digits before or after the point; start becomes -1 to mark it
            // rejected.
            if (start != end || hasFraction) {
              start = fractionEnd;
            } else {
              start = -1;
            }
          } else {
            start = -1;
          }
          // start past last means no 'p' exponent followed, and a hex float needs one. So "0x1.8"
          // returns null while "0x1.8p1" gives 3.0.
          if (start == -1 || start > last) {
            return null;
          }
          hex = true;
        }
      }
      if (!hex) {
        int end = start;
        while (end <= last && (char) (value.charAt(end) - '0') < 10) {
          end++;
        }
        if (end <= last) {
          int fractionEnd;
          boolean hasFraction;
          if (value.charAt(end) == '.') {
            int fractionStart = end + 1;
            fractionEnd = fractionStart;
            while (fractionEnd <= last && (char) (value.charAt(fractionEnd) - '0') < 10) {
              fractionEnd++;
            }
            hasFraction = fractionStart != fractionEnd;
          } else {
            hasFraction = false;
            fractionEnd = end;
          }
          // With no digits, the remaining length picks the only literal that could fit: 3 chars
          // for NaN or 8 for Infinity. indexOf then confirms that the literal starts right there,
          // so "-Infinity" is accepted.
          if (start == end && !hasFraction) {
            // Without any digits only the literals NaN and Infinity are accepted.
            String special;
            if (last == fractionEnd + 2) {
              special = "NaN";
            } else if (last == fractionEnd + 7) {
              special = "Infinity";
            } else {
              special = null;
            }
            if (special == null
                || StringUtil.indexOf(value, special, fractionEnd, false) != fractionEnd) {
              start = -1;
            } else {
              start = last + 1;
            }
          } else {
            start = fractionEnd;
          }
        } else {
          start = end;
        }
        if (start == -1) {
          return null;
        }
        // Plain digits with an optional fraction end here. For example, "0.75", "12." and ".5" all
        // go straight to parseFloat.
        if (start > last) {
          return Float.parseFloat(value);
        }
      }
      // What is left must be an exponent ('e' for decimal, 'p' for hex) with an optional sign and
      // digits, optionally ended by one 'f' or 'd'. A decimal without an exponent may also end in
      // a single 'f' or 'd'. So "1e-3" gives 0.001, "2.5f" gives 2.5 and "2.5x" returns null.
      int next = start + 1;
      int marker = value.charAt(start) | 0x20;
      if (marker != (hex ? 'p' : 'e')) {
        if (!hex && (marker == 'f' || marker == 'd') && next > last) {
          return Float.parseFloat(value);
        }
      } else if (next <= last
          && (value.charAt(next) != '+' && value.charAt(next) != '-' || (next = start + 2) <= last)) {
        while (next <= last && (char) (value.charAt(next) - '0') < 10) {
          next++;
        }
        if (next > last) {
          return Float.parseFloat(value);
        }
        if (next == last) {
          int suffix = value.charAt(next) | 0x20;
          if (suffix == 'f' || suffix == 'd') {
            return Float.parseFloat(value);
          }
        }
      }
    } catch (NumberFormatException e) {
    }
    return null;
  }

  /**
   * Default true; enableAppOpsUsageClassifier returns it.
   */
  @Override
  public boolean isAoClassifierEnabled() {
    return flagStore.getBoolean("ao_classifier_enabled", true);
  }

  @Override
  public boolean isAppOpsFeatureKillswitch() {
    return flagStore.getBoolean("app_ops_feature_killswitch", false);
  }

  @Override
  public boolean isBfScn() {
    return flagStore.getBoolean("bf_scn", false);
  }

  @Override
  public boolean isBllClassifySystemAppsEnabled() {
    return flagStore.getBoolean("bll_classify_system_apps_enabled", false);
  }

  /**
   * isCacheEnabled returns the negation, so the cache is on unless this kill switch is set.
   */
  @Override
  public boolean isCachedAppOpsKillswitch() {
    return flagStore.getBoolean("cached_app_ops_killswitch", false);
  }

  /**
   * shouldUpload and isNeeded both return its negation, so those two always agree.
   */
  @Override
  public boolean isCachedFeatureEncryptionKillswitch() {
    return flagStore.getBoolean("cached_feature_encryption_killswitch", false);
  }

  @Override
  public boolean isCiClfr() {
    return flagStore.getBoolean("ci_clfr", false);
  }

  /**
   * enableSuperClassifier returns this value.
   */
  @Override
  public boolean isEnableSprClassifier() {
    return flagStore.getBoolean("enable_spr_classifier", false);
  }

  /** SafetyCenter software verdict threshold, read from DeviceConfig when it is available. */
  @Override
  public float getSafetyCenterSwVerdictThreshold() {
    // Unlike every other flag getter here, it skips the store's getters and reads namespace "odad"
    // from DeviceConfig. 17 is both the DeviceConfig default and the value used when DeviceConfig
    // is unavailable; getFloatValue returns it boxed.
    if (flagStore.isDeviceConfigAvailable()) {
      return DeviceConfig.getFloat("odad", "safety_center_sw_verdict_threshold", 17f);
    } else{
      return 17f;
    }
  }

  /**
   * isCertBloomFilterEnabled returns this value.
   */
  @Override
  public boolean isSafetyCenterWarningsUseCertBfEnabled() {
    return flagStore.getBoolean("safety_center_warnings_use_cert_bf_enabled", false);
  }

  @Override
  public boolean isSwClassifierKillswitch() {
    return flagStore.getBoolean("sw_classifier_killswitch", false);
  }

  /**
   * Covers only the battery condition; isChargingRequired reads its own key,
   * work_manager_requires_charging.
   */
  @Override
  public boolean isWorkManagerRequiresBatteryNotLow() {
    return flagStore.getBoolean("work_manager_requires_battery_not_low", false);
  }

  /**
   * enableMessagingClassifier returns this value.
   */
  @Override
  public boolean isEnableUtfClassifier() {
    return flagStore.getBoolean("enable_utf_classifier", false);
  }

  /**
   * zeroCountCheckEnabled returns this value. The lookup uses the key string exactly as written.
   */
  @Override
  public boolean isEnableFaParticipationRule() {
    return flagStore.getBoolean("enable_fa_particiation_rule", false);
  }

  /**
   * isTrainingEnabled and isFederatedComputeEnabled both return this one value, so they cannot
   * differ.
   */
  @Override
  public boolean isEnableFaStatsLogLogging() {
    return flagStore.getBoolean("enable_fa_stats_log_logging", false);
  }

  /**
   * scanAllInstallers returns this value.
   */
  @Override
  public boolean isForceScanNonPlayApps() {
    return flagStore.getBoolean("force_scan_non_play_apps", false);
  }

  /**
   * isDisabled, isKillswitchEnabled and isKillSwitchActive read it directly and isEnabled reads it
   * negated, so with the default false the feature counts as enabled.
   */
  @Override
  public boolean isFullKillswitch() {
    return flagStore.getBoolean("full_killswitch", false);
  }

  /**
   * isTestingLoggingEnabled returns this value.
   */
  @Override
  public boolean isEnableHadesTestingClassifier() {
    return flagStore.getBoolean("enable_hades_testing_classifier", false);
  }

  /**
   * disableHeOneFeature returns this value.
   */
  @Override
  public boolean isHeuristicClassifierKillswitch() {
    return flagStore.getBoolean("heuristic_classifier_killswitch", false);
  }

  /**
   * isOdadHomeEnabled returns it. SafetyCenterDispatcher.refreshHomeSetting does nothing unless
   * its settings report this as true.
   */
  @Override
  public boolean isHomePageEnabled() {
    return flagStore.getBoolean("home_page_enabled_v3", false);
  }

  /**
   * isOdadHomeLinkEnabled returns it. In SafetyCenterDispatcher it chooses between the legacy
   * settings activity and the Safety Center entry.
   */
  @Override
  public boolean isHomePageEntryPointEnabled() {
    return flagStore.getBoolean("home_page_entry_point_enabled_v3", false);
  }

  /**
   * isPermissionCheckEnabled returns this value.
   */
  @Override
  public boolean isLaunchAppopPermissionOdad() {
    return flagStore.getBoolean("launch_appop_permission_odad", false);
  }

  /**
   * isAlternateModelDisabled returns this value.
   */
  @Override
  public boolean isMoiraiSwClassifierKillswitch() {
    return flagStore.getBoolean("moirai_sw_classifier_killswitch", false);
  }

  /**
   * Default true; enablePackageNetworkClassifiers returns it.
   */
  @Override
  public boolean isNcClassifierEnabled() {
    return flagStore.getBoolean("nc_classifier_enabled", true);
  }

  @Override
  public boolean isOdadHomeMostRecentClassificationFix() {
    return flagStore.getBoolean("odad_home_most_recent_classification_fix", false);
  }

  @Override
  public boolean isOpRemovePhlDependencyOdadSmsSecondsEnabled() {
    return flagStore.getBoolean("op_remove_phl_dependency_odad_sms_seconds_enabled_v3", false);
  }

  @Override
  public boolean isPmScn() {
    return flagStore.getBoolean("pm_scn", false);
  }

  /**
   * useInstallSourceInfo returns this value.
   */
  @Override
  public boolean isEnableRefactoredInstallAttribution() {
    return flagStore.getBoolean("enable_refactored_install_attribution", false);
  }

  @Override
  public boolean isRemoveRedundantAppOpsEntries() {
    return flagStore.getBoolean("remove_redundant_app_ops_entries", false);
  }

  /**
   * disableRepetitionFeature returns this value.
   */
  @Override
  public boolean isReputationClassifierKillswitch() {
    return flagStore.getBoolean("reputation_classifier_killswitch", false);
  }

  /**
   * includeBllRecords returns this value.
   */
  @Override
  public boolean isSafetyCenterBllWarningsV2Enabled() {
    return flagStore.getBoolean("safety_center_bll_warnings_v2_enabled", false);
  }

  /**
   * isDeleteCardOnUninstallEnabled returns this value.
   */
  @Override
  public boolean isSafetyCenterCleanupRedundancy() {
    return flagStore.getBoolean("safety_center_cleanup_redundancy", false);
  }

  @Override
  public boolean isSafetyCenterIntegrationEnabled() {
    return flagStore.getBoolean("safety_center_integration_enabled", false);
  }

  /**
   * Three aliases read it directly. isSafetyCenterEnabled reads it negated and also requires
   * hasSafetyCenter.
   */
  @Override
  public boolean isSafetyCenterKillswitch() {
    return flagStore.getBoolean("safety_center_killswitch", false);
  }

  /**
   * isWarningPersistenceEnabled and isIssueStateTrackingEnabled both return this value.
   */
  @Override
  public boolean isSafetyCenterPersistenceV2Enabled() {
    return flagStore.getBoolean("safety_center_persistence_v2_enabled", false);
  }

  /**
   * keepsNotificationOnUninstall returns the negation, so notifications are kept unless this flag
   * is set.
   */
  @Override
  public boolean isSafetyCenterRedundantNotificationCancelFix() {
    return flagStore.getBoolean("safety_center_redundant_notification_cancel_fix", false);
  }

  /**
   * SafetyCenterDispatcher.onPackageChanged refreshes cards only when its settings report this as
   * true.
   */
  @Override
  public boolean isSafetyCenterRefreshSourcesEnabled() {
    return flagStore.getBoolean("safety_center_refresh_sources_enabled", false);
  }

  /**
   * isUninstallSuccessNotificationEnabled returns this value.
   */
  @Override
  public boolean isSafetyCenterUninstallSuccessNotificationEnabled() {
    return flagStore.getBoolean("safety_center_uninstall_success_notification_enabled", false);
  }

  /**
   * The bll_* scores feed the weight methods further down under other names; this one is
   * firstNoEnabledWeight. Changing a default here changes that weight too.
   */
  @Override
  public int getBllIconBlankHighScore() {
    return flagStore.getInt("bll_icon_blank_high_score", 20000000);
  }

  /**
   * Default 100; returned as knownIconBonus.
   */
  @Override
  public int getBllIconBlankLowScore() {
    return flagStore.getInt("bll_icon_blank_low_score", 100);
  }

  @Override
  public int getBllIconBlankMediumScore() {
    // Default 10000000; returned as bothNoEnabledWeight.
    return flagStore.getInt("bll_icon_blank_medium_score", 10000000);
  }

  @Override
  public int getBllIconDiffHighScore() {
    // Returned as enabledMismatchWeight.
    return flagStore.getInt("bll_icon_diff_high_score", 10000);
  }

  @Override
  public int getBllIconDiffLowScore() {
    // Returned as iconDifferenceWeight.
    return flagStore.getInt("bll_icon_diff_low_score", 100);
  }

  @Override
  public int getBllIconEmptyHighScore() {
    // Returned as unknownIconWeight.
    return flagStore.getInt("bll_icon_empty_high_score", 2000000);
  }

  @Override
  public int getBllIconEmptyMediumScore() {
    // Returned as knownIconWeight.
    return flagStore.getInt("bll_icon_empty_medium_score", 1000000);
  }

  @Override
  public int getBllIconHashDiffHighScore() {
    // Returned as iconMismatchWeight.
    return flagStore.getInt("bll_icon_hash_diff_high_score", 10000);
  }

  @Override
  public int getBllLabelBlankHighScore() {
    // Returned as emptyLabelWeight.
    return flagStore.getInt("bll_label_blank_high_score", 200000);
  }

  @Override
  public int getBllLabelBlankLowScore() {
    // Returned as emptySecondLabelPenalty.
    return flagStore.getInt("bll_label_blank_low_score", 100);
  }

  @Override
  public int getBllLabelBlankMediumScore() {
    // Returned as bothEmptyLabelWeight.
    return flagStore.getInt("bll_label_blank_medium_score", 100000);
  }

  @Override
  public int getBllLabelDiffHighScore() {
    // Returned as labelMismatchWeight.
    return flagStore.getInt("bll_label_diff_high_score", 10000);
  }

  @Override
  public int getBllLabelDiffLowScore() {
    // Returned as labelDifferenceWeight.
    return flagStore.getInt("bll_label_diff_low_score", 100);
  }

  @Override
  public int getBllThresholdScore() {
    // Default 29999; returned as harmfulThreshold.
    return flagStore.getInt("bll_threshold_score", 29999);
  }

  @Override
  public int getCachedAppOpRiskUtfScore() {
    return flagStore.getInt("cached_app_op_risk_utf_score", 1000);
  }

  /**
   * Default 0; keepEnabledPercent returns it.
   */
  @Override
  public int getFaParticipationRandomBias() {
    return flagStore.getInt("fa_participation_random_bias", 0);
  }

  /**
   * Default 0; mockHarmfulPercent returns it.
   */
  @Override
  public int getMckResultRandomBias() {
    return flagStore.getInt("mck_result_random_bias", 0);
  }

  /**
   * Returned as orderedSendScore.
   */
  @Override
  public int getHighRiskUtfScore() {
    return flagStore.getInt("high_risk_utf_score_v1_3", 1000);
  }

  /**
   * Default 300; returned as orderedEndScore.
   */
  @Override
  public int getHighSmsRiskUtfScore() {
    return flagStore.getInt("high_sms_risk_utf_score", 300);
  }

  @Override
  public int getLowRiskUtfScore() {
    return flagStore.getInt("low_risk_utf_score_v1_3", 1);
  }

  /**
   * Default 100; returned as smsMatchScore.
   */
  @Override
  public int getLowSmsRiskUtfScore() {
    return flagStore.getInt("low_sms_risk_utf_score", 100);
  }

  /**
   * maxAppsToScanOnInstallOrUpdate, the same name without the get prefix, returns this value.
   */
  @Override
  public int getMaxAppsToScanOnInstallOrUpdate() {
    return flagStore.getInt("max_apps_to_scan_on_install_or_update", 10);
  }

  /**
   * Default 0; getNotificationLimit returns the same value.
   */
  @Override
  public int getMaxClassificationReports() {
    return flagStore.getInt("max_classification_reports", 0);
  }

  /** Max number of threads for lightweight executors */
  @Override
  public int getMaxLightweightExecutorThreads() {
    // maxLightweightThreads returns this value.
    return flagStore.getInt("max_lightweight_executor_threads", 5);
  }

  @Override
  public int getMaxLowCostScanningApps() {
    // frequentWorkerLimit returns this value.
    return flagStore.getInt("max_low_cost_scanning_apps", 20);
  }

  // The names below are the ones callers use. Each reads one of the flags above, or a flag of its
  // own where none of them fits.

  // Kill switch: the full kill switch under the names its callers use; isEnabled is "feature on".
  @Override
  public boolean isDisabled() {
    return isFullKillswitch();
  }

  @Override
  public boolean isKillswitchEnabled() {
    return isFullKillswitch();
  }

  @Override
  public boolean isKillSwitchActive() {
    return isFullKillswitch();
  }

  @Override
  public boolean isEnabled() {
    // All four kill-switch names read one flag, so this is always the opposite of the other three.
    return !isFullKillswitch();
  }


  // Safety Center.
  @Override
  public boolean isSafetyCenterEnabled() {
    // Both conditions must hold: the kill switch is off and the service is present. On a device
    // below API 33 this is false whatever the flag says.
    return !isSafetyCenterKillswitch() && hasSafetyCenter();
  }

  @Override
  public boolean isSafetyCenterDisabled() {
    // Looks only at the kill switch, so on a device without Safety Center this and
    // isSafetyCenterEnabled are both false.
    return isSafetyCenterKillswitch();
  }

  @Override
  public boolean isSafetyCenterHandlingDisabled() {
    return isSafetyCenterKillswitch();
  }

  @Override
  public boolean isUninstallHandlingSkipped() {
    return isSafetyCenterKillswitch();
  }

  @Override
  public boolean isWarningPersistenceEnabled() {
    return isSafetyCenterPersistenceV2Enabled();
  }

  @Override
  public boolean isIssueStateTrackingEnabled() {
    return isSafetyCenterPersistenceV2Enabled();
  }

  @Override
  public boolean isOdadHomeEnabled() {
    return isHomePageEnabled();
  }

  @Override
  public boolean isOdadHomeLinkEnabled() {
    return isHomePageEntryPointEnabled();
  }

  @Override
  public boolean isCertBloomFilterEnabled() {
    return isSafetyCenterWarningsUseCertBfEnabled();
  }

  @Override
  public boolean isDeleteCardOnUninstallEnabled() {
    return isSafetyCenterCleanupRedundancy();
  }

  @Override
  public boolean isUninstallSuccessNotificationEnabled() {
    return isSafetyCenterUninstallSuccessNotificationEnabled();
  }

  @Override
  public boolean keepsNotificationOnUninstall() {
    // Negated, so with the default false notifications are kept on uninstall.
    return !isSafetyCenterRedundantNotificationCancelFix();
  }

  @Override
  public boolean includeBllRecords() {
    return isSafetyCenterBllWarningsV2Enabled();
  }

  @Override
  public boolean isBllDateFilterEnabled() {
    // Reads its own key and defaults to true, as does isCountPublishingEnabled below.
    return flagStore.getBoolean("bll_date_filter_enabled", true);
  }

  @Override
  public boolean isCountPublishingEnabled() {
    return flagStore.getBoolean("publish_counts_enabled", true);
  }

  @Override
  public boolean useSetScore() {
    return flagStore.getBoolean("use_set_score", false);
  }

  @Override
  public int getNotificationLimit() {
    // Same value as getMaxClassificationReports, default 0.
    return getMaxClassificationReports();
  }


  // Periodic classification and scan selection.
  @Override
  public boolean classifyAllPackages() {
    return flagStore.getBoolean("classify_all_packages", false);
  }

  @Override
  public int mockHarmfulPercent() {
    return getMckResultRandomBias();
  }

  @Override
  public boolean isTestingLoggingEnabled() {
    return isEnableHadesTestingClassifier();
  }

  @Override
  public Float getFloatValue() {
    // Boxes the Safety Center threshold, so the result is never null.
    return getSafetyCenterSwVerdictThreshold();
  }

  @Override
  public boolean scanAllInstallers() {
    return isForceScanNonPlayApps();
  }

  @Override
  public int randomSampleSize() {
    return getNumLowClassificationCountPackagesToScan();
  }

  @Override
  public int recentPackageCount() {
    return getNumRecentPackagesToScan();
  }

  @Override
  public int maxHashedPackages() {
    // Reads its own key; default 20.
    return flagStore.getInt("max_hashed_packages", 20);
  }

  @Override
  public boolean useSigningCertificates() {
    // Reads its own key; default true.
    return flagStore.getBoolean("use_signing_certificates", true);
  }

  @Override
  public boolean useInstallSourceInfo() {
    return isEnableRefactoredInstallAttribution();
  }

  @Override
  public int maxAppsToScanOnInstallOrUpdate() {
    return getMaxAppsToScanOnInstallOrUpdate();
  }

  @Override
  public boolean isAlternateModelEnabled() {
    // Reads moirai_sw_classifier_enabled, a separate key from the kill switch behind
    // isAlternateModelDisabled, so both methods can return true at the same time.
    return flagStore.getBoolean("moirai_sw_classifier_enabled", false);
  }

  @Override
  public boolean isAlternateModelDisabled() {
    return isMoiraiSwClassifierKillswitch();
  }

  @Override
  public Integer getMaxRetries() {
    // Boxes the retry count, default 2, so the result is never null.
    return getMoiraiDownloadRetryAttempts();
  }


  // Scheduling and executors.
  @Override
  public boolean isChargingRequired() {
    return flagStore.getBoolean("work_manager_requires_charging", false);
  }

  @Override
  public long getFrequentIntervalMillis() {
    // Widens the int flag to long; the default -1 stays -1.
    return getPfwRepeatIntervalMillis();
  }

  @Override
  public long getTimeoutMillis() {
    return getPfwTimeoutMillis();
  }

  @Override
  public int frequentWorkerLimit() {
    return getMaxLowCostScanningApps();
  }

  @Override
  public int maxLightweightThreads() {
    return getMaxLightweightExecutorThreads();
  }


  // Federated analytics and refresh.
  @Override
  public boolean isTrainingEnabled() {
    return isEnableFaStatsLogLogging();
  }

  @Override
  public boolean isFederatedComputeEnabled() {
    return isEnableFaStatsLogLogging();
  }

  @Override
  public boolean zeroCountCheckEnabled() {
    return isEnableFaParticipationRule();
  }

  @Override
  public int keepEnabledPercent() {
    return getFaParticipationRandomBias();
  }


  // Classifier set.
  @Override
  public boolean disableHeOneFeature() {
    return isHeuristicClassifierKillswitch();
  }

  @Override
  public boolean disableRepetitionFeature() {
    return isReputationClassifierKillswitch();
  }

  @Override
  public boolean enableSuperClassifier() {
    return isEnableSprClassifier();
  }

  @Override
  public boolean enableMessagingClassifier() {
    return isEnableUtfClassifier();
  }

  @Override
  public boolean enableAppOpsUsageClassifier() {
    return isAoClassifierEnabled();
  }

  @Override
  public boolean enablePackageNetworkClassifiers() {
    return isNcClassifierEnabled();
  }

  @Override
  public boolean enableAppBehaviorOverride() {
    // Reads its own key, default false. disableAppBehaviorClassifier below also has its own key.
    return flagStore.getBoolean("app_behavior_override", false);
  }

  @Override
  public boolean disableAppBehaviorClassifier() {
    return flagStore.getBoolean("app_behavior_classifier_disabled", false);
  }

  @Override
  public boolean enableUsageAccessClassifier() {
    // This and the next two classifier switches read their own keys and default to true.
    return flagStore.getBoolean("usage_access_classifier_enabled", true);
  }

  @Override
  public boolean enableAppOpsAccessClassifier() {
    return flagStore.getBoolean("app_ops_access_classifier_enabled", true);
  }

  @Override
  public boolean enableUsageEventClassifier() {
    return flagStore.getBoolean("usage_event_classifier_enabled", true);
  }


  // App ops features.
  @Override
  public boolean isCacheEnabled() {
    return !isCachedAppOpsKillswitch();
  }

  @Override
  public boolean isPermissionCheckEnabled() {
    return isLaunchAppopPermissionOdad();
  }

  @Override
  public boolean shouldUpload() {
    return !isCachedFeatureEncryptionKillswitch();
  }

  @Override
  public boolean isNeeded() {
    return !isCachedFeatureEncryptionKillswitch();
  }

  @Override
  public List<Integer> getFlaggedCodes() {
    return getOpEnabledPhlEntityIds();
  }

  @Override
  public int getHarmfulMask() {
    return getOpCriticalFeatures();
  }

  @Override
  public int getLookbackSeconds() {
    return getOpQueriedTimeRangeSeconds();
  }


  // BLL (launcher label and icon) weights; harmfulThreshold is the BLL threshold.
  @Override
  public int labelMismatchWeight() {
    return getBllLabelDiffHighScore();
  }

  @Override
  public int enabledMismatchWeight() {
    return getBllIconDiffHighScore();
  }

  @Override
  public int iconMismatchWeight() {
    return getBllIconHashDiffHighScore();
  }

  @Override
  public int emptyLabelWeight() {
    return getBllLabelBlankHighScore();
  }

  @Override
  public int bothEmptyLabelWeight() {
    return getBllLabelBlankMediumScore();
  }

  @Override
  public int emptySecondLabelPenalty() {
    return getBllLabelBlankLowScore();
  }

  @Override
  public int firstNoEnabledWeight() {
    return getBllIconBlankHighScore();
  }

  @Override
  public int bothNoEnabledWeight() {
    return getBllIconBlankMediumScore();
  }

  @Override
  public int knownIconBonus() {
    return getBllIconBlankLowScore();
  }

  @Override
  public int unknownIconWeight() {
    return getBllIconEmptyHighScore();
  }

  @Override
  public int knownIconWeight() {
    return getBllIconEmptyMediumScore();
  }

  @Override
  public int labelDifferenceWeight() {
    return getBllLabelDiffLowScore();
  }

  @Override
  public int iconDifferenceWeight() {
    return getBllIconDiffLowScore();
  }

  @Override
  public int harmfulThreshold() {
    return getBllThresholdScore();
  }


  // UTF (SMS) scores.
  @Override
  public int smsMatchScore() {
    return getLowSmsRiskUtfScore();
  }

  @Override
  public int orderedSendScore() {
    return getHighRiskUtfScore();
  }

  @Override
  public int orderedEndScore() {
    return getHighSmsRiskUtfScore();
  }

  @Override
  public int sendSmsScore() {
    return getMediumRiskUtfScore();
  }

  @Override
  public long usageWindowSeconds() {
    return getUtfInstallTimeHalfRangeSeconds();
  }

  @Override
  public long replyWindowMillis() {
    return getUtfSmsTimeGapMilliseconds();
  }

  /**
   * This and the next four scores read keys of their own that no getter above shares.
   */
  @Override
  public int otpMatchScore() {
    return flagStore.getInt("utf_otp_match_score", 2);
  }

  @Override
  public int quickOtpMatchScore() {
    return flagStore.getInt("utf_quick_otp_match_score", 3);
  }

  @Override
  public int dialerUsageScore() {
    return flagStore.getInt("utf_dialer_usage_score", 1);
  }

  @Override
  public int concurrentUsageScore() {
    return flagStore.getInt("utf_concurrent_usage_score", 2);
  }

  @Override
  public int priorUsageScore() {
    return flagStore.getInt("utf_prior_usage_score", 1);
  }

  @Override
  public boolean isExtendedScoringEnabled() {
    // Reads its own key; default false.
    return flagStore.getBoolean("utf_extended_scoring_enabled", false);
  }

  /** Whether this device has Safety Center: API 33 or later with the service present. */
  private boolean hasSafetyCenter() {
    // The SDK check runs first, so the SafetyCenterManager service, added in API 33 (TIRAMISU), is
    // only requested on devices that have it. A null store context also counts as no Safety
    // Center.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || flagStore.context == null) {
      return false;
    }
    // getSystemService returns null when the service is absent, and that is reported as false.
    return flagStore.context.getSystemService(SafetyCenterManager.class) != null;
  }
}
