/*
 * Builds and holds the service graph for the app's scanning and classification code. The
 * one-argument constructor creates one ServiceFactory per numbered kind and stores it in a
 * Provider field, usually wrapped by DoubleCheck or SingleCheck. The receivers, entry points and
 * create methods then read those fields, together with the Context inside contextHolder. The
 * create methods return a new helper object on every call. The build*Modules methods assemble sets
 * of classifiers and feature extractors, each gated on AppOpsSettings flags and on the platform
 * version. buildPackageMap and buildTemplateMap return fixed tables of client configurations.
 * Every provider field is assigned only by the one-argument constructor, so no method works before
 * it has run.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.google.android.apps.miphone.odad.safetycenter.impl.SafetyCenterReceiver;
import com.google.android.apps.miphone.odad.work.impl.StartPeriodicWorkReceiver;

import java.util.Optional;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Implements several injector and entry-point interfaces; the overriding members are
 * injectReceiver, inject, getNoModules, initialize and the two provideEventUploader methods, and
 * all of them read the provider fields set up in the constructor.
 */
public final class AppServiceComponent implements SafetyCenterReceiverInjector, PeriodicWorkReceiverInjector, EventUploaderEntryPoint, GeneratedComponentMarker, SingletonEntryPoint, ComponentEntryPoint, ApplicationEntryPoint 
{
	/**
	 * Set to this in the constructor and handed to each BaseEventUploaderHolder, so every holder
	 * works against this same graph.
	 */
	private final AppServiceComponent self;
	/**
	 * Wraps the app Context in its context field; each create method that needs a Context casts
	 * that field, so it must hold a Context.
	 */
	public final AppOpHistory contextHolder;
	/**
	 * Raw ServiceFactory of kind 6; componentStoreProvider wraps this same object, so both fields
	 * reach the same factory.
	 */
	Provider sessionProvider;
	Provider componentStoreProvider;
	Provider executorProvider;
	/**
	 * Raw ServiceFactory of kind 9, kept alongside its DoubleCheck wrapper in dataProvider.
	 */
	Provider aiCoreProvider;
	Provider dataProvider;
	/**
	 * Raw ServiceFactory of kind 8; flagsProvider is its DoubleCheck wrapper and is the one the
	 * rest of the class reads.
	 */
	Provider configProvider;
	/**
	 * Source of AppOpsSettings; nearly every method and both receivers cast its value to
	 * AppOpsSettings, so kind 8 must produce that type.
	 */
	public Provider flagsProvider;
	public Provider clockProvider;
	Provider networkProvider;
	Provider storageProvider;
	public Provider keyProvider;
	/**
	 * Kind 14 with no wrapper; getServiceConfig casts what it returns to ServiceConfig.
	 */
	Provider deviceInfoProvider;
	/**
	 * Kind 15 with no wrapper; getServiceConfig only null-checks it.
	 */
	Provider featureProvider;
	public Provider contextProvider;
	/**
	 * Raw kind 21 factory; cacheProvider wraps it and supplies the object that
	 * createPersonalizationService registers a service with.
	 */
	Provider routerProvider;
	Provider cacheProvider;
	Provider dispatcherProvider;
	/**
	 * Kind 20; yields the ConnectionProvider used by the personalization client and the binary
	 * transparency config.
	 */
	Provider fileProvider;
	Provider telemetryProvider;
	Provider loggerProvider;
	/**
	 * Kind 23; its value is cast to AppOpHistory and passed as the second argument of
	 * PersonalizationClient.
	 */
	Provider dbProvider;
	/**
	 * Kind 26; its value is cast to String for BinaryTransparencyConfig.
	 */
	Provider prefsProvider;
	Provider schedulerProvider;
	Provider eventProvider;
	Provider accountProvider;
	Provider authProvider;
	Provider tokenProvider;
	public Provider settingsProvider;
	Provider userProvider;
	/**
	 * Kind 3; cast to WorkerSettings by the feature extractors and classifiers.
	 */
	Provider workerSettingsProvider;
	Provider sinkProvider;
	Provider receiverProvider;
	Provider serviceProvider;
	Provider alarmProvider;
	/**
	 * Raw kind 29 factory kept next to its DoubleCheck wrapper, mapProvider.
	 */
	Provider initProvider;
	Provider mapProvider;
	/**
	 * Raw kind 34 factory; packageLookupProvider wraps it and supplies the PackageLookup for
	 * createPackageDetailsProvider.
	 */
	Provider keysProvider;
	Provider packageLookupProvider;
	/**
	 * Kind 36; cast to BaseEventUploader and used as the state store for ComponentStateEvaluator
	 * and PackageComponentsLoader.
	 */
	Provider componentStateStoreProvider;
	Provider pipeProvider;
	Provider storeProvider;
	Provider ticketProvider;
	/**
	 * Kind 37; cast to Database for each new CacheStore.
	 */
	Provider databaseProvider;
	Provider buildInfoProvider;
	/**
	 * Kind 42; its PendingResultRegistry goes into each new ComponentStore.
	 */
	Provider pendingResultRegistryProvider;
	/**
	 * Raw kind 35 factory; appOpsCollectorProvider wraps it and feeds every AppOpsFeature.
	 */
	Provider pendingProvider;
	Provider appOpsCollectorProvider;
	Provider statsSourceProvider;
	public Provider listenableExecutorProvider;
	/**
	 * Raw kind 46 factory; certificateHasherProvider wraps it and supplies the hasher for
	 * createUsageStatsRepository.
	 */
	Provider taskProvider;
	Provider certificateHasherProvider;
	/**
	 * Kind 44 under SingleCheck; buildFeatureModules reaches another graph through its factory
	 * field.
	 */
	Provider executorHolderProvider;
	/**
	 * Raw kind 47 factory; cacheSinkProvider wraps it and is cast to SmsDataSource for the
	 * messaging classifier's readers.
	 */
	Provider hostProvider;
	Provider cacheSinkProvider;
	public Provider statsStoreProvider;
	public Provider adProvider;
	/**
	 * Kind 49 under SingleCheck, then wrapped again by DoubleCheck into mediaWrapperProvider.
	 */
	Provider mediaProvider;
	Provider mediaWrapperProvider;
	/**
	 * Kind 51, wrapped twice in the same way as mediaProvider: SingleCheck here, DoubleCheck in
	 * reportWrapperProvider.
	 */
	Provider reportProvider;
	Provider reportWrapperProvider;
	Provider jobProvider;
	Provider jobWrapperProvider;
	public Provider rpcProvider;
	/**
	 * Raw kind 54 factory; workerProvider wraps it and supplies the ThresholdProvider for
	 * StartPeriodicWorkReceiver.
	 */
	Provider rpcClientProvider;
	Provider workerProvider;
	Provider notifierProvider;
	Provider alertProvider;
	Provider alertRegistryProvider;
	Provider registryProvider;
	Provider scanProvider;
	Provider scanQueueProvider;
	Provider scanRunnerProvider;
	/**
	 * Created as an empty DelegateFactory and given a DoubleCheck of kind 59 as its delegate only
	 * later in the constructor.
	 */
	Provider listenersProvider;
	/**
	 * Also a DelegateFactory at first; its delegate, set later, is a DoubleCheck of kind 60.
	 */
	public Provider listenerRegistry;
	Provider observerProvider;
	Provider quotaProvider;
	Provider limiterProvider;
	Provider throttleProvider;
	public Provider pingProvider;
	Provider callbackProvider;
	/**
	 * Raw kind 55 factory; pushReceiverProvider wraps it and is cast to ScanScheduler by both
	 * receivers.
	 */
	Provider pushProvider;
	Provider pushReceiverProvider;
	Provider hashProvider;
	Provider archiveProvider;
	Provider unpackProvider;
	Provider scanUnitProvider;
	Provider scanUnitRegistry;
	Provider verdictProvider;
	Provider verdictCacheProvider;
	Provider signatureProvider;
	Provider cleanerProvider;
	Provider quarantineProvider;
	Provider auditProvider;
	Provider policyProvider;
	Provider policyCacheProvider;
	Provider dataStoreProvider;
	Provider indexProvider;
	Provider indexCacheProvider;
	Provider metricsProvider;
	Provider storageRootProvider;
	Provider storageProvider2;
	Provider parserProvider;
	/**
	 * Kind 84 with no wrapper, unlike parserProvider, which wraps kind 85.
	 */
	public Provider parserRegistry;
	Provider encoderProvider;
	public Provider encoderRegistry;
	Provider decoderProvider;
	Provider decoderRegistry;
	Provider uploadProvider;
	Provider uploadRegistry;
	Provider downloadProvider;
	Provider downloadManagerProvider;
	Provider sessionManagerProvider;
	public Provider tokenManagerProvider;
	// The pack manager the pack services share.
	public Provider taskRunnerProvider;
	Provider keyManagerProvider;
	/**
	 * Kind 95; taskRunnerProvider ends up holding the trustStoreProvider object, not this one.
	 */
	public Provider keyStoreProvider;
	Provider certProvider;
	Provider certStoreProvider;
	Provider trustProvider;
	/**
	 * Kind 97; at the end of the constructor the same object is also stored in taskRunnerProvider.
	 */
	public Provider trustStoreProvider;
	Provider trustListProvider;
	public Provider trustListWrapper;
	Provider syncProvider;
	public Provider syncWrapper;

	// Unusable; always throws.
	public AppServiceComponent() 
	{
		// Throwing null raises a NullPointerException, so no instance can exist without a
		// contextHolder.
		throw null;
	}

	/**
	 * Returns a map with exactly 49 entries keyed by ClientPlatform: 13 made by
	 * ClientConfig.fromClientId alone and 36 built with a ClientConfigBuilder that also sets a
	 * BuildIdFlag.
	 */
	public static Map buildPackageMap() {
		// Capacity 49 matches the puts below: twelve fromClientId entries, CLIENT_15,
		// PROTECTED_DOWNLOAD, then CLIENT_16 to CLIENT_50, which is 12 + 1 + 1 + 35 = 49.
		WorkerMapBuilder builder = WorkerMap.newBuilder(49);
		builder.put(ClientPlatform.PLAY_PROTECT_SERVICE,
			ClientConfig.fromClientId("com.google.android.odad"));
		builder.put(ClientPlatform.PLAY_PROTECT_SERVICE_CORE_DEFAULT,
			ClientConfig.fromClientId("com.google.android.odad:2793571637033546290"));
		builder.put(ClientPlatform.PLAY_PROTECT_SERVICE_PVM_DEFAULT,
			ClientConfig.fromClientId("com.google.android.odad:2525461103339185322"));
		builder.put(ClientPlatform.AI_CORE_TEXT_INPUT,
			ClientConfig.fromClientId("com.google.android.aicore:3649180271731021675"));
		builder.put(ClientPlatform.AI_CORE_TEXT_OUTPUT,
			ClientConfig.fromClientId("com.google.android.aicore:7923848966216590666"));
		builder.put(ClientPlatform.AI_CORE_IMAGE_INPUT,
			ClientConfig.fromClientId("com.google.android.aicore:6120135725815620389"));
		builder.put(ClientPlatform.AI_CORE_IMAGE_OUTPUT,
			ClientConfig.fromClientId("com.google.android.aicore:16223496253676012401"));
		builder.put(ClientPlatform.AI_CORE_MESSAGES_TEXT,
			ClientConfig.fromClientId("com.google.android.aicore:4970947506931743799"));
		builder.put(ClientPlatform.AI_CORE_CHROME_SUMMARIZATION_OUTPUT,
			ClientConfig.fromClientId("com.google.android.aicore:8519285862245230442"));
		builder.put(ClientPlatform.AI_CORE_CLIENT_12,
			ClientConfig.fromClientId("com.google.android.aicore:418124939180967388"));
		builder.put(ClientPlatform.AI_CORE_CLIENT_13,
			ClientConfig.fromClientId("com.google.android.aicore:15018369527000359173"));
		builder.put(ClientPlatform.AI_CORE_CLIENT_14,
			ClientConfig.fromClientId("com.google.android.aicore:10085173703611871103"));
		// Each builder below starts from two null byte arrays, gets its clientId set directly, and
		// receives a BuildIdFlag whose flag name ends in the same numeric suffix as that client
		// id.
		ClientConfigBuilder configBuilder1 = new ClientConfigBuilder((byte[]) null, (byte[]) null);
		configBuilder1.clientId = "com.google.android.aicore:14589082030786492895";
		// This one ServiceType.AICORE value is reused for every BuildIdFlag in the method.
		ServiceType svc1 = ServiceType.AICORE;
		BuildIdFlag buildIdFlag1 = new BuildIdFlag(svc1, "AicDataRelease__build_id_14589082030786492895");
		configBuilder1.setBuildIdFlag(buildIdFlag1);
		ClientConfig client1 = configBuilder1.build();
		builder.put(ClientPlatform.AI_CORE_CLIENT_15, client1);
		// PROTECTED_DOWNLOAD sits between CLIENT_15 and CLIENT_16 and gets a plain fromClientId
		// config, with no BuildIdFlag.
		builder.put(ClientPlatform.AI_CORE_PROTECTED_DOWNLOAD,
			ClientConfig.fromClientId("com.google.android.aicore:11791126134479005147"));
		ClientConfigBuilder configBuilder2 = new ClientConfigBuilder((byte[]) null, (byte[]) null);
		configBuilder2.clientId = "com.google.android.aicore:5333321975141516928";
		BuildIdFlag buildIdFlag2 = new BuildIdFlag(svc1, "AicDataRelease__build_id_5333321975141516928");
		configBuilder2.setBuildIdFlag(buildIdFlag2);
		ClientConfig client2 = configBuilder2.build();
		builder.put(ClientPlatform.AI_CORE_CLIENT_16, client2);
		ClientConfigBuilder configBuilder3 = new ClientConfigBuilder((byte[]) null, (byte[]) null);
		configBuilder3.clientId = "com.google.android.aicore:9353767029546147385";
		BuildIdFlag buildIdFlag3 = new BuildIdFlag(svc1, "AicDataRelease__build_id_9353767029546147385");
		configBuilder3.setBuildIdFlag(buildIdFlag3);
		ClientConfig client3 = configBuilder3.build();
		builder.put(ClientPlatform.AI_CORE_CLIENT_17, client3);
		ClientConfigBuilder configBuilder4 = new ClientConfigBuilder((byte[]) null, (byte[]) null);
		configBuilder4.clientId = "com.google.android.aicore:10167985913044593434";
		BuildIdFlag buildIdFlag4 = new BuildIdFlag(svc1, "AicDataRelease__build_id_10167985913044593434");
		configBuilder4.setBuildIdFlag(buildIdFlag4);
		ClientConfig client4 = configBuilder4.build();
		builder.put(ClientPlatform.AI_CORE_CLIENT_18, client4);
		ClientConfigBuilder configBuilder5 = new ClientConfigBuilder((byte[]) null, (byte[]) null);
		configBuilder5.clientId = "com.google.android.aicore:3561907884583738100";
		BuildIdFlag buildIdFlag5 = new BuildIdFlag(svc1, "AicDataRelease__build_id_3561907884583738100");
		configBuilder5.setBuildIdFlag(buildIdFlag5);
		ClientConfig client5 = configBuilder5.build();
		builder.put(ClientPlatform.AI_CORE_CLIENT_19, client5);
		ClientConfigBuilder configBuilder6 = new ClientConfigBuilder((byte[]) null, (byte[]) null);
		configBuilder6.clientId = "com.google.android.aicore:4870111188580693201";
		BuildIdFlag buildIdFlag6 = new BuildIdFlag(svc1, "AicDataRelease__build_id_4870111188580693201");
		configBuilder6.setBuildIdFlag(buildIdFlag6);
		ClientConfig client6 = configBuilder6.build();
		builder.put(ClientPlatform.AI_CORE_CLIENT_20, client6);
		ClientConfigBuilder configBuilder7 = new ClientConfigBuilder((byte[]) null, (byte[]) null);
		configBuilder7.clientId = "com.google.android.aicore:6642565339740637386";
		BuildIdFlag buildIdFlag7 = new BuildIdFlag(svc1, "AicDataRelease__build_id_6642565339740637386");
		configBuilder7.setBuildIdFlag(buildIdFlag7);
		ClientConfig client7 = configBuilder7.build();
		builder.put(ClientPlatform.AI_CORE_CLIENT_21, client7);
		ClientConfigBuilder configBuilder8 = new ClientConfigBuilder((byte[]) null, (byte[]) null);
		configBuilder8.clientId = "com.google.android.aicore:9931783747856508885";
		BuildIdFlag buildIdFlag8 = new BuildIdFlag(svc1, "AicDataRelease__build_id_9931783747856508885");
		configBuilder8.setBuildIdFlag(buildIdFlag8);
		ClientConfig client8 = configBuilder8.build();
		builder.put(ClientPlatform.AI_CORE_CLIENT_22, client8);
		ClientConfigBuilder configBuilder9 = new ClientConfigBuilder((byte[]) null, (byte[]) null);
		configBuilder9.clientId = "com.google.android.aicore:5848825322855942324";
		BuildIdFlag buildIdFlag9 = new BuildIdFlag(svc1, "AicDataRelease__build_id_5848825322855942324");
		configBuilder9.setBuildIdFlag(buildIdFlag9);
		ClientConfig client9 = configBuilder9.build();
		builder.put(ClientPlatform.AI_CORE_CLIENT_23, client9);
		ClientConfigBuilder configBuilder10 = new ClientConfigBuilder((byte[]) null, (byte[]) null);
		configBuilder10.clientId = "com.google.android.aicore:4341791953025243445";
		BuildIdFlag buildIdFlag10 = new BuildIdFlag(svc1, "AicDataRelease__build_id_4341791953025243445");
		configBuilder10.setBuildIdFlag(buildIdFlag10);
		ClientConfig client10 = configBuilder10.build();
		builder.put(ClientPlatform.AI_CORE_CLIENT_24, client10);
		ClientConfigBuilder configBuilder11 = new ClientConfigBuilder((byte[]) null, (byte[]) null);
		configBuilder11.clientId = "com.google.android.aicore:6417633745608261729";
		BuildIdFlag buildIdFlag11 = new BuildIdFlag(svc1, "AicDataRelease__build_id_6417633745608261729");
		configBuilder11.setBuildIdFlag(buildIdFlag11);
		ClientConfig client11 = configBuilder11.build();
		builder.put(ClientPlatform.AI_CORE_CLIENT_25, client11);
		ClientConfigBuilder configBuilder12 = new ClientConfigBuilder((byte[]) null, (byte[]) null);
		configBuilder12.clientId = "com.google.android.aicore:11720962012422846819";
		BuildIdFlag buildIdFlag12 = new BuildIdFlag(svc1, "AicDataRelease__build_id_11720962012422846819");
		configBuilder12.setBuildIdFlag(buildIdFlag12);
		ClientConfig client12 = configBuilder12.build();
		builder.put(ClientPlatform.AI_CORE_CLIENT_26, client12);
		ClientConfigBuilder configBuilder13 = new ClientConfigBuilder((byte[]) null, (byte[]) null);
		configBuilder13.clientId = "com.google.android.aicore:14254786987761682043";
		BuildIdFlag buildIdFlag13 = new BuildIdFlag(svc1, "AicDataRelease__build_id_14254786987761682043");
		configBuilder13.setBuildIdFlag(buildIdFlag13);
		ClientConfig client13 = configBuilder13.build();
		builder.put(ClientPlatform.AI_CORE_CLIENT_27, client13);
		ClientConfigBuilder configBuilder14 = new ClientConfigBuilder((byte[]) null, (byte[]) null);
		configBuilder14.clientId = "com.google.android.aicore:4027292349711707490";
		BuildIdFlag buildIdFlag14 = new BuildIdFlag(svc1, "AicDataRelease__build_id_4027292349711707490");
		configBuilder14.setBuildIdFlag(buildIdFlag14);
		ClientConfig client14 = configBuilder14.build();
		builder.put(ClientPlatform.AI_CORE_CLIENT_28, client14);
		ClientConfigBuilder configBuilder15 = new ClientConfigBuilder((byte[]) null, (byte[]) null);
		configBuilder15.clientId = "com.google.android.aicore:1558569612950046780";
		BuildIdFlag buildIdFlag15 = new BuildIdFlag(svc1, "AicDataRelease__build_id_1558569612950046780");
		configBuilder15.setBuildIdFlag(buildIdFlag15);
		ClientConfig client15 = configBuilder15.build();
		builder.put(ClientPlatform.AI_CORE_CLIENT_29, client15);
		ClientConfigBuilder configBuilder16 = new ClientConfigBuilder((byte[]) null, (byte[]) null);
		configBuilder16.clientId = "com.google.android.aicore:6109265619551471570";
		BuildIdFlag buildIdFlag16 = new BuildIdFlag(svc1, "AicDataRelease__build_id_6109265619551471570");
		configBuilder16.setBuildIdFlag(buildIdFlag16);
		ClientConfig client16 = configBuilder16.build();
		builder.put(ClientPlatform.AI_CORE_CLIENT_30, client16);
		ClientConfigBuilder configBuilder17 = new ClientConfigBuilder((byte[]) null, (byte[]) null);
		configBuilder17.clientId = "com.google.android.aicore:6098232831121113138";
		BuildIdFlag buildIdFlag17 = new BuildIdFlag(svc1, "AicDataRelease__build_id_6098232831121113138");
		configBuilder17.setBuildIdFlag(buildIdFlag17);
		ClientConfig client17 = configBuilder17.build();
		builder.put(ClientPlatform.AI_CORE_CLIENT_31, client17);
		ClientConfigBuilder configBuilder18 = new ClientConfigBuilder((byte[]) null, (byte[]) null);
		configBuilder18.clientId = "com.google.android.aicore:14604084352937090483";
		BuildIdFlag buildIdFlag18 = new BuildIdFlag(svc1, "AicDataRelease__build_id_14604084352937090483");
		configBuilder18.setBuildIdFlag(buildIdFlag18);
		ClientConfig client18 = configBuilder18.build();
		builder.put(ClientPlatform.AI_CORE_CLIENT_32, client18);
		ClientConfigBuilder configBuilder19 = new ClientConfigBuilder((byte[]) null, (byte[]) null);
		configBuilder19.clientId = "com.google.android.aicore:10230360187542661313";
		BuildIdFlag buildIdFlag19 = new BuildIdFlag(svc1, "AicDataRelease__build_id_10230360187542661313");
		configBuilder19.setBuildIdFlag(buildIdFlag19);
		ClientConfig client19 = configBuilder19.build();
		builder.put(ClientPlatform.AI_CORE_CLIENT_33, client19);
		ClientConfigBuilder configBuilder20 = new ClientConfigBuilder((byte[]) null, (byte[]) null);
		configBuilder20.clientId = "com.google.android.aicore:14144884036502714237";
		BuildIdFlag buildIdFlag20 = new BuildIdFlag(svc1, "AicDataRelease__build_id_14144884036502714237");
		configBuilder20.setBuildIdFlag(buildIdFlag20);
		ClientConfig client20 = configBuilder20.build();
		builder.put(ClientPlatform.AI_CORE_CLIENT_34, client20);
		ClientConfigBuilder configBuilder21 = new ClientConfigBuilder((byte[]) null, (byte[]) null);
		configBuilder21.clientId = "com.google.android.aicore:16512701228291749612";
		BuildIdFlag buildIdFlag21 = new BuildIdFlag(svc1, "AicDataRelease__build_id_16512701228291749612");
		configBuilder21.setBuildIdFlag(buildIdFlag21);
		ClientConfig client21 = configBuilder21.build();
		builder.put(ClientPlatform.AI_CORE_CLIENT_35, client21);
		ClientConfigBuilder configBuilder22 = new ClientConfigBuilder((byte[]) null, (byte[]) null);
		configBuilder22.clientId = "com.google.android.aicore:3701923067702114378";
		BuildIdFlag buildIdFlag22 = new BuildIdFlag(svc1, "AicDataRelease__build_id_3701923067702114378");
		configBuilder22.setBuildIdFlag(buildIdFlag22);
		ClientConfig client22 = configBuilder22.build();
		builder.put(ClientPlatform.AI_CORE_CLIENT_36, client22);
		ClientConfigBuilder configBuilder23 = new ClientConfigBuilder((byte[]) null, (byte[]) null);
		configBuilder23.clientId = "com.google.android.aicore:18103149225492435673";
		BuildIdFlag buildIdFlag23 = new BuildIdFlag(svc1, "AicDataRelease__build_id_18103149225492435673");
		configBuilder23.setBuildIdFlag(buildIdFlag23);
		ClientConfig client23 = configBuilder23.build();
		builder.put(ClientPlatform.AI_CORE_CLIENT_37, client23);
		ClientConfigBuilder configBuilder24 = new ClientConfigBuilder((byte[]) null, (byte[]) null);
		configBuilder24.clientId = "com.google.android.aicore:5398059663487363370";
		BuildIdFlag buildIdFlag24 = new BuildIdFlag(svc1, "AicDataRelease__build_id_5398059663487363370");
		configBuilder24.setBuildIdFlag(buildIdFlag24);
		ClientConfig client24 = configBuilder24.build();
		builder.put(ClientPlatform.AI_CORE_CLIENT_38, client24);
		ClientConfigBuilder configBuilder25 = new ClientConfigBuilder((byte[]) null, (byte[]) null);
		configBuilder25.clientId = "com.google.android.aicore:16093837962507438679";
		BuildIdFlag buildIdFlag25 = new BuildIdFlag(svc1, "AicDataRelease__build_id_16093837962507438679");
		configBuilder25.setBuildIdFlag(buildIdFlag25);
		ClientConfig client25 = configBuilder25.build();
		builder.put(ClientPlatform.AI_CORE_CLIENT_39, client25);
		ClientConfigBuilder configBuilder26 = new ClientConfigBuilder((byte[]) null, (byte[]) null);
		configBuilder26.clientId = "com.google.android.aicore:9945587330698106851";
		BuildIdFlag buildIdFlag26 = new BuildIdFlag(svc1, "AicDataRelease__build_id_9945587330698106851");
		configBuilder26.setBuildIdFlag(buildIdFlag26);
		ClientConfig client26 = configBuilder26.build();
		builder.put(ClientPlatform.AI_CORE_CLIENT_40, client26);
		ClientConfigBuilder configBuilder27 = new ClientConfigBuilder((byte[]) null, (byte[]) null);
		configBuilder27.clientId = "com.google.android.aicore:9347763061896501379";
		BuildIdFlag buildIdFlag27 = new BuildIdFlag(svc1, "AicDataRelease__build_id_9347763061896501379");
		configBuilder27.setBuildIdFlag(buildIdFlag27);
		ClientConfig client27 = configBuilder27.build();
		builder.put(ClientPlatform.AI_CORE_CLIENT_41, client27);
		ClientConfigBuilder configBuilder28 = new ClientConfigBuilder((byte[]) null, (byte[]) null);
		configBuilder28.clientId = "com.google.android.aicore:10553225535939326565";
		BuildIdFlag buildIdFlag28 = new BuildIdFlag(svc1, "AicDataRelease__build_id_10553225535939326565");
		configBuilder28.setBuildIdFlag(buildIdFlag28);
		ClientConfig client28 = configBuilder28.build();
		builder.put(ClientPlatform.AI_CORE_CLIENT_42, client28);
		ClientConfigBuilder configBuilder29 = new ClientConfigBuilder((byte[]) null, (byte[]) null);
		configBuilder29.clientId = "com.google.android.aicore:5742606038786011969";
		BuildIdFlag buildIdFlag29 = new BuildIdFlag(svc1, "AicDataRelease__build_id_5742606038786011969");
		configBuilder29.setBuildIdFlag(buildIdFlag29);
		ClientConfig client29 = configBuilder29.build();
		builder.put(ClientPlatform.AI_CORE_CLIENT_43, client29);
		ClientConfigBuilder configBuilder30 = new ClientConfigBuilder((byte[]) null, (byte[]) null);
		configBuilder30.clientId = "com.google.android.aicore:9614928112563494806";
		BuildIdFlag buildIdFlag30 = new BuildIdFlag(svc1, "AicDataRelease__build_id_9614928112563494806");
		configBuilder30.setBuildIdFlag(buildIdFlag30);
		ClientConfig client30 = configBuilder30.build();
		builder.put(ClientPlatform.AI_CORE_CLIENT_44, client30);
		ClientConfigBuilder configBuilder31 = new ClientConfigBuilder((byte[]) null, (byte[]) null);
		configBuilder31.clientId = "com.google.android.aicore:6824732181910573706";
		BuildIdFlag buildIdFlag31 = new BuildIdFlag(svc1, "AicDataRelease__build_id_6824732181910573706");
		configBuilder31.setBuildIdFlag(buildIdFlag31);
		ClientConfig client31 = configBuilder31.build();
		builder.put(ClientPlatform.AI_CORE_CLIENT_45, client31);
		ClientConfigBuilder configBuilder32 = new ClientConfigBuilder((byte[]) null, (byte[]) null);
		configBuilder32.clientId = "com.google.android.aicore:7632259796561150258";
		BuildIdFlag buildIdFlag32 = new BuildIdFlag(svc1, "AicDataRelease__build_id_7632259796561150258");
		configBuilder32.setBuildIdFlag(buildIdFlag32);
		ClientConfig client32 = configBuilder32.build();
		builder.put(ClientPlatform.AI_CORE_CLIENT_46, client32);
		ClientConfigBuilder configBuilder33 = new ClientConfigBuilder((byte[]) null, (byte[]) null);
		configBuilder33.clientId = "com.google.android.aicore:12851944831581789857";
		BuildIdFlag buildIdFlag33 = new BuildIdFlag(svc1, "AicDataRelease__build_id_12851944831581789857");
		configBuilder33.setBuildIdFlag(buildIdFlag33);
		ClientConfig client33 = configBuilder33.build();
		builder.put(ClientPlatform.AI_CORE_CLIENT_47, client33);
		ClientConfigBuilder configBuilder34 = new ClientConfigBuilder((byte[]) null, (byte[]) null);
		configBuilder34.clientId = "com.google.android.aicore:17203260412298451912";
		BuildIdFlag buildIdFlag34 = new BuildIdFlag(svc1, "AicDataRelease__build_id_17203260412298451912");
		configBuilder34.setBuildIdFlag(buildIdFlag34);
		ClientConfig client34 = configBuilder34.build();
		builder.put(ClientPlatform.AI_CORE_CLIENT_48, client34);
		ClientConfigBuilder configBuilder35 = new ClientConfigBuilder((byte[]) null, (byte[]) null);
		configBuilder35.clientId = "com.google.android.aicore:2651730305904984656";
		BuildIdFlag buildIdFlag35 = new BuildIdFlag(svc1, "AicDataRelease__build_id_2651730305904984656");
		configBuilder35.setBuildIdFlag(buildIdFlag35);
		ClientConfig client35 = configBuilder35.build();
		builder.put(ClientPlatform.AI_CORE_CLIENT_49, client35);
		ClientConfigBuilder configBuilder36 = new ClientConfigBuilder((byte[]) null, (byte[]) null);
		configBuilder36.clientId = "com.google.android.aicore:5495164372972161668";
		BuildIdFlag buildIdFlag36 = new BuildIdFlag(svc1, "AicDataRelease__build_id_5495164372972161668");
		configBuilder36.setBuildIdFlag(buildIdFlag36);
		ClientConfig client36 = configBuilder36.build();
		// The last builder entry; every AI_CORE_CLIENT from 15 through 50 except
		// PROTECTED_DOWNLOAD took the builder path.
		builder.put(ClientPlatform.AI_CORE_CLIENT_50, client36);
		// The build happens only after all puts, so callers never see a partly filled map.
		return builder.build();
	}
	public static Map buildTemplateMap() {
		// Builds two key/value pairs in a new map on every call. The first key is the same numeric
		// suffix used in the PLAY_PROTECT_SERVICE_CORE_DEFAULT client id. createDefaultConfig and
		// createMapItemLookup both read this map.
		return WorkerMap.of("2793571637033546290",
			new Options(true, 123),
			"",
			new Options(false, 119));
	}

	public static final SettingsLoader createDefaultConfig() {
		// No block-input configuration is supplied, so SettingsLoader gets an empty Optional next
		// to the template map.
		Optional blockInputConfig = Optional.empty();
		Map templateMap = buildTemplateMap();
		return new SettingsLoader(blockInputConfig, templateMap);
	}
	/**
	 * Returns zero, one or two feature extractors. Both extractors are always constructed, even
	 * when their disable flag later keeps them out of the set.
	 */
	public final Set buildSafetyModules() {
		// Capacity 2 is the most this method can add: one HeOne extractor and one repetition
		// extractor.
		SetBuilder collector = SetCollector.newBuilder(2);
		// flagsProvider is read separately for each extractor, so each one is gated on its own
		// flags lookup.
		Object config1 = flagsProvider.get();
		HeOneFeatureExtractor feature1 = new HeOneFeatureExtractor(createAppOpsFeature(),
			(StatsSource) statsSourceProvider.get(),
			(WorkerSettings) workerSettingsProvider.get(),
			createModelVerdictReporter());
		((AppOpsSettings) config1).getClass();
		// The extractor is added only when disableHeOneFeature is false; otherwise an empty set is
		// added. For example, with HeOne disabled and repetition enabled, the result holds just
		// the RepetitionFeatureExtractor.
		collector.addAll(!((AppOpsSettings) config1).disableHeOneFeature() ? MapCapacity.setOf(feature1) : EmptySetHolder.EMPTY_SET);
		Object config2 = flagsProvider.get();
		RepetitionFeatureExtractor feature2 = new RepetitionFeatureExtractor(createAppOpsFeature(),
			(StatsSource) statsSourceProvider.get(),
			(WorkerSettings) workerSettingsProvider.get(),
			createModelVerdictReporter());
		((AppOpsSettings) config2).getClass();
		// Same gate, read from disableRepetitionFeature.
		collector.addAll(!((AppOpsSettings) config2).disableRepetitionFeature() ? MapCapacity.setOf(feature2) : EmptySetHolder.EMPTY_SET);
		return collector.build();
	}

	@Override
	public final Set getNoModules() {
		return SharedEmptySet.EMPTY_INSTANCE;
	}

	/**
	 * Collects up to ten classifiers. Bll is always included; the other nine depend on flags, and
	 * several also depend on the platform version.
	 */
	public final Set buildFeatureModules() {
		// Capacity 10 equals the number of classifiers considered below: super, messaging, app
		// behavior, usage access, Bll, app-ops usage, app-ops access, usage event, package network
		// and package traffic.
		SetBuilder collector = SetCollector.newBuilder(10);
		AppOpsSettings config1 = (AppOpsSettings) flagsProvider.get();
		ExecutorHolder executor1 = (ExecutorHolder) executorHolderProvider.get();
		config1.getClass();
		executor1.getClass();
		Set modules;
		// Unlike the later classifiers, the SuperClassifier and its dependencies are constructed
		// only when enableSuperClassifier is true.
		if (config1.enableSuperClassifier()) {
			Object factory1 = executor1.factory;
			Object logger1 = SuperClassifier.logger;
			// The dependencies come from the graph that the executor holder's ServiceFactory
			// points at, not from this instance; the factory must therefore be a ServiceFactory.
			AppServiceComponent graph1 = ((ServiceFactory) factory1).graph;
			AppOpsAggregateFeature aggregateFeature1 = graph1.createAppOpsAggregateFeature();
			PackageDetailsProvider detailsProvider1 = graph1.createPackageDetailsProvider();
			UsageStatsRepository repository1 = graph1.createUsageStatsRepository();
			WorkerSettings settings1 = (WorkerSettings) graph1.workerSettingsProvider.get();
			Object context1 = graph1.contextHolder.context;
			ModelVerdictReporter reporter1 = graph1.createModelVerdictReporter();
			BaseEventUploader stateStore1 = (BaseEventUploader) graph1.componentStateStoreProvider.get();
			TraceHelper.instance();
			AppOpsSettings config2 = (AppOpsSettings) graph1.flagsProvider.get();
			BatteryDetailsFeature batteryFeature1 = graph1.createBatteryDetailsFeature();
			ComponentStore componentStore1 = graph1.createComponentStore();
			// The evaluator receives its own AppOpsSettings, battery feature and ComponentStore,
			// taken from that same graph.
			ComponentStateEvaluator evaluator1 = new ComponentStateEvaluator(stateStore1, config2, batteryFeature1, componentStore1);
			TraceHelper.instance();
			modules = MapCapacity.setOf(new SuperClassifier(aggregateFeature1, detailsProvider1, repository1, settings1, reporter1, evaluator1));
		} else {
			modules = EmptySetHolder.EMPTY_SET;
		}
		collector.addAll(modules);
		AppOpsSettings config3 = (AppOpsSettings) flagsProvider.get();
		Object logger2 = MessagingClassifier.logger;
		AppOpsSettings config4 = (AppOpsSettings) flagsProvider.get();
		UsageStatsRepository repository2 = createUsageStatsRepository();
		AppOpsAggregateFeature aggregateFeature2 = createAppOpsAggregateFeature();
		AppOpsFeature appOpsFeature1 = createAppOpsFeature();
		TelecomDetailsProvider telecomProvider1 = createTelecomDetailsProvider();
		CacheStore cacheStore1 = createCacheStore();
		TraceHelper.instance();
		SmsInboxProvider inboxProvider1 = createSmsInboxProvider();
		SmsDataSource smsSource1 = (SmsDataSource) cacheSinkProvider.get();
		SmsMessageReader messageReader1 = new SmsMessageReader(smsSource1);
		SmsDataSource smsSource2 = (SmsDataSource) cacheSinkProvider.get();
		// The messaging classifier is built in full, with two separate reads of cacheSinkProvider,
		// before its flag is checked.
		MessagingClassifier messagingClassifier1 = new MessagingClassifier(config4, repository2, aggregateFeature2, appOpsFeature1, telecomProvider1, cacheStore1, inboxProvider1, messageReader1, smsSource2);
		config3.getClass();
		// Added only when enableMessagingClassifier is true.
		collector.addAll(config3.enableMessagingClassifier() ? MapCapacity.setOf(messagingClassifier1) : EmptySetHolder.EMPTY_SET);
		AppOpsSettings config5 = (AppOpsSettings) flagsProvider.get();
		Object logger3 = AppBehaviorClassifier.logger;
		AppOpsSettings config6 = (AppOpsSettings) flagsProvider.get();
		PackageDetailsProvider detailsProvider2 = createPackageDetailsProvider();
		NetworkStatsProvider statsProvider1 = createNetworkStatsProvider();
		AppOpsAggregateFeature aggregateFeature3 = createAppOpsAggregateFeature();
		Object logger4 = PackageFeatureCollector.logger;
		PackageDetailsProvider detailsProvider3 = createPackageDetailsProvider();
		NetworkStatsProvider statsProvider2 = createNetworkStatsProvider();
		AppOpsAggregateFeature aggregateFeature4 = createAppOpsAggregateFeature();
		AppOpHistory holder1 = this.contextHolder;
		TraceHelper.instance();
		AppOpsSettings config7 = (AppOpsSettings) flagsProvider.get();
		// The package collector receives its own PackageDetailsProvider, NetworkStatsProvider and
		// aggregate feature, separate from the ones given to AppBehaviorClassifier.
		PackageFeatureCollector packageCollector1 = new PackageFeatureCollector(detailsProvider3, statsProvider2, aggregateFeature4, config7);
		Object logger5 = SnapshotCollector.LOG;
		AppOpsAggregateFeature aggregateFeature5 = createAppOpsAggregateFeature();
		NetworkStatsProvider statsProvider3 = createNetworkStatsProvider();
		PackageDetailsProvider detailsProvider4 = createPackageDetailsProvider();
		// This Context is reused later by UsageAccessClassifier and UsageEventClassifier.
		Context context2 = (Context) holder1.context;
		DisplayDetailsFeature systemProvider1 = new DisplayDetailsFeature(context2);
		TelecomDetailsProvider telecomProvider2 = createTelecomDetailsProvider();
		AccessibilityDetailsFeature settingsProvider1 = new AccessibilityDetailsFeature(context2);
		ProfileDetailsProvider profileProvider1 = new ProfileDetailsProvider(context2);
		BatteryDetailsFeature batteryFeature2 = createBatteryDetailsFeature();
		AudioDetailsFeature storageProvider1 = new AudioDetailsFeature(context2);
		ConnectivityDetailsFeature runtimeProvider1 = new ConnectivityDetailsFeature(context2);
		WorkerSettings settings2 = (WorkerSettings) workerSettingsProvider.get();
		ModelVerdictReporter reporter2 = createModelVerdictReporter();
		// The snapshot collector combines twelve sources: aggregate app ops, network stats,
		// package details, display, telecom, accessibility, profile, battery, audio and
		// connectivity features, plus worker settings and a verdict reporter.
		SnapshotCollector deviceCollector1 = new SnapshotCollector(aggregateFeature5, statsProvider3, detailsProvider4, systemProvider1, telecomProvider2, settingsProvider1, profileProvider1, batteryFeature2, storageProvider1, runtimeProvider1, settings2, reporter2);
		CacheStore cacheStore2 = createCacheStore();
		AppBehaviorClassifier behaviorClassifier1 = new AppBehaviorClassifier(config6, detailsProvider2, statsProvider1, aggregateFeature3, packageCollector1, deviceCollector1, cacheStore2);
		config5.getClass();
		// Added when isAtLeastRecentRelease holds and either enableAppBehaviorOverride is false or
		// disableAppBehaviorClassifier is false. With override on and disable on it is left out;
		// with override off it is added whatever disable says.
		collector.addAll(BuildVersions.isAtLeastRecentRelease() && (!config5.enableAppBehaviorOverride() || !config5.disableAppBehaviorClassifier()) ? MapCapacity.setOf(behaviorClassifier1) : EmptySetHolder.EMPTY_SET);
		Object logger6 = UsageAccessClassifier.logger;
		createPackageDetailsProvider();
		UsageStatsRepository repository3 = createUsageStatsRepository();
		createNetworkStatsReader();
		AppOpsSettings config8 = (AppOpsSettings) flagsProvider.get();
		UsageAccessClassifier usageAccessClassifier1 = new UsageAccessClassifier(context2, repository3, config8);
		AppOpsSettings config9 = (AppOpsSettings) flagsProvider.get();
		config9.getClass();
		// Requires both isAtLeastRecentRelease and enableUsageAccessClassifier.
		collector.addAll(BuildVersions.isAtLeastRecentRelease() && config9.enableUsageAccessClassifier() ? MapCapacity.setOf(usageAccessClassifier1) : EmptySetHolder.EMPTY_SET);
		BllClassifier bllClassifier1 = createBllClassifier();
		((AppOpsSettings) flagsProvider.get()).getClass();
		// The Bll classifier is added with no flag check; the settings read just above only guards
		// against null.
		collector.addAll(MapCapacity.setOf(bllClassifier1));
		AppOpsSettings config10 = (AppOpsSettings) flagsProvider.get();
		AppOpsFeature appOpsFeature2 = createAppOpsFeature();
		AppOpsUsageClassifier appOpsUsageClassifier1 = new AppOpsUsageClassifier(appOpsFeature2);
		config10.getClass();
		Set appOpsModules;
		// API 35 and later, or the API 34 preview with the VanillaIceCream codename.
		l1: {
			// On SDK 35 or higher, control skips the codename checks and goes straight to the
			// flag.
			if (Build.VERSION.SDK_INT < 35) {
				// Below SDK 34 the classifier is never added.
				if (Build.VERSION.SDK_INT < 34) {
					appOpsModules = EmptySetHolder.EMPTY_SET;
					break l1;
				}
				String codename = Build.VERSION.CODENAME;
				codename.getClass();
				// On SDK 34 the classifier is allowed only when isAtLeastCodename accepts the
				// current codename against VanillaIceCream; otherwise the set is empty.
				if (!BuildVersions.isAtLeastCodename("VanillaIceCream", codename)) {
					appOpsModules = EmptySetHolder.EMPTY_SET;
					break l1;
				}
			}
			// Once the version gate passes, enableAppOpsUsageClassifier alone decides.
			if (config10.enableAppOpsUsageClassifier()) {
				appOpsModules = MapCapacity.setOf(appOpsUsageClassifier1);
			} else {
				appOpsModules = EmptySetHolder.EMPTY_SET;
			}
		}
		collector.addAll(appOpsModules);
		AppOpsSettings config11 = (AppOpsSettings) flagsProvider.get();
		AppOpsFeature appOpsFeature3 = createAppOpsFeature();
		AppOpsAccessClassifier appOpsAccessClassifier1 = new AppOpsAccessClassifier(appOpsFeature3);
		config11.getClass();
		// The access classifier needs SDK 35 or higher; SDK 34, even with a matching codename, is
		// not enough, unlike the usage classifier above.
		collector.addAll(Build.VERSION.SDK_INT >= 35 && config11.enableAppOpsAccessClassifier() ? MapCapacity.setOf(appOpsAccessClassifier1) : EmptySetHolder.EMPTY_SET);
		AppOpsSettings config12 = (AppOpsSettings) flagsProvider.get();
		Object logger7 = UsageEventClassifier.logger;
		createPackageDetailsProvider();
		UsageStatsRepository repository4 = createUsageStatsRepository();
		createNetworkStatsReader();
		TraceHelper.instance();
		AppOpsSettings config13 = (AppOpsSettings) flagsProvider.get();
		UsageEventClassifier usageEventClassifier1 = new UsageEventClassifier(context2, repository4, config13);
		config12.getClass();
		// Gated only on enableUsageEventClassifier, with no version check.
		collector.addAll(config12.enableUsageEventClassifier() ? MapCapacity.setOf(usageEventClassifier1) : EmptySetHolder.EMPTY_SET);
		Object logger8 = PackageNetworkClassifier.logger;
		PackageDetailsProvider detailsProvider5 = createPackageDetailsProvider();
		UsageStatsRepository repository5 = createUsageStatsRepository();
		NetworkStatsReader statsReader1 = createNetworkStatsReader();
		AppOpsSettings config14 = (AppOpsSettings) flagsProvider.get();
		PackageNetworkClassifier networkClassifier1 = new PackageNetworkClassifier(detailsProvider5, repository5, statsReader1, config14);
		AppOpsSettings config15 = (AppOpsSettings) flagsProvider.get();
		config15.getClass();
		// The network and traffic classifiers share the enablePackageNetworkClassifiers flag and
		// the release check, so both are added or both are left out.
		collector.addAll(BuildVersions.isAtLeastRecentRelease() && config15.enablePackageNetworkClassifiers() ? MapCapacity.setOf(networkClassifier1) : EmptySetHolder.EMPTY_SET);
		Object logger9 = PackageTrafficClassifier.logger;
		PackageDetailsProvider detailsProvider6 = createPackageDetailsProvider();
		UsageStatsRepository repository6 = createUsageStatsRepository();
		NetworkStatsReader statsReader2 = createNetworkStatsReader();
		AppOpsSettings config16 = (AppOpsSettings) flagsProvider.get();
		PackageTrafficClassifier trafficClassifier1 = new PackageTrafficClassifier(detailsProvider6, repository6, statsReader2, config16);
		AppOpsSettings config17 = (AppOpsSettings) flagsProvider.get();
		config17.getClass();
		collector.addAll(BuildVersions.isAtLeastRecentRelease() && config17.enablePackageNetworkClassifiers() ? MapCapacity.setOf(trafficClassifier1) : EmptySetHolder.EMPTY_SET);
		// A flag that is off adds an empty set, so the result holds only the classifiers whose
		// gates passed.
		return collector.build();
	}

	public final Set buildBackgroundModules() {
		// The feature set is always exactly one new BllClassifier; the settings are read only for
		// the null check below.
		BllClassifier feature1 = createBllClassifier();
		Object config1 = flagsProvider.get();
		((AppOpsSettings) config1).getClass();
		// Returns a copy of a one-element set.
		return SetCollector.copyOf(MapCapacity.setOf(feature1));
	}
	public final CoroutineDispatcher createExecutor() {
		// Each call wraps the Executor from kind 7 in a new CoroutineDispatcher through
		// ExecutorsKt.from; getClass throws first if the provider returned null.
		Object handler1 = executorProvider.get();
		((Executor) handler1).getClass();
		return ExecutorsKt.from((Executor) handler1);
	}

	@Override
	public final void injectReceiver(SafetyCenterReceiver receiver) {
		// Sets three fields on the receiver: a CoroutineScope from kind 91, the shared settings,
		// and a ScanScheduler from kind 55.
		receiver.scope = (CoroutineScope) downloadManagerProvider.get();
		receiver.config = (AppOpsSettings) flagsProvider.get();
		receiver.refresher = (ScanScheduler) pushReceiverProvider.get();
	}

	@Override
	public final void inject(StartPeriodicWorkReceiver receiver) {
		// Like injectReceiver, except the first field is a ThresholdProvider from kind 54; both
		// receivers take their refresher from the same pushReceiverProvider.
		receiver.scheduler = (ThresholdProvider) workerProvider.get();
		receiver.config = (AppOpsSettings) flagsProvider.get();
		receiver.refresher = (ScanScheduler) pushReceiverProvider.get();
	}

	public final boolean isFlagEnabled() {
		// Builds the whole ConfigValues, including a fresh flags read, just to return one field.
		ConfigValues block1 = buildConfig();
		return block1.flagEnabled;
	}

	@Override
	public final void initialize() {}

	@Override
	public final BaseEventUploaderHolder provideEventUploaderForPrimary() {
		// Each call returns a new holder over this same graph.
		return new BaseEventUploaderHolder(self) ;
	}

	@Override
	public final BaseEventUploaderHolder provideEventUploaderForSecondary() {
		// Same as the primary holder: a new holder over the same graph.
		return new BaseEventUploaderHolder(self) ;
	}

	public final ContextHolder createContextHolder() {
		// Pairs the Context with the empty ExecutorMap, so the returned holder carries no
		// executors.
		WorkerMap executor1 = ExecutorMap.EMPTY;
		AppOpHistory block1 = contextHolder;
		Context context1 = (Context)block1.context;
		return new ContextHolder(context1, executor1);
	}
	public final AppOpHistory createAppOpHistory() {
		AppOpHistory block1 = contextHolder;
		// Returns a new AppOpHistory around the same context object, not the contextHolder
		// instance itself.
		return new AppOpHistory(block1.context);
	}

	/**
	 * Builds the client, registers the personalization service type, and wires a listener, in that
	 * order. Each call registers again and returns a new service.
	 */
	public final PersonalizationService createPersonalizationService() {
		Object obj1 = fileProvider.get();
		Object obj2 = dbProvider.get();
		PersonalizationClient client1 = new PersonalizationClient((ConnectionProvider) obj1, (AppOpHistory) obj2);
		Object obj3 = cacheProvider.get();
		Object obj4 = dispatcherProvider.get();
		ServiceType svc = ServiceType.DEVICE_PERSONALIZATION_SERVICES;
		// The object from kind 21 must be an AppOpHistory and the one from kind 22 an Executor, or
		// these casts throw ClassCastException.
		ServiceHandle registration = ((AppOpHistory) obj3).registerService(svc, (Executor) obj4);
		RegistrationHolder holder1 = new RegistrationHolder(registration);
		ServiceHandle handle1 = holder1.handle;
		RegistrationListener listener1 = new RegistrationListener(holder1);
		((ServiceHandleImpl) handle1).callbacks.add(listener1);
		PersonalizationService service1 = new PersonalizationService(client1, holder1);
		return service1;
	}

	public final BllClassifier createBllClassifier() {
		// createPackageComponentsProvider is called here and again inside
		// createPackageComponentsLoader, so the classifier and its loader each hold their own
		// provider.
		BllClassifier feature1 = new BllClassifier(
			(AppOpsSettings) flagsProvider.get(),
			createPackageComponentsProvider(),
			createPackageComponentsLoader(),
			createAppOpHistory());
		return feature1;
	}

	public final UsageStatsRepository createUsageStatsRepository() {
		// These two statics are read without being used in the construction below.
		Object eventTypes = UsageStatsRepository.INTERESTING_EVENT_TYPES;
		TraceHelper.instance();
		Object hasher = certificateHasherProvider.get();
		NetworkStatsReader reader = createNetworkStatsReader();
		AppOpHistory contextHolderObj = contextHolder;
		Object contextObj = contextHolderObj.context;
		Context context1 = (Context)contextObj;
		// The repository combines the Context, the hasher from kind 46 and a new
		// NetworkStatsReader.
		UsageStatsRepository repo = new UsageStatsRepository(
			context1, (CertificateHasher) hasher, reader);
		return repo;
	}
	public final ModelVerdictReporter createModelVerdictReporter() {
		// Each reporter gets its own new CacheStore, built over the database from kind 37.
		ModelVerdictReporter sink1 = new ModelVerdictReporter(
			(AppOpsSettings) flagsProvider.get(),
			createCacheStore());
		return sink1;
	}

	public final NetworkStatsReader createNetworkStatsReader() {
		AppOpHistory block1 = contextHolder;
		return new NetworkStatsReader((Context)block1.context);
	}
	public final AppOpHistory createDefaultAppOpHistory() {
		AppOpHistory contextHolderObj = contextHolder;
		AppOpHistory tracker2 = new AppOpHistory(contextHolderObj.context);
		return tracker2;
	}

	public final CacheStore createCacheStore() {
		// Two CacheStores made one after another share the same kind 37 database and kind 41 build
		// info objects.
		Object database1 = databaseProvider.get();
		TraceHelper.instance();
		Object buildInfo1 = buildInfoProvider.get();
		CacheStore store1 = new CacheStore(
			(Database) database1, (BuildInfo) buildInfo1);
		return store1;
	}

	public final ComponentStore createComponentStore() {
		// Combines the registry from kind 42 with the settings; a new store on every call.
		ComponentStore store1 = new ComponentStore(
			(PendingResultRegistry) pendingResultRegistryProvider.get(),
			(AppOpsSettings) flagsProvider.get());
		return store1;
	}

	public final CertificateHasher createCertificateHasher() {
		// Builds a hasher over the stats store from kind 48. This is separate from
		// certificateHasherProvider, which is what createUsageStatsRepository uses.
		CertificateHasher hasher1 = new CertificateHasher(
			(StatsStore) statsStoreProvider.get(),
			(AppOpsSettings) flagsProvider.get());
		return hasher1;
	}

	public final AppOpsAggregateFeature createAppOpsAggregateFeature() {
		Object logger1 = AppOpsAggregateFeature.APP_OPS_LOGGER;
		TraceHelper.instance();
		// Kind 45 must yield a ListenableExecutor for this cast.
		Object executor1 = listenableExecutorProvider.get();
		AppOpHistory block1 = contextHolder;
		Context context1 = (Context)block1.context;
		AppOpsAggregateFeature feature1 = new AppOpsAggregateFeature(
			context1, (ListenableExecutor) executor1);
		return feature1;
	}

	public final AppOpsFeature createAppOpsFeature() {
		Object config1 = flagsProvider.get();
		Object collector1 = appOpsCollectorProvider.get();
		// Combines the settings with the collector from kind 35.
		AppOpsFeature feature1 = new AppOpsFeature((AppOpsSettings) config1, (AppOpsCollector) collector1);
		return feature1;
	}
	public final BatteryDetailsFeature createBatteryDetailsFeature() {
		AppOpHistory contextHolderObj = contextHolder;
		Object obj1 = contextHolderObj.context;
		// Built over the Context alone, so every call gives an independent feature.
		BatteryDetailsFeature feature1 = new BatteryDetailsFeature((Context)obj1);
		return feature1;
	}
	public final PackageComponentsLoader createPackageComponentsLoader() {
		PackageComponentsProvider provider1 = createPackageComponentsProvider();
		Object obj1 = componentStateStoreProvider.get();
		BaseEventUploader stateStore1 = (BaseEventUploader) obj1;
		ComponentStore componentStore1 = createComponentStore();
		TraceHelper trace1 = TraceHelper.instance();
		Object obj4 = flagsProvider.get();
		AppOpsSettings config1 = (AppOpsSettings) obj4;
		AppOpHistory obj5 = createAppOpHistory();
		// The loader receives its own provider, a ComponentStore and a fresh AppOpHistory, plus
		// the state store from kind 36 and the TraceHelper instance.
		PackageComponentsLoader loader1 = new PackageComponentsLoader(
			provider1,
			stateStore1,
			componentStore1,
			trace1,
			config1,
			obj5);
		return loader1;
	}

	public final NetworkStatsProvider createNetworkStatsProvider() {
		TraceHelper.instance();
		AppOpHistory contextHolderObj = contextHolder;
		Object obj2 = contextHolderObj.context;
		Context context1 = (Context) obj2;
		// Built over the Context alone, with nothing shared between calls.
		NetworkStatsProvider provider1 = new NetworkStatsProvider(
			context1);
		return provider1;
	}

	public final PackageComponentsProvider createPackageComponentsProvider() {
		AppOpHistory contextHolderObj = contextHolder;
		Object obj1 = contextHolderObj.context;
		// A new provider over the Context on each call.
		PackageComponentsProvider provider1 = new PackageComponentsProvider((Context) obj1);
		return provider1;
	}

	public final PackageDetailsProvider createPackageDetailsProvider() {
		Object obj1 = packageLookupProvider.get();
		PackageLookup client1 = (PackageLookup) obj1;
		AppOpHistory contextHolderObj = contextHolder;
		Object contextObj = contextHolderObj.context;
		Context context1 = (Context) contextObj;
		// Combines the Context with the PackageLookup from kind 34.
		PackageDetailsProvider provider1 = new PackageDetailsProvider(context1, client1);
		return provider1;
	}
	public final SmsInboxProvider createSmsInboxProvider() {
		Object obj1 = cacheSinkProvider.get();
		SmsDataSource source1 = (SmsDataSource) obj1;
		// Reads the same kind 47 source that the messaging classifier uses.
		SmsInboxProvider provider1 = new SmsInboxProvider(source1);
		return provider1;
	}
	public final TelecomDetailsProvider createTelecomDetailsProvider() {
		AppOpHistory contextHolderObj = contextHolder;
		Object obj1 = contextHolderObj.context;
		// A new provider over the Context on each call.
		TelecomDetailsProvider provider1 = new TelecomDetailsProvider((Context)obj1);
		return provider1;
	}
	public final ScanRequester createScanRequester() {
		CacheStore cacheStore1 = createCacheStore();
		// Each requester gets its own new CacheStore.
		ScanRequester requester1 = new ScanRequester(cacheStore1);
		return requester1;
	}

	public final SettingsSource createSettingsSource() {
		Optional values1 = Optional.empty();
		AppOpHistory contextHolderObj = contextHolder;
		Object contextObj = contextHolderObj.context;
		Context context1 = (Context)contextObj;
		// The settings source starts with no preset values (an empty Optional).
		SettingsSource source1 = new SettingsSource(context1, values1);
		return source1;
	}
	public final ConfigValues buildConfig() {
		AppOpsSettings flags1 = (AppOpsSettings) flagsProvider.get();
		flags1.getClass();
		// This is unboxed before any null check, so a null from getMaxRetries throws
		// NullPointerException here.
		Integer maxRetries = flags1.getMaxRetries();
		int retryLimit = maxRetries.intValue();
		// A negative limit is treated as no limit: for example, -1 becomes null and then
		// Integer.MAX_VALUE, while 3 stays 3.
		if (retryLimit < 0) {
			maxRetries = null;
		}
		int maxRetriesValue = maxRetries != null ? maxRetries.intValue() : Integer.MAX_VALUE;
		Optional policy1 = Optional.of(new ClientPolicy(
			true, true, maxRetriesValue, 60));
		policy1.getClass();
		policy1.isPresent();
		Object policyValue = policy1.get();
		// versionPresent always holds true, so the orElse below always yields true.
		Optional versionPresent = Optional.of(true);
		versionPresent.getClass();
		ClientPolicy policy2 = (ClientPolicy)policyValue;
		boolean version1 = policy2.enabled;
		boolean presetEnabled = true;
		boolean checkPresent = true;
		boolean minimal = policy2.strict;
		String policyVersion = policy2.tag;
		String policyType = policy2.policy;
		Object istrueOr = OptionalUtils.orElse(versionPresent, false);
		boolean trustsCa = ((Boolean)istrueOr).booleanValue();
		// syncInterval is read back from the policy's retries field just built.
		int syncInterval = policy2.retries;
		// policyType is passed before policyVersion, the reverse of the order in which the two
		// were read above.
		ConfigValues values1 = new ConfigValues(
			version1,
			presetEnabled,
			checkPresent,
			minimal,
			policyType,
			policyVersion,
			trustsCa,
			syncInterval,
			21511
		);
		return values1;
	}

	public final ServiceConfig getServiceConfig() {
		// The result comes only from deviceInfoProvider, which is created fresh on each get
		// because it is a bare factory. featureProvider is only null-checked.
		Object config1 = buildConfig();
		InjectProvider deviceInfo1 = this.deviceInfoProvider;
		Provider storage1 = this.featureProvider;
		deviceInfo1.getClass();
		storage1.getClass();
		Object obj1 = deviceInfo1.get();
		obj1.getClass();
		ServiceConfig feature1 = (ServiceConfig) obj1;
		return feature1;
	}
	public final MapItemLookup createMapItemLookup() {
		Map map1 = buildTemplateMap();
		Object obj1 = componentStoreProvider.get();
		ComponentStore store1 = (ComponentStore) obj1;
		// Wraps the ComponentStore from kind 6 in an Optional, so the lookup always has one
		// present.
		Optional instance1 = Optional.of(store1);
		MapItemLookup lookup1 = new MapItemLookup(map1, instance1);
		return lookup1;
	}
	public final ConfigReader createConfigReader() {
		MapItemLookup lookup1 = createMapItemLookup();
		AppOpHistory contextHolderObj = contextHolder;
		Object obj1 = contextHolderObj.context;
		Context context1 = (Context) obj1;
		// A new reader over the Context and a new lookup on each call.
		ConfigReader reader1 = new ConfigReader(context1, lookup1);
		return reader1;
	}
	public final Object createBinaryTransparencyConfig() {
		Object obj1 = fileProvider.get();
		ConnectionProvider client1 = (ConnectionProvider) obj1;
		// Each call also runs createPersonalizationService, so building this config registers the
		// personalization service again.
		PersonalizationService service1 = createPersonalizationService();
		Object obj2 = prefsProvider.get();
		String priceEnforced1 = (String) obj2;
		AppOpHistory block1 = contextHolder;
		Object obj3 = block1.context;
		Context context1 = (Context) obj3;
		// The config is returned as Object; createEnvironment casts it to ModelSpec.
		BinaryTransparencyConfig transparencyConfig1 = new BinaryTransparencyConfig(context1, client1, service1, priceEnforced1);
		return transparencyConfig1;
	}

	public final String getBuildId() {
		ConfigValues config1 = buildConfig();
		// Builds a new ConfigValues and returns only its label field.
		return config1.label;
	}


	/**
	 * The superpacks analytics config, read by the superpacks logger (98) and the channel pool
	 * (100): the flag reader of kind 99, the same provider as certProvider.
	 */
	Provider configHolderProvider;

	/** Kind 103, the inference sessions' output converter. */
	Provider converterProvider;

	/**
	 * The data store as the receivers, collectors and work registry see it: a new CacheStore over the
	 * shared database on every call.
	 */
	public final ClassifierService createRuntimeContext() {
		// The CacheStore is returned through its ClassifierService type.
		return createCacheStore();
	}

	/**
	 * The blob endpoint the VM launcher and the download strategy talk to: the binary transparency
	 * config over the shared connection, new on every call.
	 */
	public final ModelSpec createEnvironment() {
		// The cast requires BinaryTransparencyConfig to be a ModelSpec; otherwise every call
		// throws ClassCastException.
		return (ModelSpec) createBinaryTransparencyConfig();
	}

	/** The settings both the session factory and the session manager start from. */
	public final SettingsSource createSessionSource() {
		// Delegates to createSettingsSource, so it too starts from an empty Optional.
		return createSettingsSource();
	}

	/** The template lookup the VM's classification set resolves its client ids with. */
	public final MapItemLookup createClassificationSource() {
		// Delegates to createMapItemLookup, so it reads buildTemplateMap anew each call.
		return createMapItemLookup();
	}

	/** The feature-log factory of the frequent worker: a new ComponentStore per call. */
	public final ComponentStore createFrequentWorkHelper() {
		// Delegates to createComponentStore.
		return createComponentStore();
	}

	/** The federated services' training store: the data store, new per call. */
	public final ClassifierService trainingService() {
		// Delegates to createCacheStore; the store is new, but the database behind it is the kind
		// 37 one.
		return createCacheStore();
	}

	/** What the federated services run their training sessions against (time slots, records). */
	public final ClassifierService sessionRunner() {
		// Same as trainingService: another new CacheStore over the same database.
		return createCacheStore();
	}

	/** Persephone's download bookkeeping, in the app's shared preferences. */
	public final PrefsStore getPrefsStore() {
		// Each call wraps the same Context in a new PrefsStore.
		return new PrefsStore((Context) contextHolder.context);
	}

	/** The protections client config, built anew from the flags like buildConfig. */
	public final ConfigValues getConfig() {
		// Returns what buildConfig returns, including its handling of negative retries.
		return buildConfig();
	}

	/** The ModelSessionFactory of ContextStore's inference sessions (kind 49, memoized). */
	public final Provider getSessionFactorySource() {
		// Returns the DoubleCheck wrapper, not the inner SingleCheck provider in mediaProvider.
		return mediaWrapperProvider;
	}

	/**
	 * The protections provider of inference sessions: the classification service (kind 16,
	 * memoized), which holds the protected-VM client when there is one.
	 */
	public final Provider getProtectionsSource() {
		// Returns the DoubleCheck over kind 16.
		return settingsProvider;
	}

	/** The converter of inference answers into result bundles (kind 103, memoized). */
	public final Provider getConverterSource() {
		// Returns the provider itself; callers decide when to call get.
		return converterProvider;
	}

	/** The model loader over the client map (kind 85, memoized). */
	public final Object modelLoader() {
		// Calls get on parserProvider (kind 85), not parserRegistry (kind 84).
		return parserProvider.get();
	}

	/** The scope inference sessions run in (kind 67, memoized). */
	public final CoroutineScope sessionScope() {
		// Kind 67 must produce a CoroutineScope for this cast.
		return (CoroutineScope) pingProvider.get();
	}

	public AppServiceComponent(AppOpHistory contextHolder) 
	{
		// self is assigned first so that it is set before any ServiceFactory receives this.
		this.self = this;
		this.contextHolder = contextHolder;
		// Chained assignment: sessionProvider keeps the raw kind 6 factory and
		// componentStoreProvider gets its DoubleCheck wrapper. The same pattern repeats wherever
		// two fields are set on one line.
		componentStoreProvider = DoubleCheck.provider(sessionProvider = new ServiceFactory(this, 6));
		executorProvider = DoubleCheck.provider(new ServiceFactory(this, 7));
		dataProvider = DoubleCheck.provider(aiCoreProvider = new ServiceFactory(this, 9));
		flagsProvider = DoubleCheck.provider(configProvider = new ServiceFactory(this, 8));
		// SingleCheck is used here and for some other kinds; the rest use DoubleCheck or no
		// wrapper at all.
		clockProvider = SingleCheck.provider(new ServiceFactory(this, 11));
		networkProvider = DoubleCheck.provider(new ServiceFactory(this, 13));
		storageProvider = DoubleCheck.provider(new ServiceFactory(this, 12));
		keyProvider = DoubleCheck.provider(new ServiceFactory(this, 10));
		// No wrapper: kinds 14 and 15 are plain factories.
		deviceInfoProvider = new ServiceFactory(this, 14);
		featureProvider = new ServiceFactory(this, 15);
		contextProvider = SingleCheck.provider(new ServiceFactory(this, 5));
		cacheProvider = DoubleCheck.provider(routerProvider = new ServiceFactory(this, 21));
		dispatcherProvider = DoubleCheck.provider(new ServiceFactory(this, 22));
		fileProvider = DoubleCheck.provider(new ServiceFactory(this, 20));
		telemetryProvider = DoubleCheck.provider(new ServiceFactory(this, 25));
		loggerProvider = DoubleCheck.provider(new ServiceFactory(this, 24));
		dbProvider = DoubleCheck.provider(new ServiceFactory(this, 23));
		prefsProvider = DoubleCheck.provider(new ServiceFactory(this, 26));
		// Kinds 19, 27 and 18 are also left as plain factories.
		schedulerProvider = new ServiceFactory(this, 19);
		eventProvider = new ServiceFactory(this, 27);
		accountProvider = new ServiceFactory(this, 18);
		authProvider = DoubleCheck.provider(new ServiceFactory(this, 17));
		tokenProvider = DoubleCheck.provider(new ServiceFactory(this, 28));
		settingsProvider = DoubleCheck.provider(new ServiceFactory(this, 16));
		userProvider = SingleCheck.provider(new ServiceFactory(this, 4));
		workerSettingsProvider = DoubleCheck.provider(new ServiceFactory(this, 3));
		sinkProvider = DoubleCheck.provider(new ServiceFactory(this, 31));
		receiverProvider = DoubleCheck.provider(new ServiceFactory(this, 30));
		serviceProvider = DoubleCheck.provider(new ServiceFactory(this, 33));
		alarmProvider = DoubleCheck.provider(new ServiceFactory(this, 32));
		mapProvider = DoubleCheck.provider(initProvider = new ServiceFactory(this, 29));
		packageLookupProvider = DoubleCheck.provider(keysProvider = new ServiceFactory(this, 34));
		componentStateStoreProvider = DoubleCheck.provider(new ServiceFactory(this, 36));
		pipeProvider = DoubleCheck.provider(new ServiceFactory(this, 40));
		storeProvider = DoubleCheck.provider(new ServiceFactory(this, 39));
		ticketProvider = DoubleCheck.provider(new ServiceFactory(this, 38));
		databaseProvider = DoubleCheck.provider(new ServiceFactory(this, 37));
		buildInfoProvider = DoubleCheck.provider(new ServiceFactory(this, 41));
		pendingResultRegistryProvider = DoubleCheck.provider(new ServiceFactory(this, 42));
		appOpsCollectorProvider = DoubleCheck.provider(pendingProvider = new ServiceFactory(this, 35));
		statsSourceProvider = DoubleCheck.provider(new ServiceFactory(this, 43));
		listenableExecutorProvider = DoubleCheck.provider(new ServiceFactory(this, 45));
		certificateHasherProvider = DoubleCheck.provider(taskProvider = new ServiceFactory(this, 46));
		executorHolderProvider = SingleCheck.provider(new ServiceFactory(this, 44));
		cacheSinkProvider = DoubleCheck.provider(hostProvider = new ServiceFactory(this, 47));
		statsStoreProvider = DoubleCheck.provider(new ServiceFactory(this, 48));
		adProvider = DoubleCheck.provider(new ServiceFactory(this, 50));
		// Kind 49 is wrapped twice: SingleCheck in mediaProvider, then DoubleCheck in
		// mediaWrapperProvider.
		mediaWrapperProvider = DoubleCheck.provider(mediaProvider = SingleCheck.provider(new ServiceFactory(this, 49)));
		reportWrapperProvider = DoubleCheck.provider(reportProvider = SingleCheck.provider(new ServiceFactory(this, 51)));
		jobWrapperProvider = DoubleCheck.provider(jobProvider = new ServiceFactory(this, 52));
		rpcProvider = DoubleCheck.provider(new ServiceFactory(this, 53));
		workerProvider = DoubleCheck.provider(rpcClientProvider = new ServiceFactory(this, 54));
		notifierProvider = DoubleCheck.provider(new ServiceFactory(this, 56));
		alertProvider = DoubleCheck.provider(new ServiceFactory(this, 57));
		registryProvider = DoubleCheck.provider(alertRegistryProvider = new ServiceFactory(this, 58));
		scanProvider = DoubleCheck.provider(new ServiceFactory(this, 62));
		scanRunnerProvider = DoubleCheck.provider(scanQueueProvider = new ServiceFactory(this, 63));
		// Both DelegateFactory objects exist before kinds 61 to 67 are created, so those factories
		// can be given the delegates before the delegates have a target.
		this.listenersProvider = new DelegateFactory();
		observerProvider = new ServiceFactory(this, 61);
		this.listenerRegistry = new DelegateFactory();
		quotaProvider = new ServiceFactory(this, 64);
		limiterProvider = new ServiceFactory(this, 65);
		throttleProvider = new ServiceFactory(this, 66);
		pingProvider = DoubleCheck.provider(new ServiceFactory(this, 67));
		// The two delegate factories get their delegates only now.
		ServiceFactory callbackFactory = (ServiceFactory) (callbackProvider = new ServiceFactory(this, 60));
		Provider listenerRegistry1 = this.listenerRegistry;
		Provider callbackDelegate = DoubleCheck.provider(callbackFactory);
		// listenerRegistry is delegated to kind 60, the callbackProvider factory, under
		// DoubleCheck.
		DelegateFactory.setDelegate((DelegateFactory) listenerRegistry1, callbackDelegate);
		Provider listeners1 = this.listenersProvider;
		Provider listenersDelegate = DoubleCheck.provider(new ServiceFactory(this, 59));
		// listenersProvider is delegated to kind 59; after this line both delegate fields are
		// complete.
		DelegateFactory.setDelegate((DelegateFactory) listeners1, listenersDelegate);
		// pushReceiverProvider is created only after both delegates are set.
		pushReceiverProvider = DoubleCheck.provider(pushProvider = new ServiceFactory(this, 55));
		hashProvider = SingleCheck.provider(new ServiceFactory(this, 2));
		archiveProvider = DoubleCheck.provider(new ServiceFactory(this, 70));
		unpackProvider = DoubleCheck.provider(new ServiceFactory(this, 71));
		scanUnitRegistry = DoubleCheck.provider(scanUnitProvider = new ServiceFactory(this, 69));
		verdictProvider = DoubleCheck.provider(new ServiceFactory(this, 73));
		verdictCacheProvider = DoubleCheck.provider(new ServiceFactory(this, 72));
		signatureProvider = SingleCheck.provider(new ServiceFactory(this, 68));
		cleanerProvider = DoubleCheck.provider(new ServiceFactory(this, 75));
		quarantineProvider = DoubleCheck.provider(new ServiceFactory(this, 76));
		auditProvider = DoubleCheck.provider(new ServiceFactory(this, 77));
		policyProvider = SingleCheck.provider(new ServiceFactory(this, 74));
		policyCacheProvider = SingleCheck.provider(new ServiceFactory(this, 78));
		dataStoreProvider = DoubleCheck.provider(new ServiceFactory(this, 81));
		indexProvider = DoubleCheck.provider(new ServiceFactory(this, 80));
		indexCacheProvider = SingleCheck.provider(new ServiceFactory(this, 79));
		metricsProvider = SingleCheck.provider(new ServiceFactory(this, 82));
		// Kind 1 is kept raw in storageRootProvider and wrapped in storageProvider2.
		storageProvider2 = DoubleCheck.provider(storageRootProvider = new ServiceFactory(this, 1));
		parserProvider = DoubleCheck.provider(new ServiceFactory(this, 85));
		parserRegistry = new ServiceFactory(this, 84);
		encoderProvider = DoubleCheck.provider(new ServiceFactory(this, 87));
		encoderRegistry = new ServiceFactory(this, 86);
		decoderProvider = SingleCheck.provider(new ServiceFactory(this, 83));
		decoderRegistry = SingleCheck.provider(new ServiceFactory(this, 88));
		// Kind 0 is the lowest kind used in this constructor.
		uploadProvider = DoubleCheck.provider(new ServiceFactory(this, 0));
		uploadRegistry = new ServiceFactory(this, 90);
		downloadProvider = DoubleCheck.provider(new ServiceFactory(this, 89));
		downloadManagerProvider = DoubleCheck.provider(new ServiceFactory(this, 91));
		sessionManagerProvider = DoubleCheck.provider(new ServiceFactory(this, 92));
		tokenManagerProvider = DoubleCheck.provider(new ServiceFactory(this, 94));
		keyManagerProvider = DoubleCheck.provider(new ServiceFactory(this, 96));
		keyStoreProvider = DoubleCheck.provider(new ServiceFactory(this, 95));
		certProvider = DoubleCheck.provider(new ServiceFactory(this, 99));
		certStoreProvider = DoubleCheck.provider(new ServiceFactory(this, 100));
		trustProvider = DoubleCheck.provider(new ServiceFactory(this, 98));
		trustStoreProvider = DoubleCheck.provider(new ServiceFactory(this, 97));
		// Kind 101 gets the same double wrapping as kinds 49 and 51.
		trustListWrapper = DoubleCheck.provider(trustListProvider = SingleCheck.provider(new ServiceFactory(this, 101)));
		syncWrapper = DoubleCheck.provider(syncProvider = new ServiceFactory(this, 102));
		// Alias rather than a new provider. This line must stay after certProvider is assigned
		// above, or configHolderProvider would be null.
		configHolderProvider = certProvider;
		converterProvider = DoubleCheck.provider(new ServiceFactory(this, 103));
		// Alias of trustStoreProvider. Like the line above, it depends on coming after that
		// field's assignment.
		taskRunnerProvider = trustStoreProvider;
	}

}
