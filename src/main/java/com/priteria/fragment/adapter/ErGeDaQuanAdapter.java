/*
 * Binds the 儿歌大全 episodes to ShiPinAdapter, with names from ErGeDaQuanData.pinyin_name and 儿歌大全 as
 * the playback type.
 */
package com.priteria.fragment.adapter;

import android.app.Activity;
import android.widget.ListView;

import com.example.dada.ErGeDaQuanData;

/**
 * The episodes of 儿歌大全.
 */
public class ErGeDaQuanAdapter extends ShiPinAdapter {

	public ErGeDaQuanAdapter(Activity activity, ListView listView) {
		super(activity, listView, "儿歌大全", ErGeDaQuanData.pinyin_name);
	}
}
