/*
 * Lists 宝宝好习惯 videos: BaoBaoHaoXiGuanData's loader runs before each list is built, and entries
 * follow its map's size.
 */
package com.example.fragmentnew;

import com.example.datenew.BaoBaoHaoXiGuanData;

/**
 * The videos of 宝宝好习惯.
 */
public class BaoBaoHaoXiGuanFragment extends ShiPinListFragment {

	public BaoBaoHaoXiGuanFragment() {
		super("宝宝好习惯", BaoBaoHaoXiGuanData::getGuShiNameData, BaoBaoHaoXiGuanData.pinyin_name, BaoBaoHaoXiGuanData.tu_pian_qian);
	}
}
