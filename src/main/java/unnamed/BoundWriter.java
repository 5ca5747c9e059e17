/*
 * Lets a Function2 run as an EventFilter by fixing its second argument. apply casts its input to
 * AppOpHistory, null-checks it, calls writer.invoke(sink, value) and returns Unit.INSTANCE,
 * discarding the writer's own result.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BoundWriter implements EventFilter {
    public final Function2 writer;
    public final Object value;

    public BoundWriter(Function2 writer, Object value) {
        this.writer = writer;
        this.value = value;
    }

    @Override // unnamed.EventFilter
    public final Object apply(Object obj) {
        AppOpHistory sink = (AppOpHistory) obj;
        List list = Writers.handlers;
        sink.getClass();
        writer.invoke(sink, this.value);
        return Unit.INSTANCE;
    }
}
