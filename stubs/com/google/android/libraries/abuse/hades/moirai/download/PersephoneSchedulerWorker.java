// Stand-in for the abuse library's protections scheduler worker: enqueues the download worker once
// (kept while one is pending) on an unmetered network, and notes when it did.
package com.google.android.libraries.abuse.hades.moirai.download;

import android.content.Context;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import unnamed.ConstraintsBuilder;
import unnamed.PrefsStore;
import unnamed.WorkManager;
import unnamed.WorkRequestBuilder;

public final class PersephoneSchedulerWorker extends Worker {
  public static final String DOWNLOAD_WORK = "persephone-download-work";
  public static final String LAST_SCHEDULED_KEY = "persephone_last_scheduled_millis";

  final PrefsStore prefsStore;

  public PersephoneSchedulerWorker(Context context, WorkerParameters parameters, PrefsStore prefsStore) {
    super(context, parameters);
    this.prefsStore = prefsStore;
  }

  @Override
  public Result doWork() {
    ConstraintsBuilder constraints = new ConstraintsBuilder();
    constraints.setNetworkType(2);
    WorkRequestBuilder download = new WorkRequestBuilder(PersephoneDownloadWorker.class);
    download.setConstraints(constraints.build());
    WorkManager.getInstance(getApplicationContext()).enqueueUniqueWork(DOWNLOAD_WORK, 2, download.build());
    prefsStore.putLong(LAST_SCHEDULED_KEY, System.currentTimeMillis());
    return Result.success();
  }
}
