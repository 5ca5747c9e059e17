package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.DeviceConfig;
import com.google.android.libraries.abuse.hades.moirai.download.PersephoneSchedulerWorker;
import com.sun.net.httpserver.HttpServer;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The protections scheduler work enqueues the download work; the app's worker factory builds it
 * with the Astrea blob fetcher, whose protections end up where the app reads a client's: the next
 * classification loads them into the VM without downloading again.
 */
@RunWith(RobolectricTestRunner.class)
public final class ProtectionsDownloadWorkerTest {
  @Test
  public void scheduledDownloadWorkStoresTheFetchedProtections() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // The blob id is the configured API key.
    DeviceConfig.setProperty(AppOpHistory.NAMESPACE, "persephone_api_key", "worker-blob", false);
    ProtectedDownloadStandIn.putBlob("worker-blob", new byte[] {4, 2});
    ProtectedDownloadStandIn.setVmDescriptor(new VirtualMachineDescriptor(new byte[] {7, 1, 2}));
    // The key server is needed because the next classification loads the stored protections into
    // the VM.
    HttpServer keyServer = ProtectedVmProtectionsTest.startKeyServer();
    // The download work waits for an unmetered network.
    shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
        NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    // Only the scheduler work is enqueued; it enqueues the download work itself.
    WorkRequest schedule = new WorkRequestBuilder(PersephoneSchedulerWorker.class).build();
    WorkManager.getInstance(app).enqueue(schedule);
    // Two rounds are needed: the first runs the scheduler work and the second the download it
    // enqueued. Each round idles the main looper so enqueue callbacks run, then waits up to 10 s.
    for (int i = 0; i < 2; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      ((WorkManagerImpl) WorkManager.getInstance(app)).awaitRunningWork(10_000);
    }

    AppServiceComponent graph = (AppServiceComponent) ((GeneratedComponentManager) app).generatedComponent();
    RequestKey client = new RequestKey(app.getPackageName(), "2793571637033546290", null);
    // The protections are stored under the client's plain store key as a serialized Report whose c
    // field holds the blob bytes.
    byte[] stored = ((ModelStore) graph.clockProvider.get()).get(((KeyConverter) graph.keyProvider.get()).storeKey(client));
    Report report = (Report) new ProtoMarshaller(Report.DEFAULT_INSTANCE).parse(stored);
    assertArrayEquals(new byte[] {4, 2}, report.c.toByteArray());

    // A download now finds no blob: the classification answers from the stored protections.
    DeviceConfig.setProperty(AppOpHistory.NAMESPACE, "persephone_api_key", "no-blob", false);
    // The api key now names no blob, so only the stored protections can yield a VM answer.
    ProtectionsSession session = new ProtectionsSession(client, (ModelSessionFactory) graph.getSessionFactorySource().get(),
        new FieldDescriptor((ProtectionsProvider) graph.getProtectionsSource().get(), 1));
    ClassificationResult2 answer = (ClassificationResult2) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
        session.answer(DataHelpers.wrapMessage(ProtoMessage.defaultInstance), cont));
    keyServer.stop(0);
    // PKVM shows the answer came from the VM with the stored protections, without a fresh
    // download.
    assertEquals(BackendType.PKVM, answer.action);
  }
}
