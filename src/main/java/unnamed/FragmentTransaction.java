/*
 * Collects ops for a transaction and records back-stack and reordering settings until a subclass
 * commits it. addOp stamps each op with the four current animation values. add passes its
 * arguments to doAddOp with command 1 and no tag.
 */
package unnamed;

import java.util.ArrayList;

public abstract class FragmentTransaction{
    int enterAnim;
    int exitAnim;
    int popEnterAnim;
    int popExitAnim;
    int breadCrumbTitleRes;
    CharSequence breadCrumbTitle;
    int breadCrumbShortTitleRes;
    CharSequence breadCrumbShortTitle;
    ArrayList sharedElementSourceNames;
    ArrayList sharedElementTargetNames;
    ArrayList sharedElementNames;
    final ArrayList ops;
    public boolean allowAddToBackStack;
    public boolean inBackStack;
    public String name;
    int transitionStyle;
    boolean reorderingAllowed;
    
    public FragmentTransaction() {
        super();
        this.ops = new ArrayList();
        this.allowAddToBackStack = true;
        this.reorderingAllowed = false;
    }
    
    public void doAddOp(final int containerViewId, final Fragment fragment, final String tag, final int opcmd) {
        throw null;
    }

    final void addOp(final ComponentState op) {
        this.ops.add(op);
        // The animation values are copied when the op is added, so changing them later affects
        // only ops added afterwards.
        op.requestCode = enterAnim;
        op.resultCode = exitAnim;
        op.flags = popEnterAnim;
        op.windowMode = popExitAnim;
    }

    public final void add(final int n, final Fragment fragment) {
        this.doAddOp(n, fragment, null, 1);
    }

    public final void disallowAddToBackStack() {
        // Opting out succeeds only before inBackStack is set; after that it throws
        // IllegalStateException.
        if (!this.inBackStack) {
            this.allowAddToBackStack = false;
            return;
        }
        throw new IllegalStateException("This transaction is already being added to the back stack");
    }

    public final void setReorderingAllowed() {
        this.reorderingAllowed = true;
    }

    public abstract void commit();
}
