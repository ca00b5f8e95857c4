/*
 * Binds the 百家姓 episodes to ShiPinAdapter, with names from BaiJiaXingData.pinyin_name and 百家姓 as
 * the playback type.
 */
package com.priteria.fragment.adapter;

import android.app.Activity;
import android.widget.ListView;

import com.example.dada.BaiJiaXingData;

/**
 * The episodes of 百家姓.
 */
public class BaiJiaXingAdapter extends ShiPinAdapter {

	public BaiJiaXingAdapter(Activity activity, ListView listView) {
		super(activity, listView, "百家姓", BaiJiaXingData.pinyin_name);
	}
}
