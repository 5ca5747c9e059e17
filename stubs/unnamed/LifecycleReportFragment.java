// Stand-in for androidx.lifecycle's ReportFragment: a headless framework fragment that reports its
// activity's lifecycle events below API 29 (from 29 on, LifecycleHooks' callbacks do it).
package unnamed;

import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;

@SuppressWarnings("deprecation")
public class LifecycleReportFragment extends Fragment {
    private void dispatch(aao event) {
        if (Build.VERSION.SDK_INT < 29 && getActivity() != null) {
            LifecycleHooks.dispatch(getActivity(), event);
        }
    }

    /**
     * Unlike androidx, no process listener hears ON_CREATE, ON_START or ON_RESUME.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        dispatch(aao.ON_CREATE);
    }

    @Override
    public void onStart() {
        super.onStart();
        dispatch(aao.ON_START);
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatch(aao.ON_RESUME);
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatch(aao.ON_PAUSE);
    }

    @Override
    public void onStop() {
        super.onStop();
        dispatch(aao.ON_STOP);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dispatch(aao.ON_DESTROY);
    }
}
