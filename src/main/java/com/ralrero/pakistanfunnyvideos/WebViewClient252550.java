/*
 * A page start sets the screen's showProgressOnMenu flag and then calls showActionProgress; a page
 * finish clears the flag and calls hideActionProgress. The flag keeps the loading state on the
 * screen after the callback returns, for example when the menu is rebuilt mid-load. Every load
 * error, whatever its code, shows managed dialog 0.
 */
package com.ralrero.pakistanfunnyvideos;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows Website252550's progress on the Refresh item while a page loads, and dialog 0 when it fails.
 */
class WebViewClient252550 extends WebViewClient {

	private final Website252550 activity;

	WebViewClient252550(Website252550 activity) {
		this.activity = activity;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		activity.showProgressOnMenu = true;
		activity.showActionProgress();
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		activity.showProgressOnMenu = false;
		activity.hideActionProgress();
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		activity.showDialog(0);
	}
}
