/*
 * Lists 学英语 videos; XueYingYuData's loader clears the map before each count, so the list builds no
 * entries.
 */
package com.example.fragment;

import com.example.dada.XueYingYuData;
import com.example.fragmentnew.ShiPinListFragment;

/**
 * The videos of 学英语.
 */
public class XueYingYuFragment extends ShiPinListFragment {

	public XueYingYuFragment() {
		super("学英语", XueYingYuData::getGuShiNameData, XueYingYuData.pinyin_name, XueYingYuData.tu_pian_qian);
	}
}
