/*
 * Stand-in for Vitamio's library check (the Vitamio player SDK is not served). Playback hands on
 * to Android's own MediaPlayer, which needs no native libraries, so it is always ready.
 */
package io.vov.vitamio;

import android.content.Context;

public class Vitamio {

    public static boolean isInitialized(Context context) {
        return true;
    }
}
