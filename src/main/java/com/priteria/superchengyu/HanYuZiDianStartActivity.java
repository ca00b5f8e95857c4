/*
 * Runs the dictionary app's start screen. It warns when no network is available, builds a memory
 * bitmap cache and a disk cache in public static fields, and loads idiom data on a background
 * thread behind a spinner the user cannot cancel. That thread fills the static autocomplete array
 * and the idiom-to-key map from ChengYuData.cheng_yu, reading keys "1" to n. Two layout buttons
 * open other screens, and the search field opens the search screen only when the network check
 * passes. Helper methods read a URL as one string and split a quoted string array.
 */
package com.priteria.superchengyu;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.util.LruCache;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.MultiAutoCompleteTextView;
import android.widget.TextView;

import com.example.dada.ChengYuData;
import com.priteria.dada.ChengYuGuShiData;
import com.example.dada.ChengYuShiPinData;
import com.example.ml.util.JudgeNewworkCanUse;
import com.flyco.animation.BounceEnter.BounceTopEnter;
import com.flyco.animation.SlideExit.SlideBottomExit;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.MaterialDialog;
import com.melvebex.corporation.xinhuazidian.R;

import dmax.dialog.SpotsDialog;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import com.jakewharton.disklrucache.DiskLruCache;

@SuppressLint("NewApi")
public class HanYuZiDianStartActivity extends Activity{
	public static DiskLruCache mDiskLruCache;//图片缓存在内存卡
	public static  LruCache<String, Bitmap> mMemoryCache;//图片缓存在运行内存
	/**
	 * Maps each idiom's text to its key in ChengYuData.cheng_yu; getAutoCompleteAdapterDate fills
	 * it, and because it is static it outlives this screen.
	 */
	public static Map<String,Object>  chengyu_to_number=new HashMap<String,Object>();
	 public static MultiAutoCompleteTextView auto_complete;
	 // 没有加载之前是空的，先打开的界面（比如成语搜索）也能用
	 public static String[] auto_complete_array = new String[0];
	 public static ArrayAdapter<String> auto_complete_adapter;
     /**
      * Collects idioms whose text appears under more than one key, each prefixed by four spaces;
      * chengyu_to_number is static and is not cleared here, so a second start of this screen finds
      * every idiom already mapped and records all of them.
      */
     public String chengyu_chongfu="";
	 @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.han_yu_zi_dian_start_hzzd);
		
		Typeface tf = Typeface.createFromAsset(getAssets(),  "wenzicaichengyu/hanyiquantang.ttf");
		  //检测 是否有网 	
	
        if(!(JudgeNewworkCanUse.checkNetworkAvailable(this))){
        	remingNoWifi();
        }
		
			//cache  缓存部分代码
				
				//内存分配的一些大小
			  int maxMemory = (int) Runtime.getRuntime().maxMemory();
		      // The budget is in bytes because sizeOf below also counts bytes: a 256 MB heap limit
		      // gives 268435456 / 8, a 32 MB bitmap cache.
		      int cacheSize = maxMemory / 8;
		     //内存 将图片缓存到内存上		
		     mMemoryCache = new LruCache<String, Bitmap>(cacheSize) {
		        @SuppressLint("NewApi")
				@Override
		        protected int sizeOf(String key, Bitmap bitmap) {
		        	return bitmap.getByteCount() ;
		        }
		    };
		    
			try {
				 // getDiskCacheDir makes this a "thumb" folder inside either the external or the
				 // internal cache directory.
				 File cacheDir = getDiskCacheDir(this, "thumb");//得到磁盘缓存目录
				  if (!cacheDir.exists()) {
					  //目录不存在，咱们就创个
	                   cacheDir.mkdirs();
	                }
	            // The disk cache allows up to 10 * 1024 * 1024 = 10485760 bytes and one value per
	            // entry. It is keyed to the app versionCode, so a version change gives a fresh
	            // cache. A cache opened by an earlier start of this screen is closed first; if open
	            // throws, mDiskLruCache keeps its old value, which may be null or closed.
	            if (mDiskLruCache != null) {
	                mDiskLruCache.close();
	            }
	            mDiskLruCache = DiskLruCache.open(cacheDir, getAppVersion(this), 1, 10 * 1024 * 1024);//磁盘开辟空间 

			} catch (IOException e) {
				e.printStackTrace();
			}
		    
		    //load cache  缓存部分代码 结束
		    final SpotsDialog dialog01=new SpotsDialog(this);
		  
		    // Since the spinner cannot be cancelled, only the loader thread's dismiss call closes
		    // it.
		    dialog01.setCancelable(false);
		    dialog01.show();
		/**
		 *  获取 成语文件 转成 Map格式
		 * */
		class MyThread extends Thread{

			@Override
			public void run() {
				// The loads run in order on this thread; ChengYuData must be loaded before the
				// array below is sized from cheng_yu.size().
				ChengYuGuShiData.addChengYuData();
				//加载 成语------------------------------------
				ChengYuData.getChengYuData() ;
				ChengYuShiPinData.getGuShiNameData();//加载 成语故事的名字
				/**
				 * 自动提示框的成语数据
				 * */
				auto_complete_array=new String[ChengYuData.cheng_yu.size()];
				getAutoCompleteAdapterDate();

				try {
					// Keeps the spinner up at least 2.5 seconds after loading ends; an interrupt
					// cuts the wait short but still reaches the dismiss.
					sleep(2500);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				dialog01.dismiss();
			}
			
		}
		new MyThread().start();
		
		
		//--------------------------------------------
		
		TextView name_soft=(TextView) findViewById(R.id.name_soft);
		name_soft.setTypeface(tf);
		TextView text_tools=(TextView) findViewById(R.id.text_tools);
		text_tools.setTypeface(tf);
		Button fengmian_icon=(Button) this.findViewById(R.id.fengmian_icon);
		fengmian_icon.getBackground().setAlpha(220);
		View search_icon=findViewById(R.id.search_icon);
		search_icon.getBackground().setAlpha(200);
		
		//----按钮点击事件
		findViewById(R.id.button_guanzhu_layout).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				   Intent it01=new Intent();
					it01.setClass(HanYuZiDianStartActivity.this, HanZiGuanZhuActivity.class);
					startActivity(it01);
					// Each navigation from this screen uses the same slide-in-from-left
					// transition.
					overridePendingTransition(R.anim.push_left_in,	R.anim.push_left_out);
			}
		});
		
		findViewById(R.id.button_shipin_layout).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				   Intent it01=new Intent();
					it01.setClass(HanYuZiDianStartActivity.this, ChengYuGuShiActivity.class);
					startActivity(it01);
					overridePendingTransition(R.anim.push_left_in,	R.anim.push_left_out);
			}
		});

		auto_complete=(MultiAutoCompleteTextView) findViewById(R.id.auto_complete);
		// Because the field is not focusable, tapping it raises no keyboard and only runs the
		// click handler.
		auto_complete.setFocusable(false);
		auto_complete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(JudgeNewworkCanUse.checkNetworkAvailable(HanYuZiDianStartActivity.this)){
					// Saves a default idiom under whichChengYuSelect in the private "data"
					// preferences before the search screen starts; commit writes it synchronously.
					SharedPreferences.Editor e =getSharedPreferences("data", Context.MODE_PRIVATE).edit();
	                e.putString("whichChengYuSelect", "百发百中");
	                e.commit();
					Intent it01=new Intent();
					it01.setClass(HanYuZiDianStartActivity.this, HanZiSearchActivity.class);
					startActivity(it01);
					overridePendingTransition(R.anim.push_left_in,	R.anim.push_left_out);
				}else{
					remingNoWifi();
				}
			
			}
		});

	}
	
	//-------------------APPWALL--------------------
	boolean APPWallInited=false;
	
	private void bindAppWallButton() {
		findViewById(R.id.button_download_layout).setOnClickListener(new View.OnClickListener() {
			@Override
			public synchronized void onClick(View v) {
			
			}
		});
	}
	
	
	// cache  缓存部分代码 
   	   
    @SuppressLint("NewApi")
	public File getDiskCacheDir(Context context, String uniqueName) {  
		  String cachePath ;
          // External storage is used when mounted or when it is not removable, and when its cache
          // folder is there: getExternalCacheDir() returns null while the storage is unavailable.
          if ((Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) && context.getExternalCacheDir() != null) {  
              cachePath = context.getExternalCacheDir().getPath();  
          }  

          else {  
              cachePath = context.getCacheDir().getPath();  
          }  

          // For example, uniqueName "thumb" gives the cache path plus "/thumb"; this method does
          // not create the folder.
          return new File(cachePath + File.separator + uniqueName);  
      }  
    
    public int getAppVersion(Context context) {  
        try {  
            PackageInfo info = context.getPackageManager().getPackageInfo(  
                    context.getPackageName(), 0);  
            return info.versionCode;  
        } catch (PackageManager.NameNotFoundException e) {  
            e.printStackTrace();  
        }  
        // When the package lookup fails, this falls back to 1, so the disk cache then opens with
        // version 1.
        return 1;  
    }  
  //cache 缓存部分代码  结束
			/**
			 * 自动提示框的成语数组 与 成语到编号的映射
			 * */
			public void  getAutoCompleteAdapterDate(){
				// Slot i takes the value under key i+1 as a string, so slot 0 comes from key "1";
				// a missing key leaves null in that slot.
				for (int i = 0; i <ChengYuData. cheng_yu.size(); i++) {
					auto_complete_array[i]=(String) ChengYuData. cheng_yu.get(""+(i+1));
					
				}
				    Iterator<Map.Entry<String, Object>> iter = ChengYuData. cheng_yu.entrySet().iterator();
					while (iter.hasNext()) {
					    Map.Entry<String, Object> entry = iter.next();
					    Object key = entry.getKey();
					    Object val = entry.getValue();
					   
					    // If the text is already mapped, it exists under another key; the put
					    // below then overwrites that key, and which key remains depends on HashMap
					    // iteration order.
					    if(chengyu_to_number.get((String)val)!=null){//有相同成语
					    	chengyu_chongfu+="    "+val;
					    	System.out.println("重复值的成语有  =======  " +chengyu_chongfu);
					    }
					 chengyu_to_number.put((String) val, key);
					       System.out.println(""+key+val);
					}  
				
		}
			/**
			 *  将网上的json 转成 string ，
			 * @throws IOException 
			 * @throws MalformedURLException 
			 * */
			public String getJsonFromInternet(String path_str) throws MalformedURLException, IOException{
				 // Lines are joined with no separator, so a body of "a" and "b" on two lines comes
				 // back as "ab".
				 String  resultString="";
    		  	 // Closing the reader closes the stream; the platform default charset is used for
    		  	 // decoding.
    		  	 InputStreamReader isrInputStreamReader = new InputStreamReader(new URL(path_str).openStream());
	    	      BufferedReader brBufferedReader = new BufferedReader(isrInputStreamReader);
	    	      String line;
	    	      try {
	    	        while ((line = brBufferedReader.readLine()) != null) {
	    	          resultString += line;
	    	        }
	    	      } finally {
	    	        brBufferedReader.close();
	    	      }
				return resultString;
			}
			/**
			 * 得到 汉字的 成语数组
			 * */
			public static String[] getChengYuArray(String chengyu_string){
				//请解析双引号 ""
				String[] chengyu_array = chengyu_string.replaceAll("\",\"", "@").replace("[\"", "").replace("\"]", "").split("@");
		          for(int i=0;i<chengyu_array.length;i++){
		          System.out.println((i+1)+"个成语  === "+chengyu_array[i]);
		          }
		          return chengyu_array;
			}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
			boolean exit_Result=false;
		// Back finishes this screen at once without the exit confirmation; any other key returns
		// false and super is not called.
		if(keyCode==KeyEvent.KEYCODE_BACK){
			
	   	    finish();//返回键直接结束
	   	     exit_Result=true;
	   
			}
		return exit_Result;
	}
	   
	/**
	 * 确认退出
	 * */
	private void  confirmExitApp(){
		// The left button only closes the dialog; the right button finishes this activity and then
		// closes the dialog.
		final MaterialDialog dialog=new MaterialDialog(this);
		dialog.content("确定退出程序？")
		.btnText("取消", "确定").showAnim(new BounceTopEnter())
		.dismissAnim(new SlideBottomExit()).show();
		dialog.setOnBtnClickL(
				new OnBtnClickL() {
					@Override
					public void onBtnClick() {
						dialog.dismiss();
					}
				}, 
				new OnBtnClickL() {
					@Override
					public void onBtnClick() {
						HanYuZiDianStartActivity.this.finish();
						dialog.dismiss();
					}
				}
				);
	}
	
	public void remingNoWifi(){
		final MaterialDialog dialog=new MaterialDialog(this);
		dialog.content("手机没有网络，请先连接网络!")
		.btnText("关闭", "连接网络").showAnim(new BounceTopEnter())
		.dismissAnim(new SlideBottomExit()).show();
		dialog.setOnBtnClickL(
				new OnBtnClickL() {
					@Override
					public void onBtnClick() {
						dialog.dismiss();
					}
				}, 
				new OnBtnClickL() {
					@Override
					public void onBtnClick() {
				        // Opens the system Wi-Fi settings without dismissing the dialog, so the
				        // dialog is still showing when the user returns.
				        Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
				        HanYuZiDianStartActivity.this.startActivity(intent);
				        overridePendingTransition(R.anim.push_left_in,	R.anim.push_left_out);

						
					}
				}
				);
	}
	
	
	

}
