/*
 * Shows the search result fragment and puts the saved search text into its search field; the exit
 * button closes the screen with the push-right animations.
 */
package com.example.superchengyu;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.example.superchengyu.fragment.ChengYuSearchResultFragment;
import com.melvebex.corporation.superchengyucidian.R;

/**
 * 成语搜索的结果界面：之前的界面把搜到的成语放进 ChengYuSearchActivity 的四个表，搜索的内容存在 "data" 的 searchText 里
 */
public class ChengYuSearchResult extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.chengyu_search_result_cycd);

		ChengYuSearchResultFragment searchResultFragment = (ChengYuSearchResultFragment) getSupportFragmentManager()
				.findFragmentById(R.id.cheng_yu_search_result_fragment);
		// The fragment is declared in the layout, so setContentView has already run its
		// onCreateView and text_search is set by this point.
		searchResultFragment.text_search.setText(getSharedPreferences("data", MODE_PRIVATE).getString("searchText", ""));

		findViewById(R.id.exit_app).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
			}
		});
	}
}
