/*
 * Shows the search results from the static map ChengYuSearchActivity.chengyu_search_back as a list
 * of idioms. onCreateView fills a row list from that map and attaches an adapter. refreshData
 * refills the same list, updates the count and notifies the adapter. Tapping a row checks for a
 * network, saves the tapped text under "whichChengYuSelect" in the "data" preferences and opens
 * ChengYuJieShiActivity. Two dialog helpers rely on the activity cached in onCreateView: one
 * confirms leaving the app, the other warns about data usage before launching VideoViewDemo.
 */
package com.example.superchengyu.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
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
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.example.dada.BaiJiaXingData;
import com.priteria.fragment.adapter.BaiJiaXingAdapter;
import com.example.ml.util.JudgeNewworkCanUse;
import com.example.mali.util.Util;
import com.example.superchengyu.ChengYuJieShiActivity;
import com.example.superchengyu.ChengYuSearchActivity;
import com.example.ml.util.MyDialog;
import com.melvebex.corporation.superchengyucidian.R;

import io.vov.vitamio.demo.VideoViewDemo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChengYuSearchBackFragment extends Fragment {
	/**
	 * Assigned only in onCreateView; the dialog helpers and row listeners dereference it, so they
	 * must not run earlier.
	 */
	Activity activity;
	private ListView listView;
	private AltColorAdapter sim_adapter;
	/**
	 * The adapter holds a reference to this list, so every refresh mutates it instead of assigning
	 * a new list.
	 */
	private List<Map<String, Object>> data_list;
	private BaiJiaXingAdapter adapter;
	/**
	 * Retained so refreshData can update the "found N idioms" text.
	 */
	TextView search_number;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		activity=getActivity();
		View view = inflater.inflate(R.layout.chengyu_search_fragment_cycd,
				null);
		BaiJiaXingData.getGuShiNameData();
		search_number=(TextView) view.findViewById(R.id.search_number);
		// N is chengyu_search_back.size() at the moment the view is created.
		search_number.setText("搜索到  "+ChengYuSearchActivity.chengyu_search_back.size()+"  个成语");
		listView = (ListView) view.findViewById(R.id.gridView);
		// Must exist before makeData, whose first step clears it.
		data_list=new ArrayList<Map<String,Object>>();

		makeData();
		// The key "chengyu" in each row map is bound to the chenyu_history TextView.
		String[] from={"chengyu"};
		int[] to={R.id.chenyu_history};
		sim_adapter = new AltColorAdapter(activity, data_list,
				R.layout.search_history_item_cycd, from, to);
		listView.setAdapter(sim_adapter);

		return view;
	}
	/**刷新listview内悉剧*/
	public void refreshData() {
		makeData();
		search_number.setText("搜索到  "+ChengYuSearchActivity.chengyu_search_back.size()+"  个成语");
		sim_adapter.notifyDataSetChanged();
	}

	private List<Map<String, Object>> makeData() {
		// Without this clear, each refresh would append the results again after the previous ones.
		data_list.clear();
		Map<String, Object> guanzhu_map=ChengYuSearchActivity.chengyu_search_back;
		System.out.println("当前成语的  后面   guanzhu_map = "+guanzhu_map);
		if(guanzhu_map.size()==0){
			return data_list;
		}
		// Entries are fetched by the string keys "0" to size-1. For example, with size 2 the code
		// reads "0" then "1" and produces two rows in that order.
		for(int i=0;i<guanzhu_map.size();i++){
			Map<String, Object> map = new HashMap<String, Object>();
			String chengyu_current=(String)guanzhu_map.get(""+i);
			System.out.println("当前的成语是   = "+chengyu_current);
			map.put("chengyu", chengyu_current);
			data_list.add(map);
		}

		return data_list;
	}
	
/**显示 退出app的对话框*/
	public void showExitAppDialog() {
		View mView = LayoutInflater.from(activity).inflate(
				R.layout.dialog_exit_app_cycd, null);
		final MyDialog dialog = new MyDialog(activity, mView, R.style.dialog);
		Window dialogWindow = dialog.getWindow();
		WindowManager m = activity.getWindowManager();
		Display d = m.getDefaultDisplay(); // 获取屏幕宽、高用
		WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
		// The dialog width is set to 80% of the screen; a 720-pixel display gives 576.
		p.width = (int) (d.getWidth() * 0.8);
		dialogWindow.setAttributes(p);
		dialog.show();

		Button shuo_ming_first = (Button) mView
				.findViewById(R.id.shuo_ming_first);
		shuo_ming_first.setText("  确定退出程序?");

		Button shuo_ming_second = (Button) mView
				.findViewById(R.id.shuo_ming_second);
		// Hides the two extra buttons of the shared exit layout so only the prompt, confirm and
		// cancel remain.
		shuo_ming_second.setVisibility(View.GONE);
		Button secong_star = (Button) mView.findViewById(R.id.secong_star);
		secong_star.setVisibility(View.GONE);

		ImageButton close_image = (ImageButton) mView
				.findViewById(R.id.close_image);
		close_image.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				dialog.dismiss();
			}
		});
		Button about_us = (Button) mView.findViewById(R.id.about_us);
		about_us.setText("确  定");

		Button close_button = (Button) mView.findViewById(R.id.close_button);
		// Confirm dismisses the dialog and finishes the hosting activity; the close icon and
		// cancel only dismiss it.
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
	 * Takes a zero-based position that is saved, plus one, under "whichShiPinSelect" when the user
	 * continues.
	 */
	public void showWarningDialog(final int position) {
		View mView = LayoutInflater.from(activity).inflate(
				R.layout.dialog_warning_cycd, null);
		final MyDialog dialog = new MyDialog(activity, mView, R.style.dialog);
		Window dialogWindow = dialog.getWindow();
		WindowManager m = activity.getWindowManager();
		Display d = m.getDefaultDisplay(); // 获取屏幕宽、高用
		WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
		p.width = (int) (d.getWidth() * 0.8);
		dialogWindow.setAttributes(p);
		dialog.show();

		Button shuo_ming_first = (Button) mView
				.findViewById(R.id.shuo_ming_first);
		shuo_ming_first.setText("继续会耗费您流量，\n确定继续？");

		final Button bt_check = (Button) mView.findViewById(R.id.bt_check);
		ImageButton close_image = (ImageButton) mView
				.findViewById(R.id.close_image);
		bt_check.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences preferences_wifi = activity
						.getSharedPreferences("data", activity.MODE_PRIVATE);
				// A key that was never written reads as 0, which counts as off, so the first tap
				// sets it to 1.
				int whether_warning = preferences_wifi.getInt("warningWhetherOpen",
						0);
				// A stored 1 becomes 0 with the check_cycd background; any other value becomes 1
				// with notcheck_cycd. A toast reports the new state each time.
				if (whether_warning==1) {
					bt_check.setBackgroundResource(R.drawable.check_cycd);
					Util.showToast("您关闭了流量消耗提醒！", activity);
					SharedPreferences.Editor e = activity
							.getSharedPreferences("data", activity.MODE_PRIVATE)
							.edit();
					e.putInt("warningWhetherOpen", 0);
					e.commit();
				} else {
					bt_check.setBackgroundResource(R.drawable.notcheck_cycd);
					Util.showToast("您打开了流量消耗提醒！", activity);

					SharedPreferences.Editor e = activity
							.getSharedPreferences("data", activity.MODE_PRIVATE)
							.edit();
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
		Button about_us = (Button) mView.findViewById(R.id.about_us);
		about_us.setText("继  续");

		Button close_button = (Button) mView.findViewById(R.id.close_button);
		about_us.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				dialog.dismiss();

				SharedPreferences.Editor e = activity.getSharedPreferences(
						"data", activity.MODE_PRIVATE).edit();
				// For example, position 2 is written as 3 before VideoViewDemo starts.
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
	
	
	/**
	 * Extends SimpleAdapter to attach per-row click handling and hide one view in each row.
	 */
	public class AltColorAdapter extends SimpleAdapter {
		public AltColorAdapter(Context context, List<? extends Map<String, ?>> data,
				int resource, String[] from, int[] to) {
			super(context, data, resource, from, to);
		}
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// The base class binds the row's "chengyu" string into chenyu_history before the
			// listener is attached.
			View localView = super.getView(position, convertView, parent);

			final  TextView chengyu=(TextView) localView.findViewById(R.id.chenyu_history);
			// A fresh listener is attached on every call, so a recycled row view reads the idiom
			// it currently shows.
			chengyu.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					// The font is loaded on each tap and used only for the no-network toast.
					Typeface tf = Typeface.createFromAsset(activity.getAssets(),
							"wenzicaichengyu/hanyiquantang.ttf");
					if (!JudgeNewworkCanUse.checkNetworkAvailable(activity)) {
						Util.showToastOne("手机没有网络，请先连接网络!", activity, tf);
					} else {

			    		SharedPreferences.Editor e = activity.getSharedPreferences("data", activity.MODE_PRIVATE).edit();
			    		// The idiom is taken from the row's displayed text, not from data_list;
			    		// commit() stores it synchronously before the activity starts.
			    		e.putString("whichChengYuSelect", chengyu.getText().toString());
				        e.commit();
				        Intent it01 = new Intent(activity, ChengYuJieShiActivity.class);
	                    activity.startActivity(it01);
						// Must follow startActivity for the push-left animations to take effect.
						activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
					}
				}
			});
			// Hides the rl view in every row.
			localView.findViewById(R.id.rl).setVisibility(View.GONE);
			return localView;
		}
	}
}
