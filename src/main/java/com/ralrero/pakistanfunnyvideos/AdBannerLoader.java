/*
 * Writes one info line under TAG naming the calling activity's simple class name; TAG is
 * package-visible so tests can read the line back by tag.
 */
package com.ralrero.pakistanfunnyvideos;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the ad service, which this app does not bundle: it loads no ad, adds nothing to the
 * screen and only logs that.
 */
public final class AdBannerLoader {

	static final String TAG = "AdBannerLoader";

	private AdBannerLoader() {
	}

	public static void load(Activity activity) {
		Log.i(TAG, "no ad loaded for " + activity.getClass().getSimpleName());
	}
}
