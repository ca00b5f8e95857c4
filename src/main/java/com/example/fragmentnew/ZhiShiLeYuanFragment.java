/*
 * Lists 知识乐园 videos; ZhiShiLeYuanData's prefix is copied at construction while its map is shared.
 */
package com.example.fragmentnew;

import com.example.datenew.ZhiShiLeYuanData;

/**
 * The videos of 知识乐园.
 */
public class ZhiShiLeYuanFragment extends ShiPinListFragment {

	public ZhiShiLeYuanFragment() {
		super("知识乐园", ZhiShiLeYuanData::getGuShiNameData, ZhiShiLeYuanData.pinyin_name, ZhiShiLeYuanData.tu_pian_qian);
	}
}
