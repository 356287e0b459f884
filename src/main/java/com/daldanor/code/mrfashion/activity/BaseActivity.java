/*
 * Common base for the app's screens. On create it reloads the logged-in user into
 * AppGlobals.currentUser and registers the activity with the application. It unregisters the
 * activity on destroy. On pause it hides the soft keyboard.
 */
package com.daldanor.code.mrfashion.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.daldanor.code.mrfashion.AppGlobals;
import com.daldanor.code.mrfashion.MrFashionApplication;
import com.daldanor.code.mrfashion.NavBarHelper;
import com.daldanor.code.mrfashion.db.UserDao;
import com.daldanor.code.mrfashion.util.ActivityUtils;

public abstract class BaseActivity extends FragmentActivity {
	/**
	 * Only disableLoading changes this flag, and it can only set it to false.
	 */
	private boolean loadingEnabled = true;
	Dialog progressDialog = null;

	protected NavBarHelper titleBar;

	public final void startActivityOf(Class<?> cls) {
		startActivity(new Intent(this, cls));
	}

	public final void disableLoading() {
		this.loadingEnabled = false;
	}

	/**
	 * titleBar stays null until this is called. The subclasses shown call it after setContentView
	 * and before touching titleBar.
	 */
	protected final void initTitleBar() {
		titleBar = new NavBarHelper(this);
	}

	/**
	 * Goes through runOnUiThread, so a worker thread can call it and the BaseDismissRunnable still
	 * runs on the UI thread.
	 */
	public final void postToUiThread() {
		runOnUiThread(new BaseDismissRunnable(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Subclasses call super.onCreate first, so currentUser is refreshed from the database
		// before their own code reads it.
		AppGlobals.currentUser = UserDao.getInstance(this).queryLoggedInUser();
		ActivityUtils.onActivityCreated(this);
		MrFashionApplication.getInstance().setCurrentFragmentActivity(this);
		MrFashionApplication.getInstance().registerActivity(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		MrFashionApplication.getInstance().unregisterActivity(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		ActivityUtils.hideSoftInput(this);
	}
}
