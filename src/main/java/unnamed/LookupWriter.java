/*
 * Wraps a delegate that maps a ProtoMessage to an EventFilter writer. apply runs that writer on a
 * new sink from the ProtoMessage default builder and returns sink.build(), or returns null when
 * the delegate returns null.
 */
package unnamed;

import java.util.List;

public final class LookupWriter implements EventFilter {
    public final EventFilter delegate;

    public LookupWriter(EventFilter delegate) {
        this.delegate = delegate;
    }

    @Override // unnamed.EventFilter
    public final Object apply(Object obj) {
        ProtoMessage message = (ProtoMessage) obj;
        List list = Writers.handlers;
        message.getClass();
        EventFilter writer = (EventFilter) delegate.apply(message);
        if (writer == null) {
            return null;
        }
        AppOpHistory sink = DatabaseHelper2.createSink(ProtoMessage.DEFAULT_INSTANCE.createBuilder());
        writer.apply(sink);
        return sink.build();
    }
}
