/*
 * Each call writes one line under TAG. init and stopTracking name the activity by its simple class
 * name, and startTracking logs only the screen string it is given, so one session logs start,
 * screen and end in call order.
 */
package com.ralrero.pakistanfunnyvideos;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the analytics service, which this app does not bundle: it sends nothing and only
 * logs the session start, the screen view and the session end.
 */
public final class AnalyticsTracker {

	static final String TAG = "AnalyticsTracker";

	private AnalyticsTracker() {
	}

	public static void init(Activity activity) {
		Log.i(TAG, "session start " + activity.getClass().getSimpleName());
	}

	public static void startTracking(Activity activity, String screen) {
		Log.i(TAG, "screen " + screen);
	}

	public static void stopTracking(Activity activity) {
		Log.i(TAG, "session end " + activity.getClass().getSimpleName());
	}
}
