/*
 * Lists 学唐诗 videos, shown under the 宝宝唐诗 title; TangShiData's loader empties the map, so none
 * appear.
 */
package com.example.fragment;

import com.example.dada.TangShiData;
import com.example.fragmentnew.ShiPinListFragment;

/**
 * The videos of 学唐诗.
 */
public class TangShiFragment extends ShiPinListFragment {

	public TangShiFragment() {
		super("学唐诗", TangShiData::getGuShiNameData, TangShiData.pinyin_name, TangShiData.tu_pian_qian);
	}
}
