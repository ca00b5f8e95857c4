/*
 * Lists 认识数字 videos, entry n taking RenShiShuZiData.tu_pian_qian + n + ".jpg" as its thumbnail.
 */
package com.example.fragmentnew;

import com.example.datenew.RenShiShuZiData;

/**
 * The videos of 认识数字.
 */
public class RenShiShuZiFragment extends ShiPinListFragment {

	public RenShiShuZiFragment() {
		super("认识数字", RenShiShuZiData::getGuShiNameData, RenShiShuZiData.pinyin_name, RenShiShuZiData.tu_pian_qian);
	}
}
