/*
 * Lists 认识动物水果 videos; RenShiDongWuShuiGuoData's thumbnail prefix is read once here, its map on
 * every view creation.
 */
package com.example.fragmentnew;

import com.example.datenew.RenShiDongWuShuiGuoData;

/**
 * The videos of 认识动物水果.
 */
public class RenShiDongWuShuiGuoFragment extends ShiPinListFragment {

	public RenShiDongWuShuiGuoFragment() {
		super("认识动物水果", RenShiDongWuShuiGuoData::getGuShiNameData, RenShiDongWuShuiGuoData.pinyin_name, RenShiDongWuShuiGuoData.tu_pian_qian);
	}
}
