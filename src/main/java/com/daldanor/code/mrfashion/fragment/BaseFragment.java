package com.daldanor.code.mrfashion.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.daldanor.code.mrfashion.FragmentNavigator;
import com.daldanor.code.mrfashion.NavBarHelper;

/**
 * Base for the app's fragments. rootView must be assigned before initTitleBar is called, because
 * the title bar helper is built from it.
 */
public abstract class BaseFragment extends Fragment {
	
	/** The dialog. */
	Dialog dialog = null;
	
	/** The title bar. */
	protected NavBarHelper titleBar;
	
	/** The root view. */
	protected View rootView;
	
	/** The fragment navigator. */
	protected FragmentNavigator navigator;

	/**
	 * Inits the title bar.
	 */
	protected final void initTitleBar() {
		this.titleBar = new NavBarHelper(this.rootView);
	}

	/**
	 * Open activity.
	 *
	 * @param target the target
	 */
	public final void openActivity(Class target) {
		Intent intent = new Intent(getActivity(), target);
		startActivity(intent);
	}

	/**
	 * Dismiss dialog on ui.
	 */
	public final void dismissDialogOnUi() {
		// Needs an attached activity, since getActivity() is dereferenced directly.
		getActivity().runOnUiThread(new DismissDialogTask(this));
	}
}
