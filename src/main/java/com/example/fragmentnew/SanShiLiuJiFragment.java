/*
 * Lists 三十六计 videos, passing type 三十六计 and SanShiLiuJiData's shared map to ShiPinAdapter.
 */
package com.example.fragmentnew;

import com.example.datenew.SanShiLiuJiData;

/**
 * The videos of 三十六计.
 */
public class SanShiLiuJiFragment extends ShiPinListFragment {

	public SanShiLiuJiFragment() {
		super("三十六计", SanShiLiuJiData::getGuShiNameData, SanShiLiuJiData.pinyin_name, SanShiLiuJiData.tu_pian_qian);
	}
}
