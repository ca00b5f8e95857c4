/*
 * Plays one idiom story video in a VideoView built in code, with a MediaController for the
 * playback controls.
 */
package com.example.ml.baidu.hanzitopinyin;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import com.example.ml.data.prepare.ChengYuShiPinData;

/**
 * 播放一个成语故事视频：whichShiPinSelect 是 ChengYuShiPinData.cheng_yu_shi_pin 的序号（"1".."n"），
 * 由它得到成语，再由成语得到视频地址。
 */
public class ShiPinPlay extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int which = getSharedPreferences("data", MODE_PRIVATE).getInt("whichShiPinSelect", 1);
		// The saved number, 1 by default, is turned into the string key that the table uses.
		String cheng_yu = (String) ChengYuShiPinData.cheng_yu_shi_pin.get("" + which);
		setTitle(cheng_yu);

		VideoView video_view = new VideoView(this);
		setContentView(video_view);
		video_view.setMediaController(new MediaController(this));
		// The address table is keyed by the idiom, and its Object value is turned into text before
		// parsing.
		video_view.setVideoURI(Uri.parse("" + ChengYuShiPinData.cheng_yu_shi_pin_address.get(cheng_yu)));
		video_view.start();
	}
}
