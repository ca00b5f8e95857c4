/*
 * Lists 三字经 videos; SanZiJingData's loader clears the map right before counting, so zero entries
 * result.
 */
package com.example.fragment;

import com.example.dada.SanZiJingData;
import com.example.fragmentnew.ShiPinListFragment;

/**
 * The videos of 三字经.
 */
public class SanZiJingFragment extends ShiPinListFragment {

	public SanZiJingFragment() {
		super("三字经", SanZiJingData::getGuShiNameData, SanZiJingData.pinyin_name, SanZiJingData.tu_pian_qian);
	}
}
