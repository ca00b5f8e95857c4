/*
 * Binds the 故事精选 episodes to ShiPinAdapter, with names from GuShiJingXuanData.pinyin_name and 故事精选
 * as the playback type.
 */
package com.priteria.fragment.adapter;

import android.app.Activity;
import android.widget.ListView;

import com.example.dada.GuShiJingXuanData;

/**
 * The episodes of 故事精选.
 */
public class GuShiJingXuanAdapter extends ShiPinAdapter {

	public GuShiJingXuanAdapter(Activity activity, ListView listView) {
		super(activity, listView, "故事精选", GuShiJingXuanData.pinyin_name);
	}
}
