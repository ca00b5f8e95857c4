/*
 * Presents a full-screen menu screen whose list rows open other screens, a feedback mail composer
 * or an about page, and seeds stored preferences on first launch. onCreate builds the list through
 * AltColorAdapter, which binds each row's click handler by its position. It also checks a flag in
 * the "data" preferences so the seeding runs once. getShouZiMuData builds a static
 * surname-to-initials map from a surname table and pinyin strings held in other classes. The two
 * dialog builders share one layout and differ only in their text and in whether confirming
 * finishes the activity.
 */
package com.example.ml.baidu.hanzitopinyin;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.example.ml.data.prepare.BaiJiaXingData;
import com.example.ml.data.prepare.BaiJiaXingLangDuData;
import com.example.ml.data.prepare.BaiJiaXingZhangJie;
import com.example.ml.data.prepare.ChengYuData;
import com.example.ml.data.prepare.GetChengYuGuShiShowData;
import com.example.ml.data.prepare.GuanZhuStringHandle;
import com.example.ml.util.JudgeNewworkCanUse;
import com.example.ml.util.MyDialog;
import com.lidynast.customdialog.dialog.Effectstype;
import com.lidynast.customdialog.dialog.effects.BaseEffects;
import com.melvebex.chengyu.jielong.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoreFunctionActivity extends Activity {

	// 判断是否第一次打开,用来显示生命，人数等信息
	public static String WHETHER_SHOW_SHENG_MING = "whetheShowShengMing";
	static List<Map<String, Object >> result_of_show = new ArrayList<Map<String, Object>>();
	AnimationDrawable animationDrawable;
	/**
	 * Reassigned on every onCreate, so other code reading it sees the handle bound to the most
	 * recently created instance.
	 */
	public static GuanZhuStringHandle guanZhuStringHandle;

	@SuppressLint("ShowToast")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// requestWindowFeature has to run before setContentView, or Android throws because content
		// was already added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		  //定义全屏参数  
        int flag= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        //获得窗口对象  
        Window myWindow=this.getWindow();
        //设置Flag标示  
        myWindow.setFlags(flag, flag);
		
		setContentView(R.layout.more_function);

		guanZhuStringHandle = new GuanZhuStringHandle(MoreFunctionActivity.this);
		Button button_lin_shi = (Button) findViewById(R.id.button_lin_shi);
		button_lin_shi.setText(
				""+GuanZhuStringHandle.getGuanZhuMap(GuanZhuStringHandle.xing_guan_zhu)
				);
		System.out.println(BaiJiaXingData.getZongXu());
		System.out.println("马马马马马马马马马马BaiJiaXingData.getZongXu()  =  "
		+ BaiJiaXingData.getZongXu().size());
		System.out.println("马马马马马马马马马马BaiJiaXingData.getZongXu(502)  =  "
		+ BaiJiaXingData.getZongXu().get("502"));
		ListView zhang_jie = (ListView) findViewById(R.id.zhang_jie);
		// Each row takes its text from the "zhangjie" key of the maps returned by getZhangJieShow;
		// the row's position, not its text, decides what a tap opens.
		AltColorAdapter simpleAdapter_zhang_jie_adapter = new AltColorAdapter(this, BaiJiaXingZhangJie.getZhangJieShow(),
				R.layout.zhang_jie_single_line ,
				new String[]{"zhangjie"} ,
				new int[]{R.id.zhang_jie_name});
		zhang_jie.setAdapter(simpleAdapter_zhang_jie_adapter);
		
		
		ImageButton exit_app = (ImageButton) findViewById(R.id.exit_app);
		exit_app.setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						MoreFunctionActivity.this.finish();
						overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
					}
				}
				);
		
		ImageButton about_us = (ImageButton) findViewById(R.id.about_us);
		about_us.setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						Intent it01 = new Intent(MoreFunctionActivity.this,AboutUs.class);
						startActivity(it01);
						overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
					}
				}
				);
		
		// The flag defaults to 0 when the key is absent, so only a fresh install or cleared data
		// enters this branch; the flag is set to 1 in the same commit as the seeded values.
		int whether_first_open = 
				getSharedPreferences("data", Context.MODE_PRIVATE).getInt(WHETHER_SHOW_SHENG_MING, 0);
		if (whether_first_open == 0) {
			SharedPreferences.Editor edit = 
					getSharedPreferences("data", Context.MODE_PRIVATE).edit();
			edit.putString(GuanZhuStringHandle.WHETHER_ATTENTION_NUMBER_STRING ,
					GuanZhuStringHandle.getStartAttentionString());
			// 一开始关注的成语是空
			edit.putString(GuanZhuStringHandle.GUAN_ZHU_XING_STRING ,"");
			edit.putInt(WHETHER_SHOW_SHENG_MING, 1);
			edit.commit();
		}
		
		
	}
	
	/**
	 * Built once, when the class is loaded, not once per activity instance.
	 */
	public static Map<String, Object> single_xing_jie_shi_start_time = BaiJiaXingLangDuData
			.addSingleXingShiJieShiTimeData();	
	public static Map<String, Object> xint_to_number = new HashMap<String, Object>();
	/**
	 * Filled only by getShouZiMuData, keyed by surname and holding that surname's lowercase
	 * initials.
	 */
	public static Map<String, Object> shou_zi_mu_map  = new HashMap<String , Object>();
	// 得到姓的首字母
	public void getShouZiMuData() {
		// Each call rebuilds the map from scratch. SearchActivity.map_xing must hold keys "0" to
		// size-1 as strings, and each surname needs an entry in ChengYuData.pin_yin whose
		// syllables are separated by the 马 character, one per surname character.
		shou_zi_mu_map.clear();
		for (int i = 0; i < SearchActivity.map_xing.size(); i++) {
			String xing_current = (String) SearchActivity.map_xing.get(
					i + "");
			//最初的姓氏,手写的拼音
			String pinyin_current = (String)
					ChengYuData.pin_yin.get(xing_current);
			// pinyin_start walks the pinyin string and marks where the syllable for character j
			// begins.
			int pinyin_start = 0;
			String str_shou_zi_mu = "";
			for (int j = 0; j < xing_current.length(); j++) {
				System.out.println("循环运行 = " +  j);
				// An empty pinyin string adds no initial, so that surname maps to an empty string.
				if (!pinyin_current.equals("")) {
					// 如果是最后一个姓名，则计算开始到末尾的拼音
					if (j == xing_current.length() - 1) {
						// The last character takes its syllable from pinyin_start to the end,
						// since no separator follows it; a syllable starting with a full-width
						// comma adds nothing.
						if ( !pinyin_current.substring(pinyin_start).substring(0, 1).endsWith("，")) {
							str_shou_zi_mu += pinyin_current.substring(pinyin_start).charAt(0);
						}
					} else {
						// Earlier characters take the text up to the next 马. Example: for a
						// two-character surname with pinyin ōu马yáng, j = 0 reads ōu and appends ō,
						// pinyin_start becomes 3, then j = 1 reads yáng and appends y, giving oy
						// after tone removal.
						if ( !pinyin_current.substring(
								pinyin_start,
								pinyin_current.indexOf("马", pinyin_start)
								).substring(  0,  1 ).equals("，")) {
							str_shou_zi_mu += pinyin_current.substring(
									pinyin_start,
									pinyin_current.indexOf("马", pinyin_start)
									).charAt(0);
						}
					}
					// 拼音开始位置等于 下一个"马"标识的下一个地方
					pinyin_start = pinyin_current.indexOf("马", pinyin_start) + 1;
				}
				
				// 去掉声调并转为小写，存入map中
				
				str_shou_zi_mu = str_shou_zi_mu.replaceAll("ā", "a")
						.replaceAll("á", "a").replaceAll("ǎ", "a")
						.replaceAll("à", "a").replaceAll("ō", "o")
						.replaceAll("ó", "o").replaceAll("ǒ", "o")
						.replaceAll("ò", "o").replaceAll("ē", "e")
						.replaceAll("é", "e").replaceAll("ě", "e")
						.replaceAll("è", "e")
				;

				// Only tone marks on a, o and e are stripped before lowercasing. The put runs on
				// every inner pass, so each pass overwrites the entry with a longer prefix and the
				// last pass leaves the full initials.
				shou_zi_mu_map.put(
						xing_current, str_shou_zi_mu.toLowerCase()
						);
			}
			System.out.println(""+ shou_zi_mu_map);
		}
	}

	/**
	 * Every message, whatever its contents, just dismisses progressDialog, which must be non-null
	 * by the time one is handled.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			progressDialog.dismiss();
		}
	};
	private Dialog progressDialog;
	LinearLayout loading;
	
	// 显示对话框
	public void showExitAppDialog() {
		
		// Shares this layout with showNetworkAvailable: the first text button carries the message,
		// the second text and star buttons are hidden, and about_us is relabeled as the confirm
		// button.
		View view = LayoutInflater.from(this).inflate(R.layout.how_to_use_di_zi_gui, null);
		final MyDialog dialog = new MyDialog(this, view, 
				com.sx.brainsharp.R.style.dialog);
		Window dialogWindow = dialog.getWindow();
		WindowManager m = getWindowManager();
		Display d = m.getDefaultDisplay(); // 获取屏幕宽、高用
		WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
		// The dialog is sized to 80% of the display width; on a 1080-pixel-wide screen that is
		// (int)(1080 * 0.8) = 864 pixels, and the height keeps the dialog's own value.
		p.width = (int) (d.getWidth() * 0.8);
		dialogWindow.setAttributes(p);
		Effectstype ffect = Effectstype.Slideright;
		BaseEffects animator = ffect.getAnimator();
		// The slide-in effect runs for 700 ms on the content view and is started just before the
		// dialog is shown.
		animator.setDuration(700);
		animator.start(view);
		dialog.show();
		Button shuo_ming_first = (Button) view.findViewById(R.id.shuo_ming_first);
		shuo_ming_first.setText("  确定退出程序.");
		Button shuo_ming_secong = (Button) view.findViewById(R.id.shuo_ming_second);
		shuo_ming_secong.setVisibility(View.GONE);
		
		Button secong_star = (Button) view.findViewById(R.id.secong_star);
		secong_star.setVisibility(View.GONE);
		
		ImageButton close_image = (ImageButton) view.findViewById(R.id.close_image);
		close_image.setOnClickListener(new View.OnClickListener() {
		 
		 @Override
		 public void onClick(View arg0) {
		  dialog.dismiss();
		  
		 }
		});
		
		Button about_us = (Button) view.findViewById(R.id.about_us);
		about_us.setText("确  定");
		Button close_button = (Button) view.findViewById(R.id.close_button);
		// Confirming dismisses the dialog first, so it is gone before the activity finishes.
		about_us.setOnClickListener(new View.OnClickListener() {
		 
		 @Override
		 public void onClick(View arg0) {
		  dialog.dismiss();
		  MoreFunctionActivity.this.finish();
		 }
		});
		close_button.setText("取  消");
		close_button.setOnClickListener(new View.OnClickListener() {
		 
		 @Override
		 public void onClick(View arg0) {
		  dialog.dismiss();
		 }
		});
	}
	
	public void showNetworkAvailable() {
		
		// Built the same way as showExitAppDialog but with a no-network message, and none of its
		// buttons leave the activity.
		View view = LayoutInflater.from(this).inflate(R.layout.how_to_use_di_zi_gui, null);
		final MyDialog dialog = new MyDialog(this, view, 
				com.sx.brainsharp.R.style.dialog);
		Window dialogWindow = dialog.getWindow();
		WindowManager m = getWindowManager();
		Display d = m.getDefaultDisplay(); // 获取屏幕宽、高用
		WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
		p.width = (int) (d.getWidth() * 0.8);
		dialogWindow.setAttributes(p);
		Effectstype ffect = Effectstype.Slideright;
		BaseEffects animator = ffect.getAnimator();
		animator.setDuration(700);
		animator.start(view);
		dialog.show();
		Button shuo_ming_first = (Button) view.findViewById(R.id.shuo_ming_first);
		shuo_ming_first.setText("手机没有网络，请先连接网络!");
		Button shuo_ming_secong = (Button) view.findViewById(R.id.shuo_ming_second);
		shuo_ming_secong.setVisibility(View.GONE);
		
		Button secong_star = (Button) view.findViewById(R.id.secong_star);
		secong_star.setVisibility(View.GONE);
		
		ImageButton close_image = (ImageButton) view.findViewById(R.id.close_image);
		close_image.setOnClickListener(new View.OnClickListener() {
		 
		 @Override
		 public void onClick(View arg0) {
		  dialog.dismiss();
		  
		 }
		});
		
		Button about_us = (Button) view.findViewById(R.id.about_us);
		about_us.setText("继  续");
		Button close_button = (Button) view.findViewById(R.id.close_button);
		// Continuing only closes the dialog and stays on this screen.
		about_us.setOnClickListener(new View.OnClickListener() {
		 
		 @Override
		 public void onClick(View arg0) {
		  dialog.dismiss();
		 }
		});
		close_button.setText("取  消");
		close_button.setOnClickListener(new View.OnClickListener() {
		 
		 @Override
		 public void onClick(View arg0) {
		  dialog.dismiss();
		 }
		});
	}
	
	// 显示对话框时间间隔
	private void spandTimeMethod() {
		// 这里模拟操作时间
		try {
			// Blocks the calling thread for two seconds; an interruption is printed and the method
			// returns early.
			Thread.sleep(2000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

	}

	/*
	 * 失去焦点时隐藏进度对话框
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Losing focus only hides the progress dialog, so it can be shown again later; the null
		// check covers the time before one exists.
		if (!hasFocus && progressDialog != null)
			progressDialog.hide();
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Only the key-down of Back finishes the activity and consumes the event; every other key,
		// and Back's key-up, gets the default handling.
		boolean flag;
		// 确定按键退出(按下 BACK键)
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			finish();
			flag = true;
		} else {
			flag = super.onKeyDown(keyCode, event);
		}
		return flag;
	}
	
	/**
	 * 活动条目 的监听
	 */
	
	public class AltColorAdapter extends  SimpleAdapter {

		/**
		 * Construction passes everything to SimpleAdapter unchanged; only getView adds behaviour.
		 */
		public AltColorAdapter(Context context,
				List<? extends Map<String, ?>> data, int resource, 
				String[] from, int[] to) {
			super(context, data, resource, 
					from, to);
		
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) { 
        View localView = super.getView(position, convertView, parent);
        // A listener is set on every getView call, recycled rows included, so each row's handler
        // always captures its current position.
        localView.findViewById(R.id.zhang_jie_layout).setOnClickListener(
        		new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						if (position == 0) {
							Intent it01 = new Intent(MoreFunctionActivity.this, AllChengYu.class);
							startActivity(it01);
							overridePendingTransition(tk.woppo.mgame.R.anim.in_translate_top, tk.woppo.mgame.R.anim.out_translate_top);
						} else if (position == 1) {
							Intent it01 = new Intent(MoreFunctionActivity.this, 
									GuanZhuGuShi.class);
							startActivity(it01);
							overridePendingTransition(tk.woppo.mgame.R.anim.in_translate_top, tk.woppo.mgame.R.anim.out_translate_top);
						} else if (position == 2){
							
							// Row 2 opens the web dictionary only when the network check passes;
							// otherwise a toast asks the user to connect.
							if (JudgeNewworkCanUse.
				        			checkNetworkAvailable(MoreFunctionActivity.this)) {
								Intent it01 = new Intent(MoreFunctionActivity.this, 
										MoreChengYu.class);
								startActivity(it01);
								overridePendingTransition(tk.woppo.mgame.R.anim.in_translate_top, 
										tk.woppo.mgame.R.anim.out_translate_top);
								
				        	} else {
				        		GetChengYuGuShiShowData.showToast("没有连接网络\n请先链接网络",
				        				MoreFunctionActivity.this);
				        	}
						} 
						else if (position == 3) {
							Intent it01 = new Intent(MoreFunctionActivity.this, ChengYuZhiShi.class);
							startActivity(it01);
							overridePendingTransition(tk.woppo.mgame.R.anim.in_translate_top, 
									tk.woppo.mgame.R.anim.out_translate_top);
						}  else if (position == 4) {
							// Row 4 opens a chooser for a plain-text mail with a fixed recipient,
							// subject and opening body, so the user picks the mail app.
							Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);

							String[] recipients = new String[] { "feedback@mail.example" };

							emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, recipients);

							emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "成语故事的意见");

							emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "对成语故事的意见:\n");

							emailIntent.setType("text/plain");

							startActivity(Intent.createChooser(emailIntent, "Send mail..."));
							overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
							
						} else {
							// Any position beyond 4 opens the about page, the same target as the
							// header's about button.
							Intent it01 = new Intent(MoreFunctionActivity.this,AboutUs.class);
							startActivity(it01);
							overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
						}
						
						
					}
				}
        
        		);
        return localView;
		}
		
	}
	
	
	
}
