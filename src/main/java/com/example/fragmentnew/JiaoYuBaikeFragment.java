/*
 * Lists 教育百科 videos, handing ShiPinAdapter the type 教育百科 together with JiaoYuBaikeData's shared
 * map.
 */
package com.example.fragmentnew;

import com.example.datenew.JiaoYuBaikeData;

/**
 * The videos of 教育百科.
 */
public class JiaoYuBaikeFragment extends ShiPinListFragment {

	public JiaoYuBaikeFragment() {
		super("教育百科", JiaoYuBaikeData::getGuShiNameData, JiaoYuBaikeData.pinyin_name, JiaoYuBaikeData.tu_pian_qian);
	}
}
