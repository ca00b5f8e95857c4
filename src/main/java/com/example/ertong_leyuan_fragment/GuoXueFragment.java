/*
 * Builds the 国学 tab: the 三字经, 弟子规, 百家姓 and 千字文 video lists paged in that order.
 */
package com.example.ertong_leyuan_fragment;

import com.example.fragment.SanZiJingFragment;
import com.priteria.fragment.BaiJiaXingFragment;
import com.priteria.fragment.DiZiGuiFragment;
import com.priteria.fragment.QianZiWenFragment;
import com.melvebex.corporation.superchengyucidian.R;

/**
 * Tab 0 of ErTongLeYuan (国学).
 */
public class GuoXueFragment extends ShiPinTabFragment {

	public GuoXueFragment() {
		// Tab 0, so with shi_pin_model 0 the pager jumps to the stored list.
		super(0, R.id.guo_xue_pager, new String[] {"三字经", "弟子规", "百家姓", "千字文"},
				new SanZiJingFragment(), new DiZiGuiFragment(), new BaiJiaXingFragment(), new QianZiWenFragment());
	}
}
