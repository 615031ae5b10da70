// Stand-in for the Fragmentation library (me.yokeyword.fragmentation), written from its callers:
// a support-library fragment that starts the next fragment in its own container and pops itself.
package me.yokeyword.fragmentation;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

public class SupportFragment extends Fragment implements ISupportFragment {

    /**
     * The host activity, set on attach. Public because listeners outside the fragment read it.
     */
    public FragmentActivity _mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _mActivity = getActivity();
    }

    /**
     * Shows toFragment over this one in the same container; Back returns here.
     */
    public void start(ISupportFragment toFragment) {
        SupportActivity.addFragment(getFragmentManager(), getId(), this, toFragment);
    }

    /**
     * Replaces this fragment with toFragment; Back from toFragment returns to the fragment that
     * was below this one.
     */
    public void startWithPop(ISupportFragment toFragment) {
        FragmentManager fm = getFragmentManager();
        int containerId = getId();
        fm.popBackStackImmediate();
        SupportActivity.addFragment(fm, containerId, (Fragment) SupportActivity.getTopFragment(fm), toFragment);
    }

    /**
     * Returns to the fragment below; the root fragment closes its screen, as Back does there.
     */
    public void pop() {
        if (getFragmentManager().getBackStackEntryCount() > 1) {
            getFragmentManager().popBackStack();
        } else if (_mActivity != null) {
            _mActivity.finish();
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        return false;
    }
}
