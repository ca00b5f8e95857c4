/*
 * Lists 寓言故事 videos, the page ErTongLeYuanNew shows on its own screen.
 */
package com.example.fragmentnew;

import com.example.datenew.YuYanGuShiData;

/**
 * The videos of 寓言故事.
 */
public class YuyanGuShiFragment extends ShiPinListFragment {

	public YuyanGuShiFragment() {
		super("寓言故事", YuYanGuShiData::getGuShiNameData, YuYanGuShiData.pinyin_name, YuYanGuShiData.tu_pian_qian);
	}
}
