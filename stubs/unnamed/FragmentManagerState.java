// Stand-in for androidx.fragment's FragmentStateManager: moves one fragment through its lifecycle
// and puts its view into the container.
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

final class FragmentManagerState {
    public final Fragment fragment;
    final FragmentManager2 manager;

    FragmentManagerState(FragmentManager2 manager, Fragment fragment) {
        this.manager = manager;
        this.fragment = fragment;
    }

    /** The state the fragment should be in: the manager's, or at most CREATED once removed. */
    final int computeExpectedState() {
        int expected = manager.curState;
        if (!fragment.added || fragment.removing) {
            expected = Math.min(expected, Fragment.INITIALIZING);
        }
        return expected;
    }

    final void moveToExpectedState() {
        Fragment f = fragment;
        int target = computeExpectedState();
        while (f.state < target) {
            switch (f.state) {
                case Fragment.INITIALIZING:
                    f.host = manager.activity();
                    f.fragmentManager = manager;
                    f.onAttach(f.host);
                    f.state = Fragment.ATTACHED;
                    break;
                case Fragment.ATTACHED:
                    // Saved state is never passed here; androidx hands the fragment its saved
                    // bundle.
                    f.onCreate((Bundle) null);
                    f.state = Fragment.CREATED;
                    break;
                case Fragment.CREATED:
                    createView();
                    f.state = Fragment.VIEW_CREATED;
                    break;
                case Fragment.VIEW_CREATED:
                    f.onStart();
                    f.state = Fragment.STARTED;
                    break;
                default:
                    f.onResume();
                    f.state = Fragment.RESUMED;
                    break;
            }
            f.childFragmentManager.dispatchState(f.state);
        }
        while (f.state > target) {
            f.childFragmentManager.dispatchState(f.state - 1);
            switch (f.state) {
                case Fragment.RESUMED:
                    f.onPause();
                    break;
                case Fragment.STARTED:
                    f.onStop();
                    break;
                case Fragment.VIEW_CREATED:
                    f.onDestroyView();
                    if (f.view != null && f.view.getParent() instanceof ViewGroup) {
                        ((ViewGroup) f.view.getParent()).removeView(f.view);
                    }
                    f.view = null;
                    break;
                case Fragment.CREATED:
                    f.onDestroy();
                    break;
                default:
                    f.onDetach();
                    f.host = null;
                    f.fragmentManager = null;
                    break;
            }
            f.state--;
        }
    }

    private void createView() {
        Fragment f = fragment;
        ViewGroup container = null;
        if (f.containerId != 0) {
            View found = manager.findContainer(f.containerId);
            if (!(found instanceof ViewGroup)) {
                String name;
                try {
                    name = f.requireContext().getResources().getResourceName(f.containerId);
                } catch (RuntimeException e) {
                    name = "unknown";
                }
                throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(f.containerId) + " (" + name + ") for fragment " + f);
            }
            container = (ViewGroup) found;
        }
        LayoutInflater inflater = f.getLayoutInflater();
        View view = f.onCreateView(inflater, container, null);
        f.view = view;
        if (view != null) {
            if (container != null) {
                container.addView(view);
            }
            f.onViewCreated(view, null);
        }
    }
}
