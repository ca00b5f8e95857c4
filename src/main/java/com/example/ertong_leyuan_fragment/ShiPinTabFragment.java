package com.example.ertong_leyuan_fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.flyco.tablayout.SlidingTabLayout;
import com.melvebex.corporation.superchengyucidian.R;

/**
 * One tab of ErTongLeYuan: four video lists under their titles. The tab that ErTongLeYuan opened
 * for the stored kind starts on the list ErTongLeYuan stored as SHI_PIN_MODEL.
 */
public class ShiPinTabFragment extends Fragment {
	private final int tab;
	private final int pagerId;
	private final String[] titles;
	private final Fragment[] lists;

	/**
	 * titles needs at least as many entries as lists, because getPageTitle indexes it by each list
	 * position.
	 */
	protected ShiPinTabFragment(int tab, int pagerId, String[] titles, Fragment... lists) {
		this.tab = tab;
		this.pagerId = pagerId;
		this.titles = titles;
		this.lists = lists;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.all_shi_pin_activity_bjx, container, false);
		// The lists live in the activity's fragment manager, so each tab's pager needs an id of its own.
		ViewPager vp = (ViewPager) view.findViewById(R.id.vp);
		vp.setId(pagerId);
		vp.setAdapter(new FragmentPagerAdapter(getActivity().getSupportFragmentManager()) {
			@Override
			public int getCount() {
				return lists.length;
			}

			@Override
			public CharSequence getPageTitle(int position) {
				return titles[position];
			}

			@Override
			public Fragment getItem(int position) {
				// This returns the same instance every time. The adapter asks only when no
				// fragment is stored yet for this pager and position.
				return lists[position];
			}
		});
		((SlidingTabLayout) view.findViewById(R.id.tl_3)).setViewPager(vp);
		// Only the tab matching the stored kind restores its page; the other tabs open on their
		// first list.
		if (ErTongLeYuan.shi_pin_model == tab) {
			vp.setCurrentItem(getActivity().getSharedPreferences("data", Context.MODE_PRIVATE).getInt(ErTongLeYuan.SHI_PIN_MODEL, 0));
		}
		return view;
	}
}
