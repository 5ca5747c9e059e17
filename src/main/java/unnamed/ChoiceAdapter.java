/*
 * Shows an array of character sequences as the rows of an alert dialog's list, each in the text1
 * view of the given layout resource. As each row is handed out, it marks that position checked in
 * the list view when the owner's checkedItems flag for it is set.
 */
package unnamed;

import android.content.Context;
import android.support.v7.app.AlertController$RecycleListView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

public final class ChoiceAdapter extends ArrayAdapter {
  final AlertDialogParams owner;
  final AlertController$RecycleListView listView;

  public ChoiceAdapter(AlertDialogParams owner, Context context, int resource, CharSequence[] items, AlertController$RecycleListView listView) {
    super(context, resource, android.R.id.text1, items);
    this.owner = owner;
    this.listView = listView;
  }

  @Override
  public final View getView(int position, View view, ViewGroup parent) {
    AlertDialogParams owner = this.owner;
    // The row view is built first, and the check state is then applied to the list rather than the
    // row. A null checkedItems leaves every row alone, and this method only ever sets rows
    // checked, never clears them.
    View result = super.getView(position, view, parent);
    boolean[] checkedItems = owner.checkedItems;
    if (checkedItems != null && checkedItems[position]) {
      this.listView.setItemChecked(position, true);
    }
    return result;
  }
}
