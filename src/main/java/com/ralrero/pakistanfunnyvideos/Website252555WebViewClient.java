/*
 * A page start sets the screen's progressVisible flag and then calls showProgress; a page finish
 * clears the flag and calls hideProgress. The flag keeps the loading state on the screen after the
 * callback returns, for example when the menu is rebuilt mid-load. Every load error, whatever its
 * code, shows managed dialog 0.
 */
package com.ralrero.pakistanfunnyvideos;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows Website252555's progress on the Refresh item while a page loads, and dialog 0 when it fails.
 */
class Website252555WebViewClient extends WebViewClient {

	private final Website252555 activity;

	Website252555WebViewClient(Website252555 activity) {
		this.activity = activity;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		activity.progressVisible = true;
		activity.showProgress();
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		activity.progressVisible = false;
		activity.hideProgress();
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		activity.showDialog(0);
	}
}
