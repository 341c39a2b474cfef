/*
 * createDialog builds the load-error dialog once, and prepareDialog retitles it before each
 * showing, so the title follows the activity that owns it. prepareDialog reads that title through
 * getOwnerActivity, so the dialog must have an owner activity set.
 */
package com.ralrero.pakistanfunnyvideos;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

/**
 * Builds dialog 0 of the screens: the page could not be loaded.
 */
public final class DialogFactory {

	private DialogFactory() {
	}

	public static Dialog createDialog(Activity activity) {
		// A title is set here so that the dialog keeps its title area for prepareDialog.
		return new AlertDialog.Builder(activity)
				.setTitle(R.string.app_name)
				.setMessage(R.string.load_error)
				.setPositiveButton(android.R.string.ok, null)
				.create();
	}

	/** Titles the dialog with the screen that shows it. */
	public static void prepareDialog(Dialog dialog) {
		dialog.setTitle(dialog.getOwnerActivity().getTitle());
	}
}
