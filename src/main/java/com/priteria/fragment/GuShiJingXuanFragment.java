/*
 * Shows a list whose rows are each driven by one image path, and offers two dialogs to the host
 * activity. onCreateView saves the host activity, calls GuShiJingXuanData.getGuShiNameData, builds
 * the path list with makeData from that class's pinyin_name and tu_pian_qian, and hands it to a
 * GuShiJingXuanAdapter bound to the list view. showExitAppDialog finishes the host activity on
 * confirm. showWarningDialog saves the chosen item under "whichShiPinSelect" in the "data"
 * preferences and then starts VideoViewDemo. Both dialogs read the activity field, so they work
 * only after onCreateView has run.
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

import com.example.dada.GuShiJingXuanData;
import com.priteria.fragment.adapter.GuShiJingXuanAdapter;
import com.example.mali.util.Util;
import com.example.ml.util.MyDialog;
import com.melvebex.corporation.xinhuazidian.R;

import io.vov.vitamio.demo.VideoViewDemo;

import java.util.ArrayList;
import java.util.List;

/**
 * 古诗精选列表 Fragment
 */
public class GuShiJingXuanFragment extends Fragment {
	private ListView gridView;
	private GuShiJingXuanAdapter adapter;
	/**
	 * Host activity saved in onCreateView; the dialogs use it for inflation, sizing, preferences
	 * and finish(), and it is null before that call.
	 */
	Activity activity;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		activity = getActivity();
		// Inflated without a parent, so the root comes back unattached and the fragment framework
		// adds it to its container.
		View view = inflater.inflate(R.layout.fragment_gushijingdian_hzzd, null);
		// 获取数据
		GuShiJingXuanData.getGuShiNameData();
		// 找到控件
		gridView = (ListView) view.findViewById(R.id.gridView);
		// 得到适配器
		this.adapter = new GuShiJingXuanAdapter(activity, gridView);
		// The adapter gets its rows before it is attached to the list.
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
		// i runs from 1 up to and including the size of pinyin_name, so there is one row per name
		// and the numbering is 1-based; an empty name list gives an empty result.
		for (int i = 1; i < GuShiJingXuanData.pinyin_name.size() + 1; i++) {
			List<String> itemList1 = new ArrayList<>();
			// With prefix P and three names this yields [P1.jpg], [P2.jpg], [P3.jpg].
			itemList1.add(GuShiJingXuanData.tu_pian_qian + i + ".jpg");
			imageUrls.add(itemList1);
		}
		return imageUrls;
	}
	
	
	/**
	* 显示退出程序Dialog
	*/
	public void showExitAppDialog(){
		// Reuses one layout and hides two of its buttons below to leave a plain confirm/cancel
		// prompt.
		View view = LayoutInflater.from(activity).inflate(R.layout.dialog_exit_app_hzzd, null);
		final MyDialog dialog = new MyDialog(activity, view, R.style.dialog);// 创建Dialog并设置样式主题
		Window dialogWindow = dialog.getWindow();
		WindowManager m = activity.getWindowManager();
		Display d = m.getDefaultDisplay(); // 获取屏幕宽、高
		WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
		// 80% of the display width, truncated to int: 1080 pixels gives 864, and 1081 gives 864.8,
		// which becomes 864.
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
		// Confirm closes the dialog first, then finishes the host activity, which ends this
		// fragment's screen too.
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
				// Reads the flag on every click instead of caching it, with 0 when it was never
				// written, so every dialog sharing the "data" file sees the same state.
				int whether_warning = activity.getSharedPreferences("data", activity.MODE_PRIVATE).getInt("warningWhetherOpen", 0);
				// A flag of 1 becomes 0, and any other value becomes 1; commit() writes
				// synchronously, so the next click reads the new value.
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
				// Stored 1-based: position 0 is saved as 1, which matches the numbering makeData
				// uses for image names.
				editor.putInt("whichShiPinSelect", position + 1);
				editor.commit();
				// The intent carries no extras, so the chosen item reaches VideoViewDemo only
				// through the preference committed just above.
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
