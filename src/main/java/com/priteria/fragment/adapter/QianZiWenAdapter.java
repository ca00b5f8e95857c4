/*
 * Binds the 千字文 episodes to ShiPinAdapter, with names from QianZiWenData.pinyin_name and 千字文 as
 * the playback type.
 */
package com.priteria.fragment.adapter;

import android.app.Activity;
import android.widget.ListView;

import com.example.dada.QianZiWenData;

/**
 * The episodes of 千字文.
 */
public class QianZiWenAdapter extends ShiPinAdapter {

	public QianZiWenAdapter(Activity activity, ListView listView) {
		super(activity, listView, "千字文", QianZiWenData.pinyin_name);
	}
}
