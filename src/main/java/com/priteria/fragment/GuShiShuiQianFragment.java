/*
 * Builds a list screen from GuShiShuiQianData and hosts two dialogs for the activity it is
 * attached to. onCreateView saves the activity, calls GuShiShuiQianData.getGuShiNameData, and
 * passes makeData's image paths (one numbered ".jpg" per entry in pinyin_name) to a
 * GuShiShuiQianAdapter set on the list view. showExitAppDialog can finish the activity.
 * showWarningDialog toggles the "warningWhetherOpen" flag or records the picked item as
 * "whichShiPinSelect" before launching VideoViewDemo. The dialogs depend on the activity field, so
 * they must not be called before onCreateView.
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

import com.example.dada.GuShiShuiQianData;
import com.priteria.fragment.adapter.GuShiShuiQianAdapter;
import com.example.mali.util.Util;
import com.example.ml.util.MyDialog;
import com.melvebex.corporation.xinhuazidian.R;

import io.vov.vitamio.demo.VideoViewDemo;

import java.util.ArrayList;
import java.util.List;

public class GuShiShuiQianFragment extends Fragment {
	private ListView gridView;
	private GuShiShuiQianAdapter adapter;
	/**
	 * Set only in onCreateView and used by both dialogs; it stays null until that method runs.
	 */
	Activity activity;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		activity = getActivity();
		// No parent is passed, so the inflated root is returned detached for the fragment
		// framework to attach.
		View view = inflater.inflate(R.layout.fragment_gushiqingshang_hzzd, null);
		GuShiShuiQianData.getGuShiNameData();
		gridView = (ListView) view.findViewById(R.id.gridView);
		this.adapter = new GuShiShuiQianAdapter(activity, gridView);
		// Rows are supplied before the adapter is attached to the list.
		adapter.setData(makeData());
		gridView.setAdapter(adapter);
		return view;
	}
    
	/**
	 * 造fragment的image数据
	 */
	private List<List<String>> makeData() {
		List<List<String>> imageUrls = new ArrayList<>();
		// Counts from 1 to the size of pinyin_name inclusive, giving one row per name; no names
		// means an empty list.
		for (int i = 1; i < GuShiShuiQianData.pinyin_name.size() + 1; i++) {
			List<String> itemList1 = new ArrayList<>();
			// For prefix P and two names the rows are [P1.jpg] and [P2.jpg].
			itemList1.add(GuShiShuiQianData.tu_pian_qian + i + ".jpg");
			imageUrls.add(itemList1);
		}
		return imageUrls;
	}
	
	
	/**
	* 显示退出程序Dialog
	*/
	public void showExitAppDialog(){
		// Shares the exit layout; two of its buttons are hidden below so only the question,
		// confirm and cancel remain.
		View view = LayoutInflater.from(activity).inflate(R.layout.dialog_exit_app_hzzd, null);
		final MyDialog dialog = new MyDialog(activity, view, R.style.dialog);// 创建Dialog并设置样式主题
		Window dialogWindow = dialog.getWindow();
		WindowManager m = activity.getWindowManager();
		Display d = m.getDefaultDisplay(); // 获取屏幕宽、高
		WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
		// Dialog width is 0.8 of the display width cast to int, so a 720-pixel display gives 576.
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
		// The dialog is dismissed before finish() ends the host activity.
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
	 * @param position 传过来的position，是点击的item的position, 对应的是点击的是第几个视频和纪录是记录第几个视频进行播放
	 */
	public void showWarningDialog(final int position){
		// Sized like the exit dialog; the check button flips the data-usage reminder flag, and
		// continue records the item and opens VideoViewDemo.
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
				// Read fresh on each click, defaulting to 0, so the stored value rather than the
				// button drawable is the source of truth.
				int whether_warning = activity.getSharedPreferences("data", activity.MODE_PRIVATE).getInt("warningWhetherOpen", 0);
				// 1 turns into 0, and any other value turns into 1; the drawable and toast follow,
				// and commit() persists synchronously before returning.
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
				// position + 1 gives a 1-based number, so the first row is stored as 1, in line
				// with makeData's image numbering.
				editor.putInt("whichShiPinSelect", position + 1);
				editor.commit();
				// Nothing is put in the intent; the selection is passed only through the
				// preference written just before.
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
