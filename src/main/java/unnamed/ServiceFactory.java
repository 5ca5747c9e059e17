/*
 * Builds the objects of a dependency graph on demand. Each instance is tied to one
 * AppServiceComponent and one kind number, and create() switches on that number to construct or
 * fetch one object. Most cases get their inputs by calling create() on other providers held in the
 * component, or from its shared context and builder methods. Kinds are split by hundreds into two
 * switch blocks, 0 to 99 and 100 to 103, and any other number ends in an AssertionError. Several
 * cases hand this factory itself to helper objects such as WorkerCreator, ExecutorHolder and
 * KeyNormalizer.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.system.virtualmachine.VirtualMachineManager;

import com.google.android.apps.miphone.aiai.common.superpacks.impl.AiAiForegroundTaskService;
import com.google.android.apps.miphone.odad.datastore.OdadDatabase;
import com.google.android.apps.miphone.odad.singleworker.SingleClassificationWorker;
import com.google.android.apps.miphone.odad.work.PeriodicClassificationWorker;
import com.google.android.apps.miphone.odad.work.PeriodicFrequentWorker;
import com.google.android.apps.miphone.odad.work.PeriodicHygienationWorker;
import com.google.android.apps.miphone.odad.work.PeriodicRefreshWorker;
import com.google.android.apps.miphone.odad.work.PeriodicWestWorldWorker;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * A single class serves as the provider for many object kinds. The kind number chosen at
 * construction decides which branch of create() runs. Most branches build a new object on each
 * call. Cases 22 and 73 return shared static executors, cases 26 and 71 return string literals,
 * and case 77 returns null.
 */
public final class ServiceFactory implements Provider {
    /**
     * Source of every dependency: the cases read provider fields, the shared context holder and
     * builder methods from this component.
     */
    public final AppServiceComponent graph;
    /**
     * Fixed at construction, so one instance keeps building the same kind; read only by create().
     */
    private final int kind;

    /**
     * Neither argument is checked here. A kind with no matching case only fails later, when
     * create() throws an AssertionError.
     */
    public ServiceFactory(AppServiceComponent appServiceComponent, int i) {
        this.graph = appServiceComponent;
        this.kind = i;
    }

    /** The component this factory builds from, as ContextStore reads it. */
    public final AppServiceComponent getComponent() {
        return this.graph;
    }

    @Override // unnamed.Provider
    public final Object create() {
        int i = this.kind;
        // Integer division picks the block: 57 / 100 is 0, so kind 57 runs the first switch, and
        // 101 / 100 is 1, so kind 101 runs the second. Java truncates toward zero, so a negative
        // kind such as -5 also lands in block 0 and then fails at that block's default.
        switch (i / 100) {
            case 0:
                switch (i) {
                    case 0:
                        AppServiceComponent appServiceComponent = this.graph;
                        // The storage provider's factory and a PersephoneWorkerFactory built from
                        // two executor holders are gathered into one set. Each element is then
                        // registered with a new composite factory.
                        BaseWorkerFactory baseWorkerFactory = (BaseWorkerFactory) appServiceComponent.storageProvider2.create();
                        ExecutorHolder firstExecutor = (ExecutorHolder) appServiceComponent.decoderProvider.create();
                        ExecutorHolder secondExecutor = (ExecutorHolder) appServiceComponent.decoderRegistry.create();
                        Set set = SetCollector.setOf(baseWorkerFactory, new PersephoneWorkerFactory(firstExecutor, secondExecutor));
                        CompositeWorkerFactory compositeWorkerFactory = new CompositeWorkerFactory();
                        // Every factory in the set is added to the composite; a factory missing
                        // from the set call above is never consulted.
                        for (BaseWorkerFactory factory : (Set<BaseWorkerFactory>) set) {
                            compositeWorkerFactory.addFactory(factory);
                        }
                        return compositeWorkerFactory;
                    case 1:
                        AppServiceComponent appServiceComponent2 = this.graph;
                        // The expected size 6 matches the six put calls below. Adding a worker
                        // class means adding an entry here and raising the hint.
                        WorkerMapBuilder builder = WorkerMap.builderWithExpectedSize(6);
                        builder.put(PeriodicClassificationWorker.class, appServiceComponent2.hashProvider);
                        builder.put(PeriodicRefreshWorker.class, appServiceComponent2.signatureProvider);
                        builder.put(PeriodicWestWorldWorker.class, appServiceComponent2.policyProvider);
                        builder.put(PeriodicHygienationWorker.class, appServiceComponent2.policyCacheProvider);
                        builder.put(PeriodicFrequentWorker.class, appServiceComponent2.indexCacheProvider);
                        builder.put(SingleClassificationWorker.class, appServiceComponent2.metricsProvider);
                        // Workers are looked up by their class; the map holds the component's
                        // providers rather than built objects, so each worker provider is only
                        // called when that worker is requested.
                        return new ClassNameWorkerFactory(builder.build());
                    case 2:
                        // The typed null argument only selects a WorkerCreator constructor
                        // overload; the number passed with it is what differs between the
                        // WorkerCreator cases (2, 68, 74, 78, 79 and 82).
                        return new WorkerCreator(this, 2, (char[]) null);
                    case 3:
                        AppServiceComponent appServiceComponent3 = this.graph;
                        Context context = (Context) appServiceComponent3.contextHolder.context;
                        // The context is taken from the component's context holder and cast to
                        // Context. Two executor holders are created from separate providers, and
                        // the second argument is an empty Optional.
                        return new ContextStore(context, java.util.Optional.empty(), (ExecutorHolder) appServiceComponent3.userProvider.create(), (ExecutorHolder) appServiceComponent3.contextProvider.create());
                    case 4:
                        // ExecutorHolder cases (4, 5, 44, 49, 83 and 88) differ only in which
                        // constructor the typed null arguments select; each receives this factory.
                        return new ExecutorHolder(this, (byte[]) null, (byte[]) null);
                    case 5:
                        return new ExecutorHolder(this, (char[]) null);
                    case 6:
                        return new ComponentStore(AppServiceComponent.buildTemplateMap(), java.util.Optional.empty());
                    case 7:
                        // getClass() on the Optional serves only as a null check, throwing
                        // NullPointerException on null; the same idiom follows many executor and
                        // factory values below.
                        java.util.Optional empty = java.util.Optional.empty();
                        empty.getClass();
                        LazyValue lazy = (LazyValue) OptionalUtils.orNull(empty);
                        if (lazy != null) {
                            ListenableExecutor listenableExecutor = (ListenableExecutor) lazy.get();
                            if (listenableExecutor != null) {
                                return listenableExecutor;
                            }
                        }
                        // Fallback pool: core size 1, maximum 4, idle threads above the core end
                        // after 10 seconds, tasks wait in an unbounded queue, and threads are
                        // named moirai-thread-0, moirai-thread-1 and so on.
                        LinkedBlockingQueue linkedBlockingQueue = new LinkedBlockingQueue();
                        TimeUnit timeUnit = TimeUnit.SECONDS;
                        NamedThreadFactoryBuilder threadFactoryBuilder = new NamedThreadFactoryBuilder(null, null, null);
                        threadFactoryBuilder.setNameFormat("moirai-thread-%d");
                        // The raw ThreadPoolExecutor is wrapped by ListenableFutures.decorate so
                        // callers receive a ListenableExecutor.
                        ListenableExecutor decorated = ListenableFutures.decorate(new ThreadPoolExecutor(1, 4, 10L, timeUnit, linkedBlockingQueue, NamedThreadFactoryBuilder.build(threadFactoryBuilder)));
                        decorated.getClass();
                        return decorated;
                    case 8:
                        // The AppOpHistory comes from the component's data provider, so
                        // DeviceFlags reads through whatever that provider returns.
                        return new DeviceFlags((AppOpHistory) this.graph.dataProvider.create());
                    case 9:
                        return new AppOpHistory((Context) this.graph.contextHolder.context, null, null, null, null);
                    case 10:
                        AppServiceComponent appServiceComponent4 = this.graph;
                        // ClassifierHolder takes the context, the model store from the clock
                        // provider and the ClassifierConfig built by case 12 through the storage
                        // provider.
                        return new ClassifierHolder((Context) appServiceComponent4.contextHolder.context, (ModelStore) appServiceComponent4.clockProvider.create(), (ClassifierConfig) appServiceComponent4.storageProvider.create());
                    case 11:
                        return new ClassifierStore();
                    case 12:
                        AppServiceComponent appServiceComponent5 = this.graph;
                        ComponentSet componentSet = (ComponentSet) appServiceComponent5.networkProvider.create();
                        Executor configExecutor = (Executor) appServiceComponent5.executorProvider.create();
                        HashMap hashMap = new HashMap();
                        // The map starts empty and is filled by registerFactory from
                        // ClassifierDefaults.ENTRIES before ClassifierConfig receives it, so the
                        // defaults are in place when the config is built.
                        RoomFactory.registerFactory(ClassifierDefaults.ENTRIES, hashMap);
                        // NoopLogger is passed as the logger, so this config is built without a
                        // real logging sink.
                        return new ClassifierConfig(configExecutor, componentSet, NoopLogger.INSTANCE, hashMap);
                    case 13:
                        Object contextObject = this.graph.contextHolder.context;
                        java.util.Optional emptyOption = java.util.Optional.empty();
                        emptyOption.isPresent();
                        Context sinkContext = (Context) contextObject;
                        // The same context feeds both the logging sink and the package checker
                        // below.
                        List loggingSinks = CollectionUtils2.listOf(new LoggingSink(new ContextHolder(sinkContext)));
                        // Reading the static field makes sure the class is initialized at this point.
                        Object packageCheckerLog = PackageChecker.LOG;
                        // The ComponentSet gets three lists: one logging sink, one PackageChecker
                        // using its default source, and an empty third list.
                        return new ComponentSet(loggingSinks, CollectionUtils2.listOf(new PackageChecker(sinkContext, PackageChecker.DEFAULT_SOURCE)), Collections.EMPTY_LIST);
                    case 14:
                        AppServiceComponent appServiceComponent6 = this.graph;
                        // SessionFactory and SessionManager (case 15) receive the same four kinds
                        // of input. createSessionSource() and createDefaultConfig() are called
                        // anew for each build.
                        return new SessionFactory(appServiceComponent6.createSessionSource(), AppServiceComponent.createDefaultConfig(), (ModelStore) appServiceComponent6.clockProvider.create(), (KeyConverter) appServiceComponent6.keyProvider.create());
                    case 15:
                        AppServiceComponent appServiceComponent7 = this.graph;
                        return new SessionManager(appServiceComponent7.createSessionSource(), AppServiceComponent.createDefaultConfig(), (ModelStore) appServiceComponent7.clockProvider.create(), (KeyConverter) appServiceComponent7.keyProvider.create());
                    case 16:
                        AppServiceComponent appServiceComponent8 = this.graph;
                        java.util.Optional of = java.util.Optional.of(appServiceComponent8.authProvider);
                        ModelSource modelSource = (ModelSource) appServiceComponent8.tokenProvider.create();
                        EmptyLists emptyLists = EmptyLists.EMPTY;
                        // tokenProvider.create() is called three times here, for the request
                        // handler, the classification set and the protections serializer. Whether
                        // these are one instance depends on that provider. The ComponentSet wraps
                        // two empty lists, the classification set and a ResultHolder seeded with
                        // ProtectedSettings.DEFAULT.
                        VmRequestHandler vmRequestHandler = new VmRequestHandler(modelSource, new ComponentSet(emptyLists, emptyLists, new ClassificationSet((ModelSource) appServiceComponent8.tokenProvider.create(), appServiceComponent8.createClassificationSource(), java.util.Optional.empty()), new ResultHolder(ProtectedSettings.DEFAULT)), new DefaultProtectionsSerializer((ModelSource) appServiceComponent8.tokenProvider.create(), java.util.Optional.empty()));
                        LazyValue protectionsLazy = (LazyValue) OptionalUtils.orNull(of);
                        // The protections provider is resolved now from the auth provider's lazy
                        // value. If orNull yields null, ClassificationService receives null
                        // instead.
                        return new ClassificationService(vmRequestHandler, protectionsLazy != null ? (ProtectionsProvider) protectionsLazy.get() : null);
                    case 17:
                        AppServiceComponent appServiceComponent9 = this.graph;
                        LazyValue lazy2 = appServiceComponent9.accountProvider;
                        Object context2 = appServiceComponent9.contextHolder.context;
                        CoroutineDispatcher createExecutor = appServiceComponent9.createExecutor();
                        java.util.Optional empty2 = java.util.Optional.empty();
                        lazy2.getClass();
                        empty2.getClass();
                        // Setup passes three gates in order, and each failure logs a warning and
                        // returns null instead of a client. The gates are: SDK level at least 34,
                        // a VirtualMachineManager available for the context, and the protected-VM
                        // capability bit. For example, a device on SDK 33 stops at the first gate.
                        int sdkInt = Build.VERSION.SDK_INT;
                        if (sdkInt < 34) {
                            ((LogMessage) ClassifierLog.LOG.atWarning().withSiteId(250)).log("API level is not enough to support VM API. It must be at least %d. Secure classification service can not be used.", 34);
                            return null;
                        }
                        unnamed.VirtualMachineManager virtualMachineManager = unnamed.VirtualMachineManager.from((Context) context2);
                        if (virtualMachineManager == null) {
                            ((LogMessage) ClassifierLog.LOG.atWarning().withSiteId(248)).log("VMs are unsupported on this device. Secure classification service can not be used.");
                            return null;
                        }
                        // The lowest capability bit is treated as protected-VM support, as the
                        // warning logged on failure states.
                        if ((1 & virtualMachineManager.getCapabilities()) == 0) {
                            ((LogMessage) ClassifierLog.LOG.atWarning().withSiteId(247)).log("Protected VMs are unsupported on this device. Secure classification service can not be used.");
                            return null;
                        }
                        ((LogMessage) ClassifierLog.LOG.atWarning().withSiteId(249)).log("API level supports VM API and device supports protected VMs.");
                        Object pvmClientLog = PvmProtectionClient.LOG;
                        // The VirtualMachineController is fetched from its lazy provider only
                        // after all three gates pass, so no controller is requested on unsupported
                        // devices.
                        VirtualMachineController virtualMachineController = (VirtualMachineController) lazy2.get();
                        // The boolean flag comes from an empty Optional with a default of false.
                        return new PvmProtectionClient(virtualMachineController, createExecutor, ((Boolean) OptionalUtils.orElse(empty2, false)).booleanValue(), NullSentinel.INSTANCE);
                    case 18:
                        AppServiceComponent appServiceComponent10 = this.graph;
                        Object controllerLog = VirtualMachineController.LOG;
                        Object context3 = appServiceComponent10.contextHolder.context;
                        CoroutineDispatcher createExecutor2 = appServiceComponent10.createExecutor();
                        java.util.Optional of2 = java.util.Optional.of(appServiceComponent10.schedulerProvider);
                        ConfigValues buildConfig = appServiceComponent10.buildConfig();
                        Object lazy3 = appServiceComponent10.eventProvider;
                        of2.getClass();
                        lazy3.getClass();
                        // The config decides which lazy source supplies ModelConfig. When
                        // preferOptionalProvider is set, the scheduler provider held in the
                        // Optional replaces the event provider; otherwise the event provider is
                        // used. Both are cast to LazyValue and read only at the constructor call.
                        if (buildConfig.preferOptionalProvider) {
                            of2.isPresent();
                            lazy3 = of2.get();
                        }
                        return new VirtualMachineController((Context) context3, createExecutor2, (ModelConfig) ((LazyValue) lazy3).get());
                    case 19:
                        AppServiceComponent appServiceComponent11 = this.graph;
                        // The executor provider here must return a ListenableExecutor, since its
                        // result is cast to one. Case 12 casts the same provider's result to plain
                        // Executor.
                        return new AstreaVmLauncher((Context) appServiceComponent11.contextHolder.context, (ListenableExecutor) appServiceComponent11.executorProvider.create(), appServiceComponent11.createEnvironment());
                    case 20:
                        AppServiceComponent appServiceComponent12 = this.graph;
                        Object context4 = appServiceComponent12.contextHolder.context;
                        // The connection holder is built from the AppOpHistory for the device
                        // personalization services type, running on the dispatcher provider's
                        // executor.
                        ConnectionHolder connectionHolder = new ConnectionHolder(((AppOpHistory) appServiceComponent12.cacheProvider.create()).forService(ServiceType.DEVICE_PERSONALIZATION_SERVICES, (Executor) appServiceComponent12.dispatcherProvider.create()));
                        FlagSource flagSource = connectionHolder.flags;
                        ConnectionCallback connectionCallback = new ConnectionCallback(connectionHolder);
                        ((DeviceConfigStore) flagSource).listeners.addListener(connectionCallback);
                        return ConnectionFactory.createGrpcChannel((Context) context4, connectionHolder);
                    case 21:
                        return new AppOpHistory(this.graph.contextHolder.context);
                    case 22:
                        Executor executor = ExecutorSet.DEFAULT_EXECUTOR;
                        // A shared static executor is returned instead of a new one, after a null
                        // check; case 73 does the same for the scheduled executor.
                        Preconditions2.checkNotNull(executor);
                        return executor;
                    case 23:
                        return new AppOpHistory((ConfigSource) this.graph.loggerProvider.create(), null);
                    case 24:
                        return new SettingsProvider((ServiceModule) this.graph.telemetryProvider.create());
                    case 25:
                        // The stats log is built from the cache provider's AppOpHistory and the
                        // executor from ClockSource. Case 99 follows the same pattern for the flag
                        // reader.
                        return StatsLogModule.provideStatsLog((AppOpHistory) this.graph.cacheProvider.create(), ClockSource.getExecutor());
                    case 26:
                        // A fixed string literal is returned; no object is built and nothing is
                        // read from the component.
                        return "https://www.gstatic.com/on-device-safety/bt_log_signature_key.txt";
                    case 27:
                        return new DeviceChecker((Context) this.graph.contextHolder.context, java.util.Optional.empty());
                    case 28:
                        AppServiceComponent appServiceComponent13 = this.graph;
                        Object defaultKeyLog = DefaultKey.LOG;
                        Context context5 = (Context) appServiceComponent13.contextHolder.context;
                        return new DefaultKey(context5);
                    case 29:
                        AppServiceComponent appServiceComponent14 = this.graph;
                        // CertificateHasher is built from a request handler, which comes from the
                        // DAO in case 30 through the receiver provider, and from the alarm
                        // provider's FutureFactory.
                        return new CertificateHasher((BaseRequestHandler) appServiceComponent14.receiverProvider.create(), (FutureFactory) appServiceComponent14.alarmProvider.create());
                    case 30:
                        // The DAO is taken from the database that the sink provider returns. Cases
                        // 30, 36, 43, 48 and 56 all follow this pattern, and each checks the
                        // result for null before returning it.
                        BaseRequestHandler requestHandler = ((OdadDatabase) this.graph.sinkProvider.create()).requestHandlerDao();
                        Preconditions2.checkNotNull(requestHandler);
                        return requestHandler;
                    case 31:
                        // Builds the Room database stored in the file odad_datastore.db under the
                        // app context. configure() runs before build(), so its settings apply to
                        // the created database.
                        DatabaseBuilder databaseBuilder = RoomFactory.databaseBuilder((Context) this.graph.contextHolder.context, OdadDatabase.class, "odad_datastore.db");
                        databaseBuilder.configure();
                        OdadDatabase odadDatabase = (OdadDatabase) databaseBuilder.build();
                        Preconditions2.checkNotNull(odadDatabase);
                        return odadDatabase;
                    case 32:
                        ListenableExecutor listenableExecutor2 = (ListenableExecutor) this.graph.serviceProvider.create();
                        listenableExecutor2.getClass();
                        // The executor is wrapped in an ExecutorWrapper. Cases 39, 53 and 80 do
                        // the same with different source providers.
                        return new ExecutorWrapper(listenableExecutor2);
                    case 33:
                        Object ioLog = MainThreadLogger.LOG;
                        NamedThreadFactoryBuilder threadFactoryBuilder2 = new NamedThreadFactoryBuilder(null, null, null);
                        threadFactoryBuilder2.setNameFormat("io-executor-%d");
                        // A fixed pool of exactly 4 threads named io-executor-0 through
                        // io-executor-3, decorated to be listenable; case 81 builds an identical
                        // pool named background-executor-N.
                        ListenableExecutor decorated2 = ListenableFutures.decorate(Executors.newFixedThreadPool(4, NamedThreadFactoryBuilder.build(threadFactoryBuilder2)));
                        decorated2.getClass();
                        return decorated2;
                    case 34:
                        AppServiceComponent appServiceComponent15 = this.graph;
                        // ModelScheduler needs the context, the CertificateHasher from the map
                        // provider and the AppOpsSettings from the flags provider.
                        return new ModelScheduler((Context) appServiceComponent15.contextHolder.context, (CertificateHasher) appServiceComponent15.mapProvider.create(), (AppOpsSettings) appServiceComponent15.flagsProvider.create());
                    case 35:
                        AppServiceComponent appServiceComponent16 = this.graph;
                        Object context6 = appServiceComponent16.contextHolder.context;
                        BaseEventUploader baseEventUploader = (BaseEventUploader) appServiceComponent16.componentStateStoreProvider.create();
                        TraceHelper.get();
                        // The collector receives a new runtime context and a new component store,
                        // built by the component's own methods.
                        return new AppOpsCollector2((Context) context6, baseEventUploader, (AppOpsSettings) appServiceComponent16.flagsProvider.create(), appServiceComponent16.createRuntimeContext(), appServiceComponent16.createComponentStore());
                    case 36:
                        BaseEventUploader eventUploader = ((OdadDatabase) this.graph.sinkProvider.create()).eventUploaderDao();
                        Preconditions2.checkNotNull(eventUploader);
                        return eventUploader;
                    case 37:
                        AppServiceComponent appServiceComponent17 = this.graph;
                        Object dataStoreContext = appServiceComponent17.contextHolder.context;
                        // The DataStore is built from the settings serializer, the task scope from
                        // the ticket provider and a file provider bound to the app context.
                        return DataStores.create(SettingsSerializer.INSTANCE, (TaskScope) appServiceComponent17.ticketProvider.create(), new DataStoreFileProvider((Context) dataStoreContext));
                    case 38:
                        FutureFactory storeFactory = (FutureFactory) this.graph.storeProvider.create();
                        storeFactory.getClass();
                        // The FutureFactory is null-checked and then adapted by Coroutines.wrap.
                        // Cases 62, 67 and 91 repeat this with other providers.
                        return Coroutines.wrap(storeFactory);
                    case 39:
                        ListenableExecutor listenableExecutor3 = (ListenableExecutor) this.graph.pipeProvider.create();
                        listenableExecutor3.getClass();
                        return new ExecutorWrapper(listenableExecutor3);
                    case 40:
                        Object datastoreLog = MainThreadLogger.LOG;
                        NamedThreadFactoryBuilder threadFactoryBuilder3 = new NamedThreadFactoryBuilder(null, null, null);
                        threadFactoryBuilder3.setNameFormat("datastore-executor");
                        // One single thread, named datastore-executor without a number, runs all
                        // tasks in submission order.
                        ListenableExecutor decorated3 = ListenableFutures.decorate(Executors.newSingleThreadExecutor(NamedThreadFactoryBuilder.build(threadFactoryBuilder3)));
                        decorated3.getClass();
                        return decorated3;
                    case 41:
                        Object packageContext = this.graph.contextHolder.context;
                        PackageInfo packageInfo;
                        try {
                            // Flags 0 asks the package manager for basic package info about this
                            // app's own package.
                            packageInfo = ((Context) packageContext).getPackageManager().getPackageInfo(((Context) packageContext).getPackageName(), 0);
                        } catch (PackageManager.NameNotFoundException e2) {
                            ((LogMessage) ((LogMessage) DigestLogTag.LOG.atSevere()).withCause(e2).withSiteId(110)).log("Unable to find ODAD package: %s", ((Context) packageContext).getPackageName());
                            // If the app's own package cannot be found, the error is logged as
                            // severe and a BuildInfo with no version name and version code 0 is
                            // returned.
                            return new BuildInfo(null, 0L, 127);
                        }
                        String versionName = packageInfo.versionName;
                        // getLongVersionCode() returns the full 64-bit version code, which is
                        // later compared with the 67108863 bound.
                        long longVersionCode = packageInfo.getLongVersionCode();
                        BuildInfo buildInfo = new BuildInfo(versionName, longVersionCode, 124);
                        // The detailed parse is tried only when the version name exists, does not
                        // contain "dev", and the version code read back from the first BuildInfo
                        // is at most 67108863. For example, a name containing "dev" keeps the
                        // plain BuildInfo.
                        if (versionName != null && !CollectionUtils2.contains(buildInfo.versionName, "dev") && buildInfo.manifestVersion <= 67108863) {
                            VersionParts versionParts = CursorUtil.parseVersion(versionName);
                            // If parseVersion returns null, the plain BuildInfo from above is
                            // kept.
                            if (versionParts != null) {
                                String parsedVersionName = buildInfo.versionName;
                                long manifestVersion = buildInfo.manifestVersion;
                                MajorVersion majorVersion = versionParts.sdk;
                                int versionNumber = versionParts.version;
                                MinorVersion minorVersion = versionParts.flavor;
                                PatchVersion patchVersion = versionParts.device;
                                String changelist = versionParts.changelist;
                                // The richer BuildInfo keeps the name and code from the first one
                                // and adds the sdk, version number, flavor, device and changelist
                                // parts from the parse.
                                return new BuildInfo(parsedVersionName, manifestVersion, majorVersion, versionNumber, minorVersion, patchVersion, changelist);
                            }
                        }
                        return buildInfo;
                    case 42:
                        // The registry is bound to the app context; case 63 hands it to
                        // PackageClassifierImpl through its provider.
                        return new PendingResultRegistry((Context) this.graph.contextHolder.context);
                    case 43:
                        StatsSource statsSource = ((OdadDatabase) this.graph.sinkProvider.create()).statsSourceDao();
                        Preconditions2.checkNotNull(statsSource);
                        return statsSource;
                    case 44:
                        return new ExecutorHolder(this, (byte[]) null);
                    case 45:
                        // The settings are read first, because the pool size below comes from
                        // maxLightweightThreads().
                        AppOpsSettings appOpsSettings = (AppOpsSettings) this.graph.flagsProvider.create();
                        Object lightweightLog = MainThreadLogger.LOG;
                        appOpsSettings.getClass();
                        NamedThreadFactoryBuilder threadFactoryBuilder4 = new NamedThreadFactoryBuilder(null, null, null);
                        threadFactoryBuilder4.setNameFormat("lightweight-executor-%d");
                        ThreadFactory build = NamedThreadFactoryBuilder.build(threadFactoryBuilder4);
                        int maxThreads = appOpsSettings.maxLightweightThreads();
                        ((LogMessage) MainThreadLogger.LOG.atInfo().withSiteId(111)).log("Max lightweight executor threads: %s", maxThreads);
                        // A setting of zero or less falls back to an unbounded cached pool.
                        // Otherwise a pool of up to maxThreads threads is built whose core threads
                        // may time out, so its idle threads end after 60 seconds.
                        ExecutorService newCachedThreadPool = maxThreads <= 0 ? Executors.newCachedThreadPool(build) : new ThreadPoolExecutor(maxThreads, maxThreads, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), build);
                        // Core-thread timeout is set only on the bounded pool from the branch
                        // above. The cast there is only reached when maxThreads is positive, which
                        // is the case that built a ThreadPoolExecutor directly.
                        if (maxThreads > 0) {
                            ((ThreadPoolExecutor) newCachedThreadPool).allowCoreThreadTimeOut(true);
                        }
                        newCachedThreadPool.getClass();
                        // Whichever pool was chosen, callers receive it through the same
                        // listenable decoration.
                        ListenableExecutor decorated4 = ListenableFutures.decorate(newCachedThreadPool);
                        decorated4.getClass();
                        return decorated4;
                    case 46:
                        // This CertificateHasher overload takes only the context, unlike case 29
                        // and the no-argument case 94.
                        return new CertificateHasher((Context) this.graph.contextHolder.context);
                    case 47:
                        AppServiceComponent appServiceComponent18 = this.graph;
                        Object smsReaderLog = SmsReader.LOG;
                        Object context7 = appServiceComponent18.contextHolder.context;
                        AppOpsSettings appOpsSettings2 = (AppOpsSettings) appServiceComponent18.flagsProvider.create();
                        TraceHelper.get();
                        // SmsReader gets the context and the settings from the flags provider;
                        // TraceHelper.get() is called before the constructor.
                        return new SmsReader((Context) context7, appOpsSettings2);
                    case 48:
                        StatsStore statsStore = ((OdadDatabase) this.graph.sinkProvider.create()).statsStoreDao();
                        Preconditions2.checkNotNull(statsStore);
                        return statsStore;
                    case 49:
                        return new ExecutorHolder(this);
                    case 50:
                        // The typed null argument selects a SessionContext constructor overload;
                        // nothing is read from the component.
                        return new SessionContext((byte[]) null);
                    case 51:
                        // The key normalizer receives this factory; case 101 uses a two-argument
                        // overload.
                        return new KeyNormalizer(this);
                    case 52:
                        AppServiceComponent appServiceComponent19 = this.graph;
                        // AppOpsFeature is built from the settings and the collector provider's
                        // AppOpsCollector.
                        return new AppOpsFeature((AppOpsSettings) appServiceComponent19.flagsProvider.create(), (AppOpsCollector) appServiceComponent19.appOpsCollectorProvider.create());
                    case 53:
                        ListenableExecutor listenableExecutor4 = (ListenableExecutor) this.graph.listenableExecutorProvider.create();
                        listenableExecutor4.getClass();
                        return new ExecutorWrapper(listenableExecutor4);
                    case 54:
                        AppServiceComponent appServiceComponent20 = this.graph;
                        // The scheduler needs only the context and the settings from the flags
                        // provider.
                        return new PeriodicWorkScheduler((Context) appServiceComponent20.contextHolder.context, (AppOpsSettings) appServiceComponent20.flagsProvider.create());
                    case 55:
                        AppServiceComponent appServiceComponent21 = this.graph;
                        // Seven dependencies are pulled in argument order. These include the
                        // warning DAO from case 56, the bloom filter holder from case 57 and the
                        // classifier service from case 59, through their providers.
                        return new SafetyCenterDispatcher((Context) appServiceComponent21.contextHolder.context, (AppOpsSettings) appServiceComponent21.flagsProvider.create(), (PackageLookup) appServiceComponent21.packageLookupProvider.create(), (UserWarningDaoImpl) appServiceComponent21.notifierProvider.create(), (CertBloomFilterHolder) appServiceComponent21.alertProvider.create(), (AppOpHistory) appServiceComponent21.registryProvider.create(), (SafetyClassifierService) appServiceComponent21.listenersProvider.create());
                    case 56:
                        UserWarningDaoImpl userWarningDao = ((OdadDatabase) this.graph.sinkProvider.create()).userWarningDao();
                        Preconditions2.checkNotNull(userWarningDao);
                        return userWarningDao;
                    case 57:
                        AppServiceComponent appServiceComponent22 = this.graph;
                        Object bloomFilterLog = CertBloomFilterHolder.LOG;
                        // The LOG read comes before the constructor, as in the package-checker
                        // case, so the class is initialized first.
                        return new CertBloomFilterHolder((Context) appServiceComponent22.contextHolder.context, (AppOpsSettings) appServiceComponent22.flagsProvider.create());
                    case 58:
                        return new AppOpHistory(this.graph.contextHolder.context);
                    case 59:
                        AppServiceComponent appServiceComponent23 = this.graph;
                        Context context8 = (Context) appServiceComponent23.contextHolder.context;
                        // Each dependency is created in argument order before the constructor
                        // call. The notifier provider yields the warning DAO that case 56 takes
                        // from the database.
                        CertBloomFilterHolder certBloomFilterHolder = (CertBloomFilterHolder) appServiceComponent23.alertProvider.create();
                        ReceiverService receiverService = (ReceiverService) appServiceComponent23.listenerRegistry.create();
                        PackageLookup packageLookup = (PackageLookup) appServiceComponent23.packageLookupProvider.create();
                        AppOpsSettings appOpsSettings3 = (AppOpsSettings) appServiceComponent23.flagsProvider.create();
                        BuildInfo buildInfo2 = (BuildInfo) appServiceComponent23.buildInfoProvider.create();
                        UserWarningDaoImpl userWarningDaoImpl = (UserWarningDaoImpl) appServiceComponent23.notifierProvider.create();
                        TraceHelper.get();
                        return new SafetyClassifierService(context8, certBloomFilterHolder, receiverService, packageLookup, appOpsSettings3, buildInfo2, userWarningDaoImpl);
                    case 60:
                        AppServiceComponent appServiceComponent24 = this.graph;
                        Object receiverLog = ReceiverService.LOG;
                        Object receiverContext = appServiceComponent24.contextHolder.context;
                        SystemEventType packagesChanged = SystemEventType.HANDLE_PACKAGES_CHANGED;
                        Provider packagesChangedHandler = appServiceComponent24.observerProvider;
                        SystemEventType uninstallPackage = SystemEventType.UNINSTALL_PACKAGE;
                        Provider uninstallPackageHandler = appServiceComponent24.quotaProvider;
                        SystemEventType uninstallResponse = SystemEventType.HANDLE_UNINSTALL_RESPONSE;
                        Provider uninstallResponseHandler = appServiceComponent24.limiterProvider;
                        SystemEventType safetyCenterDismissal = SystemEventType.HANDLE_SAFETY_CENTER_DISMISSAL;
                        Provider safetyCenterDismissalHandler = appServiceComponent24.throttleProvider;
                        // The array alternates event type and handler provider: 8 elements form 4
                        // pairs. It must stay paired and in step with the null checks below and
                        // the count passed to ExecutorMap.create.
                        Object[] eventHandlers = {packagesChanged, packagesChangedHandler, uninstallPackage, uninstallPackageHandler, uninstallResponse, uninstallResponseHandler, safetyCenterDismissal, safetyCenterDismissalHandler};
                        // Each key and its handler are checked for null before the map is created
                        // from the array.
                        ListenableFutures.checkEntryNotNull(packagesChanged, packagesChangedHandler);
                        ListenableFutures.checkEntryNotNull(uninstallPackage, uninstallPackageHandler);
                        ListenableFutures.checkEntryNotNull(uninstallResponse, uninstallResponseHandler);
                        ListenableFutures.checkEntryNotNull(safetyCenterDismissal, safetyCenterDismissalHandler);
                        // The 4 here is the number of pairs in the array; adding a fifth event
                        // type means extending the array, adding a check and raising this count.
                        ExecutorMap eventHandlerMap = ExecutorMap.create(4, eventHandlers);
                        // ReceiverService gets the event map plus a new runtime context, the
                        // TraceHelper instance and the ping provider's task scope.
                        return new ReceiverService((Context) receiverContext, eventHandlerMap, appServiceComponent24.createRuntimeContext(), TraceHelper.get(), (TaskScope) appServiceComponent24.pingProvider.create());
                    case 61:
                        AppServiceComponent appServiceComponent25 = this.graph;
                        Object installReceiverLog = PackageInstallReceiver.LOG;
                        TaskScope installScope = (TaskScope) appServiceComponent25.scanProvider.create();
                        Object installContext = appServiceComponent25.contextHolder.context;
                        ClassifierService installRuntimeContext = appServiceComponent25.createRuntimeContext();
                        PackageLookup installPackageLookup = (PackageLookup) appServiceComponent25.packageLookupProvider.create();
                        // The background module set is built anew by the component for each
                        // receiver; the scan runner and classifier service come from their
                        // providers.
                        Set backgroundModules = appServiceComponent25.buildBackgroundModules();
                        SingleClassifier scanRunner = (SingleClassifier) appServiceComponent25.scanRunnerProvider.create();
                        AppOpsSettings installSettings = (AppOpsSettings) appServiceComponent25.flagsProvider.create();
                        TraceHelper.get();
                        SafetyClassifierService installClassifierService = (SafetyClassifierService) appServiceComponent25.listenersProvider.create();
                        // Eight constructor arguments are passed in the order the dependencies
                        // were gathered above.
                        return new PackageInstallReceiver(installScope, (Context) installContext, installRuntimeContext, installPackageLookup, backgroundModules, scanRunner, installSettings, installClassifierService);
                    case 62:
                        FutureFactory rpcFactory = (FutureFactory) this.graph.rpcProvider.create();
                        rpcFactory.getClass();
                        return Coroutines.wrap(rpcFactory);
                    case 63:
                        AppServiceComponent appServiceComponent26 = this.graph;
                        // PackageClassifierImpl combines the package lookup, an executor holder,
                        // the stats store DAO and the pending-result registry from case 42.
                        return new PackageClassifierImpl((PackageLookup) appServiceComponent26.packageLookupProvider.create(), (ExecutorHolder) appServiceComponent26.mediaWrapperProvider.create(), (StatsStore) appServiceComponent26.statsStoreProvider.create(), (PendingResultRegistry) appServiceComponent26.pendingResultRegistryProvider.create());
                    case 64:
                        AppServiceComponent appServiceComponent27 = this.graph;
                        Object uninstallHandlerLog = SafetyCenterUninstallHandler.LOG;
                        // The uninstall handler, responder and dismiss handler (cases 64 to 66)
                        // all use the same scan-scope task scope and settings.
                        return new SafetyCenterUninstallHandler((TaskScope) appServiceComponent27.scanProvider.create(), (Context) appServiceComponent27.contextHolder.context, (ReceiverService) appServiceComponent27.listenerRegistry.create(), (AppOpsSettings) appServiceComponent27.flagsProvider.create(), (SafetyClassifierService) appServiceComponent27.listenersProvider.create());
                    case 65:
                        AppServiceComponent appServiceComponent28 = this.graph;
                        Object uninstallResponderLog = PackageUninstallResponder.LOG;
                        return new PackageUninstallResponder((TaskScope) appServiceComponent28.scanProvider.create(), (Context) appServiceComponent28.contextHolder.context, (SafetyClassifierService) appServiceComponent28.listenersProvider.create(), (AppOpsSettings) appServiceComponent28.flagsProvider.create());
                    case 66:
                        AppServiceComponent appServiceComponent29 = this.graph;
                        Object dismissHandlerLog = SafetyCenterDismissHandler.LOG;
                        return new SafetyCenterDismissHandler((TaskScope) appServiceComponent29.scanProvider.create(), (AppOpsSettings) appServiceComponent29.flagsProvider.create(), (SafetyClassifierService) appServiceComponent29.listenersProvider.create());
                    case 67:
                        FutureFactory alarmFactory = (FutureFactory) this.graph.alarmProvider.create();
                        alarmFactory.getClass();
                        return Coroutines.wrap(alarmFactory);
                    case 68:
                        return new WorkerCreator(this, 3, (short[]) null);
                    case 69:
                        AppServiceComponent appServiceComponent30 = this.graph;
                        // This AppOpHistory overload takes the archive provider's executor and the
                        // unpack provider's string.
                        return new AppOpHistory((ListenableExecutor) appServiceComponent30.archiveProvider.create(), (String) appServiceComponent30.unpackProvider.create());
                    case 70:
                        Object analyticsLog = MainThreadLogger.LOG;
                        NamedThreadFactoryBuilder threadFactoryBuilder5 = new NamedThreadFactoryBuilder(null, null, null);
                        threadFactoryBuilder5.setNameFormat("federated-analytics-executor");
                        // A single-thread scheduled executor named federated-analytics-executor,
                        // decorated to support scheduling with listenable results.
                        TaskExecutor scheduledExecutor = ListenableFutures.decorateScheduled(Executors.newSingleThreadScheduledExecutor(NamedThreadFactoryBuilder.build(threadFactoryBuilder5)));
                        scheduledExecutor.getClass();
                        return scheduledExecutor;
                    case 71:
                        // A fixed string literal; like case 26, nothing is read from the
                        // component.
                        return "odad/appsafety/prod";
                    case 72:
                        AppServiceComponent appServiceComponent31 = this.graph;
                        // CallbackService takes the file provider's ConnectionProvider and the
                        // verdict provider's Executor.
                        return new CallbackService((ConnectionProvider) appServiceComponent31.fileProvider.create(), (Executor) appServiceComponent31.verdictProvider.create());
                    case 73:
                        TaskExecutor scheduledDefault = ExecutorSet.SCHEDULED_EXECUTOR;
                        Preconditions2.checkNotNull(scheduledDefault);
                        return scheduledDefault;
                    case 74:
                        return new WorkerCreator(this, 4, (int[]) null);
                    case 75:
                        // Cases 75 and 76 build the int and long log bucketers with no inputs.
                        return new IntLogBucketer();
                    case 76:
                        return new LongLogBucketer2();
                    case 77:
                        // This kind yields null, so whatever depends on it receives null.
                        return null;
                    case 78:
                        return new WorkerCreator(this, 5, (boolean[]) null);
                    case 79:
                        return new WorkerCreator(this, 1, (byte[]) null);
                    case 80:
                        ListenableExecutor listenableExecutor5 = (ListenableExecutor) this.graph.dataStoreProvider.create();
                        listenableExecutor5.getClass();
                        return new ExecutorWrapper(listenableExecutor5);
                    case 81:
                        Object backgroundLog = MainThreadLogger.LOG;
                        NamedThreadFactoryBuilder threadFactoryBuilder6 = new NamedThreadFactoryBuilder(null, null, null);
                        threadFactoryBuilder6.setNameFormat("background-executor-%d");
                        ListenableExecutor decorated5 = ListenableFutures.decorate(Executors.newFixedThreadPool(4, NamedThreadFactoryBuilder.build(threadFactoryBuilder6)));
                        decorated5.getClass();
                        return decorated5;
                    case 82:
                        return new WorkerCreator(this, 0);
                    case 83:
                        return new ExecutorHolder(this, (byte[]) null, (char[]) null);
                    case 84:
                        AppServiceComponent appServiceComponent32 = this.graph;
                        KeyConverter keyConverter = (KeyConverter) appServiceComponent32.keyProvider.create();
                        Delayer delayer = (Delayer) appServiceComponent32.settingsProvider.create();
                        String blobBuildId = appServiceComponent32.getBuildId();
                        // The blob download strategy gathers the key converter, delayer, build id,
                        // environment, parser config, listenable executor and flag state from the
                        // component in argument order.
                        return new BlobDownloadStrategy(keyConverter, delayer, blobBuildId, appServiceComponent32.createEnvironment(), (ConfigValue) appServiceComponent32.parserProvider.create(), (ListenableExecutor) appServiceComponent32.executorProvider.create(), appServiceComponent32.isFlagEnabled());
                    case 85:
                        // The model loader is built from the package map that the component builds
                        // statically.
                        return ModelLoader.fromMap(AppServiceComponent.buildPackageMap());
                    case 86:
                        AppServiceComponent appServiceComponent33 = this.graph;
                        KeyConverter keyConverter2 = (KeyConverter) appServiceComponent33.keyProvider.create();
                        Delayer delayer2 = (Delayer) appServiceComponent33.settingsProvider.create();
                        String serviceName = appServiceComponent33.buildConfig().serviceName;
                        // The AppOpHistory here wraps the configured service name.
                        AppOpHistory appOpHistory = new AppOpHistory(serviceName);
                        ConfigValues buildConfig2 = appServiceComponent33.buildConfig();
                        String address = buildConfig2.serverAddress;
                        // Without a numeric port the default TLS port is appended.
                        if (OptionalUtils.toIntOrNull((String) CollectionUtils2.last(OptionalUtils.split(address, new String[]{":"}, 0, 6))) == null) {
                            address = address.concat(":443");
                        }
                        // The channel target is the address holder paired with the encoder
                        // provider's metadata. buildConfig() is called again for the enabled flag,
                        // and a fresh coroutine executor is created.
                        return new PersephoneGrpcBlobFetcher(keyConverter2, delayer2, appOpHistory, new ComponentStore(new ExecutorHolder(address), (MetadataBuilder) appServiceComponent33.encoderProvider.create()), appServiceComponent33.buildConfig().enabled, appServiceComponent33.isFlagEnabled(), appServiceComponent33.createExecutor());
                    case 87:
                        AppServiceComponent appServiceComponent34 = this.graph;
                        String buildId = appServiceComponent34.getBuildId();
                        MetadataBuilder metadataBuilder = new MetadataBuilder();
                        KeyMarshaller keyMarshaller = MetadataBuilder.STRING_MARSHALLER;
                        int headerFlags = HeaderConstants.DEFAULT_FLAGS;
                        // The component's build id is sent as the value of an API-key header. The
                        // header key uses the string marshaller, so the value travels as plain
                        // text metadata.
                        metadataBuilder.put(new MetadataKey("X-GOOG-API-KEY", keyMarshaller), buildId);
                        return metadataBuilder;
                    case 88:
                        return new ExecutorHolder(this, (short[]) null);
                    case 89:
                        AppServiceComponent appServiceComponent35 = this.graph;
                        // The lifecycle service maps two startup keys. The startup-listener key
                        // gets lifecycle callbacks wrapping the upload registry, and the
                        // uncaught-exception key gets a crash handler using the default callback
                        // key and the clock provider's model store.
                        return new LifecycleService(WorkerMap.of(StartupKey.STARTUP_LISTENERS, new LifecycleCallbacks(appServiceComponent35.createContextHolder(), WorkerMap.of("ActivityLifecycleCallbacks", appServiceComponent35.uploadRegistry), ExecutorMap.EMPTY), StartupKey.UNCAUGHT_EXCEPTION_HANDLER, new CrashHandler(CallbackFactory.DEFAULT, (ModelStore) appServiceComponent35.clockProvider.create())));
                    case 90:
                        AppServiceComponent appServiceComponent36 = this.graph;
                        Object context9 = appServiceComponent36.contextHolder.context;
                        CallbackKey callbackKey = CallbackFactory.DEFAULT;
                        EmptyLists emptyLists2 = EmptyLists.EMPTY;
                        NoopTracker noopTracker = NoopTracker.INSTANCE;
                        ContextHolder callbackContextHolder = appServiceComponent36.createContextHolder();
                        // The callback registry starts with empty lists and no-op trackers in two
                        // positions, plus a fresh context holder, the app context and the default
                        // callback key.
                        return new CallbackRegistry(emptyLists2, callbackContextHolder, noopTracker, (Context) context9, noopTracker, callbackKey);
                    case 91:
                        FutureFactory indexFactory = (FutureFactory) this.graph.indexProvider.create();
                        indexFactory.getClass();
                        return Coroutines.wrap(indexFactory);
                    case 92:
                        return new CharHolder((char[]) null);
                    case 93:
                        return new ExampleStoreUtils();
                    case 94:
                        return new CertificateHasher();
                    case 95:
                        AppServiceComponent appServiceComponent37 = this.graph;
                        Object context10 = appServiceComponent37.contextHolder.context;
                        ForegroundService foregroundService = (ForegroundService) appServiceComponent37.keyManagerProvider.create();
                        // The launcher starts the foreground service from case 96, reached through
                        // the key manager provider.
                        return ServiceLauncher.create((Context) context10, foregroundService);
                    case 96:
                        // The foreground service is tied to the AiAiForegroundTaskService class
                        // for the app context.
                        return new ForegroundService((Context) this.graph.contextHolder.context, AiAiForegroundTaskService.class);
                    case 97:
                        AppServiceComponent appServiceComponent38 = this.graph;
                        Object context11 = appServiceComponent38.contextHolder.context;
                        ForwardingTaskScheduler forwardingTaskScheduler = (ForwardingTaskScheduler) appServiceComponent38.keyStoreProvider.create();
                        ServiceModule serviceModule = (ServiceModule) appServiceComponent38.trustProvider.create();
                        EmptyLists emptyLists3 = EmptyLists.EMPTY;
                        java.util.Optional empty3 = java.util.Optional.empty();
                        ListenableExecutor superpacksExecutor = SuperpacksExecutorProvider.getExecutor();
                        // The scheduler gets two empty lists, an empty Optional and the shared
                        // executor returned by SuperpacksExecutorProvider.
                        return ServiceScheduler.create((Context) context11, forwardingTaskScheduler, serviceModule, emptyLists3, emptyLists3, empty3, superpacksExecutor);
                    case 98:
                        AppServiceComponent appServiceComponent39 = this.graph;
                        // The logger combines the analytics config with the channel pool built by
                        // case 100 through the cert store provider.
                        return SuperpacksLoggerModule.createSuperpacksLogger((AnalyticsConfig) appServiceComponent39.configHolderProvider.create(), (ChannelPool) appServiceComponent39.certStoreProvider.create());
                    case 99:
                        return ReportService.createFlagReader((AppOpHistory) this.graph.cacheProvider.create(), ClockSource.getExecutor());
                    default:
                        // Reached only for kinds 0 to 99 with no case, or for a negative kind. The
                        // error carries the kind so the bad number shows in the trace.
                        throw new AssertionError(i);
                }
            case 1:
                switch (i) {
                    case 100:
                        // The channel pool is built from the config holder provider, which case 98
                        // also reads.
                        return new ChannelPool((ConfigHolder) this.graph.configHolderProvider.create());
                    case 101:
                        return new KeyNormalizer(this, null);
                    case 102:
                        // The typed null argument selects a ProtoResults constructor overload.
                        return new ProtoResults((byte[]) null);
                    case 103:
                        // Not in the first wiring: the inference sessions' output converter,
                        // read by ContextStore through getConverterSource.
                        return new ResultConverter();
                    default:
                        // Kinds 104 to 199 end here.
                        throw new AssertionError(i);
                }
            default:
                // Kinds of 200 or more end here, since their quotient is neither 0 nor 1.
                throw new AssertionError(i);
        }
    }
}
