/*
 * Builds the idiom search result view: a text field for the query and a ViewPager of four result
 * fragments, with four tabs and an underline that follows the current page. The pager's adapter is
 * set only after the view is attached, through a posted Runnable, and the pages are held by the
 * hosting activity's fragment manager.
 */
package com.priteria.superchengyu.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aven.qqdemo.MyFragmentPagerAdapter;
import com.melvebex.corporation.xinhuazidian.R;

import java.util.ArrayList;

/**
 * 成语搜索结果：搜索的文字，和 全部、在开头、在中间、在结尾 四页结果（四个 tab）
 */
public class ChengYuSearchResultFragment extends Fragment {
	/**
	 * The four pages are created with this fragment, so each new view of it reuses the same page
	 * objects.
	 */
	public ChengYuSearchAllFragment searchAll = new ChengYuSearchAllFragment();
	public ChengYuSearchFrontFragment searchFront = new ChengYuSearchFrontFragment();
	public ChengYuSearchMiddleFragment searchMiddle = new ChengYuSearchMiddleFragment();
	public ChengYuSearchBackFragment searchBack = new ChengYuSearchBackFragment();
	public TextView text_search;
	public ViewPager mPager;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.chengyu_search_result_fragment_hzzd, null);
		text_search = (TextView) view.findViewById(R.id.text_search);
		mPager = (ViewPager) view.findViewById(R.id.vPager);
		// 四页放在搜索界面的 fragment 管理器里（这一版的 support 库没有子 fragment 管理器），它按 id 找放页面的控件，
		// 而搜索界面自己的 ViewPager 也叫 vPager，所以这里的换一个 id
		mPager.setId(View.generateViewId());
		// Insertion order is the page index and matches the tabs array below: all, front, middle,
		// back.
		final ArrayList<Fragment> fragmentsList = new ArrayList<Fragment>();
		fragmentsList.add(searchAll);
		fragmentsList.add(searchFront);
		fragmentsList.add(searchMiddle);
		fragmentsList.add(searchBack);
		// 四页都建好，每次搜索之后四页都能刷新
		mPager.setOffscreenPageLimit(fragmentsList.size() - 1);
		// 等这一页放进搜索界面的 ViewPager 之后再放四页：放这一页的时候 fragment 管理器还没做完
		mPager.post(new Runnable() {
			@Override
			public void run() {
				mPager.setAdapter(new MyFragmentPagerAdapter(getActivity().getSupportFragmentManager(), fragmentsList));
			}
		});

		// 点 tab 翻到那一页，下面的横线跟着当前页
		final View iv_bottom_line = view.findViewById(R.id.iv_bottom_line);
		// Each tab gets a quarter of the screen width; on a 1080 px screen that is 270 px, so page
		// 2 shifts the line by 540 px.
		final int tab_width = getResources().getDisplayMetrics().widthPixels / 4;
		iv_bottom_line.getLayoutParams().width = tab_width;
		int[] tabs = { R.id.tv_tab_activity, R.id.tv_tab_groups, R.id.tv_tab_friends, R.id.tv_tab_chat };
		for (int i = 0; i < tabs.length; i++) {
			// A final copy of i for the listener.
			final int page = i;
			view.findViewById(tabs[i]).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mPager.setCurrentItem(page);
				}
			});
		}
		mPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				iv_bottom_line.setTranslationX(position * tab_width);
			}
		});
		return view;
	}
}
