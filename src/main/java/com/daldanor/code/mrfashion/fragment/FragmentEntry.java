/*
 * Pairs a fragment with its navigation level, caches the fragment's simple class name, and
 * forwards activity results to that fragment.
 */
package com.daldanor.code.mrfashion.fragment;

import android.content.Intent;

public final class FragmentEntry {

	/**
	 * The constructor replaces this default with the given level.
	 */
	private FragmentLevel level = FragmentLevel.ROOT;

	private BaseFragment fragment;

	private String fragmentName;

	public FragmentLevel getLevel() {
		return level;
	}

	public void dispatchActivityResult(int requestCode, int resultCode,
			Intent data) {
		fragment.onActivityResult(requestCode, resultCode, data);
	}

	public FragmentEntry(FragmentLevel level, BaseFragment fragment) {
		super();
		this.level = level;
		this.fragment = fragment;
		// Needs a non-null fragment, since its class is read here.
		this.fragmentName = fragment.getClass().getSimpleName();
	}

	public BaseFragment getFragment() {
		return fragment;
	}

	public String getFragmentName() {
		return fragmentName;
	}

}
