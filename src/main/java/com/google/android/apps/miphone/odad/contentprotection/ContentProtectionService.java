/*
 * Acts as a content-capture service that forwards capture events to a handler and sets which
 * packages may send them. On connect it blocks until an allowlist is fetched from the store, hands
 * it to the platform as a set, and may then start a foreground service to rescan packages. The
 * four public fields are not assigned here; they must be set before the lifecycle callbacks that
 * read them run.
 */
package com.google.android.apps.miphone.odad.contentprotection;

import android.content.Intent;
import android.view.contentcapture.ContentCaptureEvent;
import android.view.contentcapture.ContentCaptureSessionId;

import java.util.List;

import unnamed.WorkInput;
import unnamed.SystemEventType;
import unnamed.ReceiverService;
import unnamed.ContentCaptureEventData;
import unnamed.ContentCaptureHandler;
import unnamed.ContentProtectionServiceBase;
import unnamed.FetchAllowlistTask;
import unnamed.FetchAllowlistWithTimeoutTask;
import unnamed.AllowlistStore;
import unnamed.ProtectionSettings;
import unnamed.LogApi;
import unnamed.AppLogger;
import unnamed.CollectionUtils;
import unnamed.EmptyListHolder;
import unnamed.CoroutineRunner;

public final class ContentProtectionService extends ContentProtectionServiceBase {
    /**
     * Each log call below picks its own numbered log site on this class-scoped logger.
     */
    private static final AppLogger logger = AppLogger.forClassName("com.google.android.apps.miphone.odad.contentprotection.ContentProtectionService");
    public ReceiverService serviceLauncher;
    public AllowlistStore allowlistStore;
    public ContentCaptureHandler captureHandler;
    public ProtectionSettings settings;

    /**
     * Returns the field unchanged; onContentCaptureEvent and onDestroy call methods on the result,
     * so the field must be set first.
     */
    public final ContentCaptureHandler getCaptureHandler() {
        ContentCaptureHandler handler = this.captureHandler;
        if (handler != null) {
            return handler;
        }
        return null;
    }

    public final ProtectionSettings getSettings() {
        ProtectionSettings protectionSettings = this.settings;
        if (protectionSettings != null) {
            return protectionSettings;
        }
        protectionSettings = null;
        return protectionSettings;
    }

    @Override
    public final void onConnected() {
        ((LogApi) logger.atLevel().withLogSite(117)).log("CP service onConnected");
        AllowlistStore store = this.allowlistStore;
        if (store == null) {
            store = null;
        }
        // The timeout's sign picks the path: below zero gives an empty allowlist with no fetch,
        // zero runs the plain fetch task, and a positive value such as 500 runs the
        // timeout-bounded task with 500. Both fetches use runBlocking, so onConnected waits for
        // them.
        int timeout = store.flags.allowlistTimeout();
        List list;
        if (timeout < 0) {
            ((LogApi) AllowlistStore.logger.atLevel().withLogSite(123)).log("Negative allowlist timeout, returning an empty list");
            list = EmptyListHolder.INSTANCE;
        } else {
            list = timeout == 0
                    ? (List) CoroutineRunner.runBlocking(store.coroutineContext, new FetchAllowlistTask(store, null, 0))
                    : (List) CoroutineRunner.runBlocking(store.coroutineContext, new FetchAllowlistWithTimeoutTask(timeout, store, null));
        }
        // Converting to a set merges duplicate entries; only this set is passed, with null as the
        // second argument.
        setContentCaptureWhitelist(CollectionUtils.toSet(list), null);
        // A package scan is queued on connect only when package changes are handled and rescan on
        // connect is on.
        if (getSettings().shouldHandlePackagesChanged() && getSettings().shouldRescanPackagesOnConnect()) {
            ReceiverService launcher = this.serviceLauncher;
            if (launcher == null) {
                launcher = null;
            }
            SystemEventType action = SystemEventType.HANDLE_PACKAGES_CHANGED;
            WorkInput extras = new WorkInput(null, 3);
            // createIntent can return null, and then no service is started.
            Intent intent = launcher.createIntent(action, extras);
            if (intent != null) {
                launcher.context.startForegroundService(intent);
            }
        }
    }

    @Override
    public final void onContentCaptureEvent(ContentCaptureSessionId contentCaptureSessionId, ContentCaptureEvent contentCaptureEvent) {
        // Each event is wrapped before it reaches the handler; the session id is not passed on.
        ContentCaptureEventData eventData = new ContentCaptureEventData(contentCaptureEvent);
        getCaptureHandler().handleEvent(eventData);
    }

    @Override
    public final void onCreate() {
        // The base class is set up before the creation message is logged.
        super.onCreate();
        ((LogApi) logger.atLevel().withLogSite(118)).log("CP service created");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ((LogApi) logger.atLevel().withLogSite(119)).log("CP service destroyed");
        // The handler is shut down after the base class teardown and the log message.
        getCaptureHandler().shutdown();
    }
}
