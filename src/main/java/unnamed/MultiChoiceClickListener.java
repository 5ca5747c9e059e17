/*
 * Handles clicks in a multi-choice dialog list. For the clicked row it copies the list view's
 * checked state into the shared params array, then reports the click, with that same state and the
 * host's dialog, to the checkbox listener set on the params.
 */
package unnamed;

import android.support.v7.app.AlertController$RecycleListView;
import android.view.View;
import android.widget.AdapterView;

public final class MultiChoiceClickListener implements AdapterView.OnItemClickListener {
    final AlertDialogParams params;
    final AlertController$RecycleListView listView;
    final AlertDialogHost host;

    public MultiChoiceClickListener(AlertDialogParams params, AlertController$RecycleListView listView, AlertDialogHost host) {
        this.params = params;
        this.listView = listView;
        this.host = host;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        AlertDialogParams params = this.params;
        boolean[] checkedItems = params.checkedItems;
        if (checkedItems != null) {
            // Copies the list view's state instead of toggling it, so the array always matches
            // what the list shows. The position must be a valid index into the array.
            checkedItems[position] = this.listView.isItemChecked(position);
        }
        // Runs even when checkedItems is null. If onCheckboxClickListener is unset, this throws.
        params.onCheckboxClickListener.onClick(this.host.dialog, position, this.listView.isItemChecked(position));
    }
}
