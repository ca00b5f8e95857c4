/*
 * Hosts one YuyanGuShiFragment in R.id.content under an exit button that closes the screen.
 */
package com.example.ertong_leyuan_fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.example.fragmentnew.YuyanGuShiFragment;
import com.melvebex.corporation.superchengyucidian.R;

/**
 * The 寓言故事 videos on a screen of their own: every start of this screen stores kind 3 for them.
 */
public class ErTongLeYuanNew extends FragmentActivity {
	public static String WHICH_KIND_SHI_PIN = ErTongLeYuan.WHICH_KIND_SHI_PIN;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.er_tong_le_yuan_new);
		findViewById(R.id.exit_app).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				// Set right after finish() so the close slides out with push-left instead of the
				// default animation.
				overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			}
		});
		// Fresh start only: on recreation the fragment manager restores the list, and adding again
		// would stack a duplicate.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction().add(R.id.content, new YuyanGuShiFragment()).commit();
		}
	}
}
