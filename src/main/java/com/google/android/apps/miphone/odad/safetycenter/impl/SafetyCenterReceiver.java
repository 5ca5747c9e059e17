/*
 * Handles Safety Center refresh broadcasts. On first receipt it injects its own dependencies, then
 * ignores the broadcast if Safety Center support is off. It validates the action and the broadcast
 * ID, then moves the refresh onto a coroutine. goAsync keeps the broadcast open after onReceive
 * returns, and its PendingResult is handed to SafetyCenterRefreshCoroutine along with the ID and
 * this receiver.
 */
package com.google.android.apps.miphone.odad.safetycenter.impl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.BaseSafetyReceiver;
import unnamed.CollectionUtils2;
import unnamed.AppOpsSettings;
import unnamed.Coroutines;
import kotlinx.coroutines.CoroutineScope;
import unnamed.Logger;
import unnamed.Preconditions2;
import unnamed.SafetyCenterRefreshCoroutine;
import unnamed.SafetyCenterReceiverInjector;
import unnamed.ScanScheduler;

public final class SafetyCenterReceiver extends BaseSafetyReceiver {
  public static final Logger LOGGER =
      Logger.forName("com.google.android.apps.miphone.odad.safetycenter.impl.SafetyCenterReceiver");

  public CoroutineScope scope;
  public AppOpsSettings config;
  public ScanScheduler refresher;

  @Override
  public final void onReceive(Context context, Intent intent) {
    context.getClass();
    intent.getClass();

    // Double-checked injection: the unlocked check skips the lock once injection is done, and the
    // recheck under componentLock stops two concurrent receipts from injecting twice.
    if (!this.injected) {
      synchronized (this.componentLock) {
        if (!this.injected) {
          ((SafetyCenterReceiverInjector) Preconditions2.getEntryPoint(context)).injectReceiver(this);
          this.injected = true;
        }
      }
    }
    if (!(config == null ? null : config).isSafetyCenterEnabled()) {
      return;
    }

    // Any action other than the refresh action throws instead of being ignored, and the message
    // includes the action, or "null" when it is absent.
    if (!CollectionUtils2.areEqual(intent.getAction(), "android.safetycenter.action.REFRESH_SAFETY_SOURCES")) {
      String valueOf = String.valueOf(intent.getAction());
      throw new IllegalStateException("SafetyCenterReceiver received unknown intent action ".concat(valueOf));
    }

    String stringExtra = intent.getStringExtra("android.safetycenter.extra.REFRESH_SAFETY_SOURCES_BROADCAST_ID");
    if (stringExtra == null) {
      throw new IllegalArgumentException("Safety Center refresh request had no associated ID");
    }

    // goAsync must be called inside onReceive, and the broadcast stays pending until the returned
    // result is finished.
    BroadcastReceiver.PendingResult async = goAsync();
    async.getClass();

    CoroutineScope coroutineScope = scope;
    if (coroutineScope == null) {
      coroutineScope = null;
    }
    Coroutines.launch(coroutineScope, null, 0, new SafetyCenterRefreshCoroutine(stringExtra, this, async, null), 3);
  }
}
