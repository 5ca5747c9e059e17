// Stand-in for appcompat's AlertController: the dialog's buttons, their click messages and the
// handler that runs button listeners (what = -1/-2/-3) and dismisses the dialog (what = 1).
package unnamed;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Button;

import java.lang.ref.WeakReference;

public class AlertController extends AlertDialogHost {
    public final AppCompatDialog mDialog;
    public final Handler mHandler;
    public Button mButtonPositive;
    public Message mButtonPositiveMessage;
    public Button mButtonNegative;
    public Message mButtonNegativeMessage;
    public Button mButtonNeutral;
    public Message mButtonNeutralMessage;

    public AlertController(AppCompatDialog dialog) {
        super(dialog);
        this.mDialog = dialog;
        this.mHandler = new ButtonHandler(dialog);
    }

    /** Sets the listener of a button (DialogInterface.BUTTON_POSITIVE, _NEGATIVE or _NEUTRAL). */
    public void setButton(int whichButton, DialogInterface.OnClickListener listener) {
        // Unlike appcompat's setButton, this takes no button text or icon; only the listener's
        // click message is kept.
        Message message = listener != null ? mHandler.obtainMessage(whichButton, listener) : null;
        switch (whichButton) {
            case DialogInterface.BUTTON_POSITIVE:
                mButtonPositiveMessage = message;
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                mButtonNegativeMessage = message;
                break;
            case DialogInterface.BUTTON_NEUTRAL:
                mButtonNeutralMessage = message;
                break;
            default:
                throw new IllegalArgumentException("Button does not exist");
        }
    }

    private static final class ButtonHandler extends Handler {
        private final WeakReference<DialogInterface> dialog;

        ButtonHandler(DialogInterface dialog) {
            super(Looper.getMainLooper());
            this.dialog = new WeakReference<>(dialog);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DialogInterface.BUTTON_POSITIVE:
                case DialogInterface.BUTTON_NEGATIVE:
                case DialogInterface.BUTTON_NEUTRAL:
                    ((DialogInterface.OnClickListener) msg.obj).onClick(dialog.get(), msg.what);
                    break;
                case 1:
                    ((DialogInterface) msg.obj).dismiss();
                    break;
                default:
                    break;
            }
        }
    }
}
