// Stand-in for RecyclerView's ItemAnimator.ItemHolderInfo: an item view's bounds before or after layout.
package unnamed;

public class ItemAnimationInfo {
    public int left;
    public int top;
    public int right;
    public int bottom;

    public ItemAnimationInfo setFrom(ItemHolder holder) {
        left = holder.itemView.getLeft();
        top = holder.itemView.getTop();
        right = holder.itemView.getRight();
        bottom = holder.itemView.getBottom();
        return this;
    }
}
