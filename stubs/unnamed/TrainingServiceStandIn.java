// Stand-in for the federated TrainingService of the bound AstreaGrpcService. It accepts schedule
// and cancel requests (job types 1 and 2 on the wire) and answers response code 1; any other job
// type gets code 2, which the client reports as an unsupported job type.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class TrainingServiceStandIn {
  public static final String SCHEDULE =
      "com.google.android.apps.miphone.astrea.fl.api.TrainingService/ScheduleFederatedComputation";

  /** Population names with training scheduled, in order. */
  private static final Set<String> scheduled = Collections.synchronizedSet(new LinkedHashSet<>());

  private TrainingServiceStandIn() {}

  static void register() {
    StandInServers.register(StandInServers.ASTREA_COMPONENT, SCHEDULE, TrainingServiceStandIn::schedule);
  }

  public static Set<String> scheduledPopulations() {
    synchronized (scheduled) {
      return new LinkedHashSet<>(scheduled);
    }
  }

  private static Object schedule(fhk method, Object request) {
    Object jobType = StandInServers.readField(request, "pageCount");
    Object population = StandInServers.readField(request, "label");
    int type = jobType instanceof Integer ? (Integer) jobType : 0;
    int code;
    if (type == 1) {
      scheduled.add(String.valueOf(population));
      code = 1;
    } else if (type == 2) {
      scheduled.remove(String.valueOf(population));
      code = 1;
    } else {
      code = 2;
    }
    ezj response = StandInServers.newResponse(method);
    StandInServers.setFirstIntField(response.instance, code);
    return response.build();
  }
}
