/*
 * Dialog fragment that shows the dialog placed in its public dialog field and forwards
 * cancellation to cancelListener when one is set.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

public final class ErrorDialogFragment extends DialogFragment {
  public DialogInterface.OnCancelListener cancelListener;
  public Dialog dialog;
  private Dialog defaultDialog;

  @Override
  public final void onCancel(DialogInterface dialog) {
    DialogInterface.OnCancelListener cancelListener = this.cancelListener;
    if (cancelListener != null) cancelListener.onCancel(dialog);
  }

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    // With no dialog supplied, the fragment stops showing a dialog itself. It returns an
    // AlertDialog with nothing set on its builder, built once from the host activity and reused on
    // later calls.
    Dialog dialog1 = dialog;
    if (dialog1 == null) {
      setShowsDialog(false);
      if (defaultDialog == null) {
        Activity activity = getActivity();
        ParcelHelper.checkNotNull(activity);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        AlertDialog dialog = builder.create();
        defaultDialog = (Dialog) dialog;
      }
      dialog1 = defaultDialog;
    }
    return dialog1;
  }
}
