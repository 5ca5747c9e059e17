// Stand-in for androidx.fragment's FragmentActivity (R8 name): hosts a FragmentManager2, moves its
// fragments along with the activity, and adds them again (by class, container and tag) when the
// activity is recreated from its saved state.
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
        ArrayList<String> saved = savedInstanceState == null ? null : savedInstanceState.getStringArrayList("android:support:fragments");
        for (int i = 0; saved != null && i < saved.size(); i += 3) {
            try {
                Fragment fragment = (Fragment) Class.forName(saved.get(i)).getConstructor().newInstance();
                fragment.containerId = Integer.parseInt(saved.get(i + 1));
                fragment.tag = saved.get(i + 2);
                fragments.addFragment(fragment);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Unable to instantiate fragment " + saved.get(i), e);
            }
        }
        fragments.dispatchState(Fragment.CREATED);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        ArrayList<String> saved = new ArrayList<>();
        for (Object o : fragments.getFragments()) {
            Fragment fragment = (Fragment) o;
            saved.add(fragment.getClass().getName());
            saved.add(Integer.toString(fragment.containerId));
            saved.add(fragment.tag);
        }
        outState.putStringArrayList("android:support:fragments", saved);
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
