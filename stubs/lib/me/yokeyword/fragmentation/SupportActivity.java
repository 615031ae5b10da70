// Stand-in for the Fragmentation library (me.yokeyword.fragmentation), written from its callers:
// an AppCompatActivity that stacks ISupportFragments in a container with support-library fragment
// transactions and hands Back to the top fragment first.
package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import java.util.List;

public class SupportActivity extends AppCompatActivity {

    /**
     * Adds the first fragment of the container. It goes on the back stack like every later one,
     * so Back with a single entry finishes the activity instead of leaving it empty.
     */
    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        addFragment(getSupportFragmentManager(), containerId, null, toFragment);
    }

    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }

    /**
     * The top fragment may consume Back. Otherwise the back stack is popped while more than the
     * root is on it, and the activity finishes at the root.
     */
    public void onBackPressedSupport() {
        FragmentManager fm = getSupportFragmentManager();
        ISupportFragment top = getTopFragment(fm);
        if (top != null && top.onBackPressedSupport()) {
            return;
        }
        if (fm.getBackStackEntryCount() > 1) {
            fm.popBackStack();
        } else {
            finish();
        }
    }

    /**
     * One back-stack entry per fragment: the new fragment is added over the container and the
     * one it came from is hidden, so popping the entry shows that one again.
     */
    static void addFragment(FragmentManager fm, int containerId, Fragment from, ISupportFragment to) {
        Fragment toFragment = (Fragment) to;
        String tag = toFragment.getClass().getName();
        FragmentTransaction ft = fm.beginTransaction().add(containerId, toFragment, tag);
        if (from != null) {
            ft.hide(from);
        }
        ft.addToBackStack(tag).commitAllowingStateLoss();
    }

    /**
     * The last added, visible ISupportFragment; other fragments (headless helpers) are skipped.
     */
    static ISupportFragment getTopFragment(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f instanceof ISupportFragment && f.isAdded() && !f.isHidden()) {
                return (ISupportFragment) f;
            }
        }
        return null;
    }
}
