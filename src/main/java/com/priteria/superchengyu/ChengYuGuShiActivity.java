/*
 * Shows idioms stories by hosting one SuperChengYuGuShiFragment in a ViewPager through
 * MyFragmentPagerAdapter. The exit button and the back key both finish the activity with the same
 * right-slide animation. No state is shared outside the activity.
 */
package com.priteria.superchengyu;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import com.aven.qqdemo.MyFragmentPagerAdapter;
import com.priteria.superchengyu.fragment.SuperChengYuGuShiFragment;
import com.melvebex.corporation.xinhuazidian.R;

import java.util.ArrayList;

/**
 * 用于存放成语故事
 */
public class ChengYuGuShiActivity extends FragmentActivity {

	private ViewPager viewpager_search_result;
	// Fragment的list集合对象
	private ArrayList<Fragment> fragmentsList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.chengyu_gushi_hzzd);

		findViewById(R.id.exit_app).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ChengYuGuShiActivity.this.finish();
				overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
			}
		});

		// 得到字体的样式
		Typeface.createFromAsset(getAssets(), "wenzicaichengyu/hanyiquantang.ttf");

		// Needs to run after setContentView, because it looks up vPager in that layout.
		InitViewPager();
	}

	/**
	 * 用来初始化ViewPager
	 */

	private void InitViewPager() {

		viewpager_search_result = (ViewPager) findViewById(R.id.vPager);

		// Holds a single fragment, so the pager has exactly one page.
		fragmentsList = new ArrayList<Fragment>();

		LayoutInflater mInflater = getLayoutInflater();
		mInflater.inflate(R.layout.lay1_hzzd, null);

		SuperChengYuGuShiFragment chengYuGuShiFragment = new SuperChengYuGuShiFragment();
		fragmentsList.add(chengYuGuShiFragment);

		// getSupportFragmentManager is used because the page is a support-library Fragment inside
		// a FragmentActivity.
		viewpager_search_result.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentsList));

		// Page 0 is the only page.
		viewpager_search_result.setCurrentItem(0);

	}

	/**
	 * @see FragmentActivity#onKeyDown(int, KeyEvent)
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = false;
		// Only a back key-down finishes the activity. Other keys return false without calling
		// super.onKeyDown.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			finish();
			overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
			handled = true;
		}
		return handled;
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	
}
