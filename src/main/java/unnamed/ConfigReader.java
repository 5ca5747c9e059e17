package unnamed;

import android.content.Context;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.coroutines.Continuation;

/**
 * Persephone's report store: the last protections report per request key, with the entries
 * written for it. The methods are the decompiled suspend functions; they finish at once and return
 * their result.
 */
public final class ConfigReader {
    public static final int marker = 0;

    private final Context context;
    private final MapItemLookup lookup;
    /**
     * LinkedHashMap keeps keys in insertion order.
     */
    private final Map reports = new LinkedHashMap();
    private final Map entries = new LinkedHashMap();

    public ConfigReader(Context context, MapItemLookup lookup) {
        this.context = context;
        this.lookup = lookup;
    }

    /** The stored report of key, or null. */
    public synchronized Object readReport(Object key, Continuation continuation) {
        // Every method holds this object's lock, so the two maps are only touched under it.
        // Results are returned at once; the continuation is never used.
        return reports.get(key);
    }

    /** Stores report under key, replacing any earlier one. */
    public synchronized Object storeReport(Object key, Object report, Continuation continuation) {
        reports.put(key, report);
        return kotlin.Unit.INSTANCE;
    }

    /** Replaces the report of key when one is stored; reportContext is kept with the entries. */
    public synchronized Object updateReport(Object key, Object report, Object reportContext, Continuation continuation) {
        // An unknown key changes nothing and gives FALSE. This never creates a report.
        if (reports.containsKey(key)) {
            reports.put(key, report);
            // A null context leaves the earlier entries of the key in place.
            if (reportContext != null) {
                entries.put(key, reportContext);
            }
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    /** Writes one entry (name, value) for key. */
    public synchronized Object writeEntry(Object key, Object name, Object value, Continuation continuation) {
        Map keyEntries = (Map) entries.get(key);
        // A value that is not a LinkedHashMap, such as a reportContext stored by updateReport, is
        // dropped and replaced with a new empty map.
        if (!(keyEntries instanceof LinkedHashMap)) {
            keyEntries = new LinkedHashMap();
            entries.put(key, keyEntries);
        }
        // Writing a name again overwrites its earlier value.
        keyEntries.put(name, value);
        return kotlin.Unit.INSTANCE;
    }
}
