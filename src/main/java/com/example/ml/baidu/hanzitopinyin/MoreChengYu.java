/*
 * Shows a web dictionary page inside an in-app WebView, under a header that names the dictionary
 * and above an ad container. onCreate configures the WebView and starts the load. The nested
 * client keeps each followed link inside that same WebView, and onKeyDown lets Back walk the
 * WebView's history before the activity closes.
 */
package com.example.ml.baidu.hanzitopinyin;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ml.util.UtilAd;
import com.melvebex.chengyu.jielong.R;

@SuppressLint("NewApi")
public class MoreChengYu extends Activity {

	private WebView webview;

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.more_cheng_yu_story);
		
		webview = (WebView) findViewById(R.id.webview);
		
		WebSettings webSettings = webview.getSettings();
	    
	    // 设置WebView属性，能够执行Javascript  
	    webSettings.setJavaScriptEnabled(true);
	    
	    // 设置不可访问本地文件  
	    webSettings.setAllowFileAccess(false);
	    
	    // 设置支持缩放  
	    webSettings.setBuiltInZoomControls(true);
	    
	    // 加载需要显示的网页  
	    webview.loadUrl("http://www.hydcd.com/cidian/");
	    
	    // 设置Web视图  
	    webview.setWebViewClient(new webViewClient());
	    // Pinch zoom from setBuiltInZoomControls stays on, while this hides the on-screen zoom
	    // buttons; the call needs API 11, which the class-level NewApi suppression covers.
	    webview.getSettings().setDisplayZoomControls(false);
		
		findViewById(R.id.exit_app).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						MoreChengYu.this.finish();
						 overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
					}
				}
				);
		
		((TextView) findViewById(R.id.button_head)).setText("成语词典");

		final LinearLayout container = (LinearLayout) findViewById(R.id.rl);
		// Clearing the container first means showCustomAd always starts from an empty layout, even
		// if the inflated layout already put children in it.
		container.removeAllViews(); 
		UtilAd.showCustomAd(container, MoreChengYu.this);
	}

	 @Override
	    public boolean onCreateOptionsMenu(Menu menu) {
	        // Inflate the menu; this adds items to the action bar if it is present.
	        getMenuInflater().inflate(com.zhy.ccbCricleMenu.R.menu.main, menu);
	        return true;
	    }
	 
	 @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) { 
		 
		 
		  // Back steps through the page history first. Back with no history left closes the
		  // activity, and returning false passes the event on. Any other key gets its default
		  // handling.
		  if ((keyCode == KeyEvent.KEYCODE_BACK) && webview.canGoBack()) { 
		   webview.goBack(); 
		   return true; 
		  } else if (keyCode == KeyEvent.KEYCODE_BACK) { 
		   finish(); 
		   return false; 
		  } else { 
		   return super.onKeyDown(keyCode, event); 
		  } 
		 } 
	 
	 private class webViewClient extends WebViewClient {  
		    @Override  
		    public boolean shouldOverrideUrlLoading(WebView view, String url) {  
		        // Loading the URL here and returning true keeps navigation in this WebView rather
		        // than handing links to an external browser.
		        view.loadUrl(url);  
		        return true;  
		    }  
		}
}
