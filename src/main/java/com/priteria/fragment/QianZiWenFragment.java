/*
 * Fills a list from QianZiWenData and provides exit and continue dialogs for the host activity.
 * onCreateView keeps the activity, calls QianZiWenData.getGuShiNameData, builds one numbered image
 * path per pinyin_name entry in makeData, and gives the result to a QianZiWenAdapter attached to
 * the list view. The exit dialog finishes the activity on confirm. The warning dialog either flips
 * "warningWhetherOpen" or stores "whichShiPinSelect" and starts VideoViewDemo. Both dialogs need
 * the activity field, so call them only after onCreateView has set it.
 */
package com.priteria.fragment;

import android.app.Activity;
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

import com.example.dada.QianZiWenData;
import com.priteria.fragment.adapter.QianZiWenAdapter;
import com.example.mali.util.Util;
import com.example.ml.util.MyDialog;
import com.melvebex.corporation.xinhuazidian.R;

import io.vov.vitamio.demo.VideoViewDemo;

import java.util.ArrayList;
import java.util.List;

/**
 *	千字文 Fragment
 */
public class QianZiWenFragment extends Fragment {
	private ListView gridView;
	private QianZiWenAdapter adapter;
	/**
	 * Assigned in onCreateView and read by both dialogs for inflation, window sizing, preferences
	 * and finish(); it is null before then.
	 */
	Activity activity;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		activity = getActivity();
		// Inflated without a parent, so the returned root is unattached and the fragment framework
		// places it.
		View view = inflater.inflate(R.layout.fragment_qianziwen_hzzd, null);
		// 获取数据
		QianZiWenData.getGuShiNameData();
		// 找到控件
		gridView = (ListView) view.findViewById(R.id.gridView);
		// 得到适配器
		this.adapter = new QianZiWenAdapter(activity, gridView);
		// The adapter holds its rows before the list receives it.
		adapter.setData(makeData());
		// 设置适配器
		gridView.setAdapter(adapter);
		return view;
	}
    
	/**
	 * 造fragment的image数据
	 */
	private List<List<String>> makeData() {
		List<List<String>> imageUrls = new ArrayList<>();
		// Numbering starts at 1 and ends at the size of pinyin_name, giving exactly one row per
		// name, and none for an empty list.
		for (int i = 1; i < QianZiWenData.pinyin_name.size() + 1; i++) {
			List<String> itemList1 = new ArrayList<>();
			// Prefix P with four names gives [P1.jpg] through [P4.jpg].
			itemList1.add(QianZiWenData.tu_pian_qian + i + ".jpg");
			imageUrls.add(itemList1);
		}
		return imageUrls;
	}
	
	
	/*
	 * 显示退出程序的Dialog
	 */
	public void showExitAppDialog(){
		// Uses the exit layout and hides its second text and star buttons, so a single question
		// with confirm and cancel remains.
		View view = LayoutInflater.from(activity).inflate(R.layout.dialog_exit_app_hzzd, null);
		final MyDialog dialog = new MyDialog(activity, view, R.style.dialog);// 创建Dialog并设置样式主题
		Window dialogWindow = dialog.getWindow();
		WindowManager m = activity.getWindowManager();
		Display d = m.getDefaultDisplay(); // 获取屏幕宽、高
		WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
		// 80% of the display width, truncated: 1440 pixels gives 1152.
		p.width = (int) (d.getWidth() * 0.8); // 宽度设置为屏幕宽度的0.8
		dialogWindow.setAttributes(p);	// 设置生效
		dialog.show();	// 显示对话框
		
		((Button) view.findViewById(R.id.shuo_ming_first)).setText("  确定退出程序?");
		((Button) view.findViewById(R.id.shuo_ming_second)).setVisibility(View.GONE);
		((Button) view.findViewById(R.id.secong_star)).setVisibility(View.GONE);
		ImageButton close_image = (ImageButton) view.findViewById(R.id.close_image);
		close_image.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		Button about_us = (Button) view.findViewById(R.id.about_us);
		about_us.setText("确  定");
		final Button close_button = (Button) view.findViewById(R.id.close_button);
		// Closes the dialog, then ends the host activity with finish().
		about_us.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				activity.finish();
			}
		});
		close_button.setText("取  消");
		close_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
	}
	
	
	
	/**
	 * @param position
	 * 传过来的position，是点击的item的position, 对应的是点击的是第几个视频和纪录是记录第几个视频进行播放
	 */
	public void showWarningDialog(final int position){
		// Shown at the same width as the exit dialog; the check button flips the data-usage
		// reminder flag, and continue saves the item and opens VideoViewDemo.
		View view = LayoutInflater.from(activity).inflate(R.layout.dialog_warning_hzzd, null);
		final MyDialog dialog = new MyDialog(activity, view, R.style.dialog);// 创建Dialog并设置样式主题
		Window dialogWindow = dialog.getWindow();
		WindowManager m = activity.getWindowManager();
		Display d = m.getDefaultDisplay(); // 获取屏幕宽、高
		WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
		p.width = (int) (d.getWidth() * 0.8); // 宽度设置为屏幕宽度的0.8
		dialogWindow.setAttributes(p);	// 设置生效
		dialog.show();	// 显示对话框
		((Button) view.findViewById(R.id.shuo_ming_first)).setText("继续会耗费您流量，\n确定继续？");
		final Button bt_check = (Button)view.findViewById(R.id.bt_check);
		
		ImageButton close_image = (ImageButton) view.findViewById(R.id.close_image);
		bt_check.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The flag is re-read on each click, 0 if never stored, so state is shared through
				// the "data" file instead of kept here.
				int whether_warning = activity.getSharedPreferences("data", activity.MODE_PRIVATE).getInt("warningWhetherOpen", 0);
				// 1 becomes 0, and any other value becomes 1, with the matching drawable and
				// toast; commit() stores it synchronously for the next read.
				if(whether_warning == 1){
					bt_check.setBackgroundResource(R.drawable.check_hzzd);
					Util.showToast("您关闭了流量消耗提醒！", activity);
					SharedPreferences.Editor editor = activity.getSharedPreferences("data", activity.MODE_PRIVATE).edit();	// 记录是否提醒
					editor.putInt("warningWhetherOpen", 0);
					editor.commit();
				}else{
					bt_check.setBackgroundResource(R.drawable.notcheck_hzzd);
					Util.showToast("您打开了流量消耗提醒！", activity);
					SharedPreferences.Editor editor = activity.getSharedPreferences("data", activity.MODE_PRIVATE).edit();	// 记录是否提醒
					editor.putInt("warningWhetherOpen", 1);
					editor.commit();
				}
			}
		});
		close_image.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		Button about_us = (Button) view.findViewById(R.id.about_us);
		about_us.setText("继  续");
		final Button close_button = (Button) view.findViewById(R.id.close_button);
		about_us.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				SharedPreferences.Editor editor = activity.getSharedPreferences("data", activity.MODE_PRIVATE).edit();
				// Saved 1-based: position 2 is stored as 3, the same numbering makeData gives
				// image files.
				editor.putInt("whichShiPinSelect", position + 1);
				editor.commit();
				// The intent has no extras; the chosen item travels only through the preference
				// committed above.
				Intent intent = new Intent(activity, VideoViewDemo.class);
				startActivity(intent);
			}
		});
		close_button.setText("取  消");
		close_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
	}
}
