/*
 * Binds the 成语故事 episodes to ShiPinAdapter, with names from ChengYuShiPinData.pinyin_name and 成语故事
 * as the playback type.
 */
package com.priteria.fragment.adapter;

import android.app.Activity;
import android.widget.ListView;

import com.example.dada.ChengYuShiPinData;

/**
 * The episodes of 成语故事.
 */
public class ChengYuGuShiAdapter extends ShiPinAdapter {

	public ChengYuGuShiAdapter(Activity activity, ListView listView) {
		super(activity, listView, "成语故事", ChengYuShiPinData.pinyin_name);
	}
}
