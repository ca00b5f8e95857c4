/*
 * Holds the account values plus the ad app id and slot ids that the ad loaders pass to
 * NativeExpressAD.
 */
package com.example.ml.util.fantizi;

/**
 * @Description: 常量类
 */
public final class Constants {
    /**
     * Not final, unlike the ad ids below, so these two can be reassigned at runtime.
     */
    public static String my_appId = "YOUR_APP_ID";
    public static String my_appSecret = "YOUR_APP_SECRET";


    /**
     * Passed as the app id to every NativeExpressAD the loaders create.
     */
    public static final String APPID = "YOUR_AD_APP_ID";


    public static final String native_big = "YOUR_NATIVE_BIG_POS_ID";


    public static final String native_small = "YOUR_NATIVE_SMALL_POS_ID";

    /**
     * Slot used only by showTiaoZhanSmallCustomAd.
     */
    public static final String native_small_tiao_zhan = "YOUR_NATIVE_SMALL_TIAO_ZHAN_POS_ID";



    public static final String ji_li_shi_pin = "YOUR_REWARD_VIDEO_POS_ID";
    public static final String SplashPosID = "YOUR_SPLASH_POS_ID";
}
