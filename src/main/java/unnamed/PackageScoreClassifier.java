/*
 * Runs one package through a suspendable classification pipeline. It asks the SnapshotCollector to
 * scan the package into an AppPayload, flattens that payload into an ordered set of numeric and
 * string features inside nested proto builders, resolves an InferenceSession through the
 * collector's clock, and runs inference for the heuristic score code. The int state and the
 * result, verdict, normal and score fields let each suspension point resume where it stopped.
 * Inference failures go to the collector's filter and are logged, leaving a null bundle. It then
 * derives a score, may update the collector's stored model version, reports the outcome and
 * returns a ClassificationData.
 */
package unnamed;

import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.EmptyList;

/**
 * Two-argument suspend lambda. The six final fields are captured inputs that create copies into
 * each new instance. The mutable fields hold only values that must survive a suspension.
 */
final class PackageScoreClassifier extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Shared slot that holds a different value at each stage: the wrapped feature message during
    * session resolution (state 2), the caught exception during exception handling (state 4), and
    * the error header during verdict reporting (state 5).
    */
   Object result;
   Object verdict;
   /**
    * Saved with score and verdict just before reportVerdict, so the final log and return value can
    * be rebuilt if that call suspends.
    */
   boolean normal;
   float score;
   /**
    * Resume point: 0 at start, 1 after scan, 2 after session resolve, 3 after inference, 4 after
    * exception handling, and any other value (5 is the one set) after verdict reporting.
    */
   int state;
   final PackageDetails signals;
   final PackageInfo packageInfo;
   final NetworkStats2 config;
   final AppOpsResponse sources;
   final ScanStep options;
   final SnapshotCollector classifier;

   public PackageScoreClassifier(SnapshotCollector snapshotCollector, ScanStep scanStep, PackageInfo packageInfo, PackageDetails packageDetails, NetworkStats2 networkStats, AppOpsResponse appOpsResponse, Continuation continuation) {
      // The arity 2 matches Function2, which takes a scope and a continuation.
      super(2, continuation);
      this.classifier = snapshotCollector;
      this.options = scanStep;
      this.packageInfo = packageInfo;
      this.signals = packageDetails;
      this.config = networkStats;
      this.sources = appOpsResponse;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      // Builds a fresh instance bound to the given continuation, so each invocation starts at
      // state 0 with its own fields. The scope argument is only cast, never stored.
      Continuation create = create((CoroutineScope)obj, (Continuation)obj2);
      Unit unit = Unit.INSTANCE;
      // Unit is the first resume value; throwOnFailure lets it pass because it is not a failure.
      return ((PackageScoreClassifier)create).invokeSuspend(unit);
   }

   @Override
   public final Object invokeSuspend(Object object) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int state = this.state;
      float score;
      boolean normal;
      ErrorResult error;
      Object verdict;
      finish: {
         ResultBundle bundle;
         haveResult: {
            Exception failure;
            failureHandled: {
               failed: {
                  Object o3;
                  classified: {
                     Object o2;
                     WrappedValue wrapped;
                     sessionResolved: {
                        Object o;
                        // Dispatches on the saved state. Each branch restores the locals it needs
                        // and breaks into the labeled block where execution had stopped.
                        if(state != 0) {
                           if(state != 1) {
                              if(state != 2) {
                                 if(state != 3) {
                                    if(state != 4) {
                                       // Resume after reportVerdict: restores everything the final
                                       // log needs and skips straight to it.
                                       score = this.score;
                                       normal = this.normal;
                                       verdict = this.verdict;
                                       error = (ErrorResult)this.result;
                                       CollectionUtils2.throwOnFailure(object);
                                       break finish;
                                    }

                                    // Resume after handleException: the saved exception is still
                                    // needed for the error log that follows.
                                    failure = (Exception)this.result;
                                    CollectionUtils2.throwOnFailure(object);
                                    break failureHandled;
                                 }

                                 // Resume after runInference. A failed result rethrown by
                                 // throwOnFailure takes the same failure path as an exception
                                 // thrown by the call itself.
                                 try {
                                    CollectionUtils2.throwOnFailure(object);
                                    o3 = object;
                                    break classified;
                                 }
                                 catch(Exception e) {
                                    failure = e;
                                    break failed;
                                 }
                              }

                              // Resume after clock.resolve. The wrapped feature message was parked
                              // in result because inference still needs it.
                              wrapped = (WrappedValue)this.result;

                              try {
                                 CollectionUtils2.throwOnFailure(object);
                                 o2 = object;
                              }
                              catch(Exception e) {
                                 failure = e;
                                 break failed;
                              }
                              break sessionResolved;
                           }

                           // Resume after scan. Unlike the later states, a scan failure is not
                           // caught here and leaves the coroutine.
                           CollectionUtils2.throwOnFailure(object);
                           o = object;
                        }
                        else {
                           // First run: copies the captured inputs into locals and starts the
                           // scan.
                           CollectionUtils2.throwOnFailure(object);
                           SnapshotCollector snapshotCollector = this.classifier;
                           ScanStep scanStep = this.options;
                           PackageInfo packageInfo = this.packageInfo;
                           PackageDetails packageDetails = this.signals;
                           NetworkStats2 networkStats = this.config;
                           AppOpsResponse sources = this.sources;
                           // The state is set before the call, so a suspended scan resumes in the
                           // state-1 branch.
                           this.state = 1;
                           o = snapshotCollector.scan(scanStep, packageInfo, packageDetails, networkStats, sources, (Continuation)this);
                           if(o == coroutineSuspended) {
                              return coroutineSuspended;
                           }
                        }

                        // Feature input: numeric features first, then string features.
                        AppPayload appPayload = (AppPayload)o;
                        // history is the outermost builder. mainBuilder and subBuilder are inner
                        // layers that are folded into it once all features are added.
                        AppOpHistory history = DatabaseHelper2.createSink(ProtoMessage.defaultInstance.createBuilder());
                        ProtoBuilder mainBuilder = ProtoLayerD.DEFAULT_INSTANCE.createBuilder();
                        // getClass throws NullPointerException on a null builder; its result is
                        // discarded.
                        mainBuilder.getClass();
                        ProtoBuilder subBuilder = PolicyType.defaultInstance.createBuilder();
                        subBuilder.getClass();
                        // Feature order defines feature positions. Each startNumericFeature opens
                        // the next slot, which one addNumber or one addNumericValues list then
                        // fills. 31 numeric slots are opened before 12 string slots, so adding or
                        // moving a feature shifts every later position.
                        DatabaseHelper2.startNumericFeature(subBuilder);
                        DatabaseHelper2.addNumericValues(AppPayload.defaultSplitVersions, subBuilder);
                        DatabaseHelper2.startNumericFeature(subBuilder);
                        subBuilder.addNumber(appPayload.longVersionCode);
                        DatabaseHelper2.startNumericFeature(subBuilder);
                        subBuilder.addNumber(appPayload.firstInstallTime);
                        DatabaseHelper2.startNumericFeature(subBuilder);
                        subBuilder.addNumber(appPayload.lastUpdateTime);
                        DatabaseHelper2.startNumericFeature(subBuilder);
                        List splitApks = appPayload.splitApks;
                        subBuilder.addNumber(splitApks.size());
                        DatabaseHelper2.startNumericFeature(subBuilder);
                        // Revision codes of all splits, flattened in list order. Two splits give a
                        // two-element list; no splits give an empty slot.
                        ArrayList splitVersions = new ArrayList();
                        Iterator splitIterator = splitApks.iterator();
                        while(splitIterator.hasNext()) {
                           SplitApkPayload splitApkPayload = (SplitApkPayload)splitIterator.next();
                           CollectionUtils2.addAll(splitVersions, CollectionUtils.toDoubleList(CollectionUtils2.listOf(splitApkPayload.revisionCode)));
                        }

                        DatabaseHelper2.addNumericValues(splitVersions, subBuilder);
                        DatabaseHelper2.startNumericFeature(subBuilder);
                        subBuilder.addNumber(appPayload.rxBytesWifi);
                        DatabaseHelper2.startNumericFeature(subBuilder);
                        subBuilder.addNumber(appPayload.txBytesWifi);
                        DatabaseHelper2.startNumericFeature(subBuilder);
                        subBuilder.addNumber(appPayload.rxBytesMobile);
                        DatabaseHelper2.startNumericFeature(subBuilder);
                        subBuilder.addNumber(appPayload.txBytesMobile);
                        DatabaseHelper2.startNumericFeature(subBuilder);
                        // Booleans enter the numeric features as doubles through booleanToDouble.
                        subBuilder.addNumber(CollectionUtils.booleanToDouble(appPayload.accessibilityEnabled));
                        DatabaseHelper2.startNumericFeature(subBuilder);
                        List accessibilityServices = appPayload.accessibilityServices;
                        subBuilder.addNumber(accessibilityServices.size());
                        DatabaseHelper2.startNumericFeature(subBuilder);
                        ArrayList accessibilityNames = new ArrayList();
                        Iterator iterator = accessibilityServices.iterator();
                        while(iterator.hasNext()) {
                           AccessibilityServiceSnapshot accessibilityServiceSnapshot = (AccessibilityServiceSnapshot)iterator.next();
                           // One capabilities value per accessibility service, in the same order
                           // as the service list.
                           CollectionUtils2.addAll(accessibilityNames, CollectionUtils.toDoubleList(CollectionUtils2.listOf(accessibilityServiceSnapshot.capabilities)));
                        }

                        DatabaseHelper2.addNumericValues(accessibilityNames, subBuilder);
                        DatabaseHelper2.startNumericFeature(subBuilder);
                        subBuilder.addNumber(appPayload.activityCount);
                        DatabaseHelper2.startNumericFeature(subBuilder);
                        subBuilder.addNumber(appPayload.serviceCount);
                        DatabaseHelper2.startNumericFeature(subBuilder);
                        subBuilder.addNumber(appPayload.receiverCount);
                        DatabaseHelper2.startNumericFeature(subBuilder);
                        List appOps = appPayload.appOps;
                        subBuilder.addNumber(appOps.size());
                        DatabaseHelper2.startNumericFeature(subBuilder);
                        ArrayList appOpsValues = new ArrayList();
                        iterator = appOps.iterator();
                        while(iterator.hasNext()) {
                           AppOpPayload appOpPayload = (AppOpPayload)iterator.next();
                           // getMetrics may contribute several values per op. All of them are
                           // concatenated into one slot, so the count slot before it tells ops
                           // apart from values.
                           CollectionUtils2.addAll(appOpsValues, appOpPayload.getMetrics());
                        }

                        DatabaseHelper2.addNumericValues(appOpsValues, subBuilder);
                        DatabaseHelper2.startNumericFeature(subBuilder);
                        List displays = appPayload.displays;
                        subBuilder.addNumber(displays.size());
                        DatabaseHelper2.startNumericFeature(subBuilder);
                        ArrayList displayValues = new ArrayList();
                        iterator = displays.iterator();
                        while(iterator.hasNext()) {
                           DisplayPayload displayPayload = (DisplayPayload)iterator.next();
                           // Two values per display, flags then state. Two displays therefore
                           // yield [flags1, state1, flags2, state2].
                           CollectionUtils2.addAll(displayValues, CollectionUtils.toDoubleList(CollectionUtils2.listOfAll(new Integer[]{displayPayload.flags, displayPayload.state})));
                        }

                        DatabaseHelper2.addNumericValues(displayValues, subBuilder);
                        DatabaseHelper2.startNumericFeature(subBuilder);
                        subBuilder.addNumber(appPayload.audioAllowedCapturePolicy);
                        DatabaseHelper2.startNumericFeature(subBuilder);
                        subBuilder.addNumber(appPayload.audioMode);
                        DatabaseHelper2.startNumericFeature(subBuilder);
                        subBuilder.addNumber(CollectionUtils.booleanToDouble(appPayload.microphoneMuted));
                        DatabaseHelper2.startNumericFeature(subBuilder);
                        List microphones = appPayload.microphones;
                        subBuilder.addNumber(microphones.size());
                        DatabaseHelper2.startNumericFeature(subBuilder);
                        ArrayList microphoneList = new ArrayList();
                        iterator = microphones.iterator();
                        while(iterator.hasNext()) {
                           MicrophonePayload microphonePayload = (MicrophonePayload)iterator.next();
                           CollectionUtils2.addAll(microphoneList, CollectionUtils.toDoubleList(CollectionUtils2.listOf(microphonePayload.type)));
                        }

                        DatabaseHelper2.addNumericValues(microphoneList, subBuilder);
                        DatabaseHelper2.startNumericFeature(subBuilder);
                        subBuilder.addNumber(CollectionUtils.booleanToDouble(appPayload.charging));
                        DatabaseHelper2.startNumericFeature(subBuilder);
                        subBuilder.addNumber(CollectionUtils.booleanToDouble(appPayload.defaultNetworkActive));
                        DatabaseHelper2.startNumericFeature(subBuilder);
                        List userProfiles = appPayload.userProfiles;
                        subBuilder.addNumber(userProfiles.size());
                        DatabaseHelper2.startNumericFeature(subBuilder);
                        ArrayList hideFlags = new ArrayList();
                        iterator = userProfiles.iterator();
                        while(iterator.hasNext()) {
                           UserProfilePayload userProfilePayload = (UserProfilePayload)iterator.next();
                           // One entry per profile: true becomes 1.0 and false becomes 0.0.
                           CollectionUtils2.addAll(hideFlags, CollectionUtils2.listOf((double)(true == userProfilePayload.hideFromSuggestions?1:0)));
                        }

                        DatabaseHelper2.addNumericValues(hideFlags, subBuilder);
                        DatabaseHelper2.startNumericFeature(subBuilder);
                        List launcherActivities = appPayload.launcherActivities;
                        subBuilder.addNumber(launcherActivities.size());
                        DatabaseHelper2.startNumericFeature(subBuilder);
                        ArrayList launcherUnits = new ArrayList();
                        iterator = launcherActivities.iterator();
                        while(iterator.hasNext()) {
                           LauncherActivityPayload launcherActivity = (LauncherActivityPayload)iterator.next();
                           CollectionUtils2.addAll(launcherUnits, EmptyList.INSTANCE);
                        }

                        DatabaseHelper2.addNumericValues(launcherUnits, subBuilder);
                        // String features start here and follow the same slot discipline: a start
                        // call, then one value or one list.
                        DatabaseHelper2.startStringFeature(subBuilder);
                        // versionName and installerName pass through String.valueOf, while
                        // packageName, appLabel and defaultDialerPackage are added as they are.
                        DatabaseHelper2.addStringValue(String.valueOf(appPayload.versionName), subBuilder);
                        DatabaseHelper2.startStringFeature(subBuilder);
                        DatabaseHelper2.addStringValue(appPayload.packageName, subBuilder);
                        DatabaseHelper2.startStringFeature(subBuilder);
                        DatabaseHelper2.addStringValue(String.valueOf(appPayload.installerName), subBuilder);
                        DatabaseHelper2.startStringFeature(subBuilder);
                        DatabaseHelper2.addStringValue(appPayload.appLabel, subBuilder);
                        DatabaseHelper2.startStringFeature(subBuilder);
                        // Iterates the same splitApks list as the numeric phase, so names line up
                        // by position with the revision codes gathered earlier.
                        ArrayList splitNames = new ArrayList();
                        iterator = splitApks.iterator();
                        while(iterator.hasNext()) {
                           SplitApkPayload splitApkPayload = (SplitApkPayload)iterator.next();
                           CollectionUtils2.addAll(splitNames, CollectionUtils2.listOf(String.valueOf(splitApkPayload.name)));
                        }

                        // The whole list fills one string slot; an empty split list still occupies
                        // the slot.
                        subBuilder.addStrings(splitNames);
                        DatabaseHelper2.startStringFeature(subBuilder);
                        ArrayList accessNames = new ArrayList();
                        iterator = accessibilityServices.iterator();
                        while(iterator.hasNext()) {
                           AccessibilityServiceSnapshot accessibilityServiceSnapshot = (AccessibilityServiceSnapshot)iterator.next();
                           CollectionUtils2.addAll(accessNames, CollectionUtils2.listOf(String.valueOf(accessibilityServiceSnapshot.settingsActivity)));
                        }

                        subBuilder.addStrings(accessNames);
                        DatabaseHelper2.startStringFeature(subBuilder);
                        ArrayList appOpNameList = new ArrayList();
                        iterator = appOps.iterator();
                        while(iterator.hasNext()) {
                           AppOpPayload appOpPayload = (AppOpPayload)iterator.next();
                           // getNames may add several names per op, concatenated across all ops
                           // like the metrics slot.
                           CollectionUtils2.addAll(appOpNameList, appOpPayload.getNames());
                        }

                        subBuilder.addStrings(appOpNameList);
                        DatabaseHelper2.startStringFeature(subBuilder);
                        DatabaseHelper2.addStringValue(appPayload.defaultDialerPackage, subBuilder);
                        DatabaseHelper2.startStringFeature(subBuilder);
                        ArrayList displayStates = new ArrayList();
                        iterator = displays.iterator();
                        while(iterator.hasNext()) {
                           DisplayPayload displayPayload = (DisplayPayload)iterator.next();
                           // One name per display, in the same order as the flags/state pairs.
                           CollectionUtils2.addAll(displayStates, CollectionUtils2.listOf(String.valueOf(displayPayload.name)));
                        }

                        subBuilder.addStrings(displayStates);
                        DatabaseHelper2.startStringFeature(subBuilder);
                        ArrayList microphoneUnits = new ArrayList();
                        iterator = microphones.iterator();
                        while(iterator.hasNext()) {
                           MicrophonePayload microphonePayload = (MicrophonePayload)iterator.next();
                           CollectionUtils2.addAll(microphoneUnits, EmptyList.INSTANCE);
                        }

                        subBuilder.addStrings(microphoneUnits);
                        DatabaseHelper2.startStringFeature(subBuilder);
                        ArrayList profileUnits = new ArrayList();
                        iterator = userProfiles.iterator();
                        while(iterator.hasNext()) {
                           UserProfilePayload userProfilePayload = (UserProfilePayload)iterator.next();
                           CollectionUtils2.addAll(profileUnits, EmptyList.INSTANCE);
                        }

                        subBuilder.addStrings(profileUnits);
                        DatabaseHelper2.startStringFeature(subBuilder);
                        ArrayList launcherNames = new ArrayList();
                        iterator = launcherActivities.iterator();
                        while(iterator.hasNext()) {
                           LauncherActivityPayload launcherActivity = (LauncherActivityPayload)iterator.next();
                           CollectionUtils2.addAll(launcherNames, CollectionUtils2.listOf(String.valueOf(launcherActivity.name)));
                        }

                        subBuilder.addStrings(launcherNames);
                        // build yields the inner policy message. The cast relies on subBuilder
                        // having come from PolicyType.defaultInstance.
                        Message2 policy = subBuilder.build();
                        policy.getClass();
                        PolicyType policyTyped = (PolicyType)policy;
                        // The policy goes into mainBuilder, whose secondary builder is then
                        // written into history as device config before history is built.
                        CoroutinesRoom.setPolicyType(policyTyped, mainBuilder);
                        history.writeDeviceConfig(CoroutinesRoom.getSecondaryBuilder(mainBuilder));
                        // The built message is wrapped into the form that runInference accepts.
                        wrapped = DataHelpers.wrapMessage(history.build());

                        try {
                           WorkerSettings clock = this.classifier.clock;
                           // wrapped is parked before the suspending call because a resume in
                           // state 2 reloads it from result.
                           this.result = wrapped;
                           this.state = 2;
                           // Looks up the InferenceSession by a fixed identifier string.
                           o2 = clock.resolve("2793571637033546290", this);
                           if(o2 == coroutineSuspended) {
                              return coroutineSuspended;
                           }
                        }
                        catch(Exception e) {
                           failure = e;
                           break failed;
                        }
                     }

                     try {
                        InferenceSession session = (InferenceSession)o2;
                        // Only the heuristic score result code is requested from the session.
                        List codes = CollectionUtils2.listOf(ResultCode.RESULT_HEURISTIC_SCORE);
                        // result is cleared because nothing after inference reads the wrapped
                        // message again.
                        this.result = null;
                        this.state = 3;
                        o3 = session.runInference(wrapped, codes, this);
                        if(o3 == coroutineSuspended) {
                           return coroutineSuspended;
                        }
                     }
                     catch(Exception e) {
                        failure = e;
                        break failed;
                     }
                  }

                  try {
                     // A failed cast is also an Exception and takes the failure path.
                     bundle = (ResultBundle)o3;
                     break haveResult;
                  }
                  catch(Exception e) {
                     failure = e;
                  }
               }

               // Failure path shared by resolve, inference and cast errors. It gives the
               // exception, the model key and the collector's current scope to the filter.
               SnapshotCollector collector = this.classifier;
               DateValue scope = collector.scope;
               this.result = failure;
               this.state = 4;
               // If handling suspends, state 4 restores the exception from result so the error log
               // can still cite it.
               if(collector.filter.handleException(failure, "msw_1", scope, (Continuation)this) == coroutineSuspended) {
                  return coroutineSuspended;
               }
            }

            ((LogMessage)((LogMessage)((LogMessage)SnapshotCollector.LOG.atError()).withCause(failure)).withLogSite(93)).log("Classification with score and version failed for: %s", this.packageInfo.packageName);
            // A null bundle leaves moiraiError null, so normal stays false and the fallback score
            // is used.
            bundle = null;
         }

         ErrorResult moiraiError;
         if(bundle != null) {
            moiraiError = bundle.header;
         }
         else {
            moiraiError = null;
         }

         MoiraiResultSelector selector = MoiraiResultSelector.INSTANCE;
         // normal becomes true only when a header exists and isIgnorableError returns false for
         // it. A missing header and an ignorable header both leave it false.
         normal = false;
         if(moiraiError != null) {
            if(!MoiraiResultSelector.isIgnorableError(moiraiError)) {
               normal = true;
            }
         }

         // Called even when bundle is null. The returned object carries both the classification
         // and a model version.
         MoiraiClassificationData classification = MoiraiResultSelector.getScoreForCategory(bundle, "msw_1");
         ClassificationData classificationData = classification.classification;
         float newScore;
         if(true == normal) {
            // The model's own verdict score is used only when normal is true.
            newScore = classificationData.verdictScore;
         }
         else {
            // Fallback score when the Moirai result is missing or ignorable.
            newScore = -9.514774E6F;
         }

         SnapshotCollector collector = this.classifier;
         DateValue version = classification.version;
         // A new version is adopted only when it is present and differs from the stored scope, so
         // an unchanged version logs nothing and a null version keeps the old scope.
         if(version != null && !CollectionUtils2.areEqual(collector.scope, version)) {
            collector.scope = version;
            ((LogMessage)SnapshotCollector.LOG.atInfo().withLogSite(94)).log("Model: %s updated Moirai version to: %s", "msw_1", collector.scope);
         }

         // The verdict is taken from classificationData whether or not normal is true.
         Verdict newVerdict = (Verdict)classificationData.verdict;
         ModelVerdictReporter reporter = collector.filter;
         // All values the final log needs are stored before reportVerdict, because the state-5
         // resume restores them from these fields.
         this.result = moiraiError;
         this.verdict = newVerdict;
         this.normal = normal;
         this.score = newScore;
         this.state = 5;
         // Reports under the same model key used for scoring and exception handling, passing the
         // error header, which may be null.
         Object reportResult = reporter.reportVerdict("msw_1", moiraiError, 1, (Continuation)this);
         // Any non-suspended return is replaced by Unit; only the suspended marker causes an early
         // return below.
         if(reportResult != coroutineSuspended) {
            reportResult = Unit.INSTANCE;
         }

         if(reportResult == coroutineSuspended) {
            return coroutineSuspended;
         }

         // Copied into the locals that the state-5 resume branch also fills, so both paths reach
         // the same final log.
         score = newScore;
         verdict = newVerdict;
         error = moiraiError;
      }

      // Final info log, reached both directly and after resuming from reportVerdict. It reads
      // collector.scope, which reflects any version update made above.
      LogMessage logMessage = (LogMessage)SnapshotCollector.LOG.atInfo().withLogSite(92);
      PackageInfo info = this.packageInfo;
      SnapshotCollector collector = this.classifier;
      logMessage.log("Classified: %s, Moirai verdict: %s, normal: %s, Odad verdict: %s, version: %s, score: %s", info.packageName, error, normal, verdict, collector.scope, new Float(score));
      // Returns the verdict and the chosen score. On the failure path the score is the fallback,
      // and the verdict is whatever classificationData holds.
      return new ClassificationData((Verdict)verdict, score);
   }

   @Override
   public final Continuation create(Object obj, Continuation continuation) {
      // The copy carries only the captured inputs. Its mutable fields start at their defaults and
      // its state at 0, so each invocation runs the full pipeline.
      return new PackageScoreClassifier(this.classifier, this.options, this.packageInfo, this.signals, this.config, this.sources, continuation);
   }
}
