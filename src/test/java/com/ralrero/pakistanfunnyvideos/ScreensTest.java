/*
 * Robolectric tests that check one behaviour at a time, each looping over every entry in SCREENS.
 * Screens are built through start, with or without a navigation extra. The helpers then reach the
 * WebView's shadow to inspect loads, history and the attached clients, write screen fields by
 * reflection, and read log messages by tag from ShadowLog. Tests that compare whole log lists
 * clear ShadowLog for each screen, so only that screen's lines are counted.
 */
package com.ralrero.pakistanfunnyvideos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

/** The jobs of the seven screens, both forms of the code, each run on every screen. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	/**
	 * Every test loops over this list, so a screen added here must also have a string named
	 * <SimpleName>_webview_content and a menu id named menu_<lowercased SimpleName>.
	 */
	private static final List<Class<? extends Activity>> SCREENS = Arrays.asList(Website252549.class,
			Website252550.class, Website252552.class, Website252553.class, Website252554.class,
			Website252555.class, Website252764.class);
	/**
	 * Used as a history entry, as the URL passed straight into the clients and as the base of the
	 * download URL.
	 */
	private static final String PAGE = "https://example.org/next";

	private static ActivityController<? extends Activity> start(Class<? extends Activity> screen, String page) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
		if (page != null) {
			// The key must match the one the screens read; with page null the intent carries no
			// extra, which is the same as a plain launch.
			intent.putExtra("com.ralrero.pakistanfunnyvideos.NAVIGATION_PAGE", page);
		}
		// setup() runs create, start, post-create, resume and visible, so the returned screen is
		// already resumed and its menu has been created.
		return Robolectric.buildActivity(screen, intent).setup();
	}

	private static WebView webView(Activity activity) {
		return (WebView) activity.findViewById(R.id.webView1);
	}

	private static ShadowWebView web(Activity activity) {
		return shadowOf(webView(activity));
	}

	/**
	 * Looks the name up in the app's package rather than the test package, and returns 0 when no
	 * such resource exists.
	 */
	private static int resource(String name, String type) {
		return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, type,
				"com.ralrero.pakistanfunnyvideos");
	}

	/**
	 * The start URL is the string resource named after the screen, for example
	 * Website252549_webview_content.
	 */
	private static String startPage(Class<? extends Activity> screen) {
		return RuntimeEnvironment.getApplication()
				.getString(resource(screen.getSimpleName() + "_webview_content", "string"));
	}

	private static void setMode(Activity activity, int mode) throws Exception {
		// getDeclaredField only searches the screen class itself, so actionBarMode must be
		// declared there and not in a superclass.
		activity.getClass().getDeclaredField("actionBarMode").setInt(activity, mode);
	}

	private static void pressBack(Activity activity) {
		// Activity begins tracking back on the down event and calls onBackPressed on the up event,
		// so both events are needed.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	private static int shownSpinners(View view) {
		// Walks the whole view tree. isShown requires every ancestor to be visible as well, so a
		// spinner inside a hidden container does not count.
		int count = view instanceof ProgressBar && view.isShown() ? 1 : 0;
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				count += shownSpinners(((ViewGroup) view).getChildAt(i));
			}
		}
		return count;
	}

	/**
	 * Keeps only the message texts, in logging order, so the assertions can compare plain string
	 * lists.
	 */
	private static List<String> logs(String tag) {
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	@Test
	public void opensStartPage() {
		for (Class<? extends Activity> screen : SCREENS) {
			// getLastLoadedUrl is the URL of the last loadUrl call, so without an extra each
			// screen must load its start URL.
			assertEquals(startPage(screen), web(start(screen, null).get()).getLastLoadedUrl());
		}
	}

	@Test
	public void navigationExtraOpensBundledPageAndEmptyOneStartPage() {
		for (Class<? extends Activity> screen : SCREENS) {
			assertEquals("file:///android_asset/" + screen.getSimpleName() + "/a.html",
					web(start(screen, "/a.html").get()).getLastLoadedUrl());
			assertEquals(startPage(screen), web(start(screen, "").get()).getLastLoadedUrl());
		}
	}

	@Test
	public void recreateSavesWindowAndRestoresPage() {
		for (Class<? extends Activity> screen : SCREENS) {
			ActivityController<? extends Activity> controller = start(screen, null);
			// Two entries give the view one step back, so the restored view must be on PAGE and
			// report canGoBack.
			web(controller.get()).pushEntryToHistory(startPage(screen));
			web(controller.get()).pushEntryToHistory(PAGE);
			Bundle state = new Bundle();
			controller.saveInstanceState(state);
			assertNotNull(state.getBundle("android:viewHierarchyState"));
			controller.recreate();
			WebView restored = webView(controller.get());
			assertEquals(PAGE, restored.getUrl());
			assertTrue(restored.canGoBack());
		}
	}

	@Test
	public void refreshReloads() {
		for (Class<? extends Activity> screen : SCREENS) {
			Activity activity = start(screen, null).get();
			// clickMenuItem returns the screen's onOptionsItemSelected result, so true means
			// Refresh was handled.
			assertTrue(shadowOf(activity).clickMenuItem(R.id.refresh));
			assertEquals(1, web(activity).getReloadInvocations());
		}
	}

	@Test
	public void appMenuOpensEachScreenAndOtherItemsFallThrough() {
		for (Class<? extends Activity> screen : SCREENS) {
			Activity activity = start(screen, null).get();
			for (Class<? extends Activity> target : SCREENS) {
				// Ids are found by name, so Website252550 becomes menu_website252550.
				// getNextStartedActivity also removes the intent it returns, which leaves the
				// queue empty for the check after the loop.
				int item = resource("menu_" + target.getSimpleName().toLowerCase(), "id");
				assertTrue(shadowOf(activity).clickMenuItem(item));
				assertEquals(target.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
			}
			// Home is not an app menu item, so no screen must start.
			assertFalse(shadowOf(activity).clickMenuItem(android.R.id.home));
			assertNull(shadowOf(activity).getNextStartedActivity());
		}
	}

	@Test
	public void backWalksHistoryThenClosesScreen() {
		for (Class<? extends Activity> screen : SCREENS) {
			ShadowLog.clear();
			Activity activity = start(screen, null).get();
			web(activity).pushEntryToHistory(startPage(screen));
			web(activity).pushEntryToHistory(PAGE);
			// The first press goes back one page and keeps the screen open; the second, with no
			// history left, finishes the screen and logs "back".
			pressBack(activity);
			assertEquals(1, web(activity).getGoBackInvocations());
			assertFalse(activity.isFinishing());
			pressBack(activity);
			assertTrue(activity.isFinishing());
			assertTrue(logs(LifecycleTracker.TAG).contains(screen.getSimpleName() + " back"));
		}
	}

	@Test
	public void refreshItemShowsProgressWhileLoading() {
		for (Class<? extends Activity> screen : SCREENS) {
			Activity activity = start(screen, null).get();
			WebView view = webView(activity);
			WebViewClient client = web(activity).getWebViewClient();
			// Calling the client directly imitates a load: exactly one visible spinner while
			// loading and none after the finish.
			client.onPageStarted(view, PAGE, null);
			assertEquals(1, shownSpinners(activity.getWindow().getDecorView()));
			client.onPageFinished(view, PAGE);
			assertEquals(0, shownSpinners(activity.getWindow().getDecorView()));

			client.onPageStarted(view, PAGE, null);
			// Rebuilding the menu mid-load must bring the spinner back, which relies on the flag
			// set in onPageStarted; idleMainLooper runs the posted rebuild before the count.
			activity.invalidateOptionsMenu();
			ShadowLooper.idleMainLooper();
			assertEquals(1, shownSpinners(activity.getWindow().getDecorView()));
		}
	}

	@Test
	public void loadErrorShowsDialogWithScreenTitle() {
		for (Class<? extends Activity> screen : SCREENS) {
			Activity activity = start(screen, null).get();
			// Any error code leads to dialog 0, which prepareDialog has titled with the screen's
			// title.
			web(activity).getWebViewClient().onReceivedError(webView(activity), WebViewClient.ERROR_HOST_LOOKUP,
					"no host", PAGE);
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertTrue(dialog.isShowing());
			assertEquals(activity.getString(R.string.load_error), shadowOf(dialog).getMessage().toString());
			assertEquals(activity.getTitle().toString(), shadowOf(dialog).getTitle().toString());
		}
	}

	@Test
	public void downloadIsHandedToAnotherApp() {
		for (Class<? extends Activity> screen : SCREENS) {
			Activity activity = start(screen, null).get();
			// The user agent, content disposition, MIME type and length are arbitrary; only the
			// URL must reach the ACTION_VIEW intent.
			web(activity).getDownloadListener().onDownloadStart(PAGE + ".mp4", "agent", "", "video/mp4", 10);
			Intent intent = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, intent.getAction());
			assertEquals(Uri.parse(PAGE + ".mp4"), intent.getData());
		}
	}

	@Test
	public void geolocationPromptIsAnsweredWithScreenSetting() throws Exception {
		for (Class<? extends Activity> screen : SCREENS) {
			Activity activity = start(screen, null).get();
			List<Object> answers = new ArrayList<>();
			for (boolean enabled : new boolean[] { true, false }) {
				// The field is changed before each prompt, which shows the client reads it at
				// prompt time and does not cache it.
				screen.getDeclaredField("geolocationEnabled").setBoolean(activity, enabled);
				web(activity).getWebChromeClient().onGeolocationPermissionsShowPrompt(PAGE,
						(origin, allow, retain) -> answers.addAll(Arrays.asList(origin, allow, retain)));
			}
			assertEquals(Arrays.asList(PAGE, true, false, PAGE, false, false), answers);
		}
	}

	@Test
	public void actionBarModeIsResolvedOnCreateAndReappliedOnStart() throws Exception {
		for (Class<? extends Activity> screen : SCREENS) {
			ActivityController<? extends Activity> controller = start(screen, null);
			SherlockActivity activity = (SherlockActivity) controller.get();
			assertEquals(activity.getResources().getInteger(R.integer.actionbar_navigation_mode),
					activity.getSupportActionBar().getNavigationMode());
			// The mode is changed after creation; the stop, restart and start cycle must apply it
			// again through onStart.
			setMode(activity, ActionBar.NAVIGATION_MODE_LIST);
			controller.pause().stop().restart().start();
			assertEquals(ActionBar.NAVIGATION_MODE_LIST, activity.getSupportActionBar().getNavigationMode());
		}
	}

	@Test
	public void analyticsHearSessionAndScreen() {
		for (Class<? extends Activity> screen : SCREENS) {
			ShadowLog.clear();
			// Setup followed by pause and stop makes one full session; every screen logs the same
			// screen string, "Website".
			start(screen, null).pause().stop();
			String name = screen.getSimpleName();
			assertEquals(Arrays.asList("session start " + name, "screen Website", "session end " + name),
					logs(AnalyticsTracker.TAG));
		}
	}

	@Test
	public void adBannerIsLoaded() {
		for (Class<? extends Activity> screen : SCREENS) {
			ShadowLog.clear();
			start(screen, null);
			// Exactly one line per launch, so the banner loads once during setup.
			assertEquals(Arrays.asList("no ad loaded for " + screen.getSimpleName()), logs(AdBannerLoader.TAG));
		}
	}

	@Test
	public void lifecycleTrackerHearsEachStep() {
		for (Class<? extends Activity> screen : SCREENS) {
			ShadowLog.clear();
			// Each step must be logged once, in order; no "back" line appears because back is
			// never pressed.
			start(screen, null).pause().stop().destroy();
			String name = screen.getSimpleName() + " ";
			assertEquals(Arrays.asList(name + "create NONE", name + "start", name + "resume", name + "pause",
					name + "stop", name + "destroy"), logs(LifecycleTracker.TAG));
		}
	}
}
