// Stand-in for androidx.fragment's Fragment: attached to an ag through a FragmentManager2, it gets
// the lifecycle calls from FragmentManagerState and puts its view into its container.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.UUID;

public class Fragment extends ab {
    static final int INITIALIZING = 0;
    static final int ATTACHED = 1;
    static final int CREATED = 2;
    static final int VIEW_CREATED = 3;
    static final int STARTED = 4;
    static final int RESUMED = 5;

    public String who = UUID.randomUUID().toString();
    public final FragmentManager2 childFragmentManager;
    public boolean added;
    public boolean retainInstance;
    public boolean retainInstanceChanged;
    public boolean pendingPop;
    public boolean removing;
    int state = INITIALIZING;
    ag host;
    FragmentManager2 fragmentManager;
    public int containerId;
    public String tag;
    View view;
    private LayoutInflater layoutInflater;

    public Fragment() {
        childFragmentManager = new FragmentManager2(null, this);
    }

    /**
     * Unlike androidx, this stub never throws when arguments are set after the state is saved.
     */
    public void setArguments(Bundle arguments) {
        this.n = arguments;
    }

    public final Bundle getArguments() {
        return n;
    }

    public Context getContext() {
        return host;
    }

    @Override
    public final Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    public final ag getActivity() {
        return host;
    }

    public final ag requireActivity() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host;
    }

    public final FragmentManager2 getParentFragmentManager() {
        if (fragmentManager == null) {
            throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        }
        return fragmentManager;
    }

    public final FragmentManager2 getChildFragmentManager() {
        return childFragmentManager;
    }

    public final boolean isAdded() {
        return host != null && added;
    }

    public final View getView() {
        return view;
    }

    public final View requireView() {
        if (view == null) {
            throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView() or this was called before onCreateView().");
        }
        return view;
    }

    public final LayoutInflater getLayoutInflater() {
        if (layoutInflater == null) {
            layoutInflater = onGetLayoutInflater();
        }
        return layoutInflater;
    }

    public LayoutInflater onGetLayoutInflater() {
        return getBaseLayoutInflater();
    }

    public final LayoutInflater getBaseLayoutInflater() {
        if (host == null) {
            throw new IllegalStateException("onGetLayoutInflater() cannot be executed until the Fragment is attached to the FragmentManager.");
        }
        return host.getLayoutInflater().cloneInContext(host);
    }

    public void onAttach(Context context) {
        Activity activity = host;
        if (activity != null) {
            onAttach(activity);
        }
    }

    public void onAttach(Activity activity) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public void onDetach() {
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + Integer.toHexString(System.identityHashCode(this)) + "} (" + who + (containerId != 0 ? " id=0x" + Integer.toHexString(containerId) : "") + (tag != null ? " tag=" + tag : "") + ")";
    }
}
