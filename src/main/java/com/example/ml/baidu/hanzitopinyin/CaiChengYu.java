/*
 * Shows one fixed web page inside the app. onCreate lays out the screen and passes the container
 * rl to UtilAd.showCustomAd. It then configures the WebView, starts the load, and wires the
 * header's exit control and title. The private client keeps each followed link inside the same
 * WebView, so those pages build up the view's history, and onKeyDown uses that history on Back
 * before it closes the screen.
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
public class CaiChengYu extends Activity {
	private WebView webview;
	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.more_cheng_yu_story);
		//ad
		LinearLayout layout = (LinearLayout) findViewById(R.id.rl);

		UtilAd.showCustomAd(layout, this);
		webview=(WebView) findViewById(R.id.webview);
		WebSettings webSettings= webview.getSettings();
		webSettings.setJavaScriptEnabled(true);  //设置支持javascript，这个是不安全的
		webSettings.setAllowFileAccess(false);
		// Pinch zoom comes from the built-in controls. The setDisplayZoomControls(false) call
		// below keeps the gesture but hides the on-screen zoom buttons.
		webSettings.setBuiltInZoomControls(true);
		webview.loadUrl("http://www.hydcd.com/cy/fkccy/index3.htm");
		webview.setWebViewClient(new webViewClient());
		webview.getSettings().setDisplayZoomControls(false);
		
		findViewById(R.id.exit_app).setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				CaiChengYu.this.finish();
				// Called right after finish() so these slide animations replace the default exit
				// transition.
				overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out); 
			}
		});
		TextView button_head = (TextView) findViewById(R.id.button_head);
		button_head.setText("猜成语");
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(com.zhy.ccbCricleMenu.R.menu.main, menu);
		return true;
	}

	//重写onKeyDown，捕捉返回按钮是否被点击
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		//如果返回键被点击了，并且可以向后退，则后退
		if (keyCode == KeyEvent.KEYCODE_BACK && webview.canGoBack()) {
			//返回上一页面
			webview.goBack();
			return true;
		} else if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back with no history left closes the screen, and the key is reported as unhandled.
			finish();
		} else {
			// Any other key gets its default handling.
			return super.onKeyDown(keyCode, event);
		}
		return false;
	}

	//打开网页时不调用系统浏览器， 而是在本WebView中显示；
	private class webViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Loading the link here and returning true tells the WebView the app has handled it.
			// No outside browser opens, and the new page joins this view's back history.
			view.loadUrl(url);
			return true;
		}

	}

}
