package com.google.android.apps.miphone.odad.testing;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import unnamed.BackendRegistry;
import unnamed.DefaultBackends;
import unnamed.LoggerBackends;
import unnamed.ProcessInfo;

/**
 * Robolectric creates the app from the manifest once per test, in one JVM. Before each test's app
 * is created, the state the app sets once per process starts fresh, as in a new process: the
 * cached process kind and the logger backend configuration.
 */
public final class NewProcessPlugin implements TestEnvironmentLifecyclePlugin {
  @Override
  public void onSetupApplicationState() {
    // These go back to their fresh-process values so the next app start derives them again,
    // instead of inheriting them from an earlier test.
    ProcessInfo.specialProcess = null;
    ProcessInfo.processSuffix = null;
    BackendRegistry.configured.set(false);
    LoggerBackends.factory = DefaultBackends.FACTORY;
    LoggerBackends.installed = false;
  }
}
