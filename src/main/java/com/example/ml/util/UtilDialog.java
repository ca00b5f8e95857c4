/*
 * Shows three pop-up dialogs built the same way: inflate a layout, wrap it in MyDialog, widen the
 * window to 96% of the display width, wire the close controls, fill the layout's container through
 * UtilAd, then show. showExitAppDialog offers cancel and exit, and exit also finishes the
 * activity. showGoToNextPage offers close and continue, both of which only dismiss.
 * showTanKuangAdsDialog has two close controls and sets no labels in code. The first and third
 * load a big-slot ad and the second a small-slot ad.
 */
package com.example.ml.util;

import android.app.Activity;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.melvebex.chengyu.jielong.R;

public class UtilDialog {


    /**
     * Same flow as UtilAd.showExitAppDialog but with the how_to_use_di_zi_gui00 layout. It makes
     * no setCancelable call, so the dialog keeps its default cancel behaviour.
     */
    public static void showExitAppDialog(final Activity activity){
        LayoutInflater factory = LayoutInflater.from(activity);
        final View view = factory.inflate(R.layout.how_to_use_di_zi_gui00, null);
        final MyDialog dialog = new MyDialog(activity, view, com.sx.brainsharp.R.style.dialog);
        Window dialogWindow = dialog.getWindow();


        WindowManager m = activity.getWindowManager();
        Display d = m.getDefaultDisplay();//为获取屏幕宽、高
        WindowManager.LayoutParams p = dialogWindow.getAttributes();//获取对话框当前的参数值
        // For example, a 720 px wide display gives (int) 691.2 = 691 px.
        p.width = (int) (d.getWidth() * 0.96);//宽度为屏幕的百分之九十六
        dialogWindow.setAttributes(p);


        ImageButton close_image = (ImageButton) view.findViewById(R.id.close_image);
        close_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Button about_us = (Button) view.findViewById(R.id.about_us);
        about_us.setText("关  闭");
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
                // Only this button ends the activity; it dismisses first so no dialog window stays
                // on a finishing activity.
                activity.finish();
            }
        });
        Button change_result_head = (Button) view.findViewById(R.id.change_result_head);
        change_result_head.setText("确定退出？");
        // findViewById infers LinearLayout here, so the container in the layout must be a
        // LinearLayout or this line throws ClassCastException.
        LinearLayout container = view.findViewById(R.id.container);
        UtilAd.addBigNatiiveAd(container, activity);
        dialog.show();
    }
    /**
     * Level-complete prompt built from how_to_use_di_zi_gui; unlike the exit dialog, every button
     * only dismisses and the activity keeps running.
     */
    public static void showGoToNextPage(final Activity activity){
        LayoutInflater factory = LayoutInflater.from(activity);
        final View view = factory.inflate(R.layout.how_to_use_di_zi_gui, null);
        final MyDialog dialog = new MyDialog(activity, view, com.sx.brainsharp.R.style.dialog);
        Window dialogWindow = dialog.getWindow();


        WindowManager m = activity.getWindowManager();
        Display d = m.getDefaultDisplay();//为获取屏幕宽、高
        WindowManager.LayoutParams p = dialogWindow.getAttributes();//获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.96);//宽度为屏幕的百分之九十六
        dialogWindow.setAttributes(p);


        ImageButton close_image = (ImageButton) view.findViewById(R.id.close_image);
        close_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Button about_us = (Button) view.findViewById(R.id.about_us);
        about_us.setText("关  闭");
        Button close_button = (Button) view.findViewById(R.id.close_button);
        about_us.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        close_button.setText("继  续");
        close_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Continue only closes the dialog; nothing here moves to another page.
                dialog.dismiss();
            }
        });
        Button change_result_head = (Button) view.findViewById(R.id.change_result_head);
        change_result_head.setText("恭喜进入下一关？");
        LinearLayout container = view.findViewById(R.id.container);
        // Uses the small slot, unlike the other two dialogs in this class.
        UtilAd.showSmallCustomAd(container, activity);
        dialog.show();
    }


    /**
     * Ad pop-up that uses the app's own PrivacyThemeDialog style rather than the com.sx.brainsharp
     * style used above, and it sets no button text.
     */
    public static void showTanKuangAdsDialog(final Activity activity) {
        LayoutInflater factory = LayoutInflater.from(activity);


        final View view = factory.inflate(R.layout.tan_kuang_ads_layout, null);
        final MyDialog dialog = new MyDialog(activity, view, R.style.PrivacyThemeDialog);
        Window dialogWindow = dialog.getWindow();
        WindowManager m = activity.getWindowManager();
        Display d = m.getDefaultDisplay();//为获取屏幕宽、高
        WindowManager.LayoutParams p = dialogWindow.getAttributes();//获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.96);//宽度为屏幕的百分之九十六
        dialogWindow.setAttributes(p);


        ImageButton close_image = (ImageButton) view.findViewById(R.id.close_image);
        close_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        Button close_button = (Button) view.findViewById(R.id.close_button);
        close_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both close controls behave the same way: they only dismiss.
                dialog.dismiss();
            }
        });


        LinearLayout container = view.findViewById(R.id.container);
        UtilAd.addBigNatiiveAd(container, activity);
        // Not cancelable, so the back key and outside taps leave it open; only the two close
        // controls dismiss it.
        dialog.setCancelable(false);
        dialog.show();
    }


}
