/*
 * Lists 笠翁对韵 videos; a map of five entries gives thumbnails prefix + 1..5 + ".jpg".
 */
package com.example.fragmentnew;

import com.example.datenew.LiWengDuiYunData;

/**
 * The videos of 笠翁对韵.
 */
public class LiWengDuiYunFragment extends ShiPinListFragment {

	public LiWengDuiYunFragment() {
		super("笠翁对韵", LiWengDuiYunData::getGuShiNameData, LiWengDuiYunData.pinyin_name, LiWengDuiYunData.tu_pian_qian);
	}
}
