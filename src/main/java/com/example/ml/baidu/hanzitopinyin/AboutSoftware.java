/*
 * Shows the about_software screen and wires only its exit view, which finishes the activity and
 * plays the push-left transition.
 */
package com.example.ml.baidu.hanzitopinyin;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.melvebex.chengyu.jielong.R;

public class AboutSoftware extends Activity{
	RelativeLayout bt_goto_2048;
	RelativeLayout bt_goto_fangdai;
	LinearLayout bt_goto_boke;
	RelativeLayout bt_goto_16change;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_software);
		
		findViewById(R.id.exit_app).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				AboutSoftware.this.finish();
				// overridePendingTransition is called right after finish so the closing uses the
				// push-left animations instead of the default one.
				AboutSoftware.this.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			}
		});
		
	}
	
}
