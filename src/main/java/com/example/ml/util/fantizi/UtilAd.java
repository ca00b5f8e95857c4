/*
 * Loads native express ads into a container with full width, automatic height, muted video
 * autoplay on WIFI and one ad per call, the same settings as com.example.ml.util.UtilAd. Each
 * method picks one slot id from Constants. showCustomAd uses the big slot here, whereas the method
 * of the same name in com.example.ml.util uses the small one. Two methods take a Context and cast
 * it to Activity, so a non-Activity context throws ClassCastException before any request.
 */
package com.example.ml.util.fantizi;

import static android.content.ContentValues.TAG;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.Toast;

import com.example.game2048.util.MyNativeExpressADListener;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;

public class UtilAd {
    /**
     * Finishes the activity; no ad is shown.
     */
    public static void showBackAd(Activity activity) {
        activity.finish();
    }
    public static void showInScreenAd(Activity activity) {
    }


    public static void showXiaoMiBanner(ViewGroup bannerContainer) {
    }


    /**
     * The Context is cast to Activity for the loader and used as it is for the toast.
     */
    public static void showCustomAd(ViewGroup container, Context context) {


        // Requests full width and automatic height from ADSize.
        int width = ADSize.FULL_WIDTH;
        int height = ADSize.AUTO_HEIGHT;


        try {
            NativeExpressAD nativeExpressAD = new NativeExpressAD((Activity)context, new ADSize(width, height),
                    Constants.APPID,
                    Constants.native_big,
                    new MyNativeExpressADListener(container));
            VideoOption videoOption = new VideoOption.Builder().setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)
                    .setAutoPlayMuted(true)
                    .build();
            nativeExpressAD.setVideoOption(videoOption);
            nativeExpressAD.loadAD(1);
        } catch (NumberFormatException e) {
            Log.w(TAG, "ad size invalid.");
            // Only NumberFormatException is caught; other exceptions propagate to the caller.
            Toast.makeText(context, "请输入合法的宽高数值", Toast.LENGTH_SHORT).show();
        }
    }
    public static void showSmallCustomAd(ViewGroup container, Context context) {


        int width = ADSize.FULL_WIDTH;
        int height = ADSize.AUTO_HEIGHT;


        try {
            NativeExpressAD nativeExpressAD = new NativeExpressAD((Activity) context, new ADSize(width, height),
                    Constants.APPID,
                    Constants.native_small,
                    new MyNativeExpressADListener(container));
            VideoOption videoOption = new VideoOption.Builder().setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)
                    .setAutoPlayMuted(true)
                    .build();
            nativeExpressAD.setVideoOption(videoOption);
            nativeExpressAD.loadAD(1);
        } catch (NumberFormatException e) {
            Log.w(TAG, "ad size invalid.");
            Toast.makeText(context, "请输入合法的宽高数值", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Takes an Activity directly, so no cast is needed, and uses the tiao_zhan small slot.
     */
    public static void showTiaoZhanSmallCustomAd(ViewGroup container, Activity activity) {


        int width = ADSize.FULL_WIDTH;
        int height = ADSize.AUTO_HEIGHT;


        try {
            NativeExpressAD nativeExpressAD = new NativeExpressAD(activity, new ADSize(width, height),
                    Constants.APPID,
                    Constants.native_small_tiao_zhan,
                    new MyNativeExpressADListener(container));
            VideoOption videoOption = new VideoOption.Builder().setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)
                    .setAutoPlayMuted(true)
                    .build();
            nativeExpressAD.setVideoOption(videoOption);
            // Requests one ad; each call creates a separate loader.
            nativeExpressAD.loadAD(1);
        } catch (NumberFormatException e) {
            Log.w(TAG, "ad size invalid.");
            Toast.makeText(activity, "请输入合法的宽高数值", Toast.LENGTH_SHORT).show();
        }
    }


}
