package com.BeltaTix.ToolKit.AdBlock;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;

/**
 * Shows one button and holds helpers that check for three browser packages and build explicit
 * launch intents for them.
 */
public class MainActivity extends Activity implements View.OnClickListener{

	public static final String PACKAGE_NAME_DOLPHIN_BROWSER = "mobi.mgeek.TunnyBrowser";
	public static final String PACKAGE_NAME_DOLPHIN_BROWSER_JP = "com.dolphin.browser.android.jp";
	public static final String PACKAGE_NAME_DOLPHIN_JETPACK = "com.dolphin.browser.engine";
	
	public static final String CLASS_NAME_INT = "mobi.mgeek.TunnyBrowser.BrowserActivity";
	/**
	 * Same string as CLASS_NAME_INT; the JP build differs only in package name.
	 */
	public static final String CLASS_NAME_JP = "mobi.mgeek.TunnyBrowser.BrowserActivity";
	

	protected static final String DOLPHIN_BROWSER_DOWNLOAD_PAGE = "http://dolphin.com/download/";
	private Button mDownloadButton;
	@Override
	protected void onCreate( Bundle savedInstanceState ) {
		
		super.onCreate( savedInstanceState );
		setContentView( R.layout.activity_main );
		mDownloadButton = findViewById( R.id.downloadButton );
		mDownloadButton.setOnClickListener( this );
	}

	@Override
	public boolean onCreateOptionsMenu( Menu menu ) {
		
		// No items are added; returning true still lets the options menu be shown.
		return true;
	}
	@Override
	public void onClick(View v){
		// Identity check, so only the download button triggers the action.
		if(mDownloadButton == v){
			downloadDolphinBrowser();
		}
	}
	
	/**
	 * Opens the download page, then closes this activity.
	 */
	protected void downloadDolphinBrowser() {

		startActivity( new Intent( Intent.ACTION_VIEW, Uri.parse( DOLPHIN_BROWSER_DOWNLOAD_PAGE ) ) );
		finish();
	}
	
	/**
	 * Creates the intent needed to launch the main activity of Dolphin Browser.
	 * @return Dolphin Browser launch intent
	 */
	protected Intent createDolphinBrowserViewIntent() {

		try {
			final Intent intent = new Intent( Intent.ACTION_MAIN );
			// setClassName makes the intent explicit; startActivity throws
			// ActivityNotFoundException if that package or activity is absent, so check the
			// matching is...Installed method first.
			intent.setClassName(PACKAGE_NAME_DOLPHIN_BROWSER, CLASS_NAME_INT );
			intent.addCategory( Intent.CATEGORY_BROWSABLE );
			// Every launch intent carries this app's package name under the "theme" key.
			intent.putExtra("theme", getPackageName());
			return intent;
		} catch ( Exception e ) {
			throw new IllegalArgumentException( "getContentUrl() should return a valid URL.", e );
		}
	}
	
	/**
	 * Creates the intent needed to launch the main activity of Dolphin Jetpack.
	 * @return Dolphin Jetpack launch intent
	 */
	protected Intent createDolphinJetpackViewIntent() {

		try {
			final Intent intent = new Intent( Intent.ACTION_MAIN );
			// Pairs the Jetpack package with CLASS_NAME_INT, the same activity class as the
			// international build.
			intent.setClassName( PACKAGE_NAME_DOLPHIN_JETPACK, CLASS_NAME_INT );
			intent.addCategory( Intent.CATEGORY_BROWSABLE );
			intent.putExtra("theme", getPackageName());
			return intent;
		} catch ( Exception e ) {
			throw new IllegalArgumentException( "getContentUrl() should return a valid URL.", e );
		}
	}
	
	/**
	 * Creates the intent needed to launch the main activity of Dolphin Browser JP.
	 * @return Dolphin Browser JP launch intent
	 */
	protected Intent createDolphinBrowserJpViewIntent() {

		try {
			final Intent intent = new Intent( Intent.ACTION_MAIN );
			intent.setClassName( PACKAGE_NAME_DOLPHIN_BROWSER_JP, CLASS_NAME_JP );
			intent.addCategory( Intent.CATEGORY_BROWSABLE );
			intent.putExtra("theme", getPackageName());
			return intent;
		} catch ( Exception e ) {
			throw new IllegalArgumentException( "getContentUrl() should return a valid URL.", e );
		}
	}

	
	/**
	 * Starts the given Dolphin intent, which names the package and activity directly.
	 */
	private void viewWithDolphinBrowser( Intent intent ) {
		startActivity( intent );
	}

	/**
	 * Dolphin checker
	 *
	 * @return boolean indicating if Dolphin Browser JP is installed
	 */
	private boolean isDolphinBrowserJpInstalled() {
		
		boolean installed = false;
		try {
			// Flags 0 only test presence; a missing package throws NameNotFoundException, leaving
			// installed false.
			getPackageManager().getPackageInfo( PACKAGE_NAME_DOLPHIN_BROWSER_JP, 0 );
			installed = true;
		} catch ( PackageManager.NameNotFoundException e ) {
			// Nothing to do here
		}
		return installed;
	}
	/**
	 * Dolphin checker
	 *
	 * @return boolean indicating if Dolphin Browser is installed
	 */
	private boolean isDolphinBrowserInstalled() {
		
		boolean installed = false;
		try {
			getPackageManager().getPackageInfo( PACKAGE_NAME_DOLPHIN_BROWSER, 0 );
			installed = true;
		} catch ( PackageManager.NameNotFoundException e ) {
			// Nothing to do here
		}
		return installed;
	}
	
	/**
	 * Dolphin jetpack checker
	 *
	 * @return boolean indicating if Dolphin Jetpack is installed
	 */
	private boolean isDolphinJetpackInstalled() {
		
		boolean installed = false;
		try {
			getPackageManager().getPackageInfo( PACKAGE_NAME_DOLPHIN_JETPACK, 0 );
			installed = true;
		} catch ( PackageManager.NameNotFoundException e ) {
			// Nothing to do here
		}
		return installed;
	}
	
}
