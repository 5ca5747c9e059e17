// Stand-in for androidx.fragment's FragmentActivity (R8 name): hosts a FragmentManager2, moves its
// fragments along with the activity, and adds them again from their saved states (ax: class name,
// container and tag) when the activity is recreated.
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;

public class ag extends mu {
    final FragmentManager fragments = new FragmentManager(this);

    public final FragmentManager2 getSupportFragmentManager() {
        return fragments;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<ax> saved = savedInstanceState == null ? null : savedInstanceState.getParcelableArrayList("android:support:fragments", ax.class);
        for (int i = 0; saved != null && i < saved.size(); i++) {
            ax state = saved.get(i);
            try {
                Fragment fragment = (Fragment) Class.forName(state.name).getConstructor().newInstance();
                fragment.containerId = Integer.parseInt(state.values[0]);
                fragment.tag = state.values[1];
                fragments.addFragment(fragment);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Unable to instantiate fragment " + state.name, e);
            }
        }
        fragments.dispatchState(Fragment.CREATED);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        ArrayList<ax> saved = new ArrayList<>();
        for (Object o : fragments.getFragments()) {
            Fragment fragment = (Fragment) o;
            // Only class, container id and tag are saved; androidx also saves arguments and
            // fragment state, lost here on recreation.
            saved.add(new ax(fragment.getClass().getName(), new String[] {Integer.toString(fragment.containerId), fragment.tag}));
        }
        outState.putParcelableArrayList("android:support:fragments", saved);
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragments.execPendingActions();
        fragments.dispatchState(Fragment.VIEW_CREATED);
        fragments.dispatchState(Fragment.STARTED);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        fragments.execPendingActions();
        fragments.dispatchState(Fragment.RESUMED);
    }

    @Override
    protected void onPause() {
        fragments.dispatchState(Fragment.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        fragments.dispatchState(Fragment.VIEW_CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        fragments.execPendingActions();
        fragments.dispatchState(Fragment.INITIALIZING);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (fragments.popBackStackImmediate()) {
            return;
        }
        super.onBackPressed();
    }
}
