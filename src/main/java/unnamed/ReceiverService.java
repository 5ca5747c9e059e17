package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

/**
 * The work registry (kind 60): the handler provider of each SystemEventType, and the intents that
 * start WorkService for one of them. WorkService reads handlers and clock; the Safety Center
 * classes ask it for intents.
 */
public final class ReceiverService {
    public static final Logger logger = Logger.forName("ReceiverService");
    public static final Object LOG = logger;
    static final String WORK_SERVICE = "com.google.android.apps.miphone.odad.backgroundwork.impl.WorkService";

    public final Context context;
    /**
     * Maps each SystemEventType to a Lazy provider of its WorkHandler.
     */
    public final Map handlers;
    /** The data store (a ClassifierService) the handlers share. */
    public final Object dataStore;
    public final Clock clock;
    public final kotlinx.coroutines.CoroutineScope scope;

    public ReceiverService(Context context, Map handlers, Object dataStore, Clock clock, kotlinx.coroutines.CoroutineScope scope) {
        this.context = context;
        this.handlers = handlers;
        this.dataStore = dataStore;
        this.clock = clock;
        this.scope = scope;
    }

    /**
     * An intent that starts WorkService for type with input: the type's name under
     * internal_work_type, whether its handler asks for a short foreground service under
     * internal_is_short, and each input under input_string_ or input_pal_. Null when no handler is
     * bound to the type.
     */
    public Intent createIntent(SystemEventType type, WorkInput input) {
        // An unbound type, or a provider that yields null, gives no intent, and start then answers
        // false.
        Lazy handlerProvider = (Lazy) handlers.get(type);
        if (handlerProvider == null) {
            return null;
        }
        WorkHandler handler = (WorkHandler) handlerProvider.get();
        if (handler == null) {
            return null;
        }
        Intent intent = new Intent();
        // Explicit class in this app's package, so the intent can only start WorkService.
        intent.setClassName(context, WORK_SERVICE);
        // The type travels by its enum name, so renaming a constant changes what this extra
        // carries.
        intent.putExtra("internal_work_type", type.name());
        intent.putExtra("internal_is_short", handler.getOptions().useShortForegroundService);
        // Each kind of input has its own key prefix, so a string and a list under the same key
        // don't overwrite each other.
        for (Iterator it = input.strings.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry entry = (Map.Entry) it.next();
            intent.putExtra("input_string_" + entry.getKey(), (String) entry.getValue());
        }
        for (Iterator it = input.parcelableArrayLists.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry entry = (Map.Entry) it.next();
            // Copied into an ArrayList because the extra takes only that type. Every element must
            // be Parcelable.
            intent.putParcelableArrayListExtra("input_pal_" + entry.getKey(), new ArrayList<Parcelable>((java.util.List) entry.getValue()));
        }
        return intent;
    }

    /** Starts WorkService for type with input; false when no intent could be made. */
    public boolean start(SystemEventType type, WorkInput input) {
        Intent intent = createIntent(type, input);
        if (intent == null) {
            return false;
        }
        // A service started this way has to call startForeground soon after, or the system stops
        // it.
        context.startForegroundService(intent);
        return true;
    }
}
