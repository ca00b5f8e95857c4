/*
 * Binds the 学拼音 episodes to ShiPinAdapter, with names from XuePinYinData.pinyin_name and 学拼音 as
 * the playback type.
 */
package com.priteria.fragment.adapter;

import android.app.Activity;
import android.widget.ListView;

import com.example.dada.XuePinYinData;

/**
 * The episodes of 学拼音.
 */
public class XuePinYinAdapter extends ShiPinAdapter {

	public XuePinYinAdapter(Activity activity, ListView listView) {
		super(activity, listView, "学拼音", XuePinYinData.pinyin_name);
	}
}
