/*
 * Shows one WebView page inside an action-bar activity. onCreate sets up the action bar and the
 * WebView's clients, settings and download listener. It then loads a page from an intent extra,
 * from saved state or from a string resource. onCreate must run before the callbacks that use
 * webView and the cookie sync manager. Lifecycle and back events go to LifecycleTracker, analytics
 * runs from onStart to onStop, and menu items not handled here go to ActionBarHelper and then the
 * superclass.
 */
package com.ralrero.pakistanfunnyvideos;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Website252550 extends SherlockActivity {

	WebView webView;
	/**
	 * -1 means the mode is not yet known. onCreate asks ActionBarHelper for it only while it still
	 * holds -1, and onStart passes the stored value back on each start.
	 */
	int actionBarMode = -1;
	private int pendingCode = -1;
	private static GalleryHelper galleryHelper = new GalleryHelper();
	
	//if need showing progress on action bar
	private MenuItem refreshItem;
	boolean showProgressOnMenu = false;
	
	boolean loadingFlag = false;
	
	/**
	 * The helpers in this pair do nothing until onCreateOptionsMenu has stored refreshItem. When
	 * showProgressOnMenu is true, the spinner is put back each time the menu is rebuilt.
	 */
	protected final void showActionProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}

	protected final void hideActionProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(null);
		}
	}
	
	// Calls a no-argument WebView method by name, ignoring any failure.
	private void callWebViewMethod(String methodName) {
		// getMethod looks the method up at run time. On a platform whose WebView lacks it, the
		// NoSuchMethodException is swallowed and the pause or resume is skipped. Exceptions thrown
		// inside the method arrive wrapped in InvocationTargetException and are dropped as well.
		if (webView != null) {
			try {
				Method method = WebView.class.getMethod(methodName);
				method.invoke(webView);
			} catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
			}
		}
	}
	
	@Override
	public void onBackPressed() {
		LifecycleTracker.onBackPressed(this);
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.website252550);

		AnalyticsTracker.init(this);

		if (actionBarMode == -1)
			actionBarMode = ActionBarHelper.getActionBarMode(this);
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			ActionBarHelper.setupActionBar(actionBar, false, galleryHelper.getValue(this, "gallery"));
			ActionBarHelper.applyActionBarMode(this, actionBar, actionBarMode);
		}
		
		// The manager must exist here, because onPause and onResume call
		// CookieSyncManager.getInstance, which throws if createInstance was never called.
		CookieSyncManager.createInstance(this);
		webView = (WebView) findViewById(R.id.webView1);
	    webView.setWebChromeClient(new WebChromeClient252550(this));
		// geolocationEnabled and zoomEnabled are declared below this method, but they are field
		// initializers. They already hold true when onCreate reads them.
		if (geolocationEnabled) {
			webView.getSettings().setGeolocationEnabled(true);
		}
		webView.setWebViewClient(new WebViewClient252550(this));
	    webView.getSettings().setJavaScriptEnabled(true); // enable js for android webview
	    webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
	    
	    webView.getSettings().setLightTouchEnabled(true);
	    webView.getSettings().setDatabaseEnabled(true);
	    webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
	    webView.getSettings().setDomStorageEnabled(true);
	    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
	    	webView.getSettings().setPluginState(WebSettings.PluginState.ON);
	    }
	    // All four zoom and viewport settings follow the single zoomEnabled flag, so clearing it
	    // also turns off wide viewport and overview mode.
	    webView.getSettings().setBuiltInZoomControls(zoomEnabled);
	    webView.getSettings().setSupportZoom(zoomEnabled);
	    webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
	    webView.getSettings().setUseWideViewPort(zoomEnabled);
	    webView.setDownloadListener(new DownloadListener252550(this));
	    
		String loadPage = "";
		Intent intent = getIntent();
		if (intent != null)
			loadPage = intent.getStringExtra("com.ralrero.pakistanfunnyvideos.NAVIGATION_PAGE");

		if (loadPage != null && !loadPage.equals("")) {
			String fullUrl = "file:///android_asset/Website252550" + loadPage;
			webView.loadUrl(fullUrl);
		} else if (savedInstanceState != null) {
			webView.restoreState(savedInstanceState);
		} else {
			webView.loadUrl(getString(R.string.Website252550_webview_content));
		}
		
		LifecycleTracker.onCreate(this, (LinearLayout)
				findViewById(R.id.contentLayout), AnimationMode.NONE);

		AdBannerLoader.load(this);
	}

	boolean geolocationEnabled = true;
	private boolean zoomEnabled = true;
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		ActionBarHelper.setupMenu(inflater, menu);

		refreshItem = menu.findItem(R.id.refresh);
		if (showProgressOnMenu)
			showActionProgress();

		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// handled starts true and only the default branch clears it. An unrecognised item is then
		// offered to ActionBarHelper and finally to the superclass, stopping at the first one that
		// accepts it.
		boolean handled = true;
			
		switch (item.getItemId()) {
		case R.id.refresh:
			if (webView != null) {
				webView.reload();
			}
			break;
		default:
			handled = false;
			break;
		}
		if (!handled) {
			handled = ActionBarHelper.handleMenuItem(this, item);
			if (!handled)
				handled = super.onOptionsItemSelected(item);
		}
		return handled;
	} 

	@Override
	protected void onStart() {
		super.onStart();

		LifecycleTracker.onStart(this);
		ActionBarHelper.updateActionBar(getSupportActionBar(), actionBarMode);

		AnalyticsTracker.startTracking(this, "Website");
	}			

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		webView.saveState(outState);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		
		switch (id) {
		case 0:
			dialog = DialogFactory.createDialog(this);
			break;
		default:
			dialog = super.onCreateDialog(id);
			break;
		}

		return dialog;
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
		switch (id) {
		case 0:
			DialogFactory.prepareDialog(dialog);
			break;
		}
	}

	@Override
	protected void onPause() {
		// The tracker hears about the pause before super.onPause, while the WebView pause and the
		// cookie sync stop come after it. onResume reverses this order.
		LifecycleTracker.onPause(this);

		super.onPause();
		
		callWebViewMethod("onPause");

		CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		callWebViewMethod("onResume");

		CookieSyncManager.getInstance().startSync();

		LifecycleTracker.onResume(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean consumed = false;
		// Back steps through the WebView history while canGoBack is true. Only when the history is
		// empty does the key reach default handling and, from there, onBackPressed.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			consumed = true;
		} else {
			consumed = super.onKeyDown(keyCode, event);
		}
		return consumed;
	}
	
	@Override 
	protected void onStop(){
	   super.onStop();  
		
		LifecycleTracker.onStop(this);

		AnalyticsTracker.stopTracking(this);
	}
	
	@Override
	protected void onDestroy() {
		LifecycleTracker.onDestroy(this);

		super.onDestroy();
	}
	
}
