/*
 * Turns each download the page starts into an ACTION_VIEW intent for its URL and launches it from
 * the screen, so the system picks an app to open it; if no app can, startActivity throws
 * ActivityNotFoundException.
 */
package com.ralrero.pakistanfunnyvideos;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands Website252554's downloads to another app.
 */
class Website252554DownloadListener implements DownloadListener {

	private final Website252554 activity;

	Website252554DownloadListener(Website252554 activity) {
		this.activity = activity;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
			long contentLength) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
