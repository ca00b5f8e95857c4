/*
 * Hosts four fragments in one shared content container, switched by a bottom bar of four
 * image-and-text tabs. onCreate finds the views, takes back any fragments the FragmentManager
 * restored, resets a play counter in the "data" preferences and warns when there is no network. It
 * then builds the static memory and disk bitmap caches and turns the stored video kind into a tab
 * index plus a sub-index. Last, it opens that tab. setTabSelection restyles the tab bar and, in
 * one transaction, hides every fragment already created and then adds or shows the chosen one.
 */
package com.example.ertong_leyuan_fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.LruCache;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.ml.util.JudgeNewworkCanUse;
import com.example.mali.util.Util;
import com.example.ml.util.MyDialog;
import com.melvebex.corporation.superchengyucidian.R;

import java.io.File;
import java.io.IOException;

import com.jakewharton.disklrucache.DiskLruCache;

@SuppressLint("NewApi")
public class ErTongLeYuan extends FragmentActivity implements OnClickListener {
	private View messageLayout;
	private View contactsLayout;
	private View newsLayout;
	private View settingLayout;
	
	private ImageView messageImage;
	private ImageView contactsImage;
	private ImageView newsImage;
	private ImageView settingImage;
	
	private TextView messageText;
	private TextView contactsText;
	private TextView newsText;
	private TextView settingText;
	
	private FragmentManager fragmentManager;
	
	private GuoXueFragment guoXueFragment;
	private RenZhiFragment renZhiFragment;
	private ErGeFragment erGeFragment;
	private GuShiFragment guShiFragment;
	
	/**
	 * Static, so it outlives this activity and other classes can reach it; each onCreate replaces
	 * it with a fresh, empty cache whose budget is in bytes.
	 */
	public static LruCache<String, Bitmap> mMemoryCache;
	/**
	 * Static and shared like the memory cache; onCreate opens a new one only when none exists or
	 * the last one was closed.
	 */
	public static DiskLruCache mDiskLruCache;
	
	/**
	 * Preference keys in the "data" file: SHI_PIN_MODEL holds the sub-index written here, and
	 * WHICH_KIND_SHI_PIN is the stored video kind read in onCreate.
	 */
	public static String  SHI_PIN_MODEL = "ShiPinModel";
	public static String  WHICH_KIND_SHI_PIN = "WhichKindShiPin";
	/**
	 * Tab index 0 to 3 passed to setTabSelection. onCreate sets it only for stored kinds 1 to 16,
	 * so for any other kind it keeps its default of 0 or the value from an earlier onCreate in the
	 * same process.
	 */
	public static int shi_pin_model = 0;
	
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.er_tong_le_yuan_cycd);
		initViews();
		fragmentManager = getSupportFragmentManager();
		// 重建时取回FragmentManager已恢复的Fragment，以免重复添加
		guoXueFragment = (GuoXueFragment) fragmentManager.findFragmentByTag("guoXue");
		renZhiFragment = (RenZhiFragment) fragmentManager.findFragmentByTag("renZhi");
		erGeFragment = (ErGeFragment) fragmentManager.findFragmentByTag("erGe");
		guShiFragment = (GuShiFragment) fragmentManager.findFragmentByTag("guShi");
		// This editor is kept and reused by every branch below; each commit writes synchronously
		// before the next step.
		SharedPreferences.Editor editor = getSharedPreferences("data", Context.MODE_PRIVATE).edit();
		editor.putInt("playNumbers", 1);
		editor.commit();
		// A missing network only shows a toast; setup goes on regardless.
		boolean canUse = JudgeNewworkCanUse.checkNetworkAvailable(ErTongLeYuan.this);
		if(!canUse){
			Util.showToast("手机没有网络，请连接网络!", ErTongLeYuan.this);
		}
		// 获取到可用内存的最大值，使用内存超出这个值会引起OutOfMemory异常。  
        int maxMemory = (int) Runtime.getRuntime().maxMemory();  
        // 使用最大可用内存值的1/8作为缓存的大小。  
        int cacheSize = maxMemory / 8;  
        // Because sizeOf counts bytes, the limit is a byte budget: with a 64 MB heap the cache
        // holds 8 MB, and a 100x100 ARGB_8888 bitmap uses 40,000 bytes of it.
        mMemoryCache = new LruCache<String, Bitmap>(cacheSize) {  
            @SuppressLint("NewApi")
			@Override  
            protected int sizeOf(String key, Bitmap bitmap) {  
                // 重写此方法来衡量每张图片的大小，默认返回图片数量。// 必须是API12以上才能用的函数
            	return bitmap.getByteCount();  
            }  
        }; 
        
        // The disk cache takes the app versionCode as its version, one value per entry and at most
        // 10 MB. If the IOException fires, the error is only printed and mDiskLruCache keeps its
        // earlier value, which may be null.
        try {  
            // 获取图片缓存路径  
            File cacheDir = getDiskCacheDir(ErTongLeYuan.this, "thumb");  
            if (!cacheDir.exists()) {  
                cacheDir.mkdirs();  
            }  
            // 创建DiskLruCache实例，初始化缓存数据；已打开的实例沿用  
            if (mDiskLruCache == null || mDiskLruCache.isClosed()) mDiskLruCache = DiskLruCache  
                    .open(cacheDir, getAppVersion(ErTongLeYuan.this), 1, 10 * 1024  
                            * 1024);  
        } catch (IOException e) {  
            e.printStackTrace();  
        }
		
		SharedPreferences sp = getSharedPreferences("data", Context.MODE_PRIVATE);
		// Kinds 1 to 16 fall into four groups of four: the tab is (kind-1)/4 and the stored
		// sub-index is (kind-1)%4. For example, kind 7 gives tab 1 and sub-index 2. A missing key
		// reads as 0, which matches no branch.
		int which_shi_pin = sp.getInt(WHICH_KIND_SHI_PIN, 0);
		if(which_shi_pin == 1){
			shi_pin_model = 0;
			editor.putInt(SHI_PIN_MODEL, 0);
			editor.commit();
			
		}else if(which_shi_pin == 2){
			shi_pin_model = 0;
			editor.putInt(SHI_PIN_MODEL, 1);
			editor.commit();
		}
		else if(which_shi_pin == 3){
			shi_pin_model = 0;
			editor.putInt(SHI_PIN_MODEL, 2);
			editor.commit();
		}
		else if(which_shi_pin == 4){
			shi_pin_model = 0;
			editor.putInt(SHI_PIN_MODEL, 3);
			editor.commit();
		}
		else if(which_shi_pin == 5){
			shi_pin_model = 1;
			editor.putInt(SHI_PIN_MODEL, 0);
			editor.commit();
		}
		else if(which_shi_pin == 6){
			shi_pin_model = 1;
 			editor.putInt(SHI_PIN_MODEL, 1);
 			editor.commit();
		}
		else if(which_shi_pin == 7){
			shi_pin_model = 1;
			editor.putInt(SHI_PIN_MODEL, 2);
			editor.commit();
		}
		else if(which_shi_pin == 8){
			shi_pin_model = 1;
			editor.putInt(SHI_PIN_MODEL, 3);
			editor.commit();
		}
		else if(which_shi_pin == 9){
			shi_pin_model = 2;
			editor.putInt(SHI_PIN_MODEL, 0);
			editor.commit();
		}
		else if(which_shi_pin == 10){
			shi_pin_model = 2;
			editor.putInt(SHI_PIN_MODEL, 1);
			editor.commit();
		}
		else if(which_shi_pin == 11){
			shi_pin_model = 2;
			editor.putInt(SHI_PIN_MODEL, 2);
			editor.commit();
		}
		else if(which_shi_pin == 12){
			shi_pin_model = 2;
			editor.putInt(SHI_PIN_MODEL, 3);
			editor.commit();
		}
		else if(which_shi_pin == 13){
			shi_pin_model = 3;
			editor.putInt(SHI_PIN_MODEL, 0);
			editor.commit();
		}
		else if(which_shi_pin == 14){
			shi_pin_model = 3;
			editor.putInt(SHI_PIN_MODEL, 1);
			editor.commit();
		}
		else if(which_shi_pin == 15){
			shi_pin_model = 3;
			editor.putInt(SHI_PIN_MODEL, 2);
			editor.commit();
		}
		else if(which_shi_pin == 16){
			shi_pin_model = 3;
			editor.putInt(SHI_PIN_MODEL, 3);
			editor.commit();
		}
		
		//加载所选的界面
		setTabSelection(shi_pin_model); 
	}
	
	/**
	 * Uses the external app cache when storage is mounted or not removable and that directory is
	 * available; otherwise it uses the internal cache. The returned directory is not created here,
	 * so onCreate makes it with mkdirs.
	 */
	@SuppressLint("NewApi")
	public File getDiskCacheDir(Context context, String uniqueName) {  
	    String cachePath;  
	    // External cache is used when storage is mounted or built in and its cache directory is
	    // there; otherwise the internal cache directory is used.
	    if ((Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) && context.getExternalCacheDir() != null) {  
	        cachePath = context.getExternalCacheDir().getPath();  
	    } else {  
	        cachePath = context.getCacheDir().getPath();  
	    }  
	    return new File(cachePath + File.separator + uniqueName);  
	}  
	
	/**
	 * Returns the installed versionCode, which the disk cache uses as its version. If the package
	 * lookup fails, it prints the error and returns 1.
	 */
	public int getAppVersion(Context context) {  
	    try {  
	        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);  
	        return info.versionCode;  
	    } catch (PackageManager.NameNotFoundException e) {  
	        e.printStackTrace();  
	    }  
	    return 1;  
	} 

	/**
	 * Required by the OnClickListener interface; the four tab layouts use their own listeners, set
	 * in initViews.
	 */
	@Override
	public void onClick(View v) {
	}
	
	/**
	 * Must run after setContentView, since every lookup reads the inflated layout. Each layout's
	 * listener passes its fixed tab index, 0 to 3, to setTabSelection.
	 */
	private void initViews(){
		messageLayout = findViewById(R.id.message_layout);
		contactsLayout = findViewById(R.id.contacts_layout);
		newsLayout = findViewById(R.id.news_layout);
		settingLayout = findViewById(R.id.setting_layout);
		messageImage = (ImageView) findViewById(R.id.message_image);
		contactsImage = (ImageView) findViewById(R.id.contacts_image);
		newsImage = (ImageView) findViewById(R.id.news_image);
		settingImage = (ImageView) findViewById(R.id.setting_image);
		messageText = (TextView) findViewById(R.id.message_text);
		contactsText = (TextView) findViewById(R.id.contacts_text);
		newsText = (TextView) findViewById(R.id.news_text);
		settingText = (TextView) findViewById(R.id.setting_text);
		messageLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				setTabSelection(0);
			}
		});
		contactsLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				setTabSelection(1);
			}
		});
		newsLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				setTabSelection(2);
			}
		});
		settingLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				setTabSelection(3);
			}
		});
	}
	
	/**
	 * The order matters. Resetting every tab and then hiding every existing fragment leaves
	 * exactly one tab styled as selected and one fragment visible. Any index other than 0, 1 or 2
	 * falls to the default branch and opens the fourth tab. The tags given to add match the ones
	 * onCreate uses to find restored fragments.
	 */
	private void setTabSelection(int index) {
		// 首先重置所有tab
		clearSelection();
		// 开启一个Fragment事务
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		// 先隐藏掉所有的Fragment，以防止有多个Fragment显示在界面上
		hideFragments(transaction);
		switch (index) {
		case 0:
			// 当被单击时改变所选所图标
			messageImage.setImageResource(R.drawable.message_selected_cycd);
			messageText.setTextColor(Color.BLUE);
			if (guoXueFragment == null) { // 如果Fragment为空,则创建一个并添加到界面上
				guoXueFragment = new GuoXueFragment();
				transaction.add(R.id.content, guoXueFragment, "guoXue");
			} else {// 如果Fragment不为空，则直接将它显示到界面上
				transaction.show(guoXueFragment);
			}
			break;
		case 1:
			// 当被单击时改变所选所图标
			contactsImage.setImageResource(R.drawable.contacts_selected_cycd);
			contactsText.setTextColor(Color.BLUE);
			if (renZhiFragment == null) { // 如果Fragment为空,则创建一个并添加到界面上
				renZhiFragment = new RenZhiFragment();
				transaction.add(R.id.content, renZhiFragment, "renZhi");
			} else {// 如果Fragment不为空，则直接将它显示到界面上
				transaction.show(renZhiFragment);
			}
			break;
		case 2:
			// 当被单击时改变所选所图标
			newsImage.setImageResource(R.drawable.news_selected_cycd);
			newsText.setTextColor(Color.BLUE);
			if (erGeFragment == null) { // 如果Fragment为空,则创建一个并添加到界面上
				erGeFragment = new ErGeFragment();
				transaction.add(R.id.content, erGeFragment, "erGe");
			} else {// 如果Fragment不为空，则直接将它显示到界面上
				transaction.show(erGeFragment);
			}
			break;
		default:
			// 当被单击时改变所选所图标
			settingImage.setImageResource(R.drawable.setting_selected_cycd);
			settingText.setTextColor(Color.BLUE);
			if (guShiFragment == null) { // 如果Fragment为空,则创建一个并添加到界面上
				guShiFragment = new GuShiFragment();
				transaction.add(R.id.content, guShiFragment, "guShi");
			} else {// 如果Fragment不为空，则直接将它显示到界面上
				transaction.show(guShiFragment);
			}
			break;
		}
		// The transaction is queued and runs later on the main thread, not at this call.
		transaction.commit();
	}
	
	/**
	 * Sets all four tabs to their unselected icons and grey text; setTabSelection then marks the
	 * chosen one.
	 */
	private void clearSelection() {
		messageImage.setImageResource(R.drawable.message_unselected_cycd);
		messageText.setTextColor(Color.parseColor("#444444"));
		contactsImage.setImageResource(R.drawable.contacts_unselected_cycd);
		contactsText.setTextColor(Color.parseColor("#444444"));
		newsImage.setImageResource(R.drawable.news_unselected_cycd);
		newsText.setTextColor(Color.parseColor("#444444"));
		settingImage.setImageResource(R.drawable.setting_unselected_cycd);
		settingText.setTextColor(Color.parseColor("#444444"));
	}
	
	/**
	 * Fragments still null have not been created yet, so they are skipped. The fragment about to
	 * be shown is also hidden here, and the show added later in the same transaction undoes that.
	 */
	private void hideFragments(FragmentTransaction transaction) {
		//隐藏所有的Fragment
		if (guoXueFragment != null) {
			transaction.hide(guoXueFragment);
		}
		if (renZhiFragment != null) {
			transaction.hide(renZhiFragment);
		}
		if (erGeFragment != null) {
			transaction.hide(erGeFragment);
		}
		if (guShiFragment != null) {
			transaction.hide(guShiFragment);
		}
	}
	
	 /**
	  * Back closes this screen directly, with a slide animation, instead of showing
	  * showExitAppDialog. Every other key, and Back events that are not ACTION_DOWN, go to the
	  * default handling.
	  */
	 @Override  
     public boolean onKeyDown(int keyCode, KeyEvent event) {  
          if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {  
        	  ErTongLeYuan.this.finish();
        	  // Called right after finish so the closing transition uses these animations.
        	  overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
              return true;  
          }  
             
          return super.onKeyDown(keyCode, event);  
     } 
	
	/**
	 * Reuses a shared dialog layout: it hides two buttons and relabels the rest as a yes/no exit
	 * prompt. The close icon and Cancel only dismiss the dialog; Confirm dismisses it and finishes
	 * the activity.
	 */
	public void showExitAppDialog(){
    	final View view = LayoutInflater.from(ErTongLeYuan.this).inflate(R.layout.dialog_exit_app_cycd, null);
    	final MyDialog dialog = new MyDialog(ErTongLeYuan.this, view, R.style.dialog);
    	Window dialogWindow = dialog.getWindow();        
    	WindowManager m = getWindowManager();      
    	Display d = m.getDefaultDisplay();  
        // Width is set to 80% of the display width, for example 1080 px gives 864 px, and is
        // applied before show.
        WindowManager.LayoutParams p = dialogWindow.getAttributes();          
        //设置dialog的宽度为当前手机屏幕的宽度*0.8
        p.width = (int) (d.getWidth() * 0.8);  
        dialogWindow.setAttributes(p);
        dialog.show();
        Button butFirst = (Button) view.findViewById(R.id.shuo_ming_first);
        butFirst.setText("  确定退出程序?");
        Button butSecond = (Button) view.findViewById(R.id.shuo_ming_second);
        butSecond.setVisibility(View.GONE);
        Button secong_star = (Button) view.findViewById(R.id.secong_star);
        secong_star.setVisibility(View.GONE);
        ImageButton close_image = (ImageButton) view.findViewById(R.id.close_image);
        close_image.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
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
				ErTongLeYuan.this.finish();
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
