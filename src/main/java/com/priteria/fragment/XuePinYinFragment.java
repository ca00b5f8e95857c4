/*
 * Lists numbered images built from XuePinYinData and offers two modal dialogs: a quit confirmation
 * and a warning before opening a video. onCreateView keeps the host activity in a field and loads
 * the static data. It then gives the adapter one image path per pinyin_name entry. The dialog
 * methods use that field and so need onCreateView to have run. The warning dialog works through
 * the "data" preferences file: it flips "warningWhetherOpen" and saves the picked item as
 * "whichShiPinSelect" before launching VideoViewDemo.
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

import com.example.dada.XuePinYinData;
import com.priteria.fragment.adapter.XuePinYinAdapter;
import com.example.mali.util.Util;
import com.example.ml.util.MyDialog;
import com.melvebex.corporation.xinhuazidian.R;

import io.vov.vitamio.demo.VideoViewDemo;

import java.util.ArrayList;
import java.util.List;

public class XuePinYinFragment extends Fragment {
	/**
	 * Null until onCreateView; the dialogs and their listeners use it to inflate, measure the
	 * display, reach preferences and finish the host.
	 */
	Activity activity ;
	private ListView gridView;//gridview对象	
	private XuePinYinAdapter adapter;//适配器	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		activity = getActivity();
		// No parent is passed; the fragment manager attaches the returned view.
		View view = inflater.inflate(R.layout.fragment_xuepinyin_hzzd, null);
		//得到完整的古诗歌数据
		XuePinYinData.getGuShiNameData();
		gridView = (ListView) view.findViewById(R.id.gridView);
		// The adapter gets its data before setAdapter, so the list is filled as soon as it is
		// attached.
		adapter = new XuePinYinAdapter(activity,gridView);
		adapter.setData(makeData());//适配器赋入数据
		gridView.setAdapter(adapter);//设置适配器
		return view;
	}
	/**
	 * Makes one single-element row per pinyin_name entry: tu_pian_qian plus a 1-based number plus
	 * ".jpg". Two entries with prefix P give [[P1.jpg], [P2.jpg]]. No entries give an empty list.
	 */
	private List<List<String>> makeData() {
		List<List<String>> imageUrls = new ArrayList<List<String>>();
		// The loop runs from 1 to size inclusive, which gives 1-based file numbers and size rows.
		for (int i = 1; i < XuePinYinData.pinyin_name.size()+1; i++) 
		{
			List<String> itemList1 = new ArrayList<String>();
			itemList1.add(XuePinYinData.tu_pian_qian+i+".jpg");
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
        // 80% of the display width, cut to int; a 720 px screen gives 576, and height is left
        // unchanged.
        p.width = (int) (d.getWidth() * 0.8);    //宽度设置为屏幕的0.8  
		dialogWindow.setAttributes(p);
		//3、显示对话框
			dialog2.show();		
			// The shared layout puts the question on the first text button and hides the other two
			// with GONE.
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
							// The dialog is dismissed first, so its window is removed before the
							// activity finishes.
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
			  		// Missing means 0, so a first tap goes to the else branch, shows notcheck_hzzd
			  		// and saves 1; a second tap reads 1, shows check_hzzd and saves 0.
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
							// The 0-based position is saved plus one, matching makeData's 1-based
							// image numbers; position 4 saves 5.
							e.putInt("whichShiPinSelect", position+1);
							e.commit();	
							//跳转至视频播放
							Intent it = new Intent(activity,VideoViewDemo.class);
							// The synchronous commit above guarantees the value is stored before
							// VideoViewDemo opens.
							startActivity(it);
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
