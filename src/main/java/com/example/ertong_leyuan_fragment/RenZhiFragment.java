/*
 * Builds the 认知 tab: pinyin, number, character and English video lists paged in that order.
 */
package com.example.ertong_leyuan_fragment;

import com.example.fragment.XueYingYuFragment;
import com.priteria.fragment.XueHanZiFragment;
import com.priteria.fragment.XuePinYinFragment;
import com.priteria.fragment.XueShuZiFragment;
import com.melvebex.corporation.superchengyucidian.R;

/**
 * Tab 1 of ErTongLeYuan (认知).
 */
public class RenZhiFragment extends ShiPinTabFragment {

	public RenZhiFragment() {
		// Tab 1; each title names the list at the same position, four of each.
		super(1, R.id.ren_zhi_pager, new String[] {"学拼音", "学数字", "学汉字", "学英语"},
				new XuePinYinFragment(), new XueShuZiFragment(), new XueHanZiFragment(), new XueYingYuFragment());
	}
}
