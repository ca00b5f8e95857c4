/*
 * Binds the 弟子规 episodes to ShiPinAdapter, with names from DiZiGuiData.pinyin_name and 弟子规 as the
 * playback type.
 */
package com.priteria.fragment.adapter;

import android.app.Activity;
import android.widget.ListView;

import com.example.dada.DiZiGuiData;

/**
 * The episodes of 弟子规.
 */
public class DiZiGuiAdapter extends ShiPinAdapter {

	public DiZiGuiAdapter(Activity activity, ListView listView) {
		super(activity, listView, "弟子规", DiZiGuiData.pinyin_name);
	}
}
