/*
 * Every hook writes one line under TAG made of the activity's simple class name, a space and the
 * step word, for example "Website252549 resume". onCreate first clears the content layout's layout
 * animation, then appends the mode's enum name to its line. TAG is package-visible so tests can
 * read these lines back from the log by tag.
 */
package com.ralrero.pakistanfunnyvideos;

import android.app.Activity;
import android.util.Log;
import android.widget.LinearLayout;

/**
 * Hears the screens' lifecycle steps and logs each with the screen's name.
 */
public final class LifecycleTracker {

	static final String TAG = "LifecycleTracker";

	private LifecycleTracker() {
	}

	private static void log(Activity activity, String step) {
		Log.i(TAG, activity.getClass().getSimpleName() + " " + step);
	}

	public static void onCreate(Activity activity, LinearLayout contentLayout, AnimationMode mode) {
		// NONE, the only mode: the content comes in without animation.
		contentLayout.setLayoutAnimation(null);
		log(activity, "create " + mode);
	}

	public static void onStart(Activity activity) {
		log(activity, "start");
	}

	public static void onResume(Activity activity) {
		log(activity, "resume");
	}

	public static void onPause(Activity activity) {
		log(activity, "pause");
	}

	public static void onStop(Activity activity) {
		log(activity, "stop");
	}

	public static void onDestroy(Activity activity) {
		log(activity, "destroy");
	}

	public static void onBackPressed(Activity activity) {
		log(activity, "back");
	}
}
