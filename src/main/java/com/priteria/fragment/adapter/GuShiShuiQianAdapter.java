/*
 * Binds the 睡前故事 episodes to ShiPinAdapter, with names from GuShiShuiQianData.pinyin_name and 睡前故事
 * as the playback type.
 */
package com.priteria.fragment.adapter;

import android.app.Activity;
import android.widget.ListView;

import com.example.dada.GuShiShuiQianData;

/**
 * The episodes of 睡前故事.
 */
public class GuShiShuiQianAdapter extends ShiPinAdapter {

	public GuShiShuiQianAdapter(Activity activity, ListView listView) {
		super(activity, listView, "睡前故事", GuShiShuiQianData.pinyin_name);
	}
}
