/*
 * Builds a new TrainingOptionsProto from the one given, adding one run to it.
 */
package unnamed;

import java.time.Duration;

public final class DurationStatsUpdater implements EventFilter {
    public final int count;
    public final Duration duration;

    public DurationStatsUpdater(int i, Duration duration) {
        this.count = i;
        this.duration = duration;
    }

    @Override
    public final Object apply(Object obj) {
        TrainingOptionsProto trainingOptionsProto = (TrainingOptionsProto) obj;
        trainingOptionsProto.getClass();
        ProtoBuilder rubik = trainingOptionsProto.toBuilder();
        // Each call adds 1 to the primary count, count to the secondary count, 1 to epochs, the
        // duration's millis to the time total, and 1 sample only when a duration is given.
        // Example: count 2 and 1500 ms add 1, 2, 1, 1500 and 1.
        CollectionUtils.setPrimaryCount(CollectionUtils.getPrimaryCount(rubik) + 1, rubik);
        CollectionUtils.setSecondaryCount(CollectionUtils.getSecondaryCount(rubik) + this.count, rubik);
        Duration duration = this.duration;
        int i = 0;
        Message2 message2 = rubik.instance;
        int epochs = ((TrainingOptionsProto) message2).epochs + 1;
        // Copies the message before writing epochs directly; bit 16 of bitField0 marks epochs as
        // set.
        if (!message2.isMutable()) {
            rubik.copyOnWrite();
        }
        TrainingOptionsProto trainingOptionsProto2 = (TrainingOptionsProto) rubik.instance;
        trainingOptionsProto2.bitField0 |= 16;
        trainingOptionsProto2.epochs = epochs;
        CollectionUtils.setTimeMillis(CollectionUtils.getTimeMillis(rubik) + (duration != null ? duration.toMillis() : 0), rubik);
        if (duration != null) {
            i = 1;
        }
        CollectionUtils.setSampleCount(CollectionUtils.getSampleCount(rubik) + i, rubik);
        return CollectionUtils.buildStats(rubik);
    }
}
