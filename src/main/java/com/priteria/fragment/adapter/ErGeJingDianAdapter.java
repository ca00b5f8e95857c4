/*
 * Binds the 儿歌经典 episodes to ShiPinAdapter, with names from ErGeJingDianData.pinyin_name and 儿歌经典
 * as the playback type.
 */
package com.priteria.fragment.adapter;

import android.app.Activity;
import android.widget.ListView;

import com.example.dada.ErGeJingDianData;

/**
 * The episodes of 儿歌经典.
 */
public class ErGeJingDianAdapter extends ShiPinAdapter {

	public ErGeJingDianAdapter(Activity activity, ListView listView) {
		super(activity, listView, "儿歌经典", ErGeJingDianData.pinyin_name);
	}
}
