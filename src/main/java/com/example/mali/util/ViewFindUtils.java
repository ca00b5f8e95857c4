package com.example.mali.util;

import android.view.View;

/**
 * Finds a view by id below the given view.
 */
public class ViewFindUtils {

	/**
	 * Searches the view itself and its descendants. Returns null when none has the id.
	 */
	public static View find(View view, int id) {
		return view.findViewById(id);
	}
}
