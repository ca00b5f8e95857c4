/*
 * Builds the 儿歌 tab: four video lists paged in order under their titles.
 */
package com.example.ertong_leyuan_fragment;

import com.example.fragment.TangShiFragment;
import com.priteria.fragment.ErGeDaQuanFragment;
import com.priteria.fragment.ErGeJingDianFragment;
import com.priteria.fragment.ErGeYouXiFragment;
import com.melvebex.corporation.superchengyucidian.R;

/**
 * Tab 2 of ErTongLeYuan (儿歌).
 */
public class ErGeFragment extends ShiPinTabFragment {

	public ErGeFragment() {
		// Tab 2 opens the stored list only when ErTongLeYuan.shi_pin_model is 2; titles pair with
		// lists by position.
		super(2, R.id.er_ge_pager, new String[] {"经典儿歌", "游戏儿歌", "儿歌大全", "宝宝唐诗"},
				new ErGeJingDianFragment(), new ErGeYouXiFragment(), new ErGeDaQuanFragment(), new TangShiFragment());
	}
}
