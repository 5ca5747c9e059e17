/*
 * Both modes end in the same mode-0 path. There the items are copied into a fresh SourceType,
 * which CoroutinesRoom.setSource attaches to a ProtoLayerB builder before writeUsageReport. The
 * other mode only adds a new sink around that path and a map entry after it.
 */
package unnamed;

import java.util.Collections;

import java.util.List;
import kotlin.Unit;

/**
 * Mode 0 writes the items into the source of a ProtoLayerB. Any other mode builds a full message
 * that way and stores it in a WorkerMapBuilder under a fixed key.
 */
public final class ExtraItemsWriter implements EventFilter {
    private final int mode;
    public final List items;

    public ExtraItemsWriter(List items, int mode) {
        this.mode = mode;
        this.items = items;
    }

    @Override // unnamed.EventFilter
    public final Object apply(Object obj) {
        if (mode != 0) {
            WorkerMapBuilder builder = (WorkerMapBuilder) obj;
            builder.getClass();
            // The nested writer is always mode 0, so the recursion goes exactly one level deep.
            // The sink comes from a fresh ProtoMessage builder, and the result of its build() is
            // what gets stored.
            ExtraItemsWriter writer = new ExtraItemsWriter(items, 0);
            AppOpHistory sink = DatabaseHelper2.createSink(ProtoMessage.DEFAULT_INSTANCE.createBuilder());
            writer.apply(sink);
            builder.put("/internal/moirai_default/1", sink.build());
            return Unit.INSTANCE;
        }
        AppOpHistory history = (AppOpHistory) obj;
        history.getClass();
        ProtoBuilder reportBuilder = ProtoLayerB.DEFAULT_INSTANCE.createBuilder();
        reportBuilder.getClass();
        ProtoBuilder sourceBuilder = SourceType.DEFAULT_INSTANCE.createBuilder();
        sourceBuilder.getClass();
        Collections.unmodifiableList(((SourceType) sourceBuilder.message).items).getClass();
        if (!sourceBuilder.message.isMutable()) {
            sourceBuilder.ensureMutable();
        }
        SourceType sourceType = (SourceType) sourceBuilder.message;
        ProtoList itemsList2 = sourceType.items;
        // addAll needs a mutable list, so a list that isMutable rejects is first replaced by
        // Message2.mutableCopy.
        if (!itemsList2.isMutable()) {
            sourceType.items = Message2.mutableCopy(itemsList2);
        }
        CollectionsHelper.addAll(items, sourceType.items);
        Message2 build = sourceBuilder.build();
        build.getClass();
        CoroutinesRoom.setSource((SourceType) build, reportBuilder);
        history.writeUsageReport(CoroutinesRoom.getMainBuilder(reportBuilder));
        return Unit.INSTANCE;
    }
}
