/*
 * Lists 安全知识 videos; AnQuanZhiShiData's loader runs on each view creation, while its thumbnail
 * prefix is copied once here.
 */
package com.example.fragmentnew;

import com.example.datenew.AnQuanZhiShiData;

/**
 * The videos of 安全知识.
 */
public class AnQuanZhiShiFragment extends ShiPinListFragment {

	public AnQuanZhiShiFragment() {
		super("安全知识", AnQuanZhiShiData::getGuShiNameData, AnQuanZhiShiData.pinyin_name, AnQuanZhiShiData.tu_pian_qian);
	}
}
