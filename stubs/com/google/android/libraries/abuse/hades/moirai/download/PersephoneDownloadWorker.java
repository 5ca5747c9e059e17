// Stand-in for the abuse library's protections download worker: fetches the protections of each
// client the app configures (the named entries of its template map) through the fetcher the app
// configures, keeps them in the model store where the sessions read them, and notes when.
package com.google.android.libraries.abuse.hades.moirai.download;

import android.content.Context;
import android.util.Log;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import java.nio.charset.StandardCharsets;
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

  /**
   * The protections of each configured client, stored under its store key with the PKVM key the
   * fetch brought, if any (as ProtectionsDownloader stores them); retried up to the config's retries.
   */
  @Override
  public Result doWork() {
    try {
      for (Object client : settings.templateMap.keySet()) {
        if (!"".equals(client)) {
          RequestKey request = new RequestKey(getApplicationContext().getPackageName(), (String) client, null);
          ProtectionsRequest blob = (ProtectionsRequest) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
              fetcher.fetch(request, null, Collections.emptyMap(), config.enabled, config.flagEnabled, config.minimal, cont));
          String key = converter.storeKey(request);
          if (blob.name != null) {
            modelStore.put(key + "/pkvm_key", blob.name.getBytes(StandardCharsets.UTF_8));
          }
          modelStore.put(key, blob.config.toByteArray());
        }
      }
      prefsStore.putLong(LAST_DOWNLOAD_KEY, modelStore.currentTimeMillis());
      return Result.success();
    } catch (RuntimeException | InterruptedException e) {
      Log.w("PersephoneDownload", "Protections download failed", e);
      return getRunAttemptCount() < config.retries ? Result.retry() : Result.failure();
    }
  }
}
