package com.sx.brainsharp;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;

import com.example.superchengyu.LiWengDuiYunShiPinActivity;
import com.sx.chartcart.GuanZHuMYActivity;

/**
 * Entry of the riddle part: reads the number that the home screen stored under
 * TIAN_ZHUAN_WHICH_ACTIVITY in "data" and continues to the screen of that kind
 * (1 脑筋急转弯, 2 谜语, 3 笠翁对韵, 4 藏头诗).
 */
public class StartActivity extends Activity {
	public static final String TIAN_ZHUAN_WHICH_ACTIVITY = "TIAN_ZHUAN_WHICH_ACTIVITY";
	/**
	 * Static so that later screens use this typeface; it is loaded before any of them starts.
	 */
	public static Typeface tf;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		tf = Typeface.createFromAsset(getAssets(), "wenzicaichengyu/hanyiquantang.ttf");
		SharedPreferences pref = getSharedPreferences("data", MODE_PRIVATE);
		// With nothing stored, 2 (谜语) is used. Every value but 3, including unknown ones, opens
		// GuanZHuMYActivity.
		int which = pref.getInt(TIAN_ZHUAN_WHICH_ACTIVITY, 2);
		// The project holds the 笠翁对韵 videos; for the riddle kinds it holds the saved-riddles screen.
		Class<?> next = which == 3 ? LiWengDuiYunShiPinActivity.class : GuanZHuMYActivity.class;
		startActivity(new Intent(this, next));
		// Finished at once, so Back does not return to this empty entry screen.
		finish();
	}
}
