/*
 * Shows idiom search results from the shared map ChengYuSearchActivity.chengyu_search_front as a
 * list of tappable rows, with a result count above it. onCreateView captures the host activity,
 * turns the map into row maps through makeData and binds them to the ListView through
 * AltColorAdapter. refreshData later rebuilds the rows in the same list and updates the count.
 * Tapping a row saves the idiom to the "data" preferences and opens HanZiJieShiActivity. Two
 * dialog helpers, one to exit and one warning about data use before VideoViewDemo starts, rely on
 * the activity captured in onCreateView.
 */
package com.priteria.superchengyu.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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

public class ChengYuSearchFrontFragment extends Fragment{
	
	/**
	 * Assigned in onCreateView and used by the row click handler and both dialog helpers, so none
	 * of them may run before the view is created.
	 */
	Activity activity;
	
	/**
	 * Row maps with a single "chengyu" key; the adapter keeps this exact instance, which is why
	 * makeData clears and refills it rather than replacing it.
	 */
	private List<Map<String, Object>> data_list;
	private AltColorAdapter sim_adapter;
	private ListView listView;
	private BaiJiaXingAdapter adapter;
	TextView search_number;
	
    @Override 
    public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState) { 
    	
    	activity=getActivity();
    	
    	View view = inflater.inflate(R.layout.chengyu_search_fragment_hzzd,null);
    	
    	
    	
		BaiJiaXingData.getGuShiNameData();
		
		search_number=(TextView) view.findViewById(R.id.search_number);
		// The count is the size of the shared map, not the number of non-null rows, so a map of
		// size 3 shows 3.
		search_number.setText("搜索到  "+ChengYuSearchActivity.chengyu_search_front.size()+"  个成语");
		
    	//完成ListView的数据设置
    	listView=(ListView) view.findViewById(R.id.gridView);
    	data_list=new ArrayList<Map<String, Object>>();
    	makeData();
    	// Each row's "chengyu" value is written into the chenyu_history TextView of
    	// search_history_item_hzzd.
    	String []from={"chengyu"};
    	//定义每个绑定到的视图id
    	int []to={R.id.chenyu_history};
    	//每一项的样式
    	sim_adapter=new AltColorAdapter(activity, data_list, R.layout.search_history_item_hzzd, from, to);
    	//提供数据给listView
    	listView.setAdapter(sim_adapter);
    	
		return view;
    } 
    
    /**
     * Needs onCreateView to have run, since data_list, search_number and sim_adapter are assigned
     * there; notifyDataSetChanged makes the ListView redraw from the refilled list.
     */
    public void refreshData(){
    	makeData();
    	search_number.setText("搜索到  "+ChengYuSearchActivity.chengyu_search_front.size()+"  个成语");
    	sim_adapter.notifyDataSetChanged();
    }
    
    
    //列表的适配器，点击成语进入解释页面
    public class AltColorAdapter extends SimpleAdapter {

		public AltColorAdapter(Context context, List<? extends Map<String, ?>> data,int resource, String[] from, int[] to) {
			super(context, data, resource, from, to);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// The superclass inflates or reuses the row and sets its text. The listener is
			// attached on every call because rows are recycled, and it reads the TextView text at
			// click time, so it matches whatever row the view now shows.
			View localView = super.getView(position, convertView, parent);
			final TextView chengyu=(TextView) localView.findViewById(R.id.chenyu_history);
			
			chengyu.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// The chosen idiom is stored under "whichChengYuSelect" with a synchronous
					// commit, so the value is saved before HanZiJieShiActivity is started.
					Editor edit= activity.getSharedPreferences("data",
							activity.MODE_PRIVATE).edit();
					edit.putString("whichChengYuSelect", chengyu.getText().toString());
					edit.commit();
					Intent dianji = new Intent(activity,
							HanZiJieShiActivity.class);
					activity.startActivity(dianji);
					// Called right after startActivity so the slide transition applies to that
					// launch.
					activity.overridePendingTransition(R.anim.push_left_in,
							R.anim.push_left_out);
					
				}
			});
			
			return localView;
		}
	}
    
    /**
     * Converts the shared map, keyed by the strings "0", "1", ... up to size-1, into ordered rows.
     * A map of size 2 is read at "0" and then at "1", giving two rows in that order. A key missing
     * from that run gives a row whose idiom is null, and keys outside it are never read. An empty
     * map leaves data_list empty. clear() runs with no null check, so data_list must already
     * exist.
     */
    private List<Map<String, Object>> makeData(){
    	//清理数据
    	data_list.clear();
    	
		// 当前成语
		Map<String, Object> guanzhu_map = ChengYuSearchActivity.chengyu_search_front;
		System.out.println("当前成语的  guanzhu_map = " + guanzhu_map);

		if (guanzhu_map.size() == 0) {
			
		} else {
			for (int i = 0; i < guanzhu_map.size(); i++) {
				Map<String, Object> map = new HashMap<String, Object>();
				// The key is built by concatenation, so i = 1 looks up "1". The cast throws
				// ClassCastException if a stored value is not a String.
				String chengyu_current = (String) guanzhu_map.get("" + i);
				System.out.println("当前的成语是   = " + chengyu_current);

				map.put("chengyu", chengyu_current);
				data_list.add(map);
			}
		}
		
		return data_list;
    	
    }
    
    /**
     * Confirming dismisses the dialog and then finishes the host activity; the cancel button and
     * the close image only dismiss it.
     */
    public void showExitAppDialog() {
		// 对话框布局
		View view = LayoutInflater.from(activity).inflate(R.layout.dialog_exit_app_hzzd, null);

		final MyDialog dialog =new MyDialog(activity, view, R.style.dialog);
		

		// 设置dialog的宽度
		Window dialogWindow = dialog.getWindow();
		WindowManager windowManager = activity.getWindowManager();
		Display display = windowManager.getDefaultDisplay();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		// Width is 80% of the display width, truncated to an int: a 1080-pixel display gives 864.
		lp.width = (int) (display.getWidth() * 0.8); // 宽度设置为屏幕的0.8
		dialogWindow.setAttributes(lp);
		
		dialog.show();
		
		Button shuo_ming_first=(Button) view.findViewById(R.id.shuo_ming_first);
		shuo_ming_first.setText("  确定退出程序?");
		
		Button shuo_ming_second=(Button) view.findViewById(R.id.shuo_ming_second);
		// Only the first text button is used in this dialog, so the second one and secong_star are
		// hidden.
		shuo_ming_second.setVisibility(View.GONE);
		
		Button secong_star=(Button) view.findViewById(R.id.secong_star);
		secong_star.setVisibility(View.GONE);
		
		// 关闭按钮
		ImageButton close_image=(ImageButton) view.findViewById(R.id.close_image);
		close_image.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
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
 * position is zero-based. Confirming stores position+1, so position 0 is saved as 1, and then
 * starts VideoViewDemo through the fragment's startActivity.
 */
public void showWarningDialog(final int position) {
		
		// 对话框布局
		View view = LayoutInflater.from(activity).inflate(
				R.layout.dialog_warning_hzzd, null);

		final MyDialog dialog =new MyDialog(activity, view, R.style.dialog);
		

		// 设置dialog的宽度
		Window dialogWindow = dialog.getWindow();
		WindowManager windowManager = activity.getWindowManager();
		Display display = windowManager.getDefaultDisplay();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.width = (int) (display.getWidth() * 0.8); // 宽度设置为屏幕的0.8
		dialogWindow.setAttributes(lp);
		
		dialog.show();
		
		Button shuo_ming_first=(Button) view.findViewById(R.id.shuo_ming_first);
		shuo_ming_first.setText("继续会耗费您流量，\n确定继续？");
		
		final Button bt_check=(Button) view.findViewById(R.id.bt_check);
		
		
		ImageButton close_image=(ImageButton) view.findViewById(R.id.close_image);
		
		bt_check.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// A missing flag reads as 0 (off). Each tap flips the stored value between 0 and 1
				// and switches the button drawable and the toast to match.
				int whether_warning=activity.getSharedPreferences("data", activity.MODE_PRIVATE).getInt("warningWhetherOpen", 0);
				if (whether_warning==1) {
					//原来状态是打开的，就关闭
					bt_check.setBackgroundResource(R.drawable.check_hzzd);
					Util.showToast("您关闭了流量消耗提醒！", activity);
					Editor edit= activity.getSharedPreferences("data",
							activity.MODE_PRIVATE).edit();
					edit.putInt("warningWhetherOpen",0);
					edit.commit();
				}else {
					//原来状态是关闭的就打开
					bt_check.setBackgroundResource(R.drawable.notcheck_hzzd);
					Util.showToast("您打开了流量消耗提醒！", activity);
					Editor edit= activity.getSharedPreferences("data",
							activity.MODE_PRIVATE).edit();
					edit.putInt("warningWhetherOpen",1);
					edit.commit();
				}
			}
		});
		close_image.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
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
				
				Editor edit= activity.getSharedPreferences("data",
						activity.MODE_PRIVATE).edit();
				// Committed before the activity is launched, so the stored index is already saved
				// when VideoViewDemo starts.
				edit.putInt("whichShiPinSelect",position+1);
				edit.commit();
				Intent intent = new Intent(activity,
						VideoViewDemo.class);
				// 启动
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
