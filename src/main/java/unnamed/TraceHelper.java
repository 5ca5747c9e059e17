package unnamed;

import android.os.Trace;

/**
 * The app's trace sections (android.os.Trace). One instance serves the process; instance() and
 * get() both return it.
 */
public final class TraceHelper {
    private static final TraceHelper INSTANCE = new TraceHelper();

    private TraceHelper() {}

    public static TraceHelper instance() {
        return INSTANCE;
    }

    public static TraceHelper get() {
        return INSTANCE;
    }

    public void beginSection(String name) {
        Trace.beginSection(name.length() > 127 ? name.substring(0, 127) : name);
    }

    public void endSection() {
        Trace.endSection();
    }
}
