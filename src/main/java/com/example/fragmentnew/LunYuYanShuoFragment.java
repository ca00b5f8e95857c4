/*
 * Lists 演说论语 videos; LunYuYanShuoData's map is shared, not copied, so its size at view creation
 * sets the entries.
 */
package com.example.fragmentnew;

import com.example.datenew.LunYuYanShuoData;

/**
 * The videos of 演说论语.
 */
public class LunYuYanShuoFragment extends ShiPinListFragment {

	public LunYuYanShuoFragment() {
		super("演说论语", LunYuYanShuoData::getGuShiNameData, LunYuYanShuoData.pinyin_name, LunYuYanShuoData.tu_pian_qian);
	}
}
