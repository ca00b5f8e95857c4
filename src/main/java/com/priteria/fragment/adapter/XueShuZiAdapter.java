/*
 * Binds the 学数字 episodes to ShiPinAdapter, with names from XueShuZiData.pinyin_name and 学数字 as the
 * playback type.
 */
package com.priteria.fragment.adapter;

import android.app.Activity;
import android.widget.ListView;

import com.example.dada.XueShuZiData;

/**
 * The episodes of 学数字.
 */
public class XueShuZiAdapter extends ShiPinAdapter {

	public XueShuZiAdapter(Activity activity, ListView listView) {
		super(activity, listView, "学数字", XueShuZiData.pinyin_name);
	}
}
