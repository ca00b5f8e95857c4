/*
 * Static strings holding the ad-network app ID and ad position IDs; UtilAd pairs APPID with
 * native_small or native_big when it builds a NativeExpressAD.
 */
package com.example.game2048.util;

public final class Constants {
    public static final String APPID = "YOUR_APP_ID";// 替换为您的APPID
    // 开屏广告位
    // 使用联盟sdk时请注意使用TYPE_SPLASH和TYPE_IMAGE的广告位id
    public static final String SplashPosID = "YOUR_SPLASH_POS_ID";//开屏

    /*
     * 自渲染广告posId
     */
    public static final String native_big = "YOUR_NATIVE_BIG_POS_ID";
    public static final String native_small = "YOUR_NATIVE_SMALL_POS_ID";
    public static final String native_small_tiao_zhan = "YOUR_NATIVE_SMALL_TIAO_ZHAN_POS_ID";
    public static final String ji_li_shi_pin = "YOUR_REWARD_VIDEO_POS_ID";

    /**
     * Unlike the constants above, these two are not final, so any code can reassign them at
     * runtime.
     */
    public static String my_appId="YOUR_APP_ID";
    public static String my_appSecret="YOUR_APP_SECRET";

}
