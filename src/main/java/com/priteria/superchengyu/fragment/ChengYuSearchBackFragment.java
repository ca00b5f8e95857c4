/*
 * Lists the strings held in the static map ChengYuSearchActivity.chengyu_search_back, under a
 * label that gives the map's size. onCreateView fills a row list via makeData and binds it with
 * AltColorAdapter. refreshData refills the same list object and notifies the adapter, so it
 * depends on onCreateView having run. A tapped row's text is stored under "whichChengYuSelect" in
 * the "data" preferences before HanZiJieShiActivity opens. The exit dialog and the warning dialog
 * that leads to VideoViewDemo both rely on the activity field set in onCreateView.
 */
package com.priteria.superchengyu.fragment;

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
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.example.dada.BaiJiaXingData;
import com.priteria.fragment.adapter.BaiJiaXingAdapter;
import com.example.mali.util.Util;
import com.priteria.superchengyu.ChengYuSearchActivity;
import com.priteria.superchengyu.HanZiJieShiActivity;
import com.example.ml.util.MyDialog;
import com.melvebex.corporation.xinhuazidian.R;

import io.vov.vitamio.demo.VideoViewDemo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChengYuSearchBackFragment extends Fragment
{
	/**
	 * Assigned in onCreateView and null before it; the row click handler and both dialogs use it
	 * for preferences, inflation and navigation.
	 */
	Activity activity;
	
	private ListView listView;
	private BaiJiaXingAdapter adapter;
	/**
	 * Shared with the adapter by reference; makeData only clears and refills it, so refreshData's
	 * notifyDataSetChanged sees the new rows.
	 */
	private List<Map<String, Object>> data_list;


	
	private AltColorAdapter sim_adapter;
	TextView search_number;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
	{		
		activity = this.getActivity();
		// Null root: the fragment manager adds the returned view to its container.
		View view = inflater.inflate(R.layout.chengyu_search_fragment_hzzd, null);	
		BaiJiaXingData.getGuShiNameData();
	
		search_number = (TextView) view.findViewById(R.id.search_number);
		// The label uses the map's size directly, not the number of rows built.
		search_number.setText("搜索到  "  + ChengYuSearchActivity.chengyu_search_back.size()+ "  个成语");
        listView=(ListView) view.findViewById(R.id.gridView);
        // Created before makeData, which begins by clearing this list.
        data_list = new ArrayList<Map<String, Object>>();
        
        
        makeData(); 
        // Binds each row's "chengyu" entry to the chenyu_history view in search_history_item_hzzd.
        String[] from = { "chengyu"};
		int[] to = { R.id.chenyu_history};

		sim_adapter = new AltColorAdapter(activity, data_list, R.layout.search_history_item_hzzd, from, to);
        listView.setAdapter(sim_adapter);       
    	return view;	
	}
	
	
	/**
	 * Needs onCreateView to have assigned search_number and sim_adapter; update
	 * chengyu_search_back before calling so the rows and the label match.
	 */
	public void refreshData()
    {
        makeData();  
        search_number.setText("搜索到  "  + ChengYuSearchActivity.chengyu_search_back.size()+ "  个成语");
    	sim_adapter.notifyDataSetChanged();
    }
	
	
	/**
	 * Walks integer keys from "0" to size minus one in chengyu_search_back and turns each value
	 * into a map with the single key "chengyu"; for {"0"→X, "1"→Y, "2"→Z} it produces three rows
	 * in the order X, Y, Z. The filled list is returned as well.
	 */
	private List<Map<String, Object>> makeData()
	{
		data_list.clear();
			    Map<String, Object> guanzhu_map = ChengYuSearchActivity.chengyu_search_back;
			    System.out.println("当前成语的  guanzhu_map = " + guanzhu_map);
			    // With no entries nothing is added, so the list stays empty and the label reads 0.
			    if(guanzhu_map.size() == 0)
			    {
			    	
			    }else
			    {
			    	 // 搜索结果以 "0"、"1"… 为键依次存放
			    	 for(int i = 0; i <guanzhu_map.size();i++) 
					   {					    
					        Map<String, Object> map = new HashMap<String, Object>();		        
					        String  chengyu_current = (String)guanzhu_map.get(""+i);
					        System.out.println("当前的成语是   = " + chengyu_current);
					        map.put("chengyu",  chengyu_current);
							data_list.add(map);
					   }
			    	
			    }

		return data_list;
	}
	
	
  /**
   * Lets SimpleAdapter do the binding, then hooks a click handler onto each row's text view.
   */
  public class AltColorAdapter extends SimpleAdapter 
	{

		public AltColorAdapter(Context context, 
				List<? extends Map<String, ?>> data, 
				int resource, 
				String[] from, 
				int[] to) 
		{
			super(context, data, resource, from, to);
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) 
		{
		      // Inflates a new row or recycles convertView and sets chenyu_history from the row's
		      // "chengyu" value.
		      View localView = super.getView(position, convertView, parent);	
		     
			  final TextView chengyu = (TextView) localView.findViewById(R.id.chenyu_history);
			
			  // Reattached on every bind since rows are recycled; the text is read when clicked,
			  // so the stored value matches the visible row.
			  chengyu.setOnClickListener(new View.OnClickListener() 
			  {
					public void onClick(View arg0) 
					{
					//	点击跳转到 汉字解释  界面
						//保存当前选中的成语 类别
						SharedPreferences.Editor e2 = activity.getSharedPreferences("data", Context.MODE_PRIVATE).edit();
						e2.putString("whichChengYuSelect", chengyu.getText().toString());
						e2.commit();	
						
						 Intent it01 = new Intent(activity,HanZiJieShiActivity.class);  
						 activity.startActivity(it01);
						 //页面跳转  效果
						 activity.overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
					}
				});	        
		   
			return localView;
		}
 
	}	
   
 /**
  * 弹出退出程序确认框
  */
	@SuppressWarnings("deprecation")
	public void showExitAppDialog() {

		View view = LayoutInflater.from(activity).inflate(R.layout.dialog_exit_app_hzzd, null);
		final MyDialog dialog2 = new MyDialog(activity,  view,R.style.dialog);
		Window dialogWindow2 = dialog2.getWindow();
		WindowManager m2 = activity.getWindowManager();
		Display d2 = m2.getDefaultDisplay(); // 获取屏幕宽、高
		android.view.WindowManager.LayoutParams p2 = dialogWindow2.getAttributes(); // 获取对话框当前的参数值
		
		// 80% of the display width, truncated to int; a 720-pixel display gives 576. Set before
		// show so the dialog opens at that width.
		p2.width = (int) (d2.getWidth() * 0.8); // 宽度为总宽度的80%
		
		dialogWindow2.setAttributes(p2);
		dialog2.show();
		Button shuo_ming_first = (Button)view.findViewById(R.id.shuo_ming_first);
		shuo_ming_first.setText("  确定退出程序?");	       
        Button shuo_ming_second = (Button)view.findViewById(R.id.shuo_ming_second);
        // Hides the two buttons this prompt does not use.
        shuo_ming_second.setVisibility(View.GONE);
        Button secong_star = (Button)view.findViewById(R.id.secong_star);
        secong_star.setVisibility(View.GONE);
        
        ImageButton close_image = (ImageButton) view.findViewById(R.id.close_image);
        close_image.setOnClickListener(new View.OnClickListener() {			
			public void onClick(View arg0) {
				dialog2.dismiss();
			}
		});
       
        
        Button about_us = (Button) view.findViewById(R.id.about_us);
        about_us.setText("确  定");
        Button close_button = (Button) view.findViewById(R.id.close_button);
        

        // Confirm dismisses the dialog, then finishes the host activity.
        about_us.setOnClickListener(new View.OnClickListener() {			
			public void onClick(View arg0) {
				dialog2.dismiss();
				//关闭界面
				activity.finish();
			}
		});
        
        close_button.setText("取  消");
        close_button.setOnClickListener(new View.OnClickListener() {			
			public void onClick(View arg0) {
				dialog2.dismiss();
			}
		});


	}

	 	 
	 /**
	  * Prompts before opening VideoViewDemo for the item at position; the check button toggles
	  * "warningWhetherOpen" between 0 and 1.
	  */
	 @SuppressWarnings("deprecation")
		public void showWarningDialog(final int position){
		  
		 
			View view = LayoutInflater.from(activity).inflate(R.layout.dialog_warning_hzzd, null);
			final MyDialog dialog2 = new MyDialog(activity, view,R.style.dialog);
			Window dialogWindow = dialog2.getWindow();
			WindowManager m = activity.getWindowManager();
			Display d = m.getDefaultDisplay(); // 获取屏幕宽、高
			android.view.WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
			
			p.width = (int) (d.getWidth() * 0.8); // 宽度为总宽度的80%
			
			dialogWindow.setAttributes(p);
			dialog2.show();

			Button shuo_ming_first = (Button)view.findViewById(R.id.shuo_ming_first);
			shuo_ming_first.setText("继续会耗费您流量，\n确定继续？");
			
			final Button bt_check = (Button)view.findViewById(R.id.bt_check);

			bt_check.setOnClickListener(new View.OnClickListener() {			
				public void onClick(View arg0) {
					// Reads the stored value on each click, 0 if unset, and writes its opposite,
					// so repeated clicks alternate 0, 1, 0.
					int whether_warning = activity.getSharedPreferences("data", Context.MODE_PRIVATE).getInt("warningWhetherOpen", 0);
					//点击之前是打开的，就得关闭
					if(whether_warning == 1){
						bt_check.setBackgroundResource(R.drawable.check_hzzd);
						Util.showToast("您关闭了流量消耗提醒！", activity);
						SharedPreferences.Editor e = activity.getSharedPreferences("data", Context.MODE_PRIVATE).edit();
						e.putInt("warningWhetherOpen", 0);
						e.commit();						
					}
					else{
						bt_check.setBackgroundResource(R.drawable.notcheck_hzzd);
						Util.showToast("您打开了流量消耗提醒！", activity);
						SharedPreferences.Editor e = activity.getSharedPreferences("data", Context.MODE_PRIVATE).edit();
						e.putInt("warningWhetherOpen", 1);
						e.commit();
					}
				}
			});
			ImageButton close_image = (ImageButton) view.findViewById(R.id.close_image);
	        close_image.setOnClickListener(new View.OnClickListener() {			
				public void onClick(View arg0) {
					dialog2.dismiss();
				}
			});
	       
	        
	        Button about_us = (Button) view.findViewById(R.id.about_us);
	        about_us.setText("继  续");
	        Button close_button = (Button) view.findViewById(R.id.close_button);
	        

	        about_us.setOnClickListener(new View.OnClickListener() {			
				public void onClick(View arg0) {
					dialog2.dismiss();
					
					SharedPreferences.Editor e5 = activity.getSharedPreferences("data", Context.MODE_PRIVATE).edit();
					// Saved one-based, so position 2 is stored as 3, and committed before the
					// video screen starts.
					e5.putInt("whichShiPinSelect", position + 1);
					e5.commit();
					Intent it01 = new Intent(activity, VideoViewDemo.class);
					// Fragment's startActivity, which needs the fragment still attached at click
					// time.
					startActivity(it01);
				}
			});
	        
	        close_button.setText("取  消");
	        close_button.setOnClickListener(new View.OnClickListener() {			
				public void onClick(View arg0) {
					dialog2.dismiss();
				}
			});

	 }
	
}
