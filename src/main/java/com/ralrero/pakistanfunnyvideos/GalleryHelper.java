/*
 * Resolves a drawable's resource id at runtime from its name, searching only the app's own
 * package.
 */
package com.ralrero.pakistanfunnyvideos;

import android.content.Context;

/**
 * Finds the app's drawables by name.
 */
public class GalleryHelper {

	/** The id of the app's drawable with the given name, or 0 where there is none. */
	public int getValue(Context context, String name) {
		return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
	}
}
