/*
 * Runs background work as a foreground service. Each start intent names a work type and carries
 * inputs in its extras. The service looks up that type's handler in the work registry and hands it
 * the inputs along with a completion callback. Before dispatch it keeps one ongoing notification
 * up: the first request picks the short or long variant, and a later long request switches it to
 * long. The notification is rebuilt whenever the night mode or locales it was built with change,
 * and binding is not supported.
 */
package com.google.android.apps.miphone.odad.backgroundwork.impl;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcelable;

import java.time.Duration;
import java.time.Instant;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.Clock;
import unnamed.CollectionUtils2;
import kotlinx.coroutines.CoroutineScope;
import unnamed.HashUtils;
import unnamed.InjectedWorkService;
import unnamed.Lazy;
import unnamed.LogMessage;
import unnamed.Logger;
import unnamed.MainThreadTask;
import unnamed.MapCapacity;
import unnamed.NotificationBuilder;
import unnamed.OptionalUtils;
import kotlin.Pair;
import unnamed.ReceiverService;
import unnamed.ServiceCompletion;
import unnamed.SystemEventType;
import unnamed.WorkCallback;
import unnamed.WorkHandler;
import unnamed.WorkHandlerInput;
import unnamed.WorkInput;
import unnamed.ClassifierService;

public final class WorkService extends InjectedWorkService {
  public static final Logger logger = Logger.forClassName(
      "com.google.android.apps.miphone.odad.backgroundwork.impl.WorkService");

  public static final Duration shortTimeout;

  public CoroutineScope scope;
  public ReceiverService workRegistry;
  public ClassifierService workerFactory;
  /**
   * Set in onCreate; volatile so that a reader on another thread sees the stored instant.
   */
  public volatile Instant createdAt;

  /**
   * Counts the start commands handled so far; a value of 1 after the increment marks the first
   * request, which picks the notification variant.
   */
  public int workCount;
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  /**
   * Locale tags and night mode as they were when the notification was last built;
   * onConfigurationChanged compares against these.
   */
  private String localeTags = "";
  private boolean nightModeActive;
  /**
   * True while the current foreground notification is the short variant.
   */
  private boolean isShortNotification;

  @Override
  public final IBinder onBind(Intent intent) {
    return null;
  }

  @Override
  public final void onConfigurationChanged(Configuration newConfig) {
    // Only a change in locale or night mode triggers a rebuild, and the current short or long
    // variant is kept.
    if (nightModeActive != newConfig.isNightModeActive()
        || !CollectionUtils2.equal(localeTags, newConfig.getLocales().toLanguageTags())) {
      ((LogMessage) logger.atLevel().atSite(72)).log("Configuration changed, need to update the notification");
      startForegroundNotification(isShortNotification);
    }
  }

  @Override
  public final void onCreate() {
    super.onCreate();
    createdAt = Instant.now();
    ((LogMessage) logger.atLevel().atSite(73)).log("Work service created");
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    ((LogMessage) logger.atLevel().atSite(74)).log("Work service destroyed");
  }

  @Override
  public final int onStartCommand(Intent intent, int flags, int mode) {
    // The intent, its extras and the work type string are each required; any missing one throws
    // before the service goes to the foreground.
    if (intent == null) {
      throw new IllegalStateException("Intent is missing the work type from key: internal_work_type, but start sent one");
    }
    Bundle extras2 = intent.getExtras();
    if (extras2 == null) {
      throw new IllegalStateException("Intent is missing the work type from key: internal_work_type, but start sent one");
    }
    String string2 = extras2.getString("internal_work_type");
    if (string2 == null) {
      throw new IllegalStateException("Intent is missing the work type from key: internal_work_type, but start sent one");
    }
    // valueOf throws IllegalArgumentException for a name that is no SystemEventType constant.
    SystemEventType valueOf = SystemEventType.valueOf(string2);
    if (!intent.hasExtra("internal_is_short")) {
      throw new IllegalStateException("Intent is missing the isShort flag from key: internal_is_short, but start sent one");
    }
    boolean booleanExtra = intent.getBooleanExtra("internal_is_short", false);
    int workCount2 = workCount + 1;
    workCount = workCount2;
    // The first request sets the variant from its flag, and later ones can only move it from short
    // to long. Short then long switches to long, while long then short, or short then short,
    // reuses the current notification.
    if (workCount2 != 1) {
      if (!isShortNotification || booleanExtra) {
        ((LogMessage) logger.atLevel().atSite(76)).log("Reusing existing notification");
      } else {
        isShortNotification = false;
        startForegroundNotification(false);
      }
    } else {
      isShortNotification = booleanExtra;
      startForegroundNotification(booleanExtra);
    }
    WorkInput workInput = convertExtrasToWorkInput(intent.getExtras());
    ReceiverService workRegistry2 = workRegistry;
    if (workRegistry2 == null) {
      workRegistry2 = null;
    }
    WorkHandlerInput workHandlerInput = new WorkHandlerInput(workInput, intent);
    ServiceCompletion completionFn = new ServiceCompletion(this);
    Clock clock2 = workRegistry2.clock;
    Instant workStartedAt = Instant.now();
    // Handlers are resolved lazily by work type. A type with no provider, or a provider that
    // yields null, throws, and by then the notification is already showing.
    Lazy handlerProvider = (Lazy) workRegistry2.handlers.get(valueOf);
    if (handlerProvider != null) {
      WorkHandler handler = (WorkHandler) handlerProvider.get();
      if (handler != null) {
        ((LogMessage) ReceiverService.logger.atLevel().atSite(70)).log("Starting the handler for work type: %s", valueOf);
        // The callback carries the registry, the start instant, the work type and a completion
        // bound to this service.
        handler.handle(workHandlerInput, new WorkCallback(workRegistry2, workStartedAt, valueOf, completionFn));
        ((LogMessage) logger.atLevel().atSite(75)).log("Work service returning from onStartCommand, work count: %s", workCount);
        return 2;
      }
    }
    throw new IllegalStateException(HashUtils.joinWith(valueOf, "Handler for work type: ", " was found during start but not during handle"));
  }

  /**
   * Records the current locale and night mode first, so later configuration changes are compared
   * against what this notification shows. It then creates the channel and posts the notification
   * under a fixed id, which replaces any earlier one from this service.
   */
  private void startForegroundNotification(boolean isShort) {
    localeTags = getResources().getConfiguration().getLocales().toLanguageTags();
    nightModeActive = getResources().getConfiguration().isNightModeActive();
    String string2 = getResources().getString(2131886115);
    NotificationChannel notificationChannel = new NotificationChannel("bg-work", string2, 2);
    Object systemService = getSystemService(NotificationManager.class);
    ((NotificationManager) systemService).createNotificationChannel(notificationChannel);
    String string3 = getResources().getString(2131886115);
    String string4 = getResources().getString(2131886118);
    String string5 = getResources().getString(2131886116);
    int color = getResources().getColor(2131100925, null);
    NotificationBuilder builder = new NotificationBuilder(this, "bg-work");
    builder.setSmallIcon(2131231009);
    builder.color = color;
    Bundle bundle = new Bundle();
    bundle.putString("android.substName", string3);
    builder.extras = bundle;
    builder.setContentTitle(string4);
    builder.setContentText(string5);
    builder.timeoutAfter = -1;
    builder.setOngoing(true);
    builder.applyDefaults();
    builder.showWhen = true;
    builder.priority = -1;
    Notification build = builder.build();
    // From API 34 on, the foreground call takes a service type, with a different value for short
    // and long work; older versions pass none.
    if (Build.VERSION.SDK_INT >= 34) {
      int i = 1;
      if (true != isShort) {
        i = 1024;
      } else {
        i = 2048;
      }
      startForeground(75673, build, i & 0x40000fff);
    } else {
      startForeground(75673, build, 0);
    }
    ((LogMessage) logger.atLevel().atSite(77)).log("Moved work service to foreground");
  }

  /**
   * Splits extras by key prefix into two insertion-ordered maps, one of strings and one of
   * parcelable lists, each keyed by the key with its prefix removed. For example
   * "input_string_text" becomes "text". A string entry that is null or not a string reads as "",
   * and a missing list becomes an empty list. Keys with neither prefix are ignored.
   */
  private WorkInput convertExtrasToWorkInput(Bundle extras) {
    if (extras == null) {
      return new WorkInput(null, 3);
    }
    Iterable keys = extras.keySet();
    ArrayList<String> collection = new ArrayList<>();
    for (Object t0 : keys) {
      String it = (String) t0;
      if (OptionalUtils.startsWith(it, "input_string_")) {
        collection.add(it);
      }
    }
    int initialCapacity = MapCapacity.capacityFor(CollectionUtils2.size(collection));
    Map stringInputs = new LinkedHashMap<>(OptionalUtils.initialCapacity(initialCapacity, 16));
    for (String str : collection) {
      String removePrefix = OptionalUtils.removePrefix(str, "input_string_");
      String string = extras.getString(str, "");
      Pair pair = new Pair(removePrefix, string);
      stringInputs.put(pair.getFirst(), pair.getSecond());
    }
    Iterable keys2 = extras.keySet();
    ArrayList<String> collection2 = new ArrayList<>();
    for (Object t1 : keys2) {
      String it2 = (String) t1;
      if (OptionalUtils.startsWith(it2, "input_pal_")) {
        collection2.add(it2);
      }
    }
    int intermediate = MapCapacity.capacityFor(CollectionUtils2.size(collection2));
    Map imageInputs;
    // Below API 33 the untyped getParcelableArrayList is used; from 33 on, the class-checked
    // overload is used.
    if (Build.VERSION.SDK_INT < 33) {
      imageInputs = new LinkedHashMap<>(OptionalUtils.initialCapacity(intermediate, 16));
      for (String str3 : collection2) {
        String removePrefix3 = OptionalUtils.removePrefix(str3, "input_pal_");
        ArrayList parcelableArrayList = extras.getParcelableArrayList(str3);
        if (parcelableArrayList == null) {
          parcelableArrayList = new ArrayList();
        }
        Pair pair3 = new Pair(removePrefix3, parcelableArrayList);
        imageInputs.put(pair3.getFirst(), pair3.getSecond());
      }
    } else {
      imageInputs = new LinkedHashMap<>(OptionalUtils.initialCapacity(intermediate, 16));
      for (String key : collection2) {
        String str5 = OptionalUtils.removePrefix(key, "input_pal_");
        ArrayList parcelableArrayList2 = extras.getParcelableArrayList(key, Parcelable.class);
        if (parcelableArrayList2 == null) {
          parcelableArrayList2 = new ArrayList();
        }
        Pair pair4 = new Pair(str5, parcelableArrayList2);
        imageInputs.put(pair4.getFirst(), pair4.getSecond());
      }
    }
    return new WorkInput(stringInputs, imageInputs);
  }

  /**
   * Queues a MainThreadTask bound to this service on the main looper, the thread that runs the
   * service lifecycle callbacks.
   */
  public final void postToMainThread() {
    mainHandler.post(new MainThreadTask(this));
  }

  static {
    Duration duration = Duration.ofSeconds(10L);
    shortTimeout = duration;
  }
}
