/*
 * Button click listener for an AlertController. It sends a copy of the stored Message of the
 * clicked positive, negative or neutral button when one is set. Afterwards it always posts message
 * 1, carrying the dialog, to the controller's handler.
 */
package unnamed;

import android.os.Message;
import android.view.View;
import android.widget.Button;

final class cg implements View.OnClickListener {
   final AlertController controller;

   public cg(AlertController controller) {
      this.controller = controller;
   }

   @Override
   public final void onClick(View view) {
      AlertController controller = this.controller;
      Message positiveMessage;
      Message message;
      // If the positive button has no message, control falls to the last branch, which also yields
      // null because the view is not the neutral button.
      if(view == controller.mButtonPositive && (positiveMessage = controller.mButtonPositiveMessage) != null) {
         // Message.obtain sends a copy, so the stored message stays available for later clicks.
         message = Message.obtain(positiveMessage);
      } else if(view == controller.mButtonNegative) {
         Message negativeMessage = controller.mButtonNegativeMessage;
         if(negativeMessage != null) {
            message = Message.obtain(negativeMessage);
         } else {
            message = null;
         }
      } else {
         Button neutralButton = controller.mButtonNeutral;
         Message neutralMessage = controller.mButtonNeutralMessage;
         message = view == neutralButton && neutralMessage != null ? Message.obtain(neutralMessage) : null;
      }

      if(message != null) {
         message.sendToTarget();
      }

      AppCompatDialog dialog = controller.mDialog;
      // Posted after every click, whether or not a button message was sent, with the dialog as the
      // message object.
      controller.mHandler.obtainMessage(1, dialog).sendToTarget();
   }
}
