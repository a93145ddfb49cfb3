/*
 * Starts the app the way a launcher would under Robolectric: the package manager's launch intent
 * names the activity class, which is loaded by name and driven through setup, and the launch test
 * prints the resulting activity's title and button text.
 */
package com.BeltaTix.ToolKit.AdBlock;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: does the launcher's part, asking for this package's launch intent so that the
 * manifest decides which activity starts. Run it with {@code mvn -q test -Dtest=Launch}.
 */
@RunWith( RobolectricTestRunner.class )
public class Launch {

	static Activity start() throws ClassNotFoundException {
		final Context context = RuntimeEnvironment.getApplication();
		final Intent intent = context.getPackageManager().getLaunchIntentForPackage( context.getPackageName() );
		// If the manifest declares no launcher activity, the intent is null and this line throws
		// NullPointerException; a launcher class that is not an Activity throws
		// ClassCastException.
		final Class<? extends Activity> activity =
				Class.forName( intent.getComponent().getClassName() ).asSubclass( Activity.class );
		// setup drives create, start and resume, so the returned activity already has its layout
		// inflated and its views can be found.
		return Robolectric.buildActivity( activity, intent ).setup().get();
	}

	@Test
	public void launch() throws ClassNotFoundException {
		final Activity activity = start();
		final Button button = activity.findViewById( R.id.downloadButton );
		System.out.println( activity.getClass().getSimpleName() + ": " + activity.getTitle() + ", button " + button.getText() );
	}
}
