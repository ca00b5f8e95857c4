/*
 * Static helpers that either close an activity or request one express native ad from the qq.e ad
 * SDK into a caller's container. Each ad helper follows the same path: it builds a NativeExpressAD
 * sized to full width and automatic height, gives it a MyNativeExpressADListener built around the
 * container, sets video playback to start muted and only on Wi-Fi, and asks for one ad. The
 * helpers keep no state of their own, and the listener, not the caller, receives the load
 * callbacks. The four ad helpers differ only in which position id string they pass.
 */
package com.priteria.mali.util;

import static android.content.ContentValues.TAG;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.Toast;

import com.example.game2048.util.MyNativeExpressADListener;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;

public class UtilAd {

	// 界面的返回
	public static void showBackAd(Activity context) {
		// Only finishes the given activity; no ad is requested on this path.
		context.finish();
	}

	public static void showInScreenAd() {
	}


	// 添加广点通原生自适应广告
	public static void addBigNatiiveAd(ViewGroup container, Activity context) {
		try {
			// FULL_WIDTH and AUTO_HEIGHT let the ad take the container's width and choose its own
			// height. Only this helper passes the big position id string.
			NativeExpressAD nativeExpressAD = new NativeExpressAD(context, new ADSize(
					ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT),// 广告位的宽高
					"YOUR_APP_ID", "YOUR_BIG_NATIVE_POS_ID",
					new MyNativeExpressADListener(container));
			nativeExpressAD.setVideoOption(new VideoOption.Builder()
					.setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)// WIFI下自动播放
					.setAutoPlayMuted(true)// 自动播放时为静音
					.build());

			// Asks for exactly one ad; the result comes back through the listener, so nothing is
			// shown by the time this method returns.
			nativeExpressAD.loadAD(1);
		} catch (NumberFormatException e) {
			// Only NumberFormatException is caught, and any other runtime exception from the SDK
			// reaches the caller. A caught one is logged under the TAG imported from
			// ContentValues, and a short toast asks for valid width and height values.
			Log.w(TAG, "ad size invalid.");
			Toast.makeText(context, "请输入合法的宽高数值", Toast.LENGTH_SHORT).show();
		}
	}


	// 添加广点通原生自适应广告
	public static void addNatiiveAd(ViewGroup container, Activity context) {
		try {
			// Same request as addBigNatiiveAd but with the plain native position id string.
			// showCustomAd and showSmallCustomAd pass that same string, so all three build the
			// same request.
			NativeExpressAD nativeExpressAD = new NativeExpressAD(context, new ADSize(
					ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT),// 广告位的宽高
					"YOUR_APP_ID", "YOUR_NATIVE_POS_ID",
					new MyNativeExpressADListener(container));
			nativeExpressAD.setVideoOption(new VideoOption.Builder()
					.setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)// WIFI下自动播放
					.setAutoPlayMuted(true)// 自动播放时为静音
					.build());

			nativeExpressAD.loadAD(1);
		} catch (NumberFormatException e) {
			Log.w(TAG, "ad size invalid.");
			Toast.makeText(context, "请输入合法的宽高数值", Toast.LENGTH_SHORT).show();
		}
	}

	// 添加广点通自适应广告
	public static void showCustomAd(ViewGroup container, Activity context) {
		try {
			// Built exactly as in addNatiiveAd, with the same position id.
			NativeExpressAD nativeExpressAD = new NativeExpressAD(context, new ADSize(
					ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT),// 广告位的宽高
					"YOUR_APP_ID", "YOUR_NATIVE_POS_ID",
					new MyNativeExpressADListener(container));
			nativeExpressAD.setVideoOption(new VideoOption.Builder()
					.setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)// WIFI下自动播放
					.setAutoPlayMuted(true)// 自动播放时为静音
					.build());

			nativeExpressAD.loadAD(1);
		} catch (NumberFormatException e) {
			Log.w(TAG, "ad size invalid.");
			Toast.makeText(context, "请输入合法的宽高数值", Toast.LENGTH_SHORT).show();
		}
	}

	// 添加广点通原生自适应广告
	public static void showSmallCustomAd(ViewGroup container, Activity context) {
		try {
			// Built exactly as in addNatiiveAd, with the same position id.
			NativeExpressAD nativeExpressAD = new NativeExpressAD(context, new ADSize(
					ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT),// 广告位的宽高
					"YOUR_APP_ID", "YOUR_NATIVE_POS_ID",
					new MyNativeExpressADListener(container));
			nativeExpressAD.setVideoOption(new VideoOption.Builder()
					.setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)// WIFI下自动播放
					.setAutoPlayMuted(true)// 自动播放时为静音
					.build());

			nativeExpressAD.loadAD(1);
		} catch (NumberFormatException e) {
			Log.w(TAG, "ad size invalid.");
			Toast.makeText(context, "请输入合法的宽高数值", Toast.LENGTH_SHORT).show();
		}
	}

}
