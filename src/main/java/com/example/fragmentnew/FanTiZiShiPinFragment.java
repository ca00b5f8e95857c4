/*
 * Lists 繁体字 videos; the thumbnail prefix is copied at construction, so a later change reaches only
 * fragments built afterwards.
 */
package com.example.fragmentnew;

import com.example.datenew.FanTiZiShiPinData;

/**
 * The videos of 繁体字.
 */
public class FanTiZiShiPinFragment extends ShiPinListFragment {

	public FanTiZiShiPinFragment() {
		super("繁体字", FanTiZiShiPinData::getGuShiNameData, FanTiZiShiPinData.pinyin_name, FanTiZiShiPinData.tu_pian_qian);
	}
}
