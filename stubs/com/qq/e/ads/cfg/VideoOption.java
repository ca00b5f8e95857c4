/*
 * Stand-in for the video options of Tencent's GDT ad SDK, which no registry serves. The ad
 * stand-in never shows an ad, so the options are only kept.
 */
package com.qq.e.ads.cfg;

public class VideoOption {
    public static class AutoPlayPolicy {
        public static final int WIFI = 0;
    }

    public static class Builder {
        /**
         * Ignored, as is each setter's argument; build() gives a blank option.
         */
        public Builder setAutoPlayPolicy(int policy) {
            return this;
        }

        public Builder setAutoPlayMuted(boolean muted) {
            return this;
        }

        public VideoOption build() {
            return new VideoOption();
        }
    }
}
