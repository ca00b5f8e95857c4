/*
 * Binds the 学汉字 episodes to ShiPinAdapter, with names from XueHanZiData.pinyin_name and 学汉字 as the
 * playback type.
 */
package com.priteria.fragment.adapter;

import android.app.Activity;
import android.widget.ListView;

import com.example.dada.XueHanZiData;

/**
 * The episodes of 学汉字.
 */
public class XueHanZiAdapter extends ShiPinAdapter {

	public XueHanZiAdapter(Activity activity, ListView listView) {
		super(activity, listView, "学汉字", XueHanZiData.pinyin_name);
	}
}
