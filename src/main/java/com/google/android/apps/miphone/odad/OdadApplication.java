/*
 * Runs application startup. It first decides, once per process, whether the process is isolated or
 * a named helper process, and such processes get only the base class setup. Other processes run
 * the registered startup hooks in enum order. They then read an optional logger backend factory
 * from the manifest meta-data of a service and install the logger backends. The hook map and the
 * backend registry flag each refuse a second run by throwing.
 */
package com.google.android.apps.miphone.odad;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Bundle;

import unnamed.AccountSource;
import unnamed.BackendFactory;
import unnamed.BackendRegistry;
import unnamed.DefaultBackends;
import unnamed.HashUtils;
import unnamed.InitChecks;
import unnamed.InjectedApplication;
import unnamed.LifecycleService;
import unnamed.LoggerBackends;
import unnamed.NotInitializedException;
import unnamed.Preconditions3;
import unnamed.ProcessInfo;
import unnamed.StartupHook;
import unnamed.StartupKey;

public class OdadApplication extends InjectedApplication {
  public AccountSource settingsStore;
  public LifecycleService loggerConfig;

  @Override
  public final void onCreate() {
    // The verdict is cached in a static Boolean, where null means not yet computed, so the
    // process-name lookup runs at most once per process.
    Boolean specialProcess = ProcessInfo.specialProcess;
    if (specialProcess == null) {
      boolean special;
      if (!android.os.Process.isIsolated()) {
        String suffix = ProcessInfo.processSuffix;
        if (suffix == null) {
          String processName = ProcessInfo.currentProcessName();
          if (processName == null) {
            suffix = null;
          } else {
            // Only the part from the first colon is kept. For example "pkg:train" gives ":train",
            // which is special. A name without a colon gives the empty suffix, which falls to the
            // default case and is not special.
            int indexOf = processName.indexOf(':');
            if (indexOf == -1) {
              ProcessInfo.processSuffix = "";
            } else {
              ProcessInfo.processSuffix = processName.substring(indexOf);
            }
            suffix = ProcessInfo.processSuffix;
          }
        }
        if (suffix != null) {
          switch (suffix) {
            case ":primes_lifeboat":
            case ":learning_bg":
            case ":train":
            case ":leakcanary":
              special = true;
              break;
            default:
              special = suffix.startsWith(":privileged_process");
              break;
          }
        } else {
          // If the process name cannot be read, the process is treated as a normal one.
          special = false;
        }
      } else {
        special = true;
      }
      ProcessInfo.specialProcess = special;
    }
    if (ProcessInfo.specialProcess) {
      // Isolated and helper processes skip the app-wide setup.
      super.onCreate();
      return;
    }
    super.onCreate();
    LifecycleService lifecycleService = loggerConfig;
    boolean enabled = lifecycleService.enabled;
    if (!InitChecks.isInitialized()) {
      throw new NotInitializedException();
    }
    // The hook map is set to null after the hooks run, and this check carries the "already called"
    // message, so the map works as the single-use marker for this step.
    Preconditions3.checkNull(lifecycleService.hooks, "init() was already called");
    for (StartupKey key : StartupKey.values()) {
      StartupHook hook = (StartupHook) lifecycleService.hooks.get(key);
      if (hook != null) {
        hook.run();
      }
    }
    lifecycleService.hooks = null;
    // The atomic flag flips only once per process, so a later attempt to configure backends throws
    // instead of replacing them.
    if (!BackendRegistry.configured.compareAndSet(false, true)) {
      throw new IllegalStateException("Logger backend configuration may only occur once.");
    }
    Context applicationContext = getApplicationContext();
    ServiceInfo serviceInfo;
    try {
      // With MATCH_DISABLED_COMPONENTS the meta-data is read even when that service is disabled. A
      // missing component is not an error and leaves the default factory in place.
      serviceInfo = applicationContext.getPackageManager()
          .getServiceInfo(new ComponentName(applicationContext,
              "com.google.common.flogger.android.ConfigService"),
              PackageManager.GET_META_DATA | PackageManager.MATCH_DISABLED_COMPONENTS);
    } catch (PackageManager.NameNotFoundException ignored) {
      serviceInfo = null;
    }
    Bundle metaData;
    if (serviceInfo == null || serviceInfo.metaData == null) {
      metaData = Bundle.EMPTY;
    } else {
      metaData = serviceInfo.metaData;
    }
    BackendFactory factory = null;
    for (String key : metaData.keySet()) {
      String value = metaData.getString(key);
      switch (key) {
        case "BACKEND_FACTORY":
          if (factory != null) {
            throw new IllegalStateException("Only one BACKEND_FACTORY can be set in the manifest.");
          }
          factory = BackendRegistry.fromClassName(value);
          continue;
        default:
      }
    }
    BackendFactory safeFactory;
    if (factory == null) {
      safeFactory = DefaultBackends.FACTORY;
    } else {
      safeFactory = factory;
    }
    // The resolved factory, from the manifest or the default, must equal the one LoggerBackends
    // already holds, or startup throws before anything is installed.
    if (!HashUtils.equal(LoggerBackends.factory, safeFactory)) {
      throw new IllegalStateException("Logger backends can only be configured once.");
    }
    LoggerBackends.install();
  }
}
