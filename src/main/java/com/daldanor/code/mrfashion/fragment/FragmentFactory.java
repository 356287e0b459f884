/*
 * Builds an entry by calling the given class's no-argument constructor reflectively. It returns
 * null if construction or the cast to BaseFragment fails.
 */
package com.daldanor.code.mrfashion.fragment;

public final class FragmentFactory {

	public static FragmentEntry createFragment(FragmentLevel level,
			Class clazz) {
		BaseFragment fragment = null;
		FragmentEntry entry = null;
		try {
			fragment = (BaseFragment) clazz.newInstance();
			entry = new FragmentEntry(level, fragment);
		} catch (Exception e) {
			// nothing to do
		}
		return entry;
	}
}
