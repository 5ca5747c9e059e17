// Stand-in for androidx.fragment's FragmentTransaction operations (add, remove, back stack), over the
// first commit's FragmentTransaction.
package unnamed;

public abstract class FragmentTransactionBuilder extends FragmentTransaction {
    @Override
    public void doAddOp(final int containerViewId, final Fragment fragment, final String tag, final int opcmd) {
        if (tag != null) {
            if (fragment.tag != null && !tag.equals(fragment.tag)) {
                throw new IllegalStateException("Can't change tag of fragment " + fragment + ": was " + fragment.tag + " now " + tag);
            }
            fragment.tag = tag;
        }
        if (containerViewId != 0) {
            if (containerViewId == -1) {
                throw new IllegalArgumentException("Can't add fragment " + fragment + " with tag " + tag + " to container view with no id");
            }
            if (fragment.containerId != 0 && fragment.containerId != containerViewId) {
                throw new IllegalStateException("Can't change container ID of fragment " + fragment + ": was " + fragment.containerId + " now " + containerViewId);
            }
            fragment.containerId = containerViewId;
        }
        addOp(new ComponentState(opcmd, fragment));
    }

    public final FragmentTransactionBuilder add(final Fragment fragment, final String tag) {
        doAddOp(0, fragment, tag, 1);
        return this;
    }

    public final FragmentTransactionBuilder remove(final Fragment fragment) {
        addOp(new ComponentState(3, fragment));
        return this;
    }

    public final FragmentTransactionBuilder addToBackStack(final String name) {
        if (!allowAddToBackStack) {
            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        }
        inBackStack = true;
        this.name = name;
        return this;
    }
}
