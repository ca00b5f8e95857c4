package com.sx.util;

/**
 * Holds only constant ids, so nothing here needs to be instantiated.
 */
public final class Constants {

  // 请把 APPID 设置成应用自己的 AppID

  public static final String APPID = "YOUR_GDT_APP_ID";



  // 原生模板广告 GDT 的 Placement ID (大)

  public final static String native_big = "YOUR_NATIVE_BIG_POS_ID";

  // 原生模板广告 GDT 的 Placement ID（小）

  public final static String native_small = "YOUR_NATIVE_SMALL_POS_ID";

  // 原生模板广告 GDT 的 Placement ID（小-挑战）

  public final static String native_small_tiao_zhan = "YOUR_NATIVE_SMALL_TIAO_ZHAN_POS_ID";

  // 激励视频广告 GDT 的 Placement ID

  public final static String ji_li_shi_pin = "YOUR_REWARD_VIDEO_POS_ID";

  public final static String SplashPosID = "YOUR_SPLASH_POS_ID";

  /**
   * Unlike the final ids above, these two are plain static fields and can be reassigned at run
   * time.
   */
  public static String my_appId = "YOUR_APP_ID";
  
  public static String my_appSecret = "YOUR_APP_SECRET";

  

}
