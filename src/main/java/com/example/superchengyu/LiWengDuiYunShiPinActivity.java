/*
 * Shows one LiWengDuiYunFragment in a ViewPager; the exit button and the back key both finish the
 * screen with a right-push animation.
 */
package com.example.superchengyu;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;

import com.aven.qqdemo.MyFragmentPagerAdapter;
import com.example.fragmentnew.LiWengDuiYunFragment;
import com.melvebex.corporation.superchengyucidian.R;

import java.util.ArrayList;

public class LiWengDuiYunShiPinActivity extends FragmentActivity {
	private ViewPager viewpager_search_result;
	private ArrayList<Fragment> fragmentsList;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.li_weng_dui_yun_shi_pin_activity);
		findViewById(R.id.exit_app).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				finish();
				overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
				
			}
		});
		InitViewPager();
	}
	
	private void InitViewPager() {
		viewpager_search_result = (ViewPager) findViewById(R.id.vPager);
		fragmentsList = new ArrayList<Fragment>();

		LiWengDuiYunFragment liWengDuiYunFragment=new LiWengDuiYunFragment();
		fragmentsList.add(liWengDuiYunFragment);
		
		// The pager gets the support fragment manager and a one-item list, so the fragment is page
		// 0.
		viewpager_search_result.setAdapter(new MyFragmentPagerAdapter(
				getSupportFragmentManager(), fragmentsList));
		viewpager_search_result.setCurrentItem(0);
	}
	
	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the ACTION_DOWN of the back key is handled; other keys return false without calling
		// super.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			finish();
			overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
			return true;
		}

		return false;
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
}
