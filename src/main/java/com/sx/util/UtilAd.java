package com.sx.util;

import static android.content.ContentValues.TAG;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.Toast;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.example.game2048.util.MyNativeExpressADListener;

/**
 * 
 * <p>Title: UtilAd</p>  
 * <p>Description:广告工具包</p>  
 */
public class UtilAd {

	/**
	 * 直接结束当前界面
	 * @param context
	 */
	public static void showBackAd(final Activity context) {
			context.finish();
	}

	public static void showInScreenAd(final Activity context) {
	}

	public static void showXiaoMiBanner(final ViewGroup container) {
	}

	/**
	 * 自定义原生广告
	 * 
	 * @param container 展示广告的容器
	 * @param context 上下文参数
	 */
	public static void showCustomAd(final ViewGroup container, final Context context) {

		try {

				// ADSize(FULL_WIDTH, AUTO_HEIGHT) asks for full width with automatic height. The
				// context is cast to Activity, so passing any other Context throws
				// ClassCastException, which the catch below does not handle.
				NativeExpressAD nativeExpressAD =
						new NativeExpressAD((Activity) context,
								new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT),
								Constants.APPID, Constants.native_big,
								new MyNativeExpressADListener(container));

				// Video ads start only on WiFi and always start muted.
				nativeExpressAD
						.setVideoOption(new VideoOption.Builder().setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)
								.setAutoPlayMuted(true).build());

				// Requests a single ad, which MyNativeExpressADListener places into the container.
				nativeExpressAD.loadAD(1);

		} catch (NumberFormatException e) {
			Log.w(TAG, "ad size invalid.");
			Toast.makeText(context, "请输入合法的宽高数值", Toast.LENGTH_SHORT).show();
		}


	}

	/**
	 * 自定义原生广告
	 * 
	 * @param container 展示广告的容器
	 * @param context 上下文参数
	 */
	public static void showSmallCustomAd(final ViewGroup container, final Context context) {

		try {

			// Same as showCustomAd, but uses the native_small placement id.
			NativeExpressAD nativeExpressAD =
					new NativeExpressAD((Activity) context,
							new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT),
							Constants.APPID, Constants.native_small,
							new MyNativeExpressADListener(container));

			nativeExpressAD.setVideoOption(new VideoOption.Builder().setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)
					.setAutoPlayMuted(true).build());

			nativeExpressAD.loadAD(1);

		} catch (NumberFormatException e) {
			Log.w(TAG, "ad size invalid.");
			Toast.makeText(context, "请输入合法的宽高数值", Toast.LENGTH_SHORT).show();
		}


	}

}
