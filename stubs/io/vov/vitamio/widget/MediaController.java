/*
 * Stand-in for Vitamio's MediaController (the Vitamio player SDK is not served): Android's own
 * play, pause and seek controls.
 */
package io.vov.vitamio.widget;

import android.content.Context;

public class MediaController extends android.widget.MediaController {

    public MediaController(Context context) {
        super(context);
    }
}
