/*
 * Entry points the game calls to show ads. The two native methods build a NativeExpressAD with a
 * full-width, auto-height size, the app ID and a position ID, attach a MyNativeExpressADListener
 * on the target container, and request one ad, whose result arrives through that listener.
 * showInScreenAd and showXiaoMiBanner have empty bodies, and showBackAd only finishes the
 * activity.
 */
package com.example.game2048.util;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.Toast;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;

public class UtilAd {
    private static final String TAG = "ContentValues";

    public static void showInScreenAd(Activity context)
    {

    }
    public static void showBackAd(Activity context)
    {
        // No ad is shown; calling this closes the given activity.
        context.finish();
    }
    public static void showXiaoMiBanner(ViewGroup container)
    {

    }
    public static void showSmallCustomAd(ViewGroup container, Context context) {
        try {
            // context is cast to Activity, so passing any other Context throws ClassCastException,
            // which the catch below does not handle.
            NativeExpressAD nativeExpressAD=new NativeExpressAD((Activity) context, new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT),
                    Constants.APPID, Constants.native_small, new MyNativeExpressADListener(container));
            // Video ads play muted, with the WIFI auto-play policy.
            nativeExpressAD.setVideoOption(new VideoOption.Builder()
                    .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)
                    .setAutoPlayMuted(true)
                    .build());
            // One ad is requested, matching the listener's use of only the first ad in the list.
            nativeExpressAD.loadAD(1);

        } catch (NumberFormatException error) {
            Log.w(TAG, "ad size invalid.");
            Toast.makeText(context, "请输入合法的宽高数值", Toast.LENGTH_SHORT).show();
        }
    }
    public static void showCustomAd(ViewGroup container, Context context) {
        try {
            // Same flow as showSmallCustomAd but with the native_big position ID.
            NativeExpressAD nativeExpressAD=new NativeExpressAD((Activity) context, new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT),
                    Constants.APPID, Constants.native_big, new MyNativeExpressADListener(container));
            nativeExpressAD.setVideoOption(new VideoOption.Builder()
                    .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)
                    .setAutoPlayMuted(true)
                    .build());
            nativeExpressAD.loadAD(1);

        } catch (NumberFormatException error) {
            // Only NumberFormatException is caught; it is logged and the user is shown a short
            // toast.
            Log.w(TAG, "ad size invalid.");
            Toast.makeText(context, "请输入合法的宽高数值", Toast.LENGTH_SHORT).show();
        }
    }
}
