/*
 * Sets up the start screen. It sizes an in-memory bitmap cache at one eighth of the heap and opens
 * a 10 MB disk cache in a "thumb" directory, both kept in public static fields that outlive this
 * instance. It then loads idiom, story and video data, fills a suggestion array and a reverse map
 * from idiom text to its key, and wires buttons that write a choice into the "data" preferences
 * before starting another screen with a left-push animation. The data must be loaded before
 * auto_complete_array is sized and filled, and that must happen before the adapter is built.
 */
package com.example.superchengyu;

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
import android.util.LruCache;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.MultiAutoCompleteTextView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.dada.ChengYuData;
import com.example.dada.ChengYuGuShiData;
import com.example.dada.ChengYuShiPinData;
import com.example.ertong_leyuan_fragment.ErTongLeYuan;
import com.example.ertong_leyuan_fragment.ErTongLeYuanNew;
import com.example.ml.util.JudgeNewworkCanUse;
import com.example.mali.util.Util;
import com.priteria.mali.util.UtilAd;
import com.priteria.superchengyu.ChengYuGuShiActivity;
import com.melvebex.corporation.superchengyucidian.R;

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
public class ChengYuStartActivity extends Activity {
    private ViewGroup mContainer;// 开屏容器
    private static final String POSITION_ID = "YOUR_POSITION_ID";
    private static final String TAG = "VerticalSplash";
	
	 
	/**
	 * Reverse index from idiom text to its key in ChengYuData.cheng_yu, filled by
	 * getAutoCompleteAdapterDate. Being static, it keeps entries across re-creation of the
	 * activity, and on duplicate text the entry seen last in iteration order wins.
	 */
	public static Map<String, Object> chengyu_to_number=new HashMap<String, Object>();
	public static MultiAutoCompleteTextView auto_complete;
	public static ArrayAdapter<String> auto_complete_adapter;
	/**
	 * One slot per entry of cheng_yu; slot i holds the value stored under key "i+1".
	 */
	public static String[] auto_complete_array;
	/**
	 * Collects every idiom text found more than once, each preceded by four spaces.
	 */
	public String chengyu_chongfu="";
	
	public static LruCache<String, Bitmap> mMemoryCache;
	public static DiskLruCache mDiskLruCache;
	
	boolean APPWallInited = false;
 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.chengyu_start_cycd);
		Typeface tf = Typeface.createFromAsset(getAssets(), "wenzicaichengyu/hanyiquantang.ttf"); 
		if (!JudgeNewworkCanUse.checkNetworkAvailable(ChengYuStartActivity.this)) {
			Util.showToastOne("手机没有网络，请先连接网络!",ChengYuStartActivity.this,tf);
		}
		//内存缓存
		int maxMemory = (int) Runtime.getRuntime().maxMemory();
        // Example: a 256 MB heap limit gives 268435456 / 8 = 33554432, a 32 MB budget, because
        // sizeOf below measures bitmaps in bytes.
        int cacheSize = maxMemory / 8;
        mMemoryCache = new LruCache<String, Bitmap>(cacheSize) {
            @SuppressLint("NewApi") 
			@Override
            protected int sizeOf(String key, Bitmap bitmap) {
                // Returning the byte count makes the cache limit a byte budget instead of an entry
                // count.
                return bitmap.getByteCount();
            }
        };
       
        //硬盘缓存
        try {
        	// getDiskCacheDir only builds the path, so the directory is created here if absent.
        	File cacheDir = getDiskCacheDir(this, "thumb");
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
            // Passing the app version makes DiskLruCache discard old entries after an upgrade;
            // each entry holds one value and the total is capped at 10485760 bytes. If opening
            // throws, the static field keeps its earlier value, which is null on a first launch.
            mDiskLruCache = DiskLruCache.open(cacheDir, getAppVersion(this), 1, 10 * 1024 * 1024);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		//加载成语故事数据
		ChengYuGuShiData.addChengYuData();
		//加载成语数据
		ChengYuData.getChengYuData();
		ChengYuShiPinData.getGuShiNameData();
		// Sized from cheng_yu, so this must follow the data loading calls above.
		auto_complete_array = new String[ChengYuData.cheng_yu.size()];
		getAutoCompleteAdapterDate();
		
		//检查一遍词典
		for (int i=1;i<=ChengYuData.cheng_yu.size();i++) {
			System.out.println("当前的行    =======   "+i);
			// Keys are expected to be the strings "1" to size; any number with no entry is
			// reported in a long toast.
			if (ChengYuData.cheng_yu.get(""+i)==null) {
				Toast.makeText(ChengYuStartActivity.this, "有问题的行    =======   "+i, Toast.LENGTH_LONG).show();
			}
		}
 
		TextView name_soft=(TextView) findViewById(R.id.name_soft);
		name_soft.setTypeface(tf);
		TextView text_tools=(TextView) findViewById(R.id.text_tools);
		text_tools.setTypeface(tf);
		
		//点击的时候查看自己关注中的成语
		findViewById(R.id.button_guanzhu_layout).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent it01 = new Intent(ChengYuStartActivity.this, ChengYuGuanZhuActivity.class);
				startActivity(it01);
				overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			}
		});
		//点击的时候查看成语视频
		findViewById(R.id.button_shipin_layout).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences("data", MODE_PRIVATE);
				SharedPreferences.Editor e = sp.edit();
				e.putInt(ErTongLeYuanNew.WHICH_KIND_SHI_PIN, 13);//表示是显示成语故事
				// commit() writes synchronously, so the value is stored before the next activity
				// starts and reads it.
				e.commit();
				Intent it01 = new Intent(ChengYuStartActivity.this, ChengYuGuShiActivity.class);
				startActivity(it01);
				overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			}
		});
		Button fengmian_icon=(Button)findViewById(R.id.fengmian_icon);
		// Alpha ranges from 0 to 255, so 210 leaves the icon background slightly see-through.
		fengmian_icon.getBackground().setAlpha(210);
		
		findViewById(R.id.search_icon).getBackground().setAlpha(180);
		
		
		// 建立AutoCompleteTextView的Adapter
		auto_complete=(MultiAutoCompleteTextView) findViewById(R.id.auto_complete);
		auto_complete_adapter = new ArrayAdapter<String>(ChengYuStartActivity.this,  
				                   android.R.layout.simple_dropdown_item_1line,auto_complete_array);
				            // 设置AutoCompleteTextView的Adapter
		auto_complete.setAdapter(auto_complete_adapter);
		// CommaTokenizer lets the field complete several comma-separated entries rather than one.
		auto_complete.setTokenizer(new MultiAutoCompleteTextView.CommaTokenizer());
		// Without focus the field never opens the keyboard, so a tap only runs the click listener,
		// which opens the search screen.
		auto_complete.setFocusable(false);
		auto_complete.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				if (!JudgeNewworkCanUse.checkNetworkAvailable(ChengYuStartActivity.this)) {
					Util.showToastOne("手机没有网络，请先连接网络!",ChengYuStartActivity.this,tf);
				}else {
					// 存入数据
					SharedPreferences sp = getSharedPreferences("data", MODE_PRIVATE);
					SharedPreferences.Editor e = sp.edit();
					// The same idiom is stored every time, whatever is in the field.
					e.putString("whichChengYuSelect", "百发百中");
					e.commit();
					Intent it01 = new Intent(ChengYuStartActivity.this, ChengYuSearchActivity.class);
					startActivity(it01);
					overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
				}
			}
		});
		
		//点击公司图标的时候，打开儿童乐园页面
		findViewById(R.id.corp_icon).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				if (!JudgeNewworkCanUse.checkNetworkAvailable(ChengYuStartActivity.this)) {
					Util.showToastOne("手机没有网络，请先连接网络!",ChengYuStartActivity.this,tf);
				} else {
					SharedPreferences sp = getSharedPreferences("data", MODE_PRIVATE);
					SharedPreferences.Editor e = sp.edit();
					// This writes under ErTongLeYuan's key, a separate constant from the
					// ErTongLeYuanNew key used by the video button.
					e.putInt(ErTongLeYuan.WHICH_KIND_SHI_PIN, 13);
					e.commit();
					Intent it01 = new Intent(ChengYuStartActivity.this,
							ErTongLeYuan.class);
					startActivity(it01); 
					overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
				}
				
				
			}
		});
 
	}
	
	//获取硬盘缓存路径
	@SuppressLint("NewApi")
	public File getDiskCacheDir(Context context, String uniqueName){
        // Example: with uniqueName "thumb" the result is "thumb" placed inside the chosen cache
        // directory.
        String cachePath;
        // External cache is used when storage is mounted or not removable and the external cache
        // directory is there; otherwise the internal cache directory is used.
        if ((Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) && context.getExternalCacheDir() != null) {
            cachePath = context.getExternalCacheDir().getPath();
        } else {
            cachePath = context.getCacheDir().getPath();
        }
        return new File(cachePath + File.separator + uniqueName);
    }
	
	//获取应用程序当前版本号
	public int getAppVersion(Context context) {
		// Falls back to 1 if the package lookup fails, so the disk cache can still be opened.
		int versionCode = 1;
		try {
			PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			versionCode = pi.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionCode;
	} 
	
	//加载所有自动补全列表 进行存储
	public void getAutoCompleteAdapterDate() {
		// Index i takes key i+1, e.g. slot 0 gets the entry for "1"; a missing key leaves that
		// slot null.
		for (int i=0;i< ChengYuData.cheng_yu.size();i++) {
			auto_complete_array[i] = (String) ChengYuData.cheng_yu.get(""+(i+1));
		}
		
		// A second pass over all entries builds the reverse map; a text that already has a key is
		// logged as a duplicate.
		Iterator<Map.Entry<String, Object>> iter = ChengYuData.cheng_yu.entrySet().iterator();
		while (iter.hasNext()) {
		    Map.Entry<String, Object> entry = iter.next();
		    Object key = entry.getKey();
		    Object val = entry.getValue();
		    if (chengyu_to_number.get((String)val)!=null) {
		    	chengyu_chongfu =chengyu_chongfu+"    "+(String)val;
		    	System.out.println("重复值的成语有  =======  "+chengyu_chongfu);
		    }
		    // Put after the duplicate check, so the later key replaces the earlier one.
		    chengyu_to_number.put((String)val, key);
		    System.out.println(""+key+val);
		}
	}
	
	/**
	 * Reads the whole response at the URL into one string; lines are joined with no separator, so
	 * line breaks are dropped. The reader is closed in finally even if reading fails.
	 */
	public String getJsonFromInternet(String website) throws MalformedURLException, IOException {
		URL url = new URL(website);
		String resultString = "";
		String line = "";
		InputStreamReader inputStreamReader = new InputStreamReader(url.openStream()); // 得到回应的流
		BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
		try {
			while((line=bufferedReader.readLine()) != null)
				resultString += line;  
		} finally {
			bufferedReader.close();
		}
		return resultString;
	}
	
	/**
	 * Turns a JSON-style string array into a Java array by changing each "," separator to "@",
	 * then stripping the [" and "] ends. Example: ["一心一意","三心二意"] becomes 一心一意@三心二意 and splits
	 * into two items; any item that itself contains "@" would be split too.
	 */
	public static String[] getChengYuArray(String chengyu_string) {
		chengyu_string=chengyu_string.replaceAll("\",\"", "@");
		chengyu_string = chengyu_string.replace("[\"", "").replace("\"]", "");
		String[] chengyu_array = chengyu_string.split("@");
		for (int i=0;i<chengyu_array.length;i++) {
			System.out.println((i+1)+"个成语  === "+chengyu_array[i]);
		}
		return chengyu_array;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	    
	    {   if (keyCode == KeyEvent.KEYCODE_BACK)
	        {UtilAd.showBackAd(ChengYuStartActivity.this);
	         return true;}
	         
	          
	        return false;
	    }
	
}
