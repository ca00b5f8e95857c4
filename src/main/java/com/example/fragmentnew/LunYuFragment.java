/*
 * Lists 论语 videos from LunYuData, whose loader runs each time the view is created.
 */
package com.example.fragmentnew;

import com.example.datenew.LunYuData;

/**
 * The videos of 论语.
 */
public class LunYuFragment extends ShiPinListFragment {

	public LunYuFragment() {
		super("论语", LunYuData::getGuShiNameData, LunYuData.pinyin_name, LunYuData.tu_pian_qian);
	}
}
