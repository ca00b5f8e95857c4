/*
 * Lists 孙子兵法 videos; with three map entries the thumbnails are prefix + 1, 2, 3 + ".jpg".
 */
package com.example.fragmentnew;

import com.example.datenew.SunZiBingFaData;

/**
 * The videos of 孙子兵法.
 */
public class SunZiBingFaFragment extends ShiPinListFragment {

	public SunZiBingFaFragment() {
		super("孙子兵法", SunZiBingFaData::getGuShiNameData, SunZiBingFaData.pinyin_name, SunZiBingFaData.tu_pian_qian);
	}
}
