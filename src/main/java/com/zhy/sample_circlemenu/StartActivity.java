/*
 * Home screen of an idiom-story app. onCreate shows a native ad, wires buttons and a six-item
 * circle menu that open other activities with slide animations, then shows a blocking progress
 * dialog while a background thread loads idiom and video data. That thread derives lookup tables
 * into static fields: initial letters per idiom, autocomplete arrays and reverse title-to-key
 * maps. It hands those same references to SearchActivity's static fields and dismisses the dialog.
 * The derived tables are built only when shou_zi_mu_map is still empty, so they are computed once
 * per process and reused by later launches.
 */
package com.zhy.sample_circlemenu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.example.ml.baidu.hanzitopinyin.AboutSoftware;
import com.example.ml.baidu.hanzitopinyin.AllChengYu;
import com.example.ml.baidu.hanzitopinyin.ChengYuShiPin;
import com.example.ml.baidu.hanzitopinyin.DialogActivity;
import com.example.ml.baidu.hanzitopinyin.GuanZhuGuShi;
import com.example.ml.baidu.hanzitopinyin.MoreChengYu;
import com.example.ml.baidu.hanzitopinyin.SearchActivity;
import com.example.ml.baidu.hanzitopinyin.WelcomeActivity;
import com.example.ml.data.prepare.ChengYuData;
import com.example.ml.data.prepare.ChengYuShiPinData;
import com.example.ml.data.prepare.GetChengYuGuShiShowData;
import com.example.ml.data.prepare.GuanZhuStringHandle;
import com.example.ml.util.JudgeNewworkCanUse;
import com.example.ml.util.MyDialog;
import com.example.ml.util.UtilAd;
import com.example.superchengyu.ChengYuStartActivity;
import com.priteria.superchengyu.HanYuZiDianStartActivity;
import com.lidynast.customdialog.dialog.Effectstype;
import com.lidynast.customdialog.dialog.effects.BaseEffects;
import com.lxd.widgets.CustomProgressDialog;
import com.melvebex.chengyu.jielong.R;
import com.zhy.view.CircleMenuLayout;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class StartActivity extends Activity
{

	private ViewGroup mContainer;
	private static final String TAG = "VerticalSplash";
	private static final String POSITION_ID = "YOUR_POSITION_ID";
	CustomProgressDialog progressDialog;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		//自定义广告
		LinearLayout container = (LinearLayout) this.findViewById(R.id.rl);
		// showCustomAd casts its context to Activity, which this activity satisfies.
		UtilAd.showCustomAd(container, this);
		// Each launcher calls overridePendingTransition right after startActivity, so the slide
		// animation applies to that transition.
		findViewById(R.id.cheng_yu_jie_long).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				Intent it01 = new Intent(StartActivity.this, WelcomeActivity.class);
				startActivity(it01);
				overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			}
		});
		//汉字转拼音的功能
		findViewById(R.id.han_zi_to_pin_yin).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				Intent it01 = new Intent(StartActivity.this, com.example.ml.real.hanzitopinyin.MainActivity.class);
				startActivity(it01);
				overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			}
		});
		findViewById(R.id.cheng_yu_ci_dian).setOnClickListener(new View.OnClickListener()
		{
			
			@Override
			public void onClick(View v)
			{
				Intent it01 = new Intent(StartActivity.this, ChengYuStartActivity.class);
				startActivity(it01);
				overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			}
		});
		findViewById(R.id.fan_ti_zi).setOnClickListener(new View.OnClickListener()
		{
			
			@Override
			public void onClick(View v)
			{
				Intent it01 = new Intent(StartActivity.this, com.example.ml.baidu.fantizi.StartActivity.class);
				startActivity(it01);
				overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			}
		});
		findViewById(R.id.han_zi_zi_dian).setOnClickListener(new View.OnClickListener()
		{
			
			@Override
			public void onClick(View v)
			{
				Intent it01 = new Intent(StartActivity.this, HanYuZiDianStartActivity.class);
				startActivity(it01);
				overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			}
		});
		titleBtn = (ImageButton) findViewById(R.id.title_btn);
		titleBtn.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				startActivity(new Intent(StartActivity.this,DialogActivity.class));
			}
		});
		mCircleMenuLayout = (CircleMenuLayout) findViewById(R.id.id_menulayout);

		// mItemImgs and mItemTexts are parallel arrays: index pos of a menu item picks both its
		// icon and its label.
		mCircleMenuLayout.setMenuItemIconsAndTexts(mItemImgs, mItemTexts);
		
		findViewById(R.id.exit_app).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// showBackAd only calls finish on the activity it is given, so this button closes
				// the home screen.
				UtilAd.showBackAd(StartActivity.this);
			}
		});
		//实例化关注选择表示项
		guanZhuStringHandle = new GuanZhuStringHandle(StartActivity.this);
		// Clicks are dispatched by comparing the label text at pos. Renaming an entry in
		// mItemTexts without changing the matching branch leaves that item doing nothing.
		mCircleMenuLayout.setOnMenuItemClickListener(new CircleMenuLayout.OnMenuItemClickListener()
		{

			@Override
			public void itemClick(View view, int pos)
			{
				if (mItemTexts[pos].equals("故事查询"))
				{
					Intent it01 = new Intent(StartActivity.this, SearchActivity.class);
					startActivity(it01);
					overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
				}
				else if (mItemTexts[pos].equals("关注故事"))
				{
					Intent it01 = new Intent(StartActivity.this, GuanZhuGuShi.class);
					startActivity(it01);
					overridePendingTransition(tk.woppo.mgame.R.anim.in_translate_top, tk.woppo.mgame.R.anim.out_translate_top);
				}
				else if (mItemTexts[pos].equals("全部故事"))
				{
					Intent it01 = new Intent(StartActivity.this, AllChengYu.class);
					startActivity(it01);
					overridePendingTransition(tk.woppo.mgame.R.anim.in_translate_top, tk.woppo.mgame.R.anim.out_translate_top);
				}else if(mItemTexts[pos].equals("更多故事")){
					
					// Both online sections are gated by a connectivity check. Without a network,
					// the user gets a toast and no activity is started.
					if (JudgeNewworkCanUse.checkNetworkAvailable(StartActivity.this))
					{
						Intent it01 = new Intent(StartActivity.this, MoreChengYu.class);
						startActivity(it01);
						overridePendingTransition(tk.woppo.mgame.R.anim.in_translate_top, tk.woppo.mgame.R.anim.out_translate_top);
					}else{
						GetChengYuGuShiShowData.showToast("没有连接网络\n请先链接网络", StartActivity.this);
					}
				}else if(mItemTexts[pos].equals("故事视频")){
					
					if (JudgeNewworkCanUse.checkNetworkAvailable(StartActivity.this))
					{
						Intent it01 = new Intent(StartActivity.this, ChengYuShiPin.class);
						startActivity(it01);
						overridePendingTransition(tk.woppo.mgame.R.anim.in_translate_top, tk.woppo.mgame.R.anim.out_translate_top);
					}else{
						GetChengYuGuShiShowData.showToast("没有连接网络\n请先链接网络", StartActivity.this);
					}
				}else if(mItemTexts[pos].equals("关于软件")){
					Intent it01 = new Intent(StartActivity.this, AboutSoftware.class);
					startActivity(it01);
					overridePendingTransition(tk.woppo.mgame.R.anim.in_translate_top, tk.woppo.mgame.R.anim.out_translate_top);
					
				}
			}

			@Override
			public void itemCenterClick(View view)
			{
				Intent it01 = new Intent(StartActivity.this, WelcomeActivity.class);
				startActivity(it01);
				overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			}
		});

		// 等待Dialog具有屏蔽其他控件的交互能力
		progressDialog = CustomProgressDialog.createDialog(this);
		// The dialog is shown before the thread starts, so it covers the loading until run()
		// dismisses it.
		progressDialog.setMessage("加载中,请等待...");
		progressDialog.show();
		class MyThread extends Thread
		{
			@Override
			public void run()
			{
				// Both data sets must be loaded before the copy below, since map_xing and the
				// video tables are read from them.
				ChengYuData.addChengYuData();
				ChengYuShiPinData.addChengYuShiPinData();
				// The data holds empty entries under the key "": the readers go by keys "0"..size-1.
				map_xing = new HashMap<String, Object>(ChengYuData.cheng_yu);
				map_xing.remove("");
				// shou_zi_mu_map is static and gets filled by getShouZiMuData, so this block runs
				// only on the first load in the process. auto_complete_array has to be allocated
				// to map_xing.size() here, before getAutoCompleteAdapterDate writes into it.
				if (shou_zi_mu_map.size() == 0)
				{
					auto_complete_array = new String[map_xing.size()];
					getShouZiMuData();
					getAutoCompleteAdapterDate();
					getShiPinAutoCompleteAdapterDate();
				}
				// 将值赋值给SearchActivity
				SearchActivity.map_xing = map_xing;
				SearchActivity.auto_complete_array = auto_complete_array;
				SearchActivity.shou_zi_mu_map = shou_zi_mu_map;
				SearchActivity.xint_to_number = xint_to_number;
				System.out.println("MyThread running");
				progressDialog.dismiss();
			}
		}
		// onCreate returns while the thread is still loading, so the static tables stay null or
		// empty until run() finishes.
		new MyThread().start();
	}

	/*
	 * 获取拼音首字母
	 */
	public void getShouZiMuData()
	{
		// Idioms are fetched by the string keys "0" to size-1. Each one's pinyin comes from
		// ChengYuData.pin_yin, and a missing entry leaves pinyin_current null so equals throws.
		shou_zi_mu_map.clear();
		for (int i = 0; i < map_xing.size(); i++)
		{
			// 获取成语
			String xing_current = (String) map_xing.get("" + i);
			// 根据内容获取拼音
			String pinyin_current = (String) ChengYuData.pin_yin.get(xing_current);
			int pinyin_start = 0;
			String str_shou_zi_mu = "";
			// The walk makes one step per character. Syllables in the pinyin string are separated
			// by the character 马, and pinyin_start marks where the current syllable begins. An
			// idiom that is an empty string gets no map entry, because this loop never runs.
			for (int j = 0; j < xing_current.length(); j++)
			{
				System.out.println("循环运行 = " + j);
				if (!pinyin_current.equals(""))
				{
					// The last character has no separator after it, so its syllable is the rest of
					// the string. For example, "yī马mǎ马dāng马xiān" gives y, m, d from the first
					// three syllables and x from the remainder, for "ymdx".
					if (j == xing_current.length() - 1)
					{
						if (!pinyin_current.substring(pinyin_start).substring(0, 1).endsWith("，"))
						{
							str_shou_zi_mu += pinyin_current.substring(pinyin_start).charAt(0);
						}
					}
					else
					{
						// The first letter of a syllable is skipped when it is a full-width comma,
						// so punctuation inside the idiom adds no letter.
						if (!pinyin_current.substring(pinyin_start, pinyin_current.indexOf("马", pinyin_start)).substring(0, 1).equals("，"))
						{
							str_shou_zi_mu += pinyin_current.substring(pinyin_start, pinyin_current.indexOf("马", pinyin_start)).charAt(0);
						}
					}
					// Steps past the separator to the next syllable. An empty pinyin string skips
					// this whole block and leaves the initials empty.
					pinyin_start = pinyin_current.indexOf("马", pinyin_start) + 1;

				}
				// Only the tone-marked a, o and e are replaced with plain letters; tone marks on
				// other vowels stay.
				str_shou_zi_mu = str_shou_zi_mu.replaceAll("ā", "a").replaceAll("á", "a").replaceAll("ǎ", "a").replaceAll("à", "a").replaceAll("ō", "o").replaceAll("ó", "o").replaceAll("ǒ", "o").replaceAll("ò", "o").replaceAll("ē", "e").replaceAll("é", "e").replaceAll("ě", "e").replaceAll("è",
						"e");

				// The entry is written on every step with the prefix built so far, so the last
				// step leaves the full initials, such as "ymdx", under the idiom.
				shou_zi_mu_map.put(xing_current, str_shou_zi_mu.toLowerCase());
			}
			System.out.println("" + shou_zi_mu_map);
		}
	}

	public void getShiPinAutoCompleteAdapterDate()
	{
		// map_xing_shi_pin is the same map object as ChengYuShiPinData.cheng_yu_shi_pin, not a
		// copy.
		map_xing_shi_pin = ChengYuShiPinData.cheng_yu_shi_pin;
		auto_complete_array_shi_pin = new String[ChengYuShiPinData.cheng_yu_shi_pin.size()];
		for (int i = 0; i < map_xing_shi_pin.size(); i++)
		{
			// Video keys start at "1", unlike the 0-based idiom keys, so slot i holds the value
			// under key i+1. A missing key leaves that slot null.
			auto_complete_array_shi_pin[i] = (String) map_xing_shi_pin.get("" + (i + 1));
		}

		Iterator<Map.Entry<String, Object>> iter = map_xing_shi_pin.entrySet().iterator();
		while (iter.hasNext())
		{
			Map.Entry<String, Object> entry = iter.next();

			String key = entry.getKey();
			Object val = entry.getValue();
			// This builds a reverse lookup from title to key. Values must be Strings for the cast,
			// and when two keys share a title, whichever the iteration reaches last wins.
			xint_to_number_shi_pin.put((String) val, key);
			System.out.println("" + key + val);
		}
	}

	/*
	 * 获取auto_complete_array
	 */
	public void getAutoCompleteAdapterDate()
	{

		for (int i = 0; i < map_xing.size(); i++)
		{
			// The array must already be sized to map_xing.size(); slot i receives the idiom stored
			// under key "i".
			auto_complete_array[i] = (String) map_xing.get("" + i);
		}

		Iterator<Map.Entry<String, Object>> iter = map_xing.entrySet().iterator();
		while (iter.hasNext())
		{
			Map.Entry<String, Object> entry = iter.next();

			String key = entry.getKey();
			Object val = entry.getValue();
			// The reverse map lets the key number be recovered from a chosen idiom text. With
			// duplicate texts, the last key iterated is kept.
			xint_to_number.put((String) val, key);
			System.out.println("" + key + val);
		}
	}

	public void showExitAppDialog()
	{
		View view = LayoutInflater.from(this).inflate(R.layout.how_to_use_di_zi_gui, null);
		final MyDialog dialog = new MyDialog(this, view, com.sx.brainsharp.R.style.dialog);

		Window dialogWindow = dialog.getWindow();

		WindowManager m = getWindowManager();
		Display d = m.getDefaultDisplay(); // 获取屏幕宽、高度

		WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
		// The dialog is sized to 80% of the screen width; a 1080-pixel-wide display gives 864.
		p.width = (int) (d.getWidth() * 0.80); // 宽度设置为屏幕的0.8
		dialogWindow.setAttributes(p);

		Effectstype effect = Effectstype.Slideright;
		BaseEffects animator = effect.getAnimator();
		// The slide-in runs for 700 ms on the inflated view and starts just before the dialog is
		// shown.
		animator.setDuration((long) 700);
		animator.start(view);
		dialog.show();
		Button shuo_ming_first = (Button) view.findViewById(R.id.shuo_ming_first);
		shuo_ming_first.setText("  确定退出程序.");
		Button shuo_ming_secong = (Button) view.findViewById(R.id.shuo_ming_second);
		// The shared layout is reused: two of its buttons are hidden, about_us becomes the confirm
		// button and close_button becomes cancel.
		shuo_ming_secong.setVisibility(View.GONE);
		Button secong_star = (Button) view.findViewById(R.id.secong_star);
		secong_star.setVisibility(View.GONE);
		ImageButton close_image = (ImageButton) view.findViewById(R.id.close_image);
		close_image.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				dialog.dismiss();
			}
		});
		Button about_us = (Button) view.findViewById(R.id.about_us);
		about_us.setText("确  定");
		Button close_button = (Button) view.findViewById(R.id.close_button);
		about_us.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				dialog.dismiss();
				// Confirming dismisses the dialog first, then finishes this activity with the
				// slide-out animation.
				StartActivity.this.finish();
				overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			}
		});
		close_button.setText("取  消");
		close_button.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				dialog.dismiss();
			}
		});
	}

	private CircleMenuLayout mCircleMenuLayout;
	private ImageButton titleBtn;

	private int[] mItemImgs = new int[] {
		R.drawable.home_mbank_1_normal,
		R.drawable.home_mbank_2_normal,
		R.drawable.home_mbank_3_normal,
		R.drawable.home_mbank_4_normal,
		R.drawable.home_mbank_5_normal,
		R.drawable.home_mbank_6_normal, };

	private String[] mItemTexts = new String[] {
		"故事查询",
		"故事视频",
		"全部故事",
		"更多故事",
		"关注故事",
		"关于软件", };

	/**
	 * Static, and replaced with a new instance on every onCreate.
	 */
	public static GuanZhuStringHandle guanZhuStringHandle;

	/**
	 * Maps each idiom to its lowercase initials. Its being empty is the flag that tells the loader
	 * to build the derived tables.
	 */
	public static Map<String, Object> shou_zi_mu_map = new HashMap<String, Object>();

	/**
	 * Reverse lookup from idiom text to its key string in map_xing, filled by
	 * getAutoCompleteAdapterDate.
	 */
	public static Map<String, Object> xint_to_number = new HashMap<String, Object>();

	/**
	 * Reverse lookup from video title to its 1-based key string, filled by
	 * getShiPinAutoCompleteAdapterDate.
	 */
	public static Map<String, Object> xint_to_number_shi_pin = new HashMap<String, Object>();

	public static String[] auto_complete_array;
	public static String[] auto_complete_array_shi_pin;

	/**
	 * Holds the copy of the idiom data without the "" key; it stays null until the loader thread
	 * assigns it.
	 */
	public static Map<String, Object> map_xing;
	public static Map<String, Object> map_xing_shi_pin;

	/**
	 * Back finishes this activity; other keys get the default handling. Returning false lets the
	 * Back event keep propagating.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			finish();
			overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
			return false;
		}
		return super.onKeyDown(keyCode, event);

	}

}
