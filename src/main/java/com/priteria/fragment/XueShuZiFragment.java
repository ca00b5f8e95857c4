/*
 * Displays numbered images from XueShuZiData and provides two modal dialogs: confirming exit and
 * warning before a video opens. onCreateView records the host activity and loads the static data.
 * It then hands the adapter one image path per pinyin_name entry. The dialog methods rely on that
 * recorded activity, so onCreateView must have run first. The warning dialog uses the "data"
 * preferences file: it toggles "warningWhetherOpen" and saves the chosen item as
 * "whichShiPinSelect" before starting VideoViewDemo.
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
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;

import com.example.dada.XueShuZiData;
import com.priteria.fragment.adapter.XueShuZiAdapter;
import com.example.mali.util.Util;
import com.example.ml.util.MyDialog;
import com.melvebex.corporation.xinhuazidian.R;

import io.vov.vitamio.demo.VideoViewDemo;

import java.util.ArrayList;
import java.util.List;

public class XueShuZiFragment extends Fragment {
	/**
	 * Set only in onCreateView; used by both dialogs for inflating, the window manager,
	 * preferences and finishing the host.
	 */
	Activity activity ;
	private ListView gridView;//gridview对象	
	private XueShuZiAdapter adapter;//适配器	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		activity = getActivity();
		// Inflated with no parent; the fragment manager attaches the returned view.
		View view = inflater.inflate(R.layout.fragment_xueshuzi_hzzd, null);
		//得到完整的古诗歌数据
		XueShuZiData.getGuShiNameData();
		gridView = (ListView) view.findViewById(R.id.gridView);
		// Setting data before setAdapter means the list has its rows when attached.
		adapter = new XueShuZiAdapter(activity,gridView);
		adapter.setData(makeData());//适配器赋入数据
		gridView.setAdapter(adapter);//设置适配器
		return view;
	}
	/**
	 * Returns one row per pinyin_name entry, each a list with one path: tu_pian_qian, a number
	 * from 1 upward and ".jpg". Four entries with prefix P end at [P4.jpg]. An empty source gives
	 * no rows.
	 */
	private List<List<String>> makeData() {
		List<List<String>> imageUrls = new ArrayList<List<String>>();
		// Starting at 1 and ending at size gives 1-based numbers and exactly size rows.
		for (int i = 1; i < XueShuZiData.pinyin_name.size()+1; i++) 
		{
			List<String> itemList1 = new ArrayList<String>();
			itemList1.add(XueShuZiData.tu_pian_qian+i+".jpg");
			imageUrls.add(itemList1);
		}
		return imageUrls;
	}
	
	
	/**
	 * 显示退出程序对话框
	 */
	public void showExitAppDialog(){
	    //1、使用Dialog、设置style、加载自定义布局
	     View view = LayoutInflater.from(activity).inflate(R.layout.dialog_exit_app_hzzd, null);
	     final MyDialog dialog2 = new MyDialog(activity, view,R.style.dialog);	    
	    //2、设置布局的宽、高
	    Window dialogWindow = dialog2.getWindow();
	    WindowManager m = activity.getWindowManager();
	    Display d = m.getDefaultDisplay();  //为获取屏幕宽、高  
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值  
        // Width becomes 80% of the display width as an int: 1440 px gives 1152.
        p.width = (int) (d.getWidth() * 0.8);    //宽度设置为屏幕的0.8  
		dialogWindow.setAttributes(p);
		//3、显示对话框
			dialog2.show();		
			// Only the first text button shows the question; the second text and star buttons are
			// GONE and take no space.
			Button kong = (Button) view.findViewById(R.id.shuo_ming_first);
			kong.setText("  确定退出程序?");
			Button kong1 = (Button) view.findViewById(R.id.shuo_ming_second);
			kong1.setVisibility(View.GONE);
			Button kong2 = (Button) view.findViewById(R.id.secong_star);
			kong2.setVisibility(View.GONE);
			ImageButton close_image = (ImageButton)view.findViewById(R.id.close_image);
			close_image.setOnClickListener(new OnClickListener() {				
				@Override
				public void onClick(View v) {					
					dialog2.dismiss();
				}
			});		
					Button about_us = (Button) view.findViewById(R.id.about_us);
					about_us.setText("确  定");
					Button  close_button = (Button)view.findViewById(R.id.close_button); 
					about_us.setOnClickListener(new OnClickListener() 
					{
						@Override
						public void onClick(View v){
							// The dialog is dismissed before the activity finishes, so its window
							// goes first.
							dialog2.dismiss();	
							//退出应用程序
							activity.finish();	
						}
					});		
					close_button.setText("取  消");
					close_button.setOnClickListener(new OnClickListener() {						
						@Override
						public void onClick(View v) {
							dialog2.dismiss();
							
						}
					});	
	}
	
	/**
	 * 显示流量消耗警告
	 */
	public void showWarningDialog(final int position){
	    //1、使用Dialog、设置style、加载自定义布局
	     View view = LayoutInflater.from(activity).inflate(R.layout.dialog_warning_hzzd, null);
	     final MyDialog dialog2 = new MyDialog(activity, view,R.style.dialog);	    
	    //2、设置布局的宽、高
	    Window dialogWindow = dialog2.getWindow();
	    WindowManager m = activity.getWindowManager();
	    Display d = m.getDefaultDisplay();  //为获取屏幕宽、高  
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值  
        p.width = (int) (d.getWidth() * 0.8);    //宽度设置为屏幕的0.8  
		dialogWindow.setAttributes(p);
		//3、显示对话框
			dialog2.show();		
			Button kong = (Button) view.findViewById(R.id.shuo_ming_first);
			kong.setText("继续会耗费您流量，\n确定继续？");
			
			final Button bt_check = (Button)view.findViewById(R.id.bt_check);
			
			ImageButton close_image = (ImageButton)view.findViewById(R.id.close_image);
			bt_check.setOnClickListener(new OnClickListener() {				
				@Override
				public void onClick(View v) {
					SharedPreferences pref = activity.getSharedPreferences("data", Context.MODE_PRIVATE);
			  		// With no stored value the read is 0, so the first tap shows notcheck_hzzd and
			  		// stores 1; the following tap reads 1, shows check_hzzd and stores 0.
			  		int whether_warning = pref.getInt("warningWhetherOpen", 0);		 		
			  		if(whether_warning == 1){
						 bt_check.setBackgroundResource(R.drawable.check_hzzd);
						 Util.showToast("您关闭了流量消耗提醒！",activity);
						 SharedPreferences.Editor e = activity.getSharedPreferences("data", Context.MODE_PRIVATE).edit();
						 e.putInt("warningWhetherOpen", 0);
						 e.commit();
					}else{
						bt_check.setBackgroundResource(R.drawable.notcheck_hzzd);
						Util.showToast("您打开了流量消耗提醒！",activity);
						SharedPreferences.Editor e = activity.getSharedPreferences("data", Context.MODE_PRIVATE).edit();
						 e.putInt("warningWhetherOpen", 1);
						 e.commit();					
					}					
				}
			});
			close_image.setOnClickListener(new OnClickListener() {				
				@Override
				public void onClick(View v) {					
					dialog2.dismiss();
				}
			});		
					Button about_us = (Button) view.findViewById(R.id.about_us);
					about_us.setText("继  续");
			
					Button  close_button = (Button)view.findViewById(R.id.close_button); 
					about_us.setOnClickListener(new OnClickListener() 
					{
						@Override
						public void onClick(View v){
							dialog2.dismiss();	
							SharedPreferences.Editor e = activity.getSharedPreferences("data", Context.MODE_PRIVATE).edit();
							// Saved as position plus one, the same 1-based scheme as the image
							// names; position 2 saves 3.
							e.putInt("whichShiPinSelect", position+1);
							e.commit();	
							//跳转至视频播放
							Intent it01 = new Intent(activity,VideoViewDemo.class);
							// Because commit has already written the selection synchronously, it
							// is stored before VideoViewDemo starts.
							startActivity(it01);
						}
					});		
					close_button.setText("取  消");
					close_button.setOnClickListener(new OnClickListener() {						
						@Override
						public void onClick(View v) {
							dialog2.dismiss();
							
						}
					});	
	}

}
