/*
 * Lists 声律启蒙 videos; ShengLvQimengData's thumbnail prefix is fixed when this fragment is built.
 */
package com.example.fragmentnew;

import com.example.datenew.ShengLvQimengData;

/**
 * The videos of 声律启蒙.
 */
public class ShengLvQiMengFragment extends ShiPinListFragment {

	public ShengLvQiMengFragment() {
		super("声律启蒙", ShengLvQimengData::getGuShiNameData, ShengLvQimengData.pinyin_name, ShengLvQimengData.tu_pian_qian);
	}
}
