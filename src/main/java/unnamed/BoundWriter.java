package unnamed;

import java.util.List;

/**
 * Binds a two-argument writer to a fixed value, so it can be applied to a sink alone.
 */
public final class BoundWriter implements EventFilter {
    public final CoroutineLambda writer;
    public final Object value;

    public BoundWriter(CoroutineLambda writer, Object value) {
        this.writer = writer;
        this.value = value;
    }

    @Override // unnamed.EventFilter
    public final Object apply(Object obj) {
        AppOpHistory sink = (AppOpHistory) obj;
        List list = Writers.handlers;
        // A null sink throws here, before the writer runs.
        sink.getClass();
        writer.apply(sink, this.value);
        return Unit.INSTANCE;
    }
}
