// Stand-in for androidx.fragment's FragmentManagerViewModel: the retained fragments of one manager.
package unnamed;

import java.util.HashMap;

public class FragmentHost extends abs {
    final HashMap retained = new HashMap();
    final boolean stateAutomaticallySaved;

    public FragmentHost(boolean stateAutomaticallySaved) {
        this.stateAutomaticallySaved = stateAutomaticallySaved;
    }

    final void addRetainedFragment(Fragment fragment) {
        retained.put(fragment.who, fragment);
    }

    final void removeRetainedFragment(Fragment fragment) {
        retained.remove(fragment.who);
    }
}
