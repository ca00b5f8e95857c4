/*
 * Lists 幼儿礼仪 videos, handing ShiPinAdapter the type 幼儿礼仪 and YouErLiYiData's map.
 */
package com.example.fragmentnew;

import com.example.datenew.YouErLiYiData;

/**
 * The videos of 幼儿礼仪.
 */
public class YouErLiYiFragment extends ShiPinListFragment {

	public YouErLiYiFragment() {
		super("幼儿礼仪", YouErLiYiData::getGuShiNameData, YouErLiYiData.pinyin_name, YouErLiYiData.tu_pian_qian);
	}
}
