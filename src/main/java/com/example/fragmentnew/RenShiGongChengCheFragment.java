/*
 * Lists 认识工程车 videos; an empty RenShiGongChengCheData map after loading yields a list with no
 * entries.
 */
package com.example.fragmentnew;

import com.example.datenew.RenShiGongChengCheData;

/**
 * The videos of 认识工程车.
 */
public class RenShiGongChengCheFragment extends ShiPinListFragment {

	public RenShiGongChengCheFragment() {
		super("认识工程车", RenShiGongChengCheData::getGuShiNameData, RenShiGongChengCheData.pinyin_name, RenShiGongChengCheData.tu_pian_qian);
	}
}
