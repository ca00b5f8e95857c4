/*
 * Shows a five-item menu as a dialog-styled screen. Each item closes the menu and then opens
 * another screen or an email chooser. The two items that need a connection show a toast instead
 * when the network check fails. Touches that reach the activity itself also close it.
 */
package com.example.ml.baidu.hanzitopinyin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.example.ml.data.prepare.GetChengYuGuShiShowData;
import com.example.ml.util.JudgeNewworkCanUse;
import com.melvebex.chengyu.jielong.R;

public class DialogActivity extends Activity implements View.OnClickListener {
	private LinearLayout layout01,layout02,layout03,layout04,layout05;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dialog);
		// initView must run after setContentView, because findViewById searches the layout
		// inflated there.
		initView();
	}
	private void initView() {
		layout01=(LinearLayout) findViewById(R.id.llayout01);
		layout02=(LinearLayout) findViewById(R.id.llayout02);
		layout03=(LinearLayout) findViewById(R.id.llayout03);
		layout04=(LinearLayout) findViewById(R.id.llayout04);
		layout05=(LinearLayout) findViewById(R.id.llayout05);
		layout01.setOnClickListener(this);
		layout02.setOnClickListener(this);
		layout03.setOnClickListener(this);
		layout04.setOnClickListener(this);
		layout05.setOnClickListener(this);
	}
	@Override
	//点击dialog以外任意处取消dialog;
	public boolean onTouchEvent(MotionEvent event) {
		// Returning true consumes the event after closing, so nothing else handles the same touch.
		finish();
		return true;
	}
	@Override
	public void onClick(View v) {
		// Each branch calls finish() before starting the next screen, so the menu is not left on
		// the back stack and Back from the opened screen skips it. finish() only schedules the
		// close, so the startActivity call in the same branch still runs.
		if (v.equals(layout01)) {
			finish();
			Intent it01 = new Intent(DialogActivity.this,AboutUs.class);
			startActivity(it01);
			overridePendingTransition(tk.woppo.mgame.R.anim.in_translate_top, tk.woppo.mgame.R.anim.out_translate_top);//第一个参数指的进入时出来的 第二个进入时屏幕上的退出
		}
		if (v.equals(layout02)) {
			finish();
			// Builds a plain-text send intent with a preset recipient, subject and opening body
			// line. Wrapping it in createChooser makes the system list the apps that accept it
			// instead of picking a default.
			Intent emailIntent = new Intent(Intent.ACTION_SEND);
			String[] tos = { "feedback@mail.example" };
			emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, tos);
			emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "成语故事的意见");
			emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "对成语故事的意见:\n");//自动在邮箱中加入文本
			emailIntent.setType("text/plain");
			startActivity(Intent.createChooser(emailIntent, "Send mail..."));
			overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
		}
		if (v.equals(layout03)) {
			finish();
			// The menu is already closed at this point, so when offline the toast appears over the
			// screen below and nothing else opens.
			if (JudgeNewworkCanUse.checkNetworkAvailable(DialogActivity.this) == true) { 
				Intent it01 = new Intent(DialogActivity.this,MoreChengYu.class);
				startActivity(it01);
				overridePendingTransition(tk.woppo.mgame.R.anim.in_translate_top, tk.woppo.mgame.R.anim.out_translate_top);//第一个参数指的进入时出来的 第二个进入时屏幕上的退出
			} else {
				GetChengYuGuShiShowData.showToast("没有连接网络" + "\n" + "请先链接网络", DialogActivity.this);
			}
		}
		
		if (v.equals(layout04)) {
			finish();
			
			if (JudgeNewworkCanUse.checkNetworkAvailable(DialogActivity.this) == true) {

				Intent it01 = new Intent(DialogActivity.this,CaiChengYu.class);
				startActivity(it01);
				overridePendingTransition(tk.woppo.mgame.R.anim.in_translate_top, tk.woppo.mgame.R.anim.out_translate_top);//第一个参数指的进入时出来的 第二个进入时屏幕上的退出
			} else {

				GetChengYuGuShiShowData.showToast("没有连接网络" + "\n" + "请先链接网络", DialogActivity.this);
			}		
		}
		if (v.equals(layout05)) {
			finish();
			Intent it01 = new Intent(DialogActivity.this,ChengYuZhiShi.class);
			startActivity(it01);
			overridePendingTransition(tk.woppo.mgame.R.anim.in_translate_top, tk.woppo.mgame.R.anim.out_translate_top);//第一个参数指的进入时出来的 第二个进入时屏幕上的退出		
		}
	}
}
