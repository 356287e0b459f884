/*
 * Order list screen. A tab RadioGroup gets a MineOrderTabListener holding this activity, and the
 * screen starts on UnFinishedOrderFragment. Fragments are swapped with replace into
 * mine_order_content. The static replaceFragment lets other classes in the package reach the
 * private showFragment.
 */
package com.daldanor.code.mrfashion.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import com.daldanor.code.mrfashion.FragmentNavigator;
import com.daldanor.code.mrfashion.R;
import com.daldanor.code.mrfashion.fragment.OrderListModuleFragment;
import com.daldanor.code.mrfashion.fragment.UnFinishedOrderFragment;

public class MineOrderActivity extends BaseActivity {

	RadioGroup tabGroup;
	OrderListModuleFragment unfinishedFragment, finishedFragment;
	FragmentNavigator navigator;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mine_order);
		navigator = FragmentNavigator.getInstance();
		initTitleBar();
		titleBar.setTitle(getResources().getString(R.string.mine_order));
		tabGroup = (RadioGroup) findViewById(R.id.mine_order_tab_group);
		tabGroup.setOnCheckedChangeListener(new MineOrderTabListener(this));
		unfinishedFragment = new UnFinishedOrderFragment();
		showFragment(unfinishedFragment);
	}

	private void showFragment(Fragment fragment) {
		FragmentManager manager = getSupportFragmentManager();
		FragmentTransaction transaction = manager.beginTransaction();
		transaction.replace(R.id.mine_order_content, fragment);
		// replace leaves only one fragment in the container. A plain commit throws
		// IllegalStateException if called after the activity has saved its state.
		transaction.commit();
	}

	static void replaceFragment(MineOrderActivity activity, Fragment fragment) {
		activity.showFragment(fragment);
	}
}
