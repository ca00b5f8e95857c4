/*
 * Stand-in for China Mobile's MobileAgent analytics SDK, which no registry serves: an analytics
 * service, not rebuilt. It records nothing.
 */
package com.chinaMobile;

import android.content.Context;

public class MobileAgent {
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
