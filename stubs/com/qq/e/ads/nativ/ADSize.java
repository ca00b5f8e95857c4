/*
 * Stand-in for the ad size of Tencent's GDT ad SDK, which no registry serves.
 */
package com.qq.e.ads.nativ;

public class ADSize {
    public static final int FULL_WIDTH = -1;
    public static final int AUTO_HEIGHT = -2;

    /**
     * Width and height are discarded.
     */
    public ADSize(int width, int height) {
    }
}
