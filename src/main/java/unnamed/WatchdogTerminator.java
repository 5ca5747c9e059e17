package unnamed;

import android.os.Process;

/**
 * Ends this process when the watchdog finds that watched work did not finish in time.
 */
public class WatchdogTerminator {
    public void terminate() {
        // Kills this process at once, so nothing after this call runs.
        Process.killProcess(Process.myPid());
    }
}
