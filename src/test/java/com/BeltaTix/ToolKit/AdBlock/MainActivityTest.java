/*
 * Checks the launched MainActivity under Robolectric: its title and download button, that a button
 * click starts a view intent for the download page and finishes the activity, that clicks from
 * other views are ignored, and that the three intent builders target the expected package and
 * activity.
 */
package com.BeltaTix.ToolKit.AdBlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith( RobolectricTestRunner.class )
public class MainActivityTest {

	@Test
	public void launcherStartsMainActivityWithItsDownloadButton() throws Exception {
		final MainActivity activity = (MainActivity) Launch.start();
		final Button button = activity.findViewById( R.id.downloadButton );
		assertNotNull( activity.getActionBar() );
		assertEquals( activity.getString( R.string.app_name ), activity.getTitle().toString() );
		assertTrue( button.isShown() );
		assertEquals( activity.getString( R.string.download ), button.getText().toString() );
	}

	@Test
	public void downloadButtonOpensTheDownloadPageThenCloses() throws Exception {
		final MainActivity activity = (MainActivity) Launch.start();
		activity.findViewById( R.id.downloadButton ).performClick();
		// getNextStartedActivity takes the recorded intent off the shadow's queue, so it returns
		// null when nothing was started, which the next test relies on.
		final Intent started = shadowOf( activity ).getNextStartedActivity();
		assertEquals( Intent.ACTION_VIEW, started.getAction() );
		assertEquals( MainActivity.DOLPHIN_BROWSER_DOWNLOAD_PAGE, started.getDataString() );
		assertTrue( activity.isFinishing() );
	}

	@Test
	public void clickFromAnotherViewDoesNothing() throws Exception {
		final MainActivity activity = (MainActivity) Launch.start();
		// A new View has no id, so it cannot match the download button and onClick must neither
		// start an activity nor finish.
		activity.onClick( new View( activity ) );
		assertNull( shadowOf( activity ).getNextStartedActivity() );
		assertFalse( activity.isFinishing() );
	}

	@Test
	public void buildersNameTheirPackageAndActivity() throws Exception {
		final MainActivity activity = (MainActivity) Launch.start();
		// The browser and jetpack builders share CLASS_NAME_INT; only the JP builder is expected
		// to use CLASS_NAME_JP.
		assertLaunch( activity.createDolphinBrowserViewIntent(), MainActivity.PACKAGE_NAME_DOLPHIN_BROWSER, MainActivity.CLASS_NAME_INT );
		assertLaunch( activity.createDolphinJetpackViewIntent(), MainActivity.PACKAGE_NAME_DOLPHIN_JETPACK, MainActivity.CLASS_NAME_INT );
		assertLaunch( activity.createDolphinBrowserJpViewIntent(), MainActivity.PACKAGE_NAME_DOLPHIN_BROWSER_JP, MainActivity.CLASS_NAME_JP );
	}

	/**
	 * Every builder must produce an explicit MAIN intent with the BROWSABLE category and a theme
	 * extra holding this app's package name.
	 */
	private static void assertLaunch( Intent intent, String packageName, String className ) {
		assertEquals( packageName, intent.getComponent().getPackageName() );
		assertEquals( className, intent.getComponent().getClassName() );
		assertEquals( Intent.ACTION_MAIN, intent.getAction() );
		assertTrue( intent.hasCategory( Intent.CATEGORY_BROWSABLE ) );
		assertEquals( "com.BeltaTix.ToolKit.AdBlock", intent.getStringExtra( "theme" ) );
	}
}
