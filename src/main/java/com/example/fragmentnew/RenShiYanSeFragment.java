/*
 * Lists 认识颜色 videos; RenShiYanSeData's loader runs before its map is counted into entries.
 */
package com.example.fragmentnew;

import com.example.datenew.RenShiYanSeData;

/**
 * The videos of 认识颜色.
 */
public class RenShiYanSeFragment extends ShiPinListFragment {

	public RenShiYanSeFragment() {
		super("认识颜色", RenShiYanSeData::getGuShiNameData, RenShiYanSeData.pinyin_name, RenShiYanSeData.tu_pian_qian);
	}
}
