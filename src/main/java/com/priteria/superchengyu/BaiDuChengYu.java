/*
 * Shows a web page in a WebView with JavaScript on, at the address an earlier screen saved under
 * whichChengYuWangZhi.
 */
package com.priteria.superchengyu;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.melvebex.corporation.xinhuazidian.R;

/**
 * 在网页中查询：打开之前的界面存在 "data" 里 whichChengYuWangZhi 的网址
 */
public class BaiDuChengYu extends Activity {

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bai_du_cheng_yu_hzzd);

		WebView webview = (WebView) findViewById(R.id.webview);
		webview.getSettings().setJavaScriptEnabled(true);
		// 网页里的链接也在这里打开
		webview.setWebViewClient(new WebViewClient());
		// The address is read only here in onCreate, so a later change applies on the next open.
		webview.loadUrl(getSharedPreferences("data", MODE_PRIVATE).getString("whichChengYuWangZhi", ""));
	}
}
