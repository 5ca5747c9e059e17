/*
 * Creates workers for the application by choosing one of six worker classes from the int given at
 * construction and assembling that worker's dependencies from the AppServiceComponent held by the
 * ServiceFactory. All constructor overloads store the same two fields, so only that int decides
 * the outcome. createWorker pulls every dependency from the graph's providers and create methods
 * at call time and returns a new worker on each call, with the given Context and WorkerParameters
 * passed straight through. Values 0 to 4 select specific workers, and any other value falls
 * through to PeriodicHygienationWorker.
 */
package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.google.android.apps.miphone.odad.singleworker.SingleClassificationWorker;
import com.google.android.apps.miphone.odad.work.PeriodicClassificationWorker;
import com.google.android.apps.miphone.odad.work.PeriodicFrequentWorker;
import com.google.android.apps.miphone.odad.work.PeriodicHygienationWorker;
import com.google.android.apps.miphone.odad.work.PeriodicRefreshWorker;
import com.google.android.apps.miphone.odad.work.PeriodicWestWorldWorker;

import java.util.Set;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

final class WorkerCreator implements WorkerCreator2 {
    /**
     * Selects the worker in createWorker: 0 single classification, 1 frequent, 2 classification, 3
     * refresh, 4 WestWorld, anything else hygienation.
     */
    private final int switching_field;
    final ServiceFactory workerFactory;

    /**
     * Each overload stores the same pair of fields; they differ only in the trailing array type.
     */
    public WorkerCreator(ServiceFactory serviceFactory, int i, byte[] bArr) {
        this.switching_field = i;
        this.workerFactory = serviceFactory;
    }

    public WorkerCreator(ServiceFactory serviceFactory, int i, char[] cArr) {
        this.switching_field = i;
        this.workerFactory = serviceFactory;
    }

    public WorkerCreator(ServiceFactory serviceFactory, int i, short[] sArr) {
        this.switching_field = i;
        this.workerFactory = serviceFactory;
    }

    public WorkerCreator(ServiceFactory serviceFactory, int i) {
        this.switching_field = i;
        this.workerFactory = serviceFactory;
    }

    public WorkerCreator(ServiceFactory serviceFactory, int i, int[] iArr) {
        this.switching_field = i;
        this.workerFactory = serviceFactory;
    }

    public WorkerCreator(ServiceFactory serviceFactory, int i, boolean[] zArr) {
        this.switching_field = i;
        this.workerFactory = serviceFactory;
    }

    // Builds the worker selected by switching_field from the application graph.
    @Override
    public final amc createWorker(Context context, WorkerParameters parameters) {
        // Each non-match nests one level deeper, so a value's worker is built at the end of its
        // level: 0 fails the first test and reaches the SingleClassificationWorker at the bottom,
        // while 7 passes all five tests and reaches the PeriodicHygienationWorker in the innermost
        // block.
        int switchingField = this.switching_field;
        if (switchingField != 0) {
            if (switchingField != 1) {
                if (switchingField != 2) {
                    if (switchingField != 3) {
                        // Fetched once here because both the hygienation and the WestWorld
                        // branches below read its graph.
                        ServiceFactory serviceFactory = this.workerFactory;
                        if (switchingField != 4) {
                            // Reading this non-constant static field makes the JVM initialize
                            // PeriodicHygienationWorker before any of its dependencies are
                            // fetched.
                            Object logger = PeriodicHygienationWorker.LOGGER;
                            AppServiceComponent graph = serviceFactory.graph;
                            StatsStore statsStore = (StatsStore) graph.statsStoreProvider.a();
                            BaseRequestHandler requestHandler = (BaseRequestHandler) graph.receiverProvider.a();
                            BaseEventUploader eventUploader = (BaseEventUploader) graph.componentStateStoreProvider.a();
                            StatsSource statsSource = (StatsSource) graph.statsSourceProvider.a();
                            AppOpsSettings settings = (AppOpsSettings) graph.flagsProvider.a();
                            // The executor comes from dyf.b() instead of a graph provider; the
                            // WestWorld, classification and frequent branches do the same.
                            dye executor = dyf.b();
                            // rpcProvider supplies the CoroutineDispatcher here, while the
                            // frequent branch takes its context from alarmProvider instead.
                            CoroutineDispatcher dispatcher = (CoroutineDispatcher) graph.rpcProvider.a();
                            ScanRequester scanRequester = graph.createScanRequester();
                            return new PeriodicHygienationWorker(context, parameters, statsStore, requestHandler,
                                    eventUploader, statsSource, settings, executor, dispatcher, scanRequester);
                        }
                        AppServiceComponent graph = serviceFactory.graph;
                        AppOpsSettings settings = (AppOpsSettings) graph.flagsProvider.a();
                        CacheStore cacheStore = graph.createCacheStore();
                        LogBucketer logBucketer = (LogBucketer) graph.cleanerProvider.a();
                        LongLogBucketer longLogBucketer = (LongLogBucketer) graph.quarantineProvider.a();
                        // This AppOpHistory comes from a create call, unlike the refresh runner's,
                        // which comes from scanUnitRegistry.
                        AppOpHistory history = graph.createAppOpHistory();
                        BuildInfo buildInfo = (BuildInfo) graph.buildInfoProvider.a();
                        dye executor = dyf.b();
                        FeatureGate featureGate = (FeatureGate) graph.auditProvider.a();
                        return new PeriodicWestWorldWorker(context, parameters, settings, cacheStore, logBucketer,
                                longLogBucketer, history, buildInfo, executor, featureGate);
                    }
                    AppServiceComponent graph = this.workerFactory.graph;
                    // The refresh worker is assembled from a certificate hasher, a FieldPair
                    // planner of settings and history, and a FederatedTrainingScheduler runner,
                    // plus its own settings, dispatcher and scan requester.
                    CertificateHasher certificateHasher = graph.createCertificateHasher();
                    AppOpsSettings settings = (AppOpsSettings) graph.flagsProvider.a();
                    // flagsProvider is read three times in this branch, once each for the worker,
                    // the planner and the runner.
                    AppOpsSettings plannerSettings = (AppOpsSettings) graph.flagsProvider.a();
                    AppOpHistory plannerHistory = graph.createAppOpHistory();
                    FieldPair planner = new FieldPair(plannerSettings, plannerHistory);
                    // Reading FederatedTrainingScheduler.logger initializes that class before its
                    // constructor runs.
                    Object runnerLogger = FederatedTrainingScheduler.logger;
                    AppOpHistory runnerHistory = (AppOpHistory) graph.scanUnitRegistry.a();
                    CallbackService dataSource = (CallbackService) graph.verdictCacheProvider.a();
                    AppOpsSettings runnerSettings = (AppOpsSettings) graph.flagsProvider.a();
                    CacheStore cacheStore = graph.createCacheStore();
                    CoroutineDispatcher runnerDispatcher = (CoroutineDispatcher) graph.rpcProvider.a();
                    FederatedTrainingScheduler runner = new FederatedTrainingScheduler(runnerHistory, dataSource, runnerSettings, cacheStore,
                            runnerDispatcher);
                    // rpcProvider is read twice: cast to CoroutineDispatcher for the runner and to
                    // CoroutineContext for the worker, which both fit because a kotlinx
                    // CoroutineDispatcher is a CoroutineContext.
                    CoroutineContext dispatcher = (CoroutineContext) graph.rpcProvider.a();
                    ScanRequester scanRequester = graph.createScanRequester();
                    return new PeriodicRefreshWorker(context, parameters, certificateHasher, settings, planner, runner,
                            dispatcher, scanRequester);
                }
                // The classification worker takes the largest graph: a package resolver, a
                // classification pipeline, a harmful-app scanner, a model, a thresholds table, and
                // further registries and schedulers, each built inline from providers.
                AppServiceComponent graph = this.workerFactory.graph;
                Object logger = PeriodicClassificationWorker.LOGGER;
                // The six slots alternate key and value; the first key is stored now, and the
                // other five slots are filled after the two settings values are read below.
                Object[] entries = new Object[6];
                entries[0] = "sw_1";
                WorkerSettings workerSettings = (WorkerSettings) graph.workerSettingsProvider.a();
                CertificateHasher certificateHasher = (CertificateHasher) graph.mapProvider.a();
                PackageLookup packageLookup = (PackageLookup) graph.packageLookupProvider.a();
                AppOpsSettings resolverSettings = (AppOpsSettings) graph.flagsProvider.a();
                // The safety and feature module sets are built twice, once for the resolver and
                // again for the pipeline.
                Set safetyModules = graph.buildSafetyModules();
                Set featureModules = graph.buildFeatureModules();
                StatsSource resolverStatsSource = (StatsSource) graph.statsSourceProvider.a();
                // The application Context from contextHolder, not the worker's context parameter,
                // feeds both the package resolver and the scanner.
                Context appContext = (Context) graph.contextHolder.context;
                AppPackageResolver packageResolver = new AppPackageResolver(appContext, certificateHasher,
                        packageLookup, resolverSettings, safetyModules, featureModules, resolverStatsSource);
                PackageLookup workerPackageLookup = (PackageLookup) graph.packageLookupProvider.a();
                Object pipelineLogger = ClassificationPipeline.LOGGER;
                // statsStoreProvider is read four times in this branch, for the pipeline, the
                // worker, the scanner and the model.
                StatsStore pipelineStatsStore = (StatsStore) graph.statsStoreProvider.a();
                ExecutorHolder executorHolder = (ExecutorHolder) graph.mediaWrapperProvider.a();
                StatsSource pipelineStatsSource = (StatsSource) graph.statsSourceProvider.a();
                KeyNormalizer keyNormalizer = (KeyNormalizer) graph.reportWrapperProvider.a();
                Set pipelineSafetyModules = graph.buildSafetyModules();
                Set pipelineFeatureModules = graph.buildFeatureModules();
                // A builder sized with 2 receives a one-element set holding the components loader
                // through g and the jobWrapperProvider classifier through h; f yields the dpq that
                // the pipeline gets as its classifiers.
                dpo classifiersBuilder = dpq.j(2);
                // The loader is created first; the getClass call that follows on the flagsProvider
                // result throws NullPointerException if the provider returned null, before the
                // loader reaches the builder.
                PackageComponentsLoader componentsLoader = graph.createPackageComponentsLoader();
                ((AppOpsSettings) graph.flagsProvider.a()).getClass();
                classifiersBuilder.g(kotlin.collections.SetsKt.setOf(componentsLoader));
                classifiersBuilder.h((AppClassifier) graph.jobWrapperProvider.a());
                dpq classifiers = classifiersBuilder.f();
                CacheStore pipelineCache = graph.createCacheStore();
                ClassificationPipeline pipeline = new ClassificationPipeline(pipelineStatsStore, executorHolder,
                        pipelineStatsSource, keyNormalizer, pipelineSafetyModules, pipelineFeatureModules, classifiers,
                        pipelineCache);
                StatsStore workerStatsStore = (StatsStore) graph.statsStoreProvider.a();
                Object scannerLogger = HarmfulAppScanner.logger;
                PackageDetailsProvider packageDetails = graph.createPackageDetailsProvider();
                AppOpsFeature appOpsFeature = graph.createAppOpsFeature();
                SmsInboxProvider smsInbox = graph.createSmsInboxProvider();
                SmsDataSource scannerDataSource = (SmsDataSource) graph.cacheSinkProvider.a();
                dyf.b();
                StatsStore scannerStatsStore = (StatsStore) graph.statsStoreProvider.a();
                UsageStatsRepository usageStats = graph.createUsageStatsRepository();
                AppOpsSettings scannerSettings = (AppOpsSettings) graph.flagsProvider.a();
                HarmfulAppScanner scanner = new HarmfulAppScanner(appContext, packageDetails, appOpsFeature, smsInbox,
                        scannerDataSource, scannerStatsStore, usageStats, scannerSettings);
                dye executor = dyf.b();
                AppOpsSettings settings = (AppOpsSettings) graph.flagsProvider.a();
                CoroutineContext dispatcher = (CoroutineContext) graph.rpcProvider.a();
                Object modelLogger = HeOneModel.logger;
                WorkerSettings modelWorkerSettings = (WorkerSettings) graph.workerSettingsProvider.a();
                StatsStore modelStatsStore = (StatsStore) graph.statsStoreProvider.a();
                // The model and the worker each get their own createModelVerdictReporter call.
                ModelVerdictReporter modelReporter = graph.createModelVerdictReporter();
                HeOneModel model = new HeOneModel(modelWorkerSettings, modelStatsStore, modelReporter);
                CacheStore cacheStore = graph.createCacheStore();
                ScanRequester scanRequester = graph.createScanRequester();
                PendingResultRegistry pendingResults = (PendingResultRegistry) graph.pendingResultRegistryProvider.a();
                ModelVerdictReporter verdictReporter = graph.createModelVerdictReporter();
                AppOpsSettings firstSettings = (AppOpsSettings) graph.flagsProvider.a();
                // The two float values come from settings objects fetched separately from
                // flagsProvider, one for each of the first two keys.
                Float firstValue = firstSettings.getFloatValue();
                AppOpsSettings secondSettings = (AppOpsSettings) graph.flagsProvider.a();
                Float secondValue = secondSettings.getFloatValue();
                // The third value is a literal rather than a setting.
                Float fixedValue = 1.0100016E07F;
                // Each key and its value pass through dut.X before both go into the slots.
                dut.X("sw_1", firstValue);
                dut.X("msw_1", secondValue);
                dut.X("bll_1", fixedValue);
                entries[1] = firstValue;
                entries[2] = "msw_1";
                entries[3] = secondValue;
                entries[4] = "bll_1";
                entries[5] = fixedValue;
                // dqw.a receives the count 3 with the six filled slots, three keys alternating
                // with three values.
                dqw thresholds = dqw.a(3, entries);
                ThresholdProvider thresholdProvider = (ThresholdProvider) graph.workerProvider.a();
                ScanScheduler scanScheduler = (ScanScheduler) graph.pushReceiverProvider.a();
                return new PeriodicClassificationWorker(context, parameters, workerSettings, packageResolver,
                        workerPackageLookup, pipeline, workerStatsStore, scanner, executor, settings, dispatcher, model,
                        cacheStore, scanRequester, pendingResults, verdictReporter, thresholds, thresholdProvider,
                        scanScheduler);
            }
            // The frequent worker takes its CoroutineContext from alarmProvider, not from
            // rpcProvider as the refresh, classification and hygienation branches do.
            AppServiceComponent graph = this.workerFactory.graph;
            CoroutineContext dispatcher = (CoroutineContext) graph.alarmProvider.a();
            ScanRequester scanRequester = graph.createScanRequester();
            AppOpsSettings settings = (AppOpsSettings) graph.flagsProvider.a();
            ThresholdProvider thresholdProvider = (ThresholdProvider) graph.workerProvider.a();
            dye executor = dyf.b();
            CacheStore cacheStore = graph.createCacheStore();
            PendingResultRegistry pendingResults = (PendingResultRegistry) graph.pendingResultRegistryProvider.a();
            BaseEventUploader eventUploader = (BaseEventUploader) graph.componentStateStoreProvider.a();
            ComponentStore helper = graph.createFrequentWorkHelper();
            return new PeriodicFrequentWorker(context, parameters, dispatcher, scanRequester, settings,
                    thresholdProvider, executor, cacheStore, pendingResults, eventUploader, helper);
        }
        // The single-classification worker gets a classifier from scanRunnerProvider and one dpq
        // built from three module sets.
        AppServiceComponent graph = this.workerFactory.graph;
        SingleClassifier classifier = (SingleClassifier) graph.scanRunnerProvider.a();
        AppOpsSettings settings = (AppOpsSettings) graph.flagsProvider.a();
        ScanRequester scanRequester = graph.createScanRequester();
        // A builder sized with 3 is given the safety, feature and background module sets through g
        // in that order, and f produces the dpq passed as modules.
        dpo modulesBuilder = dpq.j(3);
        modulesBuilder.g(graph.buildSafetyModules());
        modulesBuilder.g(graph.buildFeatureModules());
        modulesBuilder.g(graph.buildBackgroundModules());
        dpq modules = modulesBuilder.f();
        return new SingleClassificationWorker(context, parameters, classifier, settings, scanRequester, modules);
    }
}
