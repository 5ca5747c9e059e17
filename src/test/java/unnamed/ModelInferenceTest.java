package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The model session the classifiers resolve from the app's worker settings scores each input with
 * the client's downloaded model file: the score follows the input and the file, the same each time.
 */
@RunWith(RobolectricTestRunner.class)
public final class ModelInferenceTest {
  private static final String CLIENT = "2793571637033546290";

  @After
  public void restoreVmCapability() {
    VirtualMachineManager.capabilities = VirtualMachineManager.CAPABILITY_PROTECTED_VM;
  }

  @Test
  public void scoresFollowTheInputAndTheModelFile() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    VirtualMachineManager.capabilities = VirtualMachineManager.CAPABILITY_NON_PROTECTED_VM;
    AppServiceComponent graph = (AppServiceComponent) ((GeneratedComponentManager) app).generatedComponent();
    storeModel(graph, app, "model-a");
    WorkerSettings settings = (WorkerSettings) graph.workerSettingsProvider.get();
    InferenceSession session = (InferenceSession) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> settings.resolve(CLIENT, cont));

    float first = score(session, "com.example.first");
    float second = score(session, "com.example.second");
    assertNotEquals(first, second, 0f);
    assertEquals(first, score(session, "com.example.first"), 0f);

    storeModel(graph, app, "model-b");
    assertNotEquals(first, score(session, "com.example.first"), 0f);
  }

  /** Stores protections for the client where their download keeps them: the model file. */
  private static void storeModel(AppServiceComponent graph, Application app, String label) {
    String key = ((KeyConverter) graph.keyProvider.get()).storeKey(new RequestKey(app.getPackageName(), CLIENT, null));
    ((ModelStore) graph.clockProvider.get()).put(key, Report.newBuilder().setLabel(label).build().toByteArray());
  }

  private static float score(InferenceSession session, String packageName) throws Exception {
    WrappedValue input = new WrappedValue(WorkerMap.of("/internal/moirai_default/1", packageName));
    ResultBundle bundle = (ResultBundle) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
        session.classify(input, List.of(ResultCode.RESULT_HEURISTIC_SCORE), cont));
    return MoiraiResultSelector.getScoreForCategory(bundle, "RESULT_HEURISTIC_SCORE").classification.verdictScore;
  }
}
