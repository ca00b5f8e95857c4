/*
 * Lists 宝宝巴士儿歌 videos; entry n's thumbnail is BaSHiErGeData.tu_pian_qian + n + ".jpg", counting
 * from 1.
 */
package com.example.fragmentnew;

import com.example.datenew.BaSHiErGeData;

/**
 * The videos of 宝宝巴士儿歌.
 */
public class BaSHiErGeFragment extends ShiPinListFragment {

	public BaSHiErGeFragment() {
		super("宝宝巴士儿歌", BaSHiErGeData::getGuShiNameData, BaSHiErGeData.pinyin_name, BaSHiErGeData.tu_pian_qian);
	}
}
