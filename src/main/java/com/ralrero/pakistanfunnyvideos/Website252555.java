/*
 * Hosts a single WebView page in an action-bar activity. onCreate sets up JavaScript, DOM storage,
 * database, geolocation and zoom, then picks what to show: an asset page named by the intent
 * first, otherwise the saved state, otherwise the URL in a string resource. The remaining
 * lifecycle methods keep the WebView and cookie syncing in step with the activity, reporting each
 * step to LifecycleTracker and AnalyticsTracker. refreshItem links the menu code to showProgress
 * and hideProgress, which have no effect until onCreateOptionsMenu has stored it.
 */
package com.ralrero.pakistanfunnyvideos;

import android.annotation.SuppressLint;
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

public class Website252555 extends SherlockActivity {

    WebView webView;    
	/**
	 * Shared by all Website252555 instances because it is static; its "gallery" value feeds the
	 * action bar setup.
	 */
	private static GalleryHelper galleryHelper = new GalleryHelper();
    
    int actionBarMode = -1;
    private int pendingIndex = -1;
	boolean hasPendingLoad = false;
	boolean progressVisible = false;
	private MenuItem refreshItem;
    
    boolean geolocationEnabled = true;
    /**
     * One flag sets four WebView options in onCreate: built-in zoom controls, zoom support,
     * overview mode and wide viewport.
     */
    private boolean zoomEnabled = true;
    
    
	@SuppressLint("SetJavaScriptEnabled")
	@Override
    public void onCreate(Bundle savedInstanceState) {
		
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.website252555);
        
		AnalyticsTracker.init(this);
		
		// -1 marks the mode as not yet loaded.
		if(actionBarMode==-1) {
			actionBarMode = ActionBarHelper.getActionBarMode(this);
		}
		
		ActionBar actionBar = getSupportActionBar();
		if(actionBar!=null) {
			ActionBarHelper.setupActionBar(actionBar, false, galleryHelper.getValue(this, "gallery"));
			ActionBarHelper.applyActionBarMode(this, actionBar, actionBarMode);
		}
		
        // webview
		CookieSyncManager.createInstance(this);
        webView = (WebView) findViewById(R.id.webView1);
        webView.setWebChromeClient(new Website252555ChromeClient(this));
        if(geolocationEnabled) {
        	webView.getSettings().setGeolocationEnabled(true);
        }
        webView.setWebViewClient(new Website252555WebViewClient(this));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLightTouchEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
        webView.getSettings().setDomStorageEnabled(true);

        // Guarded because setPluginState first appears in API 8, one level above ECLAIR_MR1.
        if(Build.VERSION.SDK_INT>Build.VERSION_CODES.ECLAIR_MR1) {
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }
        
        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
        webView.getSettings().setSupportZoom(zoomEnabled);
        webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
        webView.getSettings().setUseWideViewPort(zoomEnabled);
        
        
        webView.setDownloadListener(new Website252555DownloadListener(this));
        
        
        // retrieve navigation page
        String navigationPage = "";
        Intent intent = getIntent();
        if(intent!=null) {
    		navigationPage = intent.getStringExtra("com.ralrero.pakistanfunnyvideos.NAVIGATION_PAGE");
        }        
        
        if(navigationPage!=null && !navigationPage.equals("")) {
        	String url = "file:///android_asset/" + "Website252555" + navigationPage;
            webView.loadUrl(url);
        } else {
        	// Restores the back/forward list saved by onSaveInstanceState, so recreation keeps the
        	// current page rather than reloading the default.
        	if (savedInstanceState != null){
	        	webView.restoreState(savedInstanceState);
	        } else {
	            webView.loadUrl(getString(R.string.Website252555_webview_content));
	        }
        }
        
        LifecycleTracker.onCreate(this, (LinearLayout) findViewById(R.id.contentLayout), AnimationMode.NONE);

		AdBannerLoader.load(this);
    }
    
    @Override
    protected void onDestroy() {
    	LifecycleTracker.onDestroy(this);
		super.onDestroy();
    }
    
	@SuppressLint("NewApi")
	@Override
    protected void onPause() {
		LifecycleTracker.onPause(this);
		super.onPause();
		// Looked up by name so the call is skipped where WebView has no onPause; it runs after
		// LifecycleTracker and super.onPause.
		invokeWebViewMethod("onPause");
        // Depends on createInstance in onCreate having run before any getInstance call.
        CookieSyncManager.getInstance().stopSync();
    }

	@SuppressLint("NewApi")
	@Override
    protected void onResume() {
        super.onResume();
        invokeWebViewMethod("onResume");
        CookieSyncManager.getInstance().startSync();
		LifecycleTracker.onResume(this);
    }

	// calls a WebView method by reflection, ignoring it where the platform lacks it
	private void invokeWebViewMethod(String methodName) {
        if(webView!=null) {
			try {
				// Only public no-argument methods match. A missing method, an access failure or an
				// exception thrown inside the method is swallowed, so pausing and resuming go on.
				Method method = WebView.class.getMethod(methodName);
				method.invoke(webView);
			} catch (NoSuchMethodException e) {
			} catch (IllegalAccessException e) {
			} catch (InvocationTargetException e) {
			}
        }
	}

	@Override
	protected void onStart() {
		super.onStart();
		LifecycleTracker.onStart(this);
		
		// Reapplies the mode loaded once in onCreate whenever the activity starts again.
		ActionBarHelper.updateActionBar(getSupportActionBar(), actionBarMode);
		
		AnalyticsTracker.startTracking(this, "Website");
	}

	@Override
	protected void onStop() {
		super.onStop();
		LifecycleTracker.onStop(this);
		
		AnalyticsTracker.stopTracking(this);
	}
    
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    	super.onSaveInstanceState(outState);
    	// The history is written into the same bundle that onCreate passes to restoreState.
    	webView.saveState(outState);
    }

	/**
	 * Replaces the refresh button with the indeterminate progress layout, or does nothing while
	 * refreshItem is still null.
	 */
	protected final void showProgress() {
		if(refreshItem!=null) {
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}

	protected final void hideProgress() {
		if(refreshItem!=null) {
			// Clearing the action view brings back the normal refresh icon.
			refreshItem.setActionView(null);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch(item.getItemId()) {
			case R.id.refresh:
				if(webView!=null) {
					webView.reload();
				}
				break;
			default:
				// Non-refresh items go to ActionBarHelper first and reach the superclass only if
				// it declines them; handled items return true.
				if(ActionBarHelper.handleMenuItem(this, item)) {
					break;
				} else {
					return super.onOptionsItemSelected(item);
				}
		}
		return true;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		ActionBarHelper.setupMenu(inflater, menu);
		refreshItem = menu.findItem(R.id.refresh);
		// Shows progress that was asked for before the menu existed, since showProgress was a
		// no-op then.
		if(progressVisible) {
			showProgress();
		}
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
		switch (id) {
		case 0:
			// Called before each showing of dialog 0; creation happens once in onCreateDialog.
			DialogFactory.prepareDialog(dialog);
			break;
		default:
			break;
		}
	}
	
	@SuppressWarnings("deprecation")
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    // The back key first steps back through WebView history and is consumed; with no history
	    // it goes to super and so to onBackPressed.
	    if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
	        webView.goBack();
	        return true;
	    }
	    return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onBackPressed() {
		// LifecycleTracker is told before super.onBackPressed finishes the activity.
		LifecycleTracker.onBackPressed(this);
		super.onBackPressed();
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
    	switch(id) {
    		case 0:
				// Dialog 0 comes from DialogFactory; every other id is left to the superclass.
				dialog = DialogFactory.createDialog(this);
				break;
			default:
				dialog = super.onCreateDialog(id);
    	}
    	return dialog;
	}
}
