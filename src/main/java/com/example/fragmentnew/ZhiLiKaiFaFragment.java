/*
 * Lists 智力开发 videos; ZhiLiKaiFaData's map size at view creation sets the entry count.
 */
package com.example.fragmentnew;

import com.example.datenew.ZhiLiKaiFaData;

/**
 * The videos of 智力开发.
 */
public class ZhiLiKaiFaFragment extends ShiPinListFragment {

	public ZhiLiKaiFaFragment() {
		super("智力开发", ZhiLiKaiFaData::getGuShiNameData, ZhiLiKaiFaData.pinyin_name, ZhiLiKaiFaData.tu_pian_qian);
	}
}
