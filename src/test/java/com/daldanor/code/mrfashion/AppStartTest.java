/*
 * Drives app start-up under Robolectric. The launcher intent must name the splash screen, which
 * finishes after two simulated seconds and starts either the guide pager or the main screen,
 * depending on the ConfigPrefs flag not_first_stall. The first test walks from the guide's last
 * page into the main tabs and checks that switching tabs hides the old fragment. It then
 * relaunches to show that the stored flag now skips the guide. The second test swaps in a
 * SecurityManager so that System.exit from a second Back press becomes a catchable exception.
 */
package com.daldanor.code.mrfashion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;


import com.daldanor.code.mrfashion.activity.GuidActivity;
import com.daldanor.code.mrfashion.activity.SplashActivity;
import com.daldanor.code.mrfashion.util.ConfigPrefs;

import java.security.Permission;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The start: splash, guide pages on the first start, the main tabs, and Back twice to leave. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

	@Before
	public void setUp() throws Exception {
		// The first test expects the guide, so it needs not_first_stall unset on entry; the shared
		// setup must leave that flag clear.
		TestSupport.prepare();
	}

	/** Starts the manifest's launcher activity and answers the next screen it opens after 2 s. */
	private static Intent launchAndWait() {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
		// The splash only finishes and starts its successor after this simulated delay, as the
		// assert below checks.
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		assertTrue(splash.isFinishing());
		// The started intent is read from the splash's shadow, so each call builds a fresh splash
		// and reports only that splash's successor.
		return shadowOf(splash).getNextStartedActivity();
	}

	@Test
	public void firstStartShowsGuideThenMainTabs_laterStartGoesStraightToMain() {
		Intent next = launchAndWait();
		assertEquals(GuidActivity.class.getName(), next.getComponent().getClassName());
		GuidActivity guide = Robolectric.buildActivity(GuidActivity.class, next).setup().get();
		ViewPager pager = (ViewPager) guide.findViewById(R.id.guid_viewpager);
		assertEquals(4, pager.getAdapter().getCount());
		// Jumps straight to the last of the four pages without animation. The loop below then
		// keeps the child whose enter button is visible, because the pager holds neighbouring
		// pages as children that also carry the button.
		pager.setCurrentItem(3, false);
		// Idling lets the pager lay out the pages around the new current item before the loop
		// inspects them.
		ShadowLooper.idleMainLooper();
		View enter = null;
		for (int i = 0; i < pager.getChildCount(); i++) {
			View button = pager.getChildAt(i).findViewById(R.id.index_guide_enter_btn);
			if (button.getVisibility() == View.VISIBLE)
				enter = button;
		}
		enter.performClick();
		// The enter button must store the first-start flag, which the relaunch at the end of this
		// test depends on.
		assertTrue(ConfigPrefs.getBoolean("not_first_stall"));
		Intent main = shadowOf(guide).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

		MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
		assertTrue(((RadioButton) activity.findViewById(R.id.radio_home)).isChecked());
		Fragment home = activity.getSupportFragmentManager().findFragmentById(R.id.content);
		assertTrue(home.isVisible());
		// a tab shown for the first time hides the one that was showing
		((RadioButton) activity.findViewById(R.id.radio_cooker)).performClick();
		// Idling commits the fragment transaction started by the tab click, so the hidden and
		// visible states can be asserted.
		ShadowLooper.idleMainLooper();
		assertTrue(home.isHidden());
		assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content).isVisible());
		for (int id : new int[] { R.id.radio_cooker, R.id.radio_order, R.id.radio_mine })
			assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());

		// Same test, second launch: the flag set by the guide now sends the splash straight to
		// MainActivity.
		assertEquals(MainActivity.class.getName(), launchAndWait().getComponent().getClassName());
	}

	@Test
	public void backOnceWarns_twiceWithinTwoSecondsEndsTheApp() {
		// Marks the first start as done before MainActivity is built directly.
		ConfigPrefs.putBoolean("not_first_stall", true);
		Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		activity.onBackPressed();
		assertEquals("再点一次退出程序", ShadowToast.getTextOfLatestToast());
		SecurityManager previous = System.getSecurityManager();
		// checkPermission allows everything, so the test keeps running and can restore the old
		// manager. checkExit throws, turning System.exit into a SecurityException whose message
		// carries the status.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			activity.onBackPressed();
			// Reached only if the second Back press returns without calling System.exit.
			throw new AssertionError("the app did not end");
		} catch (SecurityException expected) {
			assertEquals("exit 0", expected.getMessage());
		} finally {
			// Restores the previous manager even on failure, so later tests and the runner can
			// exit normally.
			System.setSecurityManager(previous);
		}
		// Besides exiting, the second press must also have finished the activity.
		assertTrue(activity.isFinishing());
	}
}
