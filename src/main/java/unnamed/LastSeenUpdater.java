/*
 * Updates a TrainingOptionsProto with one sighting at timestamp, measured against the stored seed
 * millis.
 */
package unnamed;

import java.time.Instant;

public final class LastSeenUpdater implements EventFilter {
    public final Instant timestamp;

    public LastSeenUpdater(Instant instant) {
        this.timestamp = instant;
    }

    @Override
    public final Object apply(Object obj) {
        TrainingOptionsProto trainingOptionsProto = (TrainingOptionsProto) obj;
        trainingOptionsProto.getClass();
        Instant ofEpochMilli = Instant.ofEpochMilli(trainingOptionsProto.seed);
        ofEpochMilli.getClass();
        Instant instant = this.timestamp;
        int compareTo = instant.compareTo(ofEpochMilli);
        // A timestamp later than seed adds 1 to the primary count and sets the time to its millis.
        // An equal or earlier one adds 1 to the secondary count and keeps the time.
        boolean z = compareTo > 0;
        ProtoBuilder rubik = trainingOptionsProto.toBuilder();
        CollectionUtils.setPrimaryCount(CollectionUtils.getPrimaryCount(rubik) + (z ? 1 : 0), rubik);
        CollectionUtils.setSecondaryCount(CollectionUtils.getSecondaryCount(rubik) + (!z ? 1 : 0), rubik);
        CollectionUtils.setTimeMillis(z ? instant.toEpochMilli() : CollectionUtils.getTimeMillis(rubik), rubik);
        return CollectionUtils.buildStats(rubik);
    }
}
