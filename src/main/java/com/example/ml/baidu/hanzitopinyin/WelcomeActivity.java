/*
 * Runs the app's home menu: onCreate counts launches in the "data" preferences, reveals three
 * extra entries from the fourth launch on, and wires each menu entry to start another screen,
 * mostly with a left-slide transition. A side panel opens over a transparent overlay and closes
 * again from the overlay or its close button. The music button and onResume share the
 * WHETHER_MUSIC_IS_ON preference, where 0 is drawn as music on. showTaoBaoHongBaoDialog, reached
 * from one of the extra entries, shows a custom dialog whose confirm button copies text to the
 * clipboard and tries to start another installed app.
 */
package com.example.ml.baidu.hanzitopinyin;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import com.example.ertong_leyuan_fragment.ErTongLeYuan;
import com.example.ml.real.hanzitopinyin.MainActivity;
import com.example.ml.util.MyDialog;
import com.melvebex.chengyu.jielong.R;
import com.melvebex.chengyu.jielong.ui.ChengYuCuoZiQiangDa;
import com.melvebex.chengyu.jielong.ui.ChengYuPinYinQiangDa;
import com.melvebex.chengyu.jielong.ui.StageSelectActivity;
import com.melvebex.chengyu.jielong.ui.StageSelectWenZiActivity;
import com.melvebex.chengyu.jielong.ui.StageSelectXiaoChengYuActivity;
import com.melvebex.chengyu.jielong.util.UtilAnimation;
import com.melvebex.chengyu.jielong.util.UtilApp;
import com.melvebex.chengyu.jielong.util.UtilDialog;
import com.zhy.sample_circlemenu.StartActivity;

public class WelcomeActivity extends Activity {
	/**
	 * Preference key in the "data" file holding how many times onCreate has run; the dialog's
	 * confirm button reads it again before acting.
	 */
	static final String APP_OPEN_NUMBER = "app_open_number";
	/**
	 * Preference key for the music flag: 0, which is also the default when unset, is shown as
	 * music on, and 1 as off.
	 */
	static final String WHETHER_MUSIC_IS_ON = "whetheMusicIsOn";
	/**
	 * Kept as a field because both its own click listener and onResume repaint its background.
	 */
	Button change_music_button;
	/**
	 * Extra entries that stay hidden until the launch count reaches 4.
	 */
	View cycd_layout;
	View game_2048_layout;
	View ling_hong_bao_layout;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.welcome_all_software);
		
		// All three extra entries start INVISIBLE, so a first, second or third launch never shows
		// them.
		ling_hong_bao_layout = findViewById(R.id.ling_hong_bao_layout);
		ling_hong_bao_layout.setVisibility(View.INVISIBLE);
		
		game_2048_layout = findViewById(R.id.game_2048_layout);
		game_2048_layout.setVisibility(View.INVISIBLE);
		
		cycd_layout = findViewById(R.id.cycd_layout);
		cycd_layout.setVisibility(View.INVISIBLE);
		
		// Read, increment and write back with commit(), which writes synchronously, so the new
		// count is stored before the check below. For example, a stored 3 becomes 4 and the
		// entries appear on this launch; an unset key reads as 0 and becomes 1.
		int app_open_number = getSharedPreferences("data", MODE_PRIVATE).getInt(APP_OPEN_NUMBER, 0);
		Editor editor = getSharedPreferences("data", MODE_PRIVATE).edit();
		app_open_number++;
		editor.putInt(APP_OPEN_NUMBER, app_open_number);
		editor.commit();
		
		// ling_hong_bao_layout is not set VISIBLE here; only the animation call acts on it, while
		// the other two entries are made visible directly.
		if (app_open_number >= 4) {
			UtilAnimation.addBottomMoveInAnimation(ling_hong_bao_layout);
			UtilAnimation.addViewClickEffect(ling_hong_bao_layout);
			UtilAnimation.addViewClickEffect(game_2048_layout);
			game_2048_layout.setVisibility(View.VISIBLE);
			cycd_layout.setVisibility(View.VISIBLE);
		}
		ling_hong_bao_layout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showTaoBaoHongBaoDialog();
			}
		});
		game_2048_layout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(WelcomeActivity.this, tk.woppo.mgame.MainActivity.class);
				startActivity(intent);
			}
		});
		cycd_layout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// This opens the same idiom dictionary as the cheng_yu_ci_dian entry.
				Intent it01 = new Intent(WelcomeActivity.this, com.example.superchengyu.ChengYuStartActivity.class);
				startActivity(it01);
				overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			}
		});
		// Final so that the anonymous listeners below can slide this panel in and out.
		final View more_layout = findViewById(R.id.more_layout);
		// The close button slides the panel out and hides the overlay, as a tap on the overlay does.
		findViewById(R.id.close_more_layout_button).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				UtilAnimation.addLeftMoveOutAnimation(more_layout);
				findViewById(R.id.transparent_view).setVisibility(View.INVISIBLE);
			}
		});
		// A tap on the overlay outside the panel closes it the same way.
		findViewById(R.id.transparent_view).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				UtilAnimation.addLeftMoveOutAnimation(more_layout);
				findViewById(R.id.transparent_view).setVisibility(View.INVISIBLE);
			}
		});
		findViewById(R.id.more_button).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Opens only from a hidden state, so taps while the panel is already VISIBLE do
				// nothing and the slide-in animation is not restarted.
				if (more_layout.getVisibility() == View.GONE || more_layout.getVisibility() == View.INVISIBLE) {
					more_layout.setVisibility(View.VISIBLE);
					findViewById(R.id.transparent_view).setVisibility(View.VISIBLE);
					UtilAnimation.addLeftMoveInAnimation(more_layout);
				}
			}
		});
		
		findViewById(R.id.cheng_yu_gu_shi).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            	Intent it01 = new Intent(WelcomeActivity.this, StartActivity.class);
                startActivity(it01);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });
        
        findViewById(R.id.han_zi_to_pin_yin).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            	Intent it01 = new Intent(WelcomeActivity.this, MainActivity.class);
                startActivity(it01);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });
        
        findViewById(R.id.cheng_yu_ci_dian).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            	Intent it01 = new Intent(WelcomeActivity.this, com.example.superchengyu.ChengYuStartActivity.class);
                startActivity(it01);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });
        
        findViewById(R.id.fan_ti_zi).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            	Intent it01 = new Intent(WelcomeActivity.this, com.example.ml.baidu.fantizi.StartActivity.class);
                startActivity(it01);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });
        
        findViewById(R.id.han_zi_zi_dian).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            	Intent it01 = new Intent(WelcomeActivity.this, com.priteria.superchengyu.HanYuZiDianStartActivity.class);
                startActivity(it01);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });
        
        // The game entries from here through start_wen_zi_cai_cheng_yu start their screens without
        // overridePendingTransition, so the default transition applies.
        findViewById(R.id.start_cheng_yu_pin_yin_qiang_da).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(WelcomeActivity.this, ChengYuPinYinQiangDa.class);
				startActivity(intent);
			}
		});
        
        findViewById(R.id.start_cheng_yu_cuo_zi_qiang_da).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(WelcomeActivity.this, ChengYuCuoZiQiangDa.class);
				startActivity(intent);
			}
		});
        
        findViewById(R.id.start_cheng_yu_jie_long).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Chain mode is chosen in a dialog instead of starting a screen directly.
				UtilDialog.showJIeLongModeSelectedDialog(WelcomeActivity.this);
			}
		});
        
        findViewById(R.id.start_cai_cheng_yu).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(WelcomeActivity.this, StageSelectActivity.class);
				startActivity(intent);
			}
		});
        
        findViewById(R.id.start_xiao_cheng_yu).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(WelcomeActivity.this, StageSelectXiaoChengYuActivity.class);
				startActivity(intent);
			}
		});
        
        findViewById(R.id.start_wen_zi_cai_cheng_yu).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(WelcomeActivity.this, StageSelectWenZiActivity.class);
				startActivity(intent);
			}
		});
        
        change_music_button = (Button) findViewById(R.id.change_music_button);
        change_music_button.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				

				// Toggle: a stored 0 (music on) becomes 1 and the off drawable is shown; any other
				// value becomes 0 with the on drawable. The stored value and the icon change
				// together, so onResume draws the same state.
				if (getSharedPreferences("data", MODE_PRIVATE).getInt(WHETHER_MUSIC_IS_ON, 0) == 0) {
					change_music_button.setBackgroundResource(R.drawable.music_is_off_jie_long);;
					Editor e = getSharedPreferences("data", MODE_PRIVATE).edit();
					e.putInt(WHETHER_MUSIC_IS_ON, 1);
					e.commit();
				} else {
					change_music_button.setBackgroundResource(R.drawable.music_is_on_jie_long);;
					Editor e = getSharedPreferences("data", MODE_PRIVATE).edit();
					e.putInt(WHETHER_MUSIC_IS_ON, 0);
					e.commit();
				}
			}
		});
        
        findViewById(R.id.dong_hua_cheng_yu_gu_shi_layout).setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
            	Intent it01 = new Intent(WelcomeActivity.this, ErTongLeYuan.class);
                startActivity(it01);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			}
		});
		Handler handler = new Handler();  
	    handler.postDelayed(new Runnable() {  
	        @Override  
	        public void run() {  

	        }  
	    }, 3000); 
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back closes this screen with the right-slide transition. Returning false lets the key
		// keep propagating after finish() has been called. Any other key gets its default handling.
		if (keyCode != KeyEvent.KEYCODE_BACK) {
			return super.onKeyDown(keyCode, event);
		}
		finish();
		overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
		return false;
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Repaints the icon each time the screen resumes, so it matches the stored flag after
		// returning from other screens.
		if (getSharedPreferences("data", MODE_PRIVATE).getInt(WHETHER_MUSIC_IS_ON, 0) == 0) {
			change_music_button.setBackgroundResource(R.drawable.music_is_on_jie_long);;
		} else {
			change_music_button.setBackgroundResource(R.drawable.music_is_off_jie_long);;
		}
	}
	
	@Override
	protected void onPause() {
		super.onPause();
	}
	
	/**
	 * Builds a MyDialog around the inflated tao_bao_hong_bao_dialog layout, widens it and shows
	 * it, then attaches listeners to the buttons found in that same inflated view.
	 */
	public void showTaoBaoHongBaoDialog() {
		
		View view = LayoutInflater.from(this).inflate(R.layout.tao_bao_hong_bao_dialog, null);
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		final MyDialog dialog2 = new MyDialog(this, view, com.sx.brainsharp.R.style.dialog);
		Window dialogWindow = dialog2.getWindow();  
        WindowManager m = getWindowManager();  
        Display d = m.getDefaultDisplay();  // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值  
        p.width = (int) (d.getWidth() * 0.95);    // 宽度设置为屏幕的0.95
        // Writing the attributes back applies the new width; a 1080-pixel-wide display gives
        // (int)(1080 * 0.95) = 1026 pixels.
        dialogWindow.setAttributes(p);
        dialog2.show();


		// The buttons come from the view passed to MyDialog, so the listeners set after show()
		// still handle taps inside the dialog.
		Button confirm = (Button) view.findViewById(R.id.confirm);
		Button cancel = (Button) view.findViewById(R.id.cancel);
		confirm.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Dismisses first, then acts only if the stored launch count is still 4 or more;
				// below that, confirm just closes the dialog.
				dialog2.dismiss();
				if (getSharedPreferences("data", MODE_PRIVATE).getInt(APP_OPEN_NUMBER, 0) >= 4) {
					ClipboardManager myClipboard = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
					myClipboard.setText("0000000");
					// The target app is checked by package name. If it is present, it is started
					// through its explicit component as a launcher main action with
					// FLAG_ACTIVITY_NEW_TASK; otherwise a long toast asks the user to install it.
					if (UtilApp.isAppAvilible(WelcomeActivity.this, "com.eg.android.AlipayGphone")) {
						Intent intent = new Intent();
						ComponentName cmp = new ComponentName("com.eg.android.AlipayGphone", "com.eg.android.AlipayGphone.AlipayLogin");
						intent.setAction(Intent.ACTION_MAIN);
						intent.addCategory(Intent.CATEGORY_LAUNCHER);
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						intent.setComponent(cmp);
						startActivity(intent);
					} else {
						Toast.makeText(WelcomeActivity.this, "请先安装支付宝！",Toast.LENGTH_LONG).show();
					}
				}
			}
		});
		cancel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Cancel only closes the dialog and leaves the clipboard and preferences
				// untouched.
				dialog2.dismiss();
			}
		});
	}
}
