/*
 * Lists 英文儿歌 videos; YingWenErGeData's loader runs on every view creation before entries are
 * built.
 */
package com.example.fragmentnew;

import com.example.datenew.YingWenErGeData;

/**
 * The videos of 英文儿歌.
 */
public class YingWenErGeFragment extends ShiPinListFragment {

	public YingWenErGeFragment() {
		super("英文儿歌", YingWenErGeData::getGuShiNameData, YingWenErGeData.pinyin_name, YingWenErGeData.tu_pian_qian);
	}
}
