/*
 * Adds one scan's counts to a TrainingOptionsProto.
 */
package unnamed;

import java.time.Duration;

public final class EventStatsUpdater implements EventFilter {
    public final int countA;
    public final int countB;
    public final Duration duration;

    public EventStatsUpdater(int i, int i2, Duration duration) {
        this.countA = i;
        this.countB = i2;
        this.duration = duration;
    }

    @Override
    public final Object apply(Object obj) {
        TrainingOptionsProto trainingOptionsProto = (TrainingOptionsProto) obj;
        trainingOptionsProto.getClass();
        ProtoBuilder rubik = (ProtoBuilder) trainingOptionsProto.toBuilder();
        // recordScanResults passes the success count as countA and the failure count as countB;
        // duration must be non-null. Each call also adds 1 sample.
        CollectionUtils.setPrimaryCount(CollectionUtils.getPrimaryCount(rubik) + this.countA, rubik);
        CollectionUtils.setSecondaryCount(CollectionUtils.getSecondaryCount(rubik) + this.countB, rubik);
        CollectionUtils.setTimeMillis(CollectionUtils.getTimeMillis(rubik) + this.duration.toMillis(), rubik);
        CollectionUtils.setSampleCount(CollectionUtils.getSampleCount(rubik) + 1, rubik);
        return CollectionUtils.buildStats(rubik);
    }
}
