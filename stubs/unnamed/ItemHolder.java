// Stand-in for RecyclerView's ViewHolder: an item view and its position.
package unnamed;

import android.view.View;

public class ItemHolder {
    public final View itemView;
    public int position = -1;
    public long itemId = -1;

    public ItemHolder(View itemView) {
        if (itemView == null) {
            throw new IllegalArgumentException("itemView may not be null");
        }
        this.itemView = itemView;
    }
}
