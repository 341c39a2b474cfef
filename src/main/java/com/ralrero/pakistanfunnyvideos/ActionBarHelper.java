/*
 * Static helpers that the screens share for their action bar and options menu. A screen reads its
 * navigation mode from the integer resource with getActionBarMode and sets it through
 * applyActionBarMode, which passes it on to updateActionBar; it sets the mode again on start. It
 * inflates the shared menu with setupMenu and passes each selected item to handleMenuItem, which
 * either starts the matching screen or reports the item as unhandled.
 */
package com.ralrero.pakistanfunnyvideos;

import android.app.Activity;
import android.content.Intent;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

/**
 * Sets up the screens' action bar and the app menu, whose items open the screens.
 */
public final class ActionBarHelper {

	// The app menu's items and the screens they open, in the same order.
	private static final int[] MENU_ITEMS = { R.id.menu_website252549, R.id.menu_website252550,
			R.id.menu_website252552, R.id.menu_website252553, R.id.menu_website252554,
			R.id.menu_website252555, R.id.menu_website252764 };
	/**
	 * SCREENS[i] opens for MENU_ITEMS[i], so the two arrays must keep the same length and order. A
	 * shifted entry opens the wrong screen, and a shorter SCREENS throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private static final Class<?>[] SCREENS = { Website252549.class, Website252550.class,
			Website252552.class, Website252553.class, Website252554.class, Website252555.class,
			Website252764.class };

	private ActionBarHelper() {
	}

	public static void setupActionBar(ActionBar actionBar, boolean homeAsUp, int icon) {
		actionBar.setDisplayHomeAsUpEnabled(homeAsUp);
		actionBar.setIcon(icon);
	}

	/** The navigation mode the app's resources give, one of ActionBar's NAVIGATION_MODE_ values. */
	public static int getActionBarMode(Activity activity) {
		return activity.getResources().getInteger(R.integer.actionbar_navigation_mode);
	}

	public static void applyActionBarMode(Activity activity, ActionBar actionBar, int mode) {
		updateActionBar(actionBar, mode);
	}

	/** Sets the mode again; onStart hands in the bar unchecked, so it may be null. */
	public static void updateActionBar(ActionBar actionBar, int mode) {
		if (actionBar != null) {
			actionBar.setNavigationMode(mode);
		}
	}

	/** Adds the app menu: one item a screen. */
	public static void setupMenu(MenuInflater inflater, Menu menu) {
		inflater.inflate(R.menu.app_menu, menu);
	}

	/** Opens the screen of an app menu item and returns true; any other item returns false. */
	public static boolean handleMenuItem(Activity activity, MenuItem item) {
		// Ids are compared one by one. For example, R.id.menu_website252552 matches at i = 2 and
		// starts Website252552, while an id such as android.R.id.home matches nothing and falls
		// through to false for the caller.
		for (int i = 0; i < MENU_ITEMS.length; i++) {
			if (item.getItemId() == MENU_ITEMS[i]) {
				activity.startActivity(new Intent(activity, SCREENS[i]));
				return true;
			}
		}
		return false;
	}
}
