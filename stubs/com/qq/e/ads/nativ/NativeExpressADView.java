/*
 * Stand-in for the ad view of Tencent's GDT ad SDK, which no registry serves. The ad stand-in
 * never makes one.
 */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeExpressADView extends FrameLayout {
    public NativeExpressADView(Context context) {
        super(context);
    }

    /**
     * Does nothing, so no render callback ever follows.
     */
    public void render() {
    }

    public void destroy() {
    }
}
