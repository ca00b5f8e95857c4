/*
 * Lists the strings held in the static map ChengYuSearchActivity.chengyu_search_all, above a label
 * that gives the map's size. onCreateView fills a row list through makeData and binds it with
 * AltColorAdapter. refreshData later refills that same list in place and notifies the adapter, so
 * it only works after onCreateView has run. Tapping a row stores its text under
 * "whichChengYuSelect" in the "data" preferences and opens HanZiJieShiActivity. The two dialog
 * helpers, one confirming exit and one leading to VideoViewDemo, both go through the activity
 * field captured in onCreateView.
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

public class ChengYuSearchAllFragment extends Fragment
{
	/**
	 * Host activity captured in onCreateView; it stays null until then, and every click handler
	 * and dialog below depends on it.
	 */
	Activity activity;
	
	private ListView listView;
	private BaiJiaXingAdapter adapter;
	/**
	 * One list instance is handed to the adapter; makeData clears and refills it rather than
	 * replacing it, which is what lets notifyDataSetChanged in refreshData show the new rows.
	 */
	private List<Map<String, Object>> data_list;

	private AltColorAdapter sim_adapter;
	TextView search_number;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
	{		
		activity = this.getActivity();
		// Inflated with a null root, so the fragment manager attaches the returned view itself.
		View view = inflater.inflate(R.layout.chengyu_search_fragment_hzzd, null);	
		BaiJiaXingData.getGuShiNameData();
	
		search_number = (TextView) view.findViewById(R.id.search_number);
		// The count is read straight from the shared map's size, not from data_list.
		search_number.setText("搜索到  "  + ChengYuSearchActivity.chengyu_search_all.size()+ "  个成语");
        listView=(ListView) view.findViewById(R.id.gridView);
        // Must exist before makeData runs, since makeData starts by clearing it.
        data_list = new ArrayList<Map<String, Object>>();
        
        makeData(); 
        // Each row map's "chengyu" value is bound into the chenyu_history TextView of
        // search_history_item_hzzd.
        String[] from = { "chengyu"};
		int[] to = { R.id.chenyu_history};
		sim_adapter = new AltColorAdapter(activity, data_list, R.layout.search_history_item_hzzd, from, to);
        listView.setAdapter(sim_adapter);  
    	return view;	
	}
	
	
	/**
	 * Precondition: onCreateView has run, because search_number and sim_adapter are assigned
	 * there; the caller updates chengyu_search_all first and then calls this.
	 */
	public void refreshData()
    {
        makeData();  
        search_number.setText("搜索到  "  + ChengYuSearchActivity.chengyu_search_all.size()+ "  个成语");
    	sim_adapter.notifyDataSetChanged();
    }
	
	
	/**
	 * Rebuilds data_list by reading keys "0", "1", ... up to size minus one and wrapping each
	 * value in a one-entry map; for example {"0"→A, "1"→B} yields rows [{chengyu=A}, {chengyu=B}]
	 * in that order. Returns the same list object it fills.
	 */
	private List<Map<String, Object>> makeData()
	{
		data_list.clear();
			    Map<String, Object> guanzhu_map = ChengYuSearchActivity.chengyu_search_all;
			    System.out.println("当前成语的  guanzhu_map = " + guanzhu_map);
			    // An empty map leaves data_list empty, so the list shows no rows and the label
			    // shows 0.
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
      * Binds rows through SimpleAdapter, then gives each row's text view a click handler.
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
		      // The superclass inflates a row or reuses convertView and fills chenyu_history from
		      // the "chengyu" value.
		      View localView = super.getView(position, convertView, parent);	
		     
			  final TextView chengyu = (TextView) localView.findViewById(R.id.chenyu_history);
			
			  // Set again on every bind because row views are recycled; the handler reads the
			  // TextView's text at click time, so it acts on whatever row is currently shown.
			  chengyu.setOnClickListener(new View.OnClickListener() 
			  {
					public void onClick(View arg0) 
					{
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
		// Width is 80% of the display width, truncated by the int cast; a 1080-pixel display gives
		// 864. The attributes are set before show.
		p2.width = (int) (d2.getWidth() * 0.8); // 宽度为总宽度的80%
		dialogWindow2.setAttributes(p2);
		dialog2.show();
		
		
		Button shuo_ming_first = (Button)view.findViewById(R.id.shuo_ming_first);
		shuo_ming_first.setText("  确定退出程序?");
       
        Button shuo_ming_second = (Button)view.findViewById(R.id.shuo_ming_second);
        // The layout's two extra buttons are hidden, leaving only the question and the two
        // actions.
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
        

        // Confirm dismisses the dialog first, then finishes the host activity.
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
	  * Shows a prompt before opening VideoViewDemo for the item at position, with a check button
	  * that flips the "warningWhetherOpen" preference.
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
					// The flag is read fresh on each click, defaulting to 0 when unset, so the
					// toggle follows the stored value rather than the button's look; each click
					// writes the opposite value, 1 to 0 or 0 to 1.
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
					// Stored one-based: position 0 is saved as 1, and it is committed before the
					// video screen is started.
					e5.putInt("whichShiPinSelect", position + 1);
					e5.commit();
					Intent it01 = new Intent(activity, VideoViewDemo.class);
					// Uses the fragment's own startActivity, so the fragment must still be
					// attached when Continue is tapped.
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
