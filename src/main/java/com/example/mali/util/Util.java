package com.example.mali.util;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.melvebex.chengyu.jielong.R;

/**
 * The app's own toast: the text on the toast_show button, centred on the screen. Serves the
 * com.example.mali.util and com.priteria.mali.util callers alike.
 */
public class Util {

	/**
	 * Shows the text in the layout's own typeface. Calling showToastOne with a null typeface does
	 * the same.
	 */
	public static void showToast(String str_show, Context context) {
		showToastOne(str_show, context, null);
	}

	//同上，文字用给定的字体
	public static void showToastOne(String str_show, Context context, Typeface typeface) {
		// A fresh view is inflated on every call, so the text of one toast never changes another
		// toast still on screen.
		View toastRoot = LayoutInflater.from(context).inflate(R.layout.toast_show, null);
		Toast toast = new Toast(context);
		toast.setDuration(Toast.LENGTH_SHORT);
		toast.setView(toastRoot);
		Button button_str_show = (Button) toastRoot.findViewById(R.id.button_str_show);
		button_str_show.setText(str_show);
		// A null typeface keeps whatever the layout sets.
		if (typeface != null) {
			button_str_show.setTypeface(typeface);
		}
		// Zero offsets leave the toast exactly centred.
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}
}
