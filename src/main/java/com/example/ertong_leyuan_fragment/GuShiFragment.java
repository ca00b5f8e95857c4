/*
 * Builds the 故事 tab: four video lists paged in order, the last one, ShiWanGeFragment, titled 问题解答.
 */
package com.example.ertong_leyuan_fragment;

import com.example.fragment.ShiWanGeFragment;
import com.priteria.fragment.ChengYuGuShiFragment;
import com.priteria.fragment.GuShiJingXuanFragment;
import com.priteria.fragment.GuShiShuiQianFragment;
import com.melvebex.corporation.superchengyucidian.R;

/**
 * Tab 3 of ErTongLeYuan (故事).
 */
public class GuShiFragment extends ShiPinTabFragment {

	public GuShiFragment() {
		// Tab 3 restores the stored list only when ErTongLeYuan.shi_pin_model is 3.
		super(3, R.id.gu_shi_pager, new String[] {"成语故事", "经典故事", "情商故事", "问题解答"},
				new ChengYuGuShiFragment(), new GuShiJingXuanFragment(), new GuShiShuiQianFragment(), new ShiWanGeFragment());
	}
}
