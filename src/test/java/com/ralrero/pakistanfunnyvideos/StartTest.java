/*
 * Resolves which activity this package exposes to the launcher, runs it through its startup
 * lifecycle, then reads the last URL its WebView was asked to load and asserts both the activity
 * class and that URL.
 */
package com.ralrero.pakistanfunnyvideos;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as the launcher does and prints the page its first screen loads. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void launcherOpensFirstScreenWithItsStartPage() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// Restricting the intent to this package keeps launcher activities of other installed apps
		// out of the resolution.
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(context.getPackageName());
		// If the manifest declares no launcher activity, resolveActivity yields null and the next
		// line fails with a NullPointerException.
		ResolveInfo entry = context.getPackageManager().resolveActivity(launch, 0);
		Class<? extends Activity> screen = Class.forName(entry.activityInfo.name).asSubclass(Activity.class);

		// setup() drives create, start and resume, so the WebView has already been told to load
		// its page before it is read.
		Activity activity = Robolectric.buildActivity(screen, launch).setup().get();
		String url = shadowOf((WebView) activity.findViewById(R.id.webView1)).getLastLoadedUrl();
		System.out.println(screen.getSimpleName() + " loaded " + url);

		assertEquals(Website252549.class, screen);
		assertEquals(activity.getString(R.string.Website252549_webview_content), url);
	}
}
