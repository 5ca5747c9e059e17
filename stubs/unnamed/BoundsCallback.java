// Stand-in for RecyclerView's ViewBoundsCheck.Callback: the parent's and children's edges on one axis.
package unnamed;

import android.view.View;

public interface BoundsCallback {
    int parentStart();

    int parentEnd();

    View childAt(int index);

    int childStart(View child);

    int childEnd(View child);
}
