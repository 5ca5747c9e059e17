/*
 * Handles Handler messages for a DownloadController: code 1 sets the controller's state to 2 and
 * is reported as handled.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.Objects;

final class PackMessageHandler implements Handler.Callback {
    final DownloadController owner;

    public PackMessageHandler(DownloadController downloadController) {
        Objects.requireNonNull(downloadController);
        this.owner = downloadController;
    }

    @Override
    public final boolean handleMessage(Message message) {
        // Other codes are logged as warnings and return false, so the Handler falls back to its
        // own handleMessage.
        if (message.what == 1) {
            this.owner.setState(2);
            return true;
        }
        ((LogApi) ((LogApi) LogTags.rootTag.atWarning()).withLogSite(411)).log("Unknown message: %s", message);
        return false;
    }
}
