/*
 * Switches which fragment fills the R.id.content container of a FragmentActivity, and remembers
 * the last entry it was asked to show. Root-level entries are shown or added in place while every
 * other fragment is hidden, so tabs keep their views. Second-level entries replace the container
 * content and are put on the back stack. The remembered entry lets a later root switch first pop
 * the back stack when the previous page was not root-level. One lazily created instance is shared,
 * and getInstance uses no synchronization.
 */
package com.daldanor.code.mrfashion;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.daldanor.code.mrfashion.fragment.FragmentEntry;
import com.daldanor.code.mrfashion.fragment.FragmentLevel;

import java.util.List;

public final class FragmentNavigator {
    private static FragmentNavigator instance;
    /**
     * Last entry passed to applyFragment at any level; a later ROOT switch reads its level to
     * decide whether to pop.
     */
    private FragmentEntry currentFragment;

    public static FragmentNavigator getInstance() {
        if (instance == null) {
            instance = new FragmentNavigator();
        }
        return instance;
    }

    /**
     * 显示第一层或第二层Fragment，传入的FragmentEntry将被显示，当前的Fragment将被记录。
     * 
     * @param activity
     *            Fragment所从属的FragmentActivity
     * @param fragment
     *            即将显示的Fragment
     */
    public void show(FragmentActivity activity, FragmentEntry fragment) {
        applyFragment(activity, fragment);
    }

    /**
     * 显示fragmentEntry对应的Fragment，并将其记录为currentFragment。
     */
    public void applyFragment(FragmentActivity activity, FragmentEntry fragmentEntry) {
        FragmentManager fragmentMngr = activity.getSupportFragmentManager();
        FragmentTransaction tranx = fragmentMngr.beginTransaction();
        switch (fragmentEntry.getLevel()) {
        case ROOT:
            // Leaving a second-level page for a tab pops the entry that the SECOND branch pushed,
            // so the replaced content is undone before the hide and show pass.
            if (currentFragment != null && currentFragment.getLevel() != FragmentLevel.ROOT) {
                fragmentMngr.popBackStack();
            }
            // Every other fragment is hidden. A root fragment already added under its name is
            // shown; otherwise it is added with its name as tag, so this lookup finds it next
            // time.
            List<Fragment> fragments = fragmentMngr.getFragments();
            // The target itself is skipped, so a tab that is being reshown is not hidden in the
            // same transaction.
            for (Fragment fragment : fragments) {
                if (fragment != fragmentEntry.getFragment())
                    tranx.hide(fragment);
            }
            if (fragmentMngr.findFragmentByTag(fragmentEntry.getFragmentName()) != null) {
                tranx.show(fragmentEntry.getFragment());
            } else {
                tranx.add(R.id.content, fragmentEntry.getFragment(), fragmentEntry.getFragmentName());
            }
            tranx.commit();
            break;
        case SECOND:
            // replace clears the container and adds the new fragment without a tag, and
            // addToBackStack lets Back or a later root switch restore the previous content.
            // commitAllowingStateLoss lets this commit run even after the activity has saved its
            // state.
            tranx.replace(R.id.content, fragmentEntry.getFragment());
            tranx.addToBackStack(null);
            tranx.commitAllowingStateLoss();
            break;
        }
        // The entry is recorded after committing at either level, so it always reflects the latest
        // request.
        currentFragment = fragmentEntry;
    }

}
