/*
 * Binds the 游戏儿歌 episodes to ShiPinAdapter, with names from ErGeYouXiData.pinyin_name and 游戏儿歌 as
 * the playback type.
 */
package com.priteria.fragment.adapter;

import android.app.Activity;
import android.widget.ListView;

import com.example.dada.ErGeYouXiData;

/**
 * The episodes of 游戏儿歌.
 */
public class ErGeYouXiAdapter extends ShiPinAdapter {

	public ErGeYouXiAdapter(Activity activity, ListView listView) {
		super(activity, listView, "游戏儿歌", ErGeYouXiData.pinyin_name);
	}
}
