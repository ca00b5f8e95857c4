/*
 * Shows a static knowledge screen. onCreate sets the layout, passes the container rl to
 * UtilAd.showCustomAd, and makes the header's exit control close the screen.
 */
package com.example.ml.baidu.hanzitopinyin;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.example.ml.util.UtilAd;
import com.melvebex.chengyu.jielong.R;

public class ChengYuZhiShi extends Activity {
		
	RelativeLayout bt_goto_16change;
	RelativeLayout bt_goto_2048;
	RelativeLayout bt_goto_fangdai;
	LinearLayout bt_goto_boke;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cheng_yu_zhi_shi);
	    //ad
			LinearLayout layout = (LinearLayout) findViewById(R.id.rl);
			UtilAd.showCustomAd(layout, this);
		
		// finish() comes first and overridePendingTransition right after it, so the slide pair
		// replaces the default exit animation.
		findViewById(R.id.exit_app).setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ChengYuZhiShi.this.finish();
				overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out); 
			}
		});
	 
	}
	 

}
