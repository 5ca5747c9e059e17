package com.google.android.apps.miphone.odad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;
import android.provider.DeviceConfig;
import com.google.android.apps.miphone.odad.safetycenter.impl.SafetyCenterReceiver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.AppServiceComponent;
import unnamed.BackendRegistry;
import unnamed.InitChecks;
import unnamed.InternalStatsLogConfig;
import unnamed.LoggerBackends;
import unnamed.Preconditions2;
import unnamed.ProcessInfo;
import unnamed.SafetyCenterReceiverInjector;
import unnamed.StatsLogModule;
import unnamed.StatsLogger;

/** The app starts from the manifest and its component hands a receiver its dependencies. */
@RunWith(RobolectricTestRunner.class)
public final class AppStartupTest {

  @Test
  public void appStartsAndInjectsSafetyCenterReceiver() {
    Application app = RuntimeEnvironment.getApplication();

    assertTrue(app instanceof OdadApplication);
    OdadApplication odad = (OdadApplication) app;
    // The main process is not special; start-up ran its hooks once and configured the logger.
    assertEquals(Boolean.FALSE, ProcessInfo.specialProcess);
    assertTrue(InitChecks.isInitialized());
    assertNull(odad.loggerConfig.hooks);
    assertTrue(BackendRegistry.configured.get());
    assertTrue(LoggerBackends.installed);
    assertNotNull(odad.settingsStore);

    Object component = Preconditions2.getEntryPoint(app);
    assertTrue(component instanceof AppServiceComponent);
    SafetyCenterReceiver receiver = new SafetyCenterReceiver();
    ((SafetyCenterReceiverInjector) component).injectReceiver(receiver);
    assertNotNull(receiver.scope);
    assertNotNull(receiver.config);
    assertNotNull(receiver.refresher);

    // Memoized bindings: a second receiver gets the same scope, flags and refresher.
    SafetyCenterReceiver second = new SafetyCenterReceiver();
    ((SafetyCenterReceiverInjector) Preconditions2.getEntryPoint(app)).injectReceiver(second);
    // assertSame, not assertEquals: both receivers must hold the very same instances.
    assertSame(receiver.scope, second.scope);
    assertSame(receiver.config, second.config);
    assertSame(receiver.refresher, second.refresher);
  }

  @Test
  public void flagChangeReachesTheStatsLogListener() {
    Application app = RuntimeEnvironment.getApplication();
    AppServiceComponent graph = (AppServiceComponent) Preconditions2.getEntryPoint(app);
    // Runnable::run as the executor runs the listener on this thread, so the change is seen before
    // the next assert.
    StatsLogger statsLog = (StatsLogger) StatsLogModule.provideStatsLog(graph.contextHolder, Runnable::run);
    assertTrue(((InternalStatsLogConfig) statsLog.get()).enabled);

    // Robolectric stores the property without telling DeviceConfig's observer, so the change is
    // told the way the settings provider tells it.
    DeviceConfig.setProperty("device_personalization_services", "StatsLog__enabled", "false", false);
    // The URI is the config namespace followed by the flag name, as in the property set above.
    app.getContentResolver().notifyChange(
        Uri.parse("content://settings/config/device_personalization_services/StatsLog__enabled"), null);
    assertFalse(((InternalStatsLogConfig) statsLog.get()).enabled);
  }
}
