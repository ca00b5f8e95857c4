package com.priteria.superchengyu.fragment;

import com.example.dada.ChengYuShiPinData;
import com.example.fragmentnew.ShiPinListFragment;

/**
 * The idiom-story videos, in the same form as the other video lists.
 */
public class SuperChengYuGuShiFragment extends ShiPinListFragment {

	/**
	 * Public and without arguments, so the system can recreate this fragment.
	 */
	public SuperChengYuGuShiFragment() {
		super("成语故事", ChengYuShiPinData::getGuShiNameData, ChengYuShiPinData.pinyin_name, ChengYuShiPinData.tu_pian_qian);
	}
}
