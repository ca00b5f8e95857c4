/*
 * Builds and shows a modal dialog about using the video feature. From it the user can close, or
 * continue to VideoViewDemo after the chosen video position and type are saved to the "data"
 * preferences. The dialog's container also receives a big native ad through
 * UtilAd.addBigNatiiveAd. The passed Context must really be an Activity, because the code casts it
 * both for the window manager and for the ad call.
 */
package com.priteria.mali.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.example.ml.util.MyDialog;
import com.melvebex.corporation.xinhuazidian.R;

import io.vov.vitamio.demo.VideoViewDemo;

/**
 * Dialog helpers; the shown method takes the Activity that is showing as its Context.
 */
public class UtilDialog {



	/**
	 * description:对话框，用于显示使用说明
	 * 
	 * @param context
	 *            现在正在显示的Activity
	 */
	public static void showConfirmGoOnToShowShiPinDialog(final Context context, final String type, final int select_position) {
		// 1、使用Dialog、设置style
		LayoutInflater inflater = LayoutInflater.from(context);
		// With a null root, the layout's own root layout params are not applied here; the dialog
		// window's width is set separately below.
		View view = inflater.inflate(R.layout.how_to_use_di_zi_gui_shipin, null);
		final MyDialog dialog = new MyDialog(context, view, R.style.dialog);
		Window dialogWindow = dialog.getWindow();
		// A Context that is not an Activity fails here with a ClassCastException, before the
		// dialog is shown.
		WindowManager m = ((Activity) context).getWindowManager();
		Display d = m.getDefaultDisplay(); // 获取屏幕宽、高用
		WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
		// Only the width changes. For example, a 1080 px wide display gives 1080 × 0.96 = 1036.8,
		// and the cast truncates that to 1036.
		p.width = (int) (d.getWidth() * 0.96); // 宽度设置为屏幕的0.96
		dialogWindow.setAttributes(p);

		ImageButton close_image = (ImageButton) view.findViewById(R.id.close_image);
		close_image.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				dialog.dismiss();
			}
		});
		
		// Relabelled as a close button. Like the close image, it only dismisses the dialog.
		Button about_us = (Button) view.findViewById(R.id.about_us);
		about_us.setText("关  闭");
		Button close_button = (Button) view.findViewById(R.id.close_button);
		about_us.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				dialog.dismiss();
			}
		});
		
		close_button.setText("继  续");
		close_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// commit writes synchronously, so both values are stored before VideoViewDemo
				// starts. The dialog is not dismissed on this path.
				SharedPreferences preferences = context.getSharedPreferences("data", Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = preferences.edit();
				editor.putInt("whichShiPinSelect", select_position);
				editor.putString("whichGuShiSelect", type);
				editor.commit();
				Intent it01 = new Intent(context, VideoViewDemo.class);
				context.startActivity(it01);	
			}
		});

		
		LinearLayout container = (LinearLayout) view.findViewById(R.id.container);
		UtilAd.addBigNatiiveAd(container, (Activity) context);
		// Back and outside touches cannot close the dialog, so the close image and the two buttons
		// are the only ways out.
		dialog.setCancelable(false);
		dialog.show();
	}
}
