/*
 * Shows the about_us screen with a custom ad in the rl container, an exit view that finishes the
 * activity, and four link rows. Each link row opens a fixed web address through an ACTION_VIEW
 * intent, so the system picks whatever browser or app handles it, and then plays the
 * scale-rotate/alpha transition. All views are looked up once in onCreate after setContentView,
 * which must come first or the lookups find nothing.
 */
package com.example.ml.baidu.hanzitopinyin;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.example.ml.util.UtilAd;
import com.melvebex.chengyu.jielong.R;

public class AboutUs extends Activity{
	RelativeLayout bt_goto_2048;
	RelativeLayout bt_goto_fangdai;
	LinearLayout bt_goto_boke;
	RelativeLayout bt_goto_16change;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_us);
		LinearLayout ll=(LinearLayout) findViewById(R.id.rl);
		// The ad is filled in before the link rows are wired; the cast assumes the layout declares
		// rl as a LinearLayout.
		UtilAd.showCustomAd(ll, AboutUs.this);
		bt_goto_boke=(LinearLayout) findViewById(R.id.bt_goto_boke);
		bt_goto_16change=(RelativeLayout) findViewById(R.id.bt_goto_16change);
		bt_goto_2048=(RelativeLayout) findViewById(R.id.bt_goto_2048);
		bt_goto_fangdai=(RelativeLayout) findViewById(R.id.bt_goto_fangdai);
		findViewById(R.id.exit_app).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				AboutUs.this.finish();
				AboutUs.this.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			}
		});
		
		
		bt_goto_boke.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The four link handlers differ only in the address; each tap builds a new intent,
				// and this screen is not finished, so it stays open behind the opened page.
				Uri uri = Uri.parse("http://blog.example/articles");  
		        Intent intent = new Intent(Intent.ACTION_VIEW, uri);  
		        AboutUs.this.startActivity(intent);  
		        AboutUs.this.overridePendingTransition(R.anim.scale_rotate, R.anim.my_alpha_action);
			}
		});
		bt_goto_fangdai.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Uri uri = Uri.parse("http://apps.example/detail/fangdai");  
		        Intent intent = new Intent(Intent.ACTION_VIEW, uri);  
		        AboutUs.this.startActivity(intent);  
		        AboutUs.this.overridePendingTransition(R.anim.scale_rotate, R.anim.my_alpha_action);
			}
		});
		bt_goto_2048.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Uri uri = Uri.parse("http://blog.example/2048");  
		        Intent intent = new Intent(Intent.ACTION_VIEW, uri);  
		        AboutUs.this.startActivity(intent); 
		        AboutUs.this.overridePendingTransition(R.anim.scale_rotate, R.anim.my_alpha_action);
			}
		});
		bt_goto_16change.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Uri uri = Uri.parse("http://apps.example/detail/16change");  
		        Intent intent = new Intent(Intent.ACTION_VIEW, uri);  
		        AboutUs.this.startActivity(intent);   
		        AboutUs.this.overridePendingTransition(R.anim.scale_rotate, R.anim.my_alpha_action);
			}
		});
	}
	
}
