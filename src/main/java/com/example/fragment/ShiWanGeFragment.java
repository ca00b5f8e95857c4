/*
 * Lists 十万个为什么 videos; ShiWanGeData's loader empties the map before entries are counted, leaving
 * none.
 */
package com.example.fragment;

import com.example.dada.ShiWanGeData;
import com.example.fragmentnew.ShiPinListFragment;

/**
 * The videos of 十万个为什么.
 */
public class ShiWanGeFragment extends ShiPinListFragment {

	public ShiWanGeFragment() {
		super("十万个为什么", ShiWanGeData::getGuShiNameData, ShiWanGeData.pinyin_name, ShiWanGeData.tu_pian_qian);
	}
}
