/*
 * Builds the result view: the search text field, a ViewPager over the four page fragments, and
 * four tab labels. Each tab moves the pager to its page, and a page change marks only that page's
 * tab as selected, so tab and page stay in step whichever one the user uses.
 */
package com.example.superchengyu.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aven.qqdemo.MyFragmentPagerAdapter;
import com.melvebex.corporation.superchengyucidian.R;

import java.util.ArrayList;

/**
 * 成语搜索的结果：搜索的内容，和全部、开头、中间、末尾四页搜索到的成语（ChengYuSearchActivity 的四个表）。
 * 四页在 mPager 里，点上面的标签翻到那一页。
 */
public class ChengYuSearchResultFragment extends Fragment {
	/**
	 * The four pages are created with this fragment and kept in public fields; their order in
	 * fragmentsList below is their page index.
	 */
	public ChengYuSearchAllFragment searchAll = new ChengYuSearchAllFragment();
	public ChengYuSearchFrontFragment searchFront = new ChengYuSearchFrontFragment();
	public ChengYuSearchMiddleFragment searchMiddle = new ChengYuSearchMiddleFragment();
	public ChengYuSearchBackFragment searchBack = new ChengYuSearchBackFragment();
	public TextView text_search;
	public ViewPager mPager;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.chengyu_search_result_fragment_cycd, container, false);
		text_search = (TextView) view.findViewById(R.id.text_search);

		ArrayList<Fragment> fragmentsList = new ArrayList<Fragment>();
		fragmentsList.add(searchAll);
		fragmentsList.add(searchFront);
		fragmentsList.add(searchMiddle);
		fragmentsList.add(searchBack);
		mPager = (ViewPager) view.findViewById(R.id.vPager);
		mPager.setAdapter(new MyFragmentPagerAdapter(getFragmentManager(), fragmentsList));
		// 四页都建好，搜索之后四页都能刷新
		mPager.setOffscreenPageLimit(fragmentsList.size() - 1);

		final TextView[] tabs = { (TextView) view.findViewById(R.id.tab_all), (TextView) view.findViewById(R.id.tab_front),
				(TextView) view.findViewById(R.id.tab_middle), (TextView) view.findViewById(R.id.tab_back) };
		for (int i = 0; i < tabs.length; i++) {
			// Copied into a final local so each listener keeps its own page index.
			final int page = i;
			tabs[i].setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mPager.setCurrentItem(page);
				}
			});
		}
		//当前的页标签换成选中的颜色
		mPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				for (int i = 0; i < tabs.length; i++) {
					tabs[i].setSelected(i == position);
				}
			}
		});
		// onPageSelected is not called for the page shown at the start, so the first tab is marked
		// here.
		tabs[0].setSelected(true);
		return view;
	}
}
