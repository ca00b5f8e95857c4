/*
 * Shows the privacy policy layout; its exit button finishes the screen and plays the push-left
 * animations, with overridePendingTransition called after finish so it applies to this closing.
 */
package com.example.ml.baidu.hanzitopinyin;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.melvebex.chengyu.jielong.R;

/**
 * Shows the privacy policy.
 */
public class PrivacyActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.privacy_activity);
		findViewById(R.id.exit_app).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			}
		});
	}
}
