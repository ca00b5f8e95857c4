/*
 * Lists image rows derived from ErGeYouXiData and provides two dialogs, one that closes the host
 * activity and one that confirms before opening VideoViewDemo for a selected item. onCreateView
 * saves the host activity, calls ErGeYouXiData.getGuShiNameData, and feeds makeData's paths into
 * an ErGeYouXiAdapter on the ListView. The dialog methods need that activity field, so
 * onCreateView must run first. The warning dialog toggles "warningWhetherOpen" and stores the
 * selection as "whichShiPinSelect" in the private "data" preferences.
 */
package com.priteria.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;

import com.example.dada.ErGeYouXiData;
import com.priteria.fragment.adapter.ErGeYouXiAdapter;
import com.example.mali.util.Util;
import com.example.ml.util.MyDialog;
import com.melvebex.corporation.xinhuazidian.R;

import io.vov.vitamio.demo.VideoViewDemo;

import java.util.ArrayList;
import java.util.List;

public class ErGeYouXiFragment extends Fragment{
	/**
	 * Filled in onCreateView; the dialog methods call through it, so using them earlier ends in a
	 * NullPointerException.
	 */
	Activity activity;
	
	private ListView gridView ;
	private ErGeYouXiAdapter adapter ;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		activity = getActivity();
		// Inflated without a parent; the returned root is attached to the container by the
		// fragment framework.
		View view = inflater.inflate(R.layout.fragment_erge_youxi_hzzd, null);
		/**
		 * 获取儿歌视频名称数据
		 */
		ErGeYouXiData.getGuShiNameData();
		// The data call above precedes makeData, whose row count comes from
		// ErGeYouXiData.pinyin_name.
		gridView = (ListView)view.findViewById(R.id.gridView);
		adapter = new ErGeYouXiAdapter(activity, gridView);
		
		adapter.setData(makeData());
		gridView.setAdapter(adapter);
		return view;
	}
	/**
	 * 拼装图片数据
	 * @return
	 */
	private List<List<String>> makeData() {
		// Produces a one-element list per pinyin_name entry, each holding tu_pian_qian, a 1-based
		// index and ".jpg"; four names give paths ending 1.jpg to 4.jpg, and an empty name list
		// gives an empty result.
		List<List<String>> imageUrls = new ArrayList<List<String>>();
		for (int i = 1; i < ErGeYouXiData.pinyin_name.size()+1; i++) {
			List<String> itemList = new ArrayList<String>();
			itemList.add(ErGeYouXiData.tu_pian_qian	+ i + ".jpg");
			imageUrls.add(itemList);
		}
		return imageUrls;
	}
	/**
	 * 退出应用提示框
	 */
	public void showExitAppDialog() {
		// Confirm finishes the host activity; the close icon and cancel only dismiss the dialog.
		View view = LayoutInflater.from(activity).inflate(R.layout.dialog_exit_app_hzzd, null);
		final MyDialog dialog = new MyDialog(activity, view, R.style.dialog);
		Window dialogWindow = dialog.getWindow();
        WindowManager m = activity.getWindowManager();
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高度
        LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // The int cast drops the fraction: a 1440-pixel display gives 1152, a 1441-pixel one also
        // 1152 (1152.8).
        p.width = (int) (d.getWidth() * 0.8); // 宽度设置为屏幕的0.8
        dialogWindow.setAttributes(p);
        dialog.show();
        Button shuo_ming_first = (Button) view.findViewById(R.id.shuo_ming_first);
        shuo_ming_first.setText("  确定退出程序?");
        // The second text line and the star button are removed from view so only the exit question
        // shows.
        Button shuo_ming_second = (Button) view.findViewById(R.id.shuo_ming_second);
        shuo_ming_second.setVisibility(View.GONE);
        Button second_star = (Button) view.findViewById(R.id.secong_star);
        second_star.setVisibility(View.GONE);
        ImageButton close_image = (ImageButton) view.findViewById(R.id.close_image);
        close_image.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
        Button about_us = (Button) view.findViewById(R.id.about_us);
		about_us.setText("确  定");
		Button close_button = (Button) view.findViewById(R.id.close_button);
		about_us.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				activity.finish();
			}
		});
		close_button.setText("取  消");
		close_button.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
	}
	/**
	 * 流量消耗的提示框
	 * @param position
	 */
	public void showWarningDialog(final int position) {
		// position is the selected item's 0-based index; the continue button is its only user.
		View view = LayoutInflater.from(activity).inflate(R.layout.dialog_warning_hzzd, null);
		final MyDialog dialog = new MyDialog(activity, view, R.style.dialog);
		Window dialogWindow = dialog.getWindow();
        WindowManager m = activity.getWindowManager();
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高度
        LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.8); // 宽度设置为屏幕的0.8
        dialogWindow.setAttributes(p);
        dialog.show();
        Button shuo_ming_first = (Button) view.findViewById(R.id.shuo_ming_first);
        shuo_ming_first.setText("继续会耗费您流量，\n确定继续？");
        final Button bt_check = (Button) view.findViewById(R.id.bt_check);
        ImageButton close_image = (ImageButton) view.findViewById(R.id.close_image);
        bt_check.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// A missing key is read as 0. Stored 1 turns into 0 with check_hzzd as background;
				// any other value turns into 1 with notcheck_hzzd.
				int whether_warning = activity.getSharedPreferences("data", Context.MODE_PRIVATE).getInt("warningWhetherOpen", 0);
				if (whether_warning == 1) {
					bt_check.setBackgroundResource(R.drawable.check_hzzd);
					Util.showToast("您关闭了流量消耗提醒！", activity);
					Editor edit = activity.getSharedPreferences("data", Context.MODE_PRIVATE).edit();
					edit.putInt("warningWhetherOpen", 0);
					edit.commit();
				} else {
					bt_check.setBackgroundResource(R.drawable.notcheck_hzzd);
					Util.showToast("您打开了流量消耗提醒！", activity);
					Editor edit = activity.getSharedPreferences("data", Context.MODE_PRIVATE).edit();
					edit.putInt("warningWhetherOpen", 1);
					edit.commit();
				}
			}
		});
        close_image.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
        Button about_us = (Button) view.findViewById(R.id.about_us);
		about_us.setText("继  续");
		Button close_button = (Button) view.findViewById(R.id.close_button);
		about_us.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				Editor edit = activity.getSharedPreferences("data", Context.MODE_PRIVATE).edit();
				// Written as position+1, so position 0 is saved as 1; commit completes the write
				// before VideoViewDemo starts.
				edit.putInt("whichShiPinSelect", position+1);
				edit.commit();
				Intent intent = new Intent(activity,VideoViewDemo.class);
				startActivity(intent);
			}
		});
		close_button.setText("取  消");
		close_button.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
	}
}
