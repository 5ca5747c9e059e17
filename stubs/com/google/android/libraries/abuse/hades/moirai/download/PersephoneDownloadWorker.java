// Stand-in for the abuse library's protections download worker: fetches the protections blob of
// the app through the fetcher the app configures, keeps it in the model store and notes when.
package com.google.android.libraries.abuse.hades.moirai.download;

import android.content.Context;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import java.util.Collections;
import java.util.Optional;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import unnamed.ConfigReader;
import unnamed.ConfigValues;
import unnamed.KeyConverter;
import unnamed.MapItemLookup;
import unnamed.ModelStore;
import unnamed.PrefsStore;
import unnamed.ProtectionsFetcher;
import unnamed.ProtectionsRequest;
import unnamed.RequestKey;
import unnamed.SerializerAdapter;
import unnamed.SettingsLoader;

public final class PersephoneDownloadWorker extends Worker {
  public static final String LAST_DOWNLOAD_KEY = "persephone_last_download_millis";

  final ConfigReader configReader;
  final ProtectionsFetcher fetcher;
  final ModelStore modelStore;
  final Optional listener;
  final KeyConverter converter;
  final ConfigValues config;
  final SerializerAdapter serializer;
  final PrefsStore prefsStore;
  final MapItemLookup lookup;
  final SettingsLoader settings;
  final Optional logger;

  public PersephoneDownloadWorker(Context context, WorkerParameters parameters, ConfigReader configReader,
      ProtectionsFetcher fetcher, ModelStore modelStore, Optional listener, KeyConverter converter,
      ConfigValues config, SerializerAdapter serializer, PrefsStore prefsStore, MapItemLookup lookup,
      SettingsLoader settings, Optional logger) {
    super(context, parameters);
    this.configReader = configReader;
    this.fetcher = fetcher;
    this.modelStore = modelStore;
    this.listener = listener;
    this.converter = converter;
    this.config = config;
    this.serializer = serializer;
    this.prefsStore = prefsStore;
    this.lookup = lookup;
    this.settings = settings;
    this.logger = logger;
  }

  /** The protections of the configured label, stored under the client's store key; retried up to the config's retries. */
  @Override
  public Result doWork() {
    RequestKey request = new RequestKey(getApplicationContext().getPackageName(), config.label, config.serviceName);
    try {
      Object blob = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
          fetcher.fetch(request, null, Collections.emptyMap(), config.enabled, config.flagEnabled, config.minimal, cont));
      // Stored where the app reads a client's protections (KeyConverter.storeKey).
      modelStore.put(converter.storeKey(request), ((ProtectionsRequest) blob).config.toByteArray());
      prefsStore.putLong(LAST_DOWNLOAD_KEY, modelStore.currentTimeMillis());
      return Result.success();
    } catch (RuntimeException | InterruptedException e) {
      return getRunAttemptCount() < config.retries ? Result.retry() : Result.failure();
    }
  }
}
