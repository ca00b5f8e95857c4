/*
 * Loads native express ads into caller-supplied containers and builds a confirm-exit dialog that
 * carries one. Each loader creates a NativeExpressAD with full width and automatic height, the app
 * id from Constants and one slot id. It attaches a listener built around the target container,
 * sets muted video autoplay on WIFI and asks for one ad. The four loaders differ only in the slot
 * id: addBigNatiiveAd uses the big slot and the other three use the small slot. showExitAppDialog
 * inflates the dialog view, sizes its window, wires its buttons, fills its container with a
 * big-slot ad and then shows it.
 */
package com.example.ml.util;

import static android.content.ContentValues.TAG;

import android.app.Activity;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Toast;

import com.example.game2048.util.MyNativeExpressADListener;
import com.example.ml.util.fantizi.Constants;
import com.melvebex.chengyu.jielong.R;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;

public class UtilAd {
    /**
     * Closes the activity straight away; no ad is requested on this path.
     */
    public static void showBackAd(Activity activity) {
        activity.finish();
    }
    public static void showInScreenAd() {

    }


    public static void addBigNatiiveAd(ViewGroup container, Activity activity){
        // Full width and automatic height, so the ad fills the
        // container's width and sizes its own height.
        int width = ADSize.FULL_WIDTH;
        int height = ADSize.AUTO_HEIGHT;
        try {
            // Uses the big slot id; the container reaches the ad only through the listener built
            // here.
            NativeExpressAD nativeExpressAD = new NativeExpressAD(activity, new ADSize(width, height),
                    Constants.APPID,
                    Constants.native_big,
                    new MyNativeExpressADListener(container));
            // Autoplay policy WIFI with muted playback, so a video ad does not start with sound.
            VideoOption videoOption = new VideoOption.Builder().setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)
                    .setAutoPlayMuted(true)
                    .build();
            nativeExpressAD.setVideoOption(videoOption);
            // Requests a single ad; each call builds a new loader, so calling twice sends two
            // requests for the same container.
            nativeExpressAD.loadAD(1);
        } catch (NumberFormatException e) {
            // Only a NumberFormatException is caught, which logs and shows a short toast on the
            // activity; any other exception from the ad calls reaches the caller.
            Log.w(TAG, "ad size invalid.");
            Toast.makeText(activity, "请输入合法的宽高数值", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Same steps as addBigNatiiveAd but with the small slot id.
     */
    public static void addNatiiveAd(ViewGroup container, Activity activity){
        int width = ADSize.FULL_WIDTH;
        int height = ADSize.AUTO_HEIGHT;
        try {
            NativeExpressAD nativeExpressAD = new NativeExpressAD(activity, new ADSize(width, height),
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
            Toast.makeText(activity, "请输入合法的宽高数值", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Identical to addNatiiveAd, small slot included.
     */
    public static void showCustomAd(ViewGroup container, Activity activity) {
        int width = ADSize.FULL_WIDTH;
        int height = ADSize.AUTO_HEIGHT;


        try {
            NativeExpressAD nativeExpressAD = new NativeExpressAD(activity, new ADSize(width, height),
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
            Toast.makeText(activity, "请输入合法的宽高数值", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Identical to addNatiiveAd; UtilDialog.showGoToNextPage uses it for its ad.
     */
    public static void showSmallCustomAd(ViewGroup container, Activity activity) {
        int width = ADSize.FULL_WIDTH;
        int height = ADSize.AUTO_HEIGHT;


        try {
            NativeExpressAD nativeExpressAD = new NativeExpressAD(activity, new ADSize(width, height),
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
            Toast.makeText(activity, "请输入合法的宽高数值", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Builds and shows a confirm-exit dialog; it inflates views and opens a window, so it must run
     * on the UI thread with a live activity.
     */
    public static void showExitAppDialog(final Activity activity) {
        LayoutInflater factory = LayoutInflater.from(activity);
        final View view = factory.inflate(R.layout.exit_app_layout, null);
        // The dialog style comes from the com.sx.brainsharp resource class, not from this app's R.
        final MyDialog dialog = new MyDialog(activity, view, com.sx.brainsharp.R.style.dialog);
        Window dialogWindow = dialog.getWindow();


        WindowManager m = activity.getWindowManager();
        Display d = m.getDefaultDisplay();//为获取屏幕宽、高
        WindowManager.LayoutParams p = dialogWindow.getAttributes();//获取对话框当前的参数值
        // The cast truncates: on a 1080 px wide display 1080 * 0.96 = 1036.8, so the dialog is
        // 1036 px wide.
        p.width = (int) (d.getWidth() * 0.96);//宽度为屏幕的百分之九十六
        dialogWindow.setAttributes(p);


        // close_image and about_us only dismiss; close_button is the one control that also
        // finishes the activity.
        ImageButton close_image = (ImageButton) view.findViewById(R.id.close_image);
        close_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        Button about_us = (Button) view.findViewById(R.id.about_us);
        // The layout's about_us button is relabelled here to act as the cancel action.
        about_us.setText("取  消");
        Button close_button = (Button) view.findViewById(R.id.close_button);


        about_us.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        close_button.setText("退  出");
        close_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Dismissing first means no dialog window is left open on a finishing activity.
                activity.finish();
            }
        });


        Button change_result_head = (Button) view.findViewById(R.id.change_result_head);
        // change_result_head has no listener and serves as the dialog's title line.
        change_result_head.setText("确定退出？");

        // findViewById is generic here, so the view with this id must be a ViewGroup or the
        // assignment throws ClassCastException.
        ViewGroup container = view.findViewById(R.id.container);
        UtilAd.addBigNatiiveAd(container, activity);

        // Not cancelable, so the back key and outside taps leave it open; the three buttons are
        // the only ways out.
        dialog.setCancelable(false);
        dialog.show();
    }


}
