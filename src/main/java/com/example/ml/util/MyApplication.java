package com.example.ml.util;

import android.app.Application;
import android.content.Context;

/**
 * The app's Application: hands its context to code that has none.
 */
public class MyApplication extends Application {
	private static Context context;

	@Override
	public void onCreate() {
		super.onCreate();
		context = getApplicationContext();
	}

	/**
	 * Null until the Application's onCreate has run. Afterwards it is the application context,
	 * which outlives every activity.
	 */
	public static Context getContext() {
		return context;
	}
}
