/*
 * Each prompt is answered at once with geolocationEnabled as it reads at that moment. The false
 * retain argument keeps WebView from storing the answer, so the next request prompts again.
 */
package com.ralrero.pakistanfunnyvideos;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers the location prompts of Website252554's pages with the screen's geolocationEnabled.
 */
class Website252554ChromeClient extends WebChromeClient {

	private final Website252554 activity;

	Website252554ChromeClient(Website252554 activity) {
		this.activity = activity;
	}

	@Override
	public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
		callback.invoke(origin, activity.geolocationEnabled, false);
	}
}
