// Stand-in for WorkManager's WorkRequest.Builder; as such it builds one-time work.
package unnamed;

import java.time.Duration;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public class WorkRequestBuilder {
    private final Class workerClass;
    private final long intervalMillis;
    private final long flexMillis;
    private final Set<String> tags = new LinkedHashSet<>();
    private Constraints constraints = Constraints.NONE;
    private KeyValueData inputData = KeyValueData.EMPTY;
    private long initialDelayMillis;

    public WorkRequestBuilder(Class workerClass) {
        this(workerClass, 0L, 0L);
    }

    WorkRequestBuilder(Class workerClass, long intervalMillis, long flexMillis) {
        this.workerClass = workerClass;
        this.intervalMillis = intervalMillis;
        this.flexMillis = flexMillis;
        tags.add(workerClass.getName());
    }

    public final WorkRequestBuilder setConstraints(Constraints constraints) {
        this.constraints = constraints;
        return this;
    }

    public final WorkRequestBuilder setInputData(KeyValueData inputData) {
        this.inputData = inputData;
        return this;
    }

    public final WorkRequestBuilder setInitialDelay(Duration delay) {
        this.initialDelayMillis = delay.toMillis();
        return this;
    }

    public final WorkRequestBuilder addTag(String tag) {
        tags.add(tag);
        return this;
    }

    public final WorkRequest build() {
        return new WorkRequest(new WorkSpec(UUID.randomUUID(), workerClass.getName(), inputData, constraints,
                initialDelayMillis, intervalMillis, flexMillis, tags));
    }
}
