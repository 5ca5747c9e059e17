package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.provider.DeviceConfig;
import com.sun.net.httpserver.HttpServer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A blob fetch for a named client asks the protections service for the protected VM's key (the VM
 * comes from the download service, is imported and started), and sends it to the blob server. A
 * classification's scores are the model's answer from the client's protections: in the VM when it
 * runs, in-process otherwise.
 */
@RunWith(RobolectricTestRunner.class)
public final class ProtectedVmProtectionsTest {
  /**
   * The same client id is used in the other model tests, so protections stored under it line up
   * with theirs.
   */
  private static final String CLIENT = "2793571637033546290";
  private static final WrappedValue INPUT = DataHelpers.wrapMessage(ProtoMessage.defaultInstance);
  private final AtomicReference<byte[]> sent = new AtomicReference<>();
  private HttpServer keyServer;

  /**
   * Tests lower the VM capability through a static field. Restoring it here keeps later tests in
   * the process on the protected-VM path. The blob endpoint is static too, so it is stopped before
   * the next fetch starts it again.
   */
  @After
  public void stopServerAndRestoreVmCapability() throws Exception {
    BlobEndpointStandIn.stop();
    if (keyServer != null) {
      keyServer.stop(0);
    }
    VirtualMachineManager.capabilities = VirtualMachineManager.CAPABILITY_PROTECTED_VM;
  }

  @Test
  public void blobFetchSendsTheVmKeyToTheServerAndReturnsItsReport() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    byte[] image = {7, 1, 2};
    ProtectedDownloadStandIn.setVmDescriptor(new VirtualMachineDescriptor(image));

    ProtectionsRequest result = fetch(app);

    // The expected key is derived from the image bytes, so changing the image above changes the
    // key.
    byte[] vmKey = VirtualMachine.digest("public-key", image);
    assertEquals(VirtualMachine.STATUS_RUNNING, VirtualMachineManager.from(app).get("tartarus_vm").getStatus());
    // The request must embed the key somewhere, not equal it.
    assertTrue(contains(sent.get(), vmKey));
    // The server replies with hex(request) as label, and the fetch hands that back in config.c as
    // UTF-8.
    assertEquals(hex(sent.get()), result.config.c.toStringUtf8());
    // The VM key's serial number is its digest.
    assertEquals(hex(vmKey), result.name);
  }

  @Test
  public void withoutProtectedVmCapabilityTheFetchUsesTheLocalKey() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // Without the capability, no VM may be created at all, and the result carries no key name.
    VirtualMachineManager.capabilities = VirtualMachineManager.CAPABILITY_NON_PROTECTED_VM;

    ProtectionsRequest result = fetch(app);

    assertNull(VirtualMachineManager.from(app).get("tartarus_vm"));
    assertNull(result.name);
    assertEquals(hex(sent.get()), result.config.c.toStringUtf8());
  }

  @Test
  public void classificationScoresAreTheVmsAnswerFromTheProtectionsLoadedIntoIt() throws Exception {
    Application app = RuntimeEnvironment.getApplication();

    // Two different protection files must give two different scores. This shows the answer depends
    // on the loaded protections rather than being fixed.
    float first = classify(app, new byte[] {4, 2});
    float other = classify(app, new byte[] {9, 7, 5});

    assertEquals(VirtualMachine.STATUS_RUNNING, VirtualMachineManager.from(app).get("tartarus_vm").getStatus());
    assertEquals(expected(new byte[] {4, 2}), first, 0f);
    assertEquals(expected(new byte[] {9, 7, 5}), other, 0f);
    assertNotEquals(first, other, 0f);
  }

  /** A refresh made while a VM key is stored brings no key, and the stored one stays for the VM. */
  @Test
  public void backgroundRefreshKeepsTheStoredVmKey() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    classify(app, new byte[] {4, 2});

    AppServiceComponent graph = (AppServiceComponent) ((GeneratedComponentManager) app).generatedComponent();
    classify(openSession(app));
    // The background refreshes run as children of the session scope's job. Joining each one waits
    // for them before the store is read.
    Iterator<Job> refreshes = JobKt.getJob(graph.sessionScope().getCoroutineContext()).getChildren().iterator();
    while (refreshes.hasNext()) {
      Job refresh = refreshes.next();
      BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> refresh.join(cont));
    }

    String storeKey = ((KeyConverter) graph.keyProvider.get()).storeKey(new RequestKey(app.getPackageName(), CLIENT, null));
    assertNotNull(((ModelStore) graph.clockProvider.get()).get(storeKey + "/pkvm_key"));
  }

  /** A VM shut down (as on a service error) starts again on its next use and is watched again. */
  @Test
  public void vmStartedAgainAfterAShutdownIsDeletedWhenItFails() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    ProtectedDownloadStandIn.setVmDescriptor(new VirtualMachineDescriptor(new byte[] {7, 1, 2}));
    AppServiceComponent graph = (AppServiceComponent) ((GeneratedComponentManager) app).generatedComponent();
    VirtualMachineController controller = (VirtualMachineController) graph.accountProvider.get();
    // Start, shut down, then start again. The callback below is bound to the second VM.
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> controller.startVm(cont));
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> controller.shutdown(cont));
    VirtualMachine vm = (VirtualMachine) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> controller.startVm(cont));

    // Deletion after the error happens off this thread, so the loop polls for up to 500 × 10 ms =
    // 5 s.
    new VmCallback(controller).onError(vm, 1, "payload crashed");
    for (int i = 0; i < 500 && VirtualMachineManager.from(app).get("tartarus_vm") != null; i++) {
      Thread.sleep(10);
    }
    assertNull(VirtualMachineManager.from(app).get("tartarus_vm"));
  }

  @Test
  public void withoutProtectedVmCapabilityTheScoresAreComputedInProcess() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    VirtualMachineManager.capabilities = VirtualMachineManager.CAPABILITY_NON_PROTECTED_VM;

    float score = classify(app, new byte[] {4, 2});

    assertNull(VirtualMachineManager.from(app).get("tartarus_vm"));
    assertEquals(expected(new byte[] {4, 2}), score, 0f);
  }

  /**
   * Without stored protections a classification waits for a download; when it fails (no blob under
   * the build id), the answer comes without protections, and a later answer downloads them again.
   */
  @Test
  public void failedDownloadAnswersWithoutProtectionsAndALaterClassificationLoadsThem() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // The blob id is this key, and no blob exists under "late-blob" yet, so the first answer is
    // NOT_AVAILABLE.
    DeviceConfig.setProperty(AppOpHistory.NAMESPACE, "persephone_api_key", "late-blob", false);
    InferenceSession session = openSession(app);

    assertEquals(ReviewAction.NOT_AVAILABLE, classify(session).header.action);

    // The same session is reused. Once the blob exists, the next classification downloads it.
    ProtectedDownloadStandIn.putBlob("late-blob", new byte[] {4, 2});
    assertEquals(expected(new byte[] {4, 2}), score(classify(session)), 0f);
  }

  /** The heuristic score of a classification of the client, with protections downloaded afresh. */
  private float classify(Application app, byte[] protections) throws Exception {
    ProtectedDownloadStandIn.putBlob("", protections);
    AppServiceComponent graph = (AppServiceComponent) ((GeneratedComponentManager) app).generatedComponent();
    ((ModelStore) graph.clockProvider.get()).put(((KeyConverter) graph.keyProvider.get()).storeKey(new RequestKey(app.getPackageName(), CLIENT, null)), null);
    // The client's stored protections were cleared just above, so this classification downloads
    // them again.
    return score(classify(openSession(app)));
  }

  /** The score the model gives INPUT when the protections are its file. */
  private static float expected(byte[] protections) {
    // The model is run in-process on the same request bytes and its output is parsed the same way.
    // The 0f delta in callers demands identical scores.
    byte[] output = ModelInterpreter.answer(protections, ProtectionsResult.Companion.requestBytes(INPUT));
    return score(DataHelpers.parseSnapshot(FlatBufferReader.root(ByteBuffer.wrap(output))));
  }

  private static float score(ResultBundle bundle) {
    return MoiraiResultSelector.getScoreForCategory(bundle, "msw_1").classification.verdictScore;
  }

  /**
   * An inference session of the client over the providers the component gives inference sessions;
   * the protections are downloaded from the protected download stand-in, with the binary
   * transparency key from this machine.
   */
  private InferenceSession openSession(Application app) throws Exception {
    ProtectedDownloadStandIn.setVmDescriptor(new VirtualMachineDescriptor(new byte[] {7, 1, 2}));
    // One key server per test instance, stopped in the @After method.
    if (keyServer == null) {
      keyServer = startKeyServer();
    }
    AppServiceComponent graph = (AppServiceComponent) ((GeneratedComponentManager) app).generatedComponent();
    return new InferenceSession(new RequestKey(app.getPackageName(), CLIENT, null), (ModelSessionFactory) graph.getSessionFactorySource().get(),
        new FieldDescriptor((ProtectionsProvider) graph.getProtectionsSource().get(), 1), null, graph.sessionScope(), new ResultConverter());
  }

  /** Serves the binary transparency key from this machine, at the address the app's flag names. */
  static HttpServer startKeyServer() throws Exception {
    // Port 0 picks a free port on loopback. The flag is set only after start, with the actual
    // port.
    HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext("/", exchange -> {
      // The key is served Base64-encoded.
      byte[] body = Base64.getEncoder().encode(new byte[] {9, 9});
      exchange.sendResponseHeaders(200, body.length);
      exchange.getResponseBody().write(body);
      exchange.close();
    });
    server.start();
    DeviceConfig.setProperty(AppOpHistory.NAMESPACE, "bt_key_server_address",
        "127.0.0.1:" + server.getAddress().getPort(), false);
    return server;
  }

  private static ResultBundle classify(InferenceSession session) throws Exception {
    return (ResultBundle) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
        session.runInference(INPUT, Collections.singletonList(ResultCode.RESULT_HEURISTIC_SCORE), cont));
  }

  /** Fetches the blob of a named client from the stand-in server the app's config points at. */
  private ProtectionsRequest fetch(Application app) throws Exception {
    // Port 0 here too: start returns the port it chose.
    String address = "127.0.0.1:" + BlobEndpointStandIn.start(0);
    DeviceConfig.setProperty(AppOpHistory.NAMESPACE, "persephone_server_address", address, false);
    BlobEndpointStandIn.register(address + "/FetchBlob", (method, headers, request) -> {
      sent.set(request);
      Report.Builder reply = Report.newBuilder().setLabel(hex(request));
      return new ProtoMarshaller(Report.DEFAULT_INSTANCE).stream(reply.build());
    });
    AppServiceComponent graph = (AppServiceComponent) ((GeneratedComponentManager) app).generatedComponent();
    ProtectionsFetcher fetcher = (ProtectionsFetcher) graph.encoderRegistry.get();
    // The fetch uses the client id "odad", not CLIENT.
    RequestKey client = new RequestKey(app.getPackageName(), "odad", null);
    return (ProtectionsRequest) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
        fetcher.fetch(client, null, Collections.emptyMap(), false, false, false, cont));
  }

  /**
   * Despite the name, this gives the lowercase hex of the SHA-256 digest of bytes (64 characters),
   * not the bytes themselves.
   */
  private static String hex(byte[] bytes) {
    StringBuilder out = new StringBuilder();
    try {
      for (byte b : MessageDigest.getInstance("SHA-256").digest(bytes)) {
        out.append(String.format("%02x", b));
      }
    } catch (java.security.NoSuchAlgorithmException e) {
      // SHA-256 must be present on every Java platform, so this is not expected to run.
      throw new IllegalStateException(e);
    }
    return out.toString();
  }

  /**
   * Plain sliding search. An empty needle gives true, and a needle longer than the haystack gives
   * false.
   */
  private static boolean contains(byte[] haystack, byte[] needle) {
    for (int i = 0; i + needle.length <= haystack.length; i++) {
      int j = 0;
      while (j < needle.length && haystack[i + j] == needle[j]) {
        j++;
      }
      if (j == needle.length) {
        return true;
      }
    }
    return false;
  }
}
