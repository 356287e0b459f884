/*
 * Persists the push toggle under the "push" key and turns JPush delivery on or off to match:
 * resumePush when checked and stopPush when unchecked.
 */
package com.daldanor.code.mrfashion.fragment;

import android.widget.CompoundButton;

import cn.jpush.android.api.JPushInterface;

import com.daldanor.code.mrfashion.core.Singleton;
import com.daldanor.code.mrfashion.util.ConfigPrefs;

final class PushSwitchListener implements CompoundButton.OnCheckedChangeListener {
	PushSwitchListener(MineFragment fragment) {
		this.mineFragment = fragment;
	}

	final MineFragment mineFragment;

	@Override
	public void onCheckedChanged(CompoundButton button, boolean checked) {
		// The preference is written before the push call, so it stays saved even if that call
		// fails.
		ConfigPrefs.putBoolean("push", checked);
		if (checked) {
			Singleton.getInstance();
			JPushInterface.resumePush(mineFragment.getActivity());
		} else {
			Singleton.getInstance();
			JPushInterface.stopPush(mineFragment.getActivity());
		}
	}
}
