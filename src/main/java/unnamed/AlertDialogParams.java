/*
 * Bundles every setting for building an alert dialog, such as icon, title, message, the two
 * buttons, a list of items or an adapter, and choice mode with listeners, into public fields that
 * callers set before the dialog is built. Only context and inflater are fixed when the object is
 * made.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;

public final class AlertDialogParams {
    public Drawable icon;
    public CharSequence title;
    public View customTitleView;
    public CharSequence message;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
    public DialogInterface.OnKeyListener onKeyListener;
    public CharSequence[] items;
    public ListAdapter adapter;
    public DialogInterface.OnClickListener onClickListener;
    public View view;
    /**
     * MultiChoiceClickListener writes into this array by list position, so its length must cover
     * every row.
     */
    public boolean[] checkedItems;
    public boolean isMultiChoice;
    public boolean isSingleChoice;
    /**
     * Called on every item click in a multi-choice list, so it must be set when that list is used.
     */
    public DialogInterface.OnMultiChoiceClickListener onCheckboxClickListener;
    /**
     * Starts at -1, which is outside every valid list index.
     */
    public int checkedItem = -1;
    public final Context context;
    public final LayoutInflater inflater;

    public AlertDialogParams(Context context) {
        this.context = context;
        // The constructor needs a non-null context, because it calls getSystemService at once.
        this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
    }
}
