/*
 * Orders UsageEvents.Event objects by ascending timestamp, so the scorer can sort screen events
 * chronologically before pairing neighbours.
 */
package unnamed;

import android.app.usage.UsageEvents;

import java.util.Comparator;

public final class EventTimeComparator implements Comparator {
    
    @Override
    public final int compare(Object firstEvent, Object secondEvent) {
        UsageEvents.Event firstTypedEvent = (UsageEvents.Event) firstEvent;
        UsageEvents.Event secondTypedEvent = (UsageEvents.Event) secondEvent;
        
        return MapCapacity.compareValues(firstTypedEvent.getTimeStamp(), secondTypedEvent.getTimeStamp());
    }
}
