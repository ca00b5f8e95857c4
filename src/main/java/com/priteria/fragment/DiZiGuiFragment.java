/*
 * Builds a list of numbered image paths from DiZiGuiData and offers two dialogs, each sized to 80%
 * of the screen width. onCreateView keeps the host Activity, calls DiZiGuiData.getGuShiNameData,
 * then passes makeData's one-path-per-row list to a DiZiGuiAdapter bound to the ListView.
 * showExitAppDialog confirms before finishing the Activity. showWarningDialog toggles a stored
 * reminder flag and, on continue, stores the chosen row and opens VideoViewDemo. Because both
 * dialogs use the activity field, they must be called after onCreateView; their state is kept in
 * the private SharedPreferences file "data".
 */
package com.priteria.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;

import com.example.dada.DiZiGuiData;
import com.priteria.fragment.adapter.DiZiGuiAdapter;
import com.example.mali.util.Util;
import com.example.ml.util.MyDialog;
import com.melvebex.corporation.xinhuazidian.R;

import io.vov.vitamio.demo.VideoViewDemo;

import java.util.ArrayList;
import java.util.List;

public class DiZiGuiFragment extends Fragment {

	private DiZiGuiAdapter adapter;
	/**
	 * Only onCreateView assigns this; every dialog and its click handlers rely on it being
	 * non-null.
	 */
	Activity activity;
	private ListView gridView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		activity = getActivity();
		View view = inflater.inflate(R.layout.fragment_dizigui_hzzd, null);
		// Must come before makeData, because makeData's loop runs once per entry in
		// DiZiGuiData.pinyin_name.
		DiZiGuiData.getGuShiNameData();
		gridView = (ListView) view.findViewById(R.id.gridView);
		adapter = new DiZiGuiAdapter(activity, gridView);
		adapter.setData(makeData());
		gridView.setAdapter(adapter);
		return view;
	}

	/**
	 * Makes one single-element list per pinyin_name entry, with numbers starting at 1. Four
	 * entries give paths ending "1.jpg" through "4.jpg" after tu_pian_qian. An empty source gives
	 * an empty list.
	 */
	private List<List<String>> makeData() {
		List<List<String>> imageUrls = new ArrayList<List<String>>();
		for (int i = 1; i < DiZiGuiData.pinyin_name.size() + 1; i++) {
			List<String> itemList1 = new ArrayList<String>();
			itemList1.add(DiZiGuiData.tu_pian_qian + i + ".jpg");
			imageUrls.add(itemList1);
		}

		return imageUrls;
	}

	/**
	 * Built on dialog_exit_app_hzzd. The confirm button dismisses the dialog and finishes the host
	 * Activity; the close icon and cancel only dismiss.
	 */
	public void showExitAppDialog() {
		LayoutInflater inflater = LayoutInflater.from(activity);
		final View view = inflater.inflate(R.layout.dialog_exit_app_hzzd, null);
		final MyDialog dialog = new MyDialog(activity, view, R.style.dialog);
		Window dialogWindow = dialog.getWindow();
		WindowManager m = activity.getWindowManager();
		Display d = m.getDefaultDisplay(); // 获取屏幕宽、高用
		android.view.WindowManager.LayoutParams p = dialogWindow
				.getAttributes(); // 获取对话框当前的参数值
		// The fractional part is dropped: a 1080-pixel width yields 864, and 721 yields 576.
		p.width = (int) (d.getWidth() * 0.8); // 宽度设置为屏幕的0.8
		dialogWindow.setAttributes(p);

		dialog.show();

		// 修改为确定退出程序
		Button shuo_ming_first = (Button) view
				.findViewById(R.id.shuo_ming_first);
		shuo_ming_first.setText("  确定退出程序?");
		Button shuo_ming_second = (Button) view
				.findViewById(R.id.shuo_ming_second);
		// The second text button and the star button are hidden, so the dialog shows only the exit
		// question and its two actions.
		shuo_ming_second.setVisibility(View.GONE);
		Button secong_star = (Button) view.findViewById(R.id.secong_star);
		secong_star.setVisibility(View.GONE);

		ImageButton close_image = (ImageButton) view
				.findViewById(R.id.close_image);
		close_image.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				dialog.dismiss();

			}
		});

		Button about_us = (Button) view.findViewById(R.id.about_us);
		about_us.setText("确  定");
		final Button close_button = (Button) view
				.findViewById(R.id.close_button);
		about_us.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				dialog.dismiss();
				activity.finish();
			}
		});
		close_button.setText("取  消");
		close_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				dialog.dismiss();

			}

		});

	}

	/**
	 * position is the 0-based list index; it is persisted as position + 1 so it matches makeData's
	 * 1-based image numbers.
	 */
	public void showWarningDialog(final int position) {
		LayoutInflater inflater = LayoutInflater.from(activity);
		final View view = inflater.inflate(R.layout.dialog_warning_hzzd, null);
		final MyDialog dialog = new MyDialog(activity, view, R.style.dialog);
		Window dialogWindow = dialog.getWindow();
		WindowManager m = activity.getWindowManager();
		Display d = m.getDefaultDisplay(); // 获取屏幕宽、高用
		android.view.WindowManager.LayoutParams p = dialogWindow
				.getAttributes(); // 获取对话框当前的参数值
		p.width = (int) (d.getWidth() * 0.8); // 宽度设置为屏幕的0.8
		dialogWindow.setAttributes(p);

		dialog.show();

		Button shuo_ming_first = (Button) view
				.findViewById(R.id.shuo_ming_first);
		shuo_ming_first.setText("继续会耗费您流量，\n确定继续？");

		final Button bt_check = (Button) view.findViewById(R.id.bt_check);
		ImageButton close_image = (ImageButton) view
				.findViewById(R.id.close_image);
		bt_check.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				SharedPreferences pref = activity.getSharedPreferences("data",
						Context.MODE_PRIVATE);
				// Reading the flag fresh on each tap makes successive taps alternate between 0 and
				// 1. With no stored key the default 0 applies, so the first tap stores 1.
				int whether_warning = pref.getInt("warningWhetherOpen", 0);
				// 如果被选了，就变选不中的， 同时设置为不打开状态，
				if (whether_warning == 1) {
					bt_check.setBackgroundResource(R.drawable.check_hzzd);
					Util.showToast("您关闭了流量消耗提醒！", activity);
					SharedPreferences.Editor e = activity.getSharedPreferences(
							"data", Context.MODE_PRIVATE).edit();
					e.putInt("warningWhetherOpen", 0);
					// commit is synchronous, so a following tap reads the updated flag.
					e.commit();
				}

				else {
					bt_check.setBackgroundResource(R.drawable.notcheck_hzzd);
					Util.showToast("您打开了流量消耗提醒！", activity);
					SharedPreferences.Editor e = activity.getSharedPreferences(
							"data", Context.MODE_PRIVATE).edit();
					e.putInt("warningWhetherOpen", 1);
					e.commit();
				}
			}
		});

		close_image.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				dialog.dismiss();

			}
		});

		Button about_us = (Button) view.findViewById(R.id.about_us);
		about_us.setText("继  续");

		final Button close_button = (Button) view
				.findViewById(R.id.close_button);
		about_us.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				dialog.dismiss();

				SharedPreferences.Editor e = activity.getSharedPreferences(
						"data", Context.MODE_PRIVATE).edit();
				// Index 0 becomes 1 and index 9 becomes 10. The commit finishes before the
				// VideoViewDemo activity is started.
				e.putInt("whichShiPinSelect", position + 1);
				e.commit();
				Intent it01 = new Intent(activity, VideoViewDemo.class);
				startActivity(it01);
			}
		});

		close_button.setText("取  消");
		close_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				dialog.dismiss();

			}
		});

	}
}
