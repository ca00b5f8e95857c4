/*
 * Lists the idioms held in the static ChengYuSearchActivity.chengyu_search_front map and shows how
 * many there are. Tapping an idiom opens ChengYuJieShiActivity, but only if a network check
 * passes. onCreateView captures the host activity, builds data_list through makeData and binds
 * that list to an AltColorAdapter. refreshData later refills the same list in place and notifies
 * the adapter, so it must run only after onCreateView. The chosen idiom is passed through the
 * "data" SharedPreferences file, not the Intent. Two dialog helpers also use the captured
 * activity: an exit confirmation, and a data-usage warning that can start a video screen.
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
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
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

/**
 * 显示成语搜索结果（前部匹配）的Fragment
 */
public class ChengYuSearchFrontFragment extends Fragment {

	private ListView listView;
	/**
	 * Row maps for the list, each holding one idiom under the key "chengyu". The adapter keeps
	 * this exact list object, so makeData clears and refills it rather than replacing it.
	 */
	private List<Map<String, Object>> data_list;

	/**
	 * 搜索结果列表的适配器
	 */
	private AltColorAdapter sim_adapter;

	private BaiJiaXingAdapter adapter;
	/**
	 * Host activity, set in onCreateView and null before then. Every dialog and click handler here
	 * therefore assumes the view has already been created.
	 */
	Activity activity;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		activity =  getActivity();
		View view = inflater.inflate(R.layout.chengyu_search_fragment_cycd, null);
		BaiJiaXingData.getGuShiNameData();
		search_number = (TextView) view.findViewById(R.id.search_number);
		// The count is the shared map's size, which is also the number of rows makeData builds.
		search_number.setText("搜索到  " +ChengYuSearchActivity.chengyu_search_front.size() + "  个成语");
		listView = (ListView) view.findViewById(R.id.gridView);

		// Created here before makeData runs, because makeData in this class clears data_list
		// without a null check.
		data_list = new ArrayList<Map<String, Object>>();
		makeData();
		// SimpleAdapter copies each row's "chengyu" value into the chenyu_history TextView of the
		// search_history_item_cycd layout.
		String[] from = {"chengyu" };
		int[] to = {R.id.chenyu_history};
		sim_adapter = new AltColorAdapter(activity, data_list,R.layout.search_history_item_cycd,from,to);
		listView.setAdapter(sim_adapter);
		return view;

	}


	/**
	 * Result-count label, assigned in onCreateView and rewritten by refreshData.
	 */
	TextView search_number ;

	/**
	 * 将搜索到的信息重新显示在界面
	 */
	public void refreshData(){
		// The list is rebuilt first, then the label is updated. notifyDataSetChanged then makes
		// the ListView redraw from the refilled list.
		makeData();
		search_number.setText("搜索到  " +ChengYuSearchActivity.chengyu_search_front.size() + "  个成语");
		sim_adapter.notifyDataSetChanged();
	}

	/**
	 * 把搜索结果整理成列表所用的数据
	 */
	private List<Map<String, Object>> makeData() {
		data_list.clear();
		Map<String, Object> guanzhu_map = ChengYuSearchActivity.chengyu_search_front ;
		System.out.println("当前成语的   前面    guanzhu_map = " + guanzhu_map);
		// An empty map yields an empty list, so the ListView shows no rows and the label reads 0.
		if(guanzhu_map.size() == 0){
			return data_list ;
		}
		// The map is read as if keyed by the decimal strings "0" to size-1. For example, {"0": A,
		// "1": B} gives rows A then B in that order. Keys outside that range are never read, and a
		// missing key yields a row with a null idiom.
		for (int i = 0; i < guanzhu_map.size(); i++) {
			Map<String, Object> map = new HashMap<String, Object>();
			String chengyu_current = (String) guanzhu_map.get(""+i);
			System.out.println("当前的成语是   = " + chengyu_current);
			map.put("chengyu", chengyu_current);
			data_list.add(map);

		}
		// Returns the same data_list field; callers here ignore the value.
		return data_list;
	}


	/**
	 * 搜索结果列表的适配器，点击成语打开成语解释
	 *
	 */
	public class AltColorAdapter extends SimpleAdapter {
		public AltColorAdapter(Context context,List<? extends Map<String, ?>> data, int resource, String[] from, int[] to) {
			super(context, data, resource, from, to);
		}

		/**
		 * SimpleAdapter first binds or recycles the row, then a new click listener is attached on
		 * every call. The listener reads the TextView's text at click time, so a tap on a recycled
		 * row always uses the idiom currently shown.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View localView = super.getView(position, convertView, parent);
			final TextView  chengyu =  (TextView) localView.findViewById(R.id.chenyu_history);
			chengyu.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					// The typeface is loaded from assets on every tap and is used only to style
					// the no-network toast.
					Typeface tf = Typeface.createFromAsset(activity.getAssets(),"wenzicaichengyu/hanyiquantang.ttf"); 
					if(!JudgeNewworkCanUse.checkNetworkAvailable(activity))
					{
						Util.showToastOne("手机没有网络，请先连接网络!", activity, tf) ;
						
					}else{
						// commit writes synchronously, so the chosen idiom is stored under
						// "whichChengYuSelect" before the next screen starts. The Intent itself
						// carries no extras.
						SharedPreferences.Editor e = activity.getSharedPreferences("data", activity.MODE_PRIVATE).edit();
						e.putString("whichChengYuSelect", chengyu.getText().toString());
						e.commit();
						Intent it01 = new Intent (activity, ChengYuJieShiActivity.class);
						activity.startActivity(it01);
						// overridePendingTransition is called right after startActivity so the
						// slide animation applies to that transition.
						activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
					}
				}
			});
			
			// The rl view in every result row is hidden, whatever its position.
			localView.findViewById(R.id.rl).setVisibility(View.GONE);
		
			return localView;
		}
	}



	/**
	 * 提示框  
	 */
	public void showExitAppDialog() {
		// The confirm button dismisses the dialog and finishes the host activity. The close image
		// and the cancel button only dismiss it.
		View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_exit_app_cycd , null) ;
		final MyDialog dialog = new MyDialog(activity, dialogView, R.style.dialog);
		Window dialogWindow= dialog.getWindow();  
		WindowManager m =activity. getWindowManager();  
		Display d = m.getDefaultDisplay(); // 获取屏幕宽、高度  
		LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值  

		// Width is 80% of the display width, truncated to int. For example, a 1080 px wide display
		// gives 864 px.
		p.width = (int) (d.getWidth() * 0.8); // 宽度设置为屏幕的0.8 
		dialogWindow.setAttributes(p);
		dialog.show();
		((Button)dialogView.findViewById(R.id.shuo_ming_first)).setText("  确定退出程序?");
		((Button)dialogView.findViewById(R.id.shuo_ming_second)).setVisibility(View.GONE);
		((Button)dialogView.findViewById(R.id.secong_star)).setVisibility(View.GONE);
		ImageButton  close_image = (ImageButton) dialogView.findViewById(R.id.close_image);

		close_image.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				dialog.dismiss();
			}
		});
		Button about_us = (Button) dialogView.findViewById(R.id.about_us);
		about_us.setText("确  定");
		Button close_button = (Button) dialogView.findViewById(R.id.close_button);
		about_us.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				dialog.dismiss();
				activity.finish();
			}
		});

		close_button.setText("取  消");
		close_button.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				dialog.dismiss();
			}
		});
	}

	/**
	 * 流量消耗提醒对话框
	 * @param position
	 */
	public void showWarningDialog(final int  position ) {
		// The shown warning dialog lets bt_check toggle a stored reminder flag. The continue
		// button records the chosen item and starts VideoViewDemo.
		View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_warning_cycd, null) ;
		final MyDialog dialog = new MyDialog(activity, dialogView, R.style.dialog);
		Window dialogWindow= dialog.getWindow();  
		WindowManager m =activity. getWindowManager();  
		Display d = m.getDefaultDisplay(); // 获取屏幕宽、高度  
		LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值  

		p.width = (int) (d.getWidth() * 0.8); // 宽度设置为屏幕的0.8 
		dialogWindow.setAttributes(p);
		dialog.show();
		((Button)dialogView.findViewById(R.id.shuo_ming_first)).setText("继续会耗费您流量，\n确定继续？");
		final Button bt_check = (Button) dialogView.findViewById(R.id.bt_check);

		final ImageButton  close_image = (ImageButton) dialogView.findViewById(R.id.close_image);
		

		bt_check.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				 // Any stored value other than 1 counts as off, including the default 0 when the
				 // key is absent. Each click flips it: 1 becomes 0, and anything else becomes 1.
				 // The checkbox drawable changes only here, on click.
				 int whether_warning = activity.getSharedPreferences("data",activity.MODE_PRIVATE ).getInt("warningWhetherOpen", 0) ;
				 if(whether_warning == 1){  //  正在打开
					   bt_check.setBackgroundResource(R.drawable.check_cycd);
						Util.showToast("您关闭了流量消耗提醒！",activity);
						SharedPreferences.Editor e = activity.getSharedPreferences("data",activity.MODE_PRIVATE ).edit();
						e.putInt("warningWhetherOpen", 0);
						e.commit();
				 }else{   // 正在关闭
					   bt_check.setBackgroundResource(R.drawable.notcheck_cycd);
						Util.showToast("您打开了流量消耗提醒！",activity);
						SharedPreferences.Editor e = activity.getSharedPreferences("data",activity.MODE_PRIVATE ).edit();
						e.putInt("warningWhetherOpen", 1);
						e.commit();
				 }
			}
		});
		
		close_image.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				dialog.dismiss();
			}
		});
		Button about_us = (Button) dialogView.findViewById(R.id.about_us);
		about_us.setText("继  续");
		Button close_button = (Button) dialogView.findViewById(R.id.close_button);
		about_us.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				dialog.dismiss();
				SharedPreferences.Editor e = activity.getSharedPreferences("data",activity.MODE_PRIVATE ).edit();
				// Stored one-based, so position 0 is written as 1.
				e.putInt("whichShiPinSelect", position +1);
				e.commit();
				
				Intent it01 = new Intent (activity, VideoViewDemo.class);
				// Started through the Fragment, so the fragment must still be attached to its
				// activity when the button is pressed.
				startActivity(it01);
			}
		});

		close_button.setText("取  消");
		close_button.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				dialog.dismiss();
			}
		});
	}
	

}
