package unnamed;

import android.app.Application;

/**
 * What OdadApplication learns about the current process, cached once per process: the suffix of
 * the process name (from the first ':'; "" for the main process) and whether the process is one
 * of the special helper processes.
 */
public final class ProcessInfo {
    /**
     * Both stay null until some caller sets them; volatile makes a value written on one thread
     * visible on the others.
     */
    public static volatile Boolean specialProcess;
    public static volatile String processSuffix;

    private ProcessInfo() {}

    /** The current process's name, or null when it cannot be read. */
    public static String currentProcessName() {
        try {
            return Application.getProcessName();
        } catch (RuntimeException e) {
            return null;
        }
    }
}
