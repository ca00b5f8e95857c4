/*
 * Looks up Chinese characters and keeps a search history. Typed input is policed as it changes: at
 * most ten characters, all from the common CJK ideograph range. A search via the keyboard action
 * or the search button opens the explanation screen straight away for one distinct character, or a
 * pick-list dialog when there are several. The chosen text is handed to the next screen through
 * the "data" SharedPreferences rather than Intent extras. History lives in SearchHistoryHandle and
 * is mirrored into data_list; every change is followed by getData and notifyDataSetChanged so the
 * grid matches the stored list. A background task fills the detail views from a JSON reply and
 * falls back to a web search page when the reply cannot be parsed.
 */
package com.priteria.superchengyu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.MultiAutoCompleteTextView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.aven.qqdemo.MyFragmentPagerAdapter;
import com.example.dada.ChengYuData;
import com.example.getJson.GetChengYuJson;
import com.example.ml.util.JudgeNewworkCanUse;
import com.example.ml.util.MyDialog;
import com.example.mali.util.Util;
import com.priteria.superchengyu.fragment.ChengYuSearchResultFragment;
import com.flyco.animation.BounceEnter.BounceTopEnter;
import com.flyco.animation.SlideExit.SlideBottomExit;
import com.flyco.dialog.entity.DialogMenuItem;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.MaterialDialog;
import com.flyco.dialog.widget.NormalListDialog;
import com.melvebex.corporation.xinhuazidian.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HanZiSearchActivity extends FragmentActivity {

	/**
	 * Replaced in onCreate by the array held by HanYuZiDianStartActivity, so both activities share
	 * one array object.
	 */
	public static String[] auto_complete_array;
	/**
	 * SharedPreferences key (in the "data" file) that carries the selected character or idiom to
	 * the screen being started; each target reads it instead of an Intent extra.
	 */
	public static final String WHICH_CHENG_YU_SELECT = "whichChengYuSelect";
	/**
	 * Also reassigned in onCreate to HanYuZiDianStartActivity's map, so the HashMap created here
	 * only lasts until the first onCreate.
	 */
	public static Map<String, Object> chengyu_to_number = new HashMap<String, Object>();
	/**
	 * These four static buckets are cleared and refilled by searcheChengYu. Keys are "0", "1", …
	 * in insertion order, taken from the map's size at each put.
	 */
	public static Map<String, Object> chengyu_search_all = new HashMap<String, Object>();
	public static Map<String, Object> chengyu_search_front = new HashMap<String, Object>();
	public static Map<String, Object> chengyu_search_middle = new HashMap<String, Object>();
	public static Map<String, Object> chengyu_search_back = new HashMap<String, Object>();
	GridView gridView;
	EditText text_search_input;
	/**
	 * Rows for the history grid, each a map with the single key "chengyu". getData empties and
	 * refills this same list object, because the adapter keeps a reference to it; assigning a new
	 * list would leave the adapter showing stale rows.
	 */
	private List<Map<String, Object>> data_list;
	private AltColorAdapter sim_adapter;
	MultiAutoCompleteTextView auto_complete;
	ArrayAdapter<String> auto_complete_adapter;

	private ViewPager viewpager_search_result;
	private ArrayList<Fragment> fragmentsList;
	// 搜索结果 fragment
	ChengYuSearchResultFragment searchResultFragment = new ChengYuSearchResultFragment();
	private TextView shouzibushou;
	private TextView chengyucitou;
	private TextView ciyujieshi_yingwen;
	private TextView ciyujieshi_zhongwen;
	private TextView pinyin;
	private TextView search_result;
	private TextView chengyujieshi;
	private TextView chengyuchuchu;
	private TextView juli;
	private TextView jinyici01;
	private TextView jinyici02;
	private TextView jinyici03;
	private TextView jinyici04;
	private TextView jinyici05;
	private TextView jinyici06;
	private TextView jinyici07;
	private TextView jinyici08;
	private TextView jinyici09;

	/**
	 * Nine slots for synonym links; the filling loop in onPostExecute stops at index 8 so it never
	 * writes past the end.
	 */
	TextView jinYinCiArray[] = new TextView[9];

	private TextView fanyici01;
	private TextView fanyici02;
	private TextView fanyici03;
	private TextView fanyici04;
	private TextView fanyici05;
	private TextView fanyici06;
	private TextView fanyici07;
	private TextView fanyici08;
	private TextView fanyici09;
	/**
	 * Nine slots for antonym links, capped the same way as the synonym array.
	 */
	TextView fanYinCiArray[] = new TextView[9];
	private TextView yufa;
	private TextView yinzhengjieshi;

	/**
	 * Read from preferences once, in onCreate. It supplies the web search query and the heading
	 * text, so a new selection only takes effect in a new instance of this activity.
	 */
	String chengYu_current;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.han_zi_search_hzzd);

		Typeface.createFromAsset(getAssets(), "wenzicaichengyu/hanyiquantang.ttf");
		// 所有的成语
		SharedPreferences sp0 = getSharedPreferences("data", Context.MODE_PRIVATE);
		auto_complete_array = HanYuZiDianStartActivity.auto_complete_array;
		chengyu_to_number = HanYuZiDianStartActivity.chengyu_to_number;
		// The empty default covers a first run, when nothing has been selected yet.
		chengYu_current = sp0.getString("whichChengYuSelect", "");
		gridView = (GridView) findViewById(R.id.list_search_history);
		text_search_input = (EditText) findViewById(R.id.text_search_input);

		// Keyboard "search" action: hide the soft keyboard, check the network, then send the input
		// through the same validation and routing as the search button.
		text_search_input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// 当按了搜索之后关闭软键盘
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
					// Hides the keyboard only while the input method is active for this window.
					if (imm.isActive()) {
						imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
					}
					// An offline device gets the connect-network dialog, and the input is left
					// untouched.
					if(JudgeNewworkCanUse.checkNetworkAvailable(HanZiSearchActivity.this) == false){
						remingNoWifi();
					} else {
					// 开始联网搜索成语
					String str_search = text_search_input.getText().toString();
					if (str_search == null || str_search.equals("")) {
						noHistoryToDelete("请输入要查询的内容");
					} else {
						if (str_search.length() >= 4) {
							if (!str_search.startsWith("，") && str_search.endsWith("，")) {
							}
						}
						// Accepts only characters in U+4E00–U+9FA5. For example, "好" goes straight
						// to the explanation screen, while "中国" opens the selection dialog. Input
						// that fails the pattern is silently ignored here, since the TextWatcher
						// normally keeps such text out of the field.
						if (str_search.matches("^[\u4E00-\u9FA5]{0,}$")) {
								if (str_search.length() == 1) {
									// commit() writes synchronously, so the key is on disk before
									// HanZiJieShiActivity starts and reads it.
									Editor e = getSharedPreferences("data", MODE_PRIVATE).edit();
									e.putString(WHICH_CHENG_YU_SELECT, str_search); // 存数据的方法
									e.commit();
									Intent it01 = new Intent(HanZiSearchActivity.this, HanZiJieShiActivity.class);
									startActivity(it01);
									overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
								} else {
									selectBiHuaShuDialog(str_search);
								}
						}
					}
					}
					return true;
				}
				return false;
			}
		});
		// The list must exist before getData runs, because getData clears it in place.
		data_list = new ArrayList<Map<String, Object>>();
		getData();
		// 使用ArrayAdapter适配器
		String[] from = { "chengyu" };
		int[] to = { R.id.chenyu_history };
		sim_adapter = new AltColorAdapter(HanZiSearchActivity.this, data_list, R.layout.search_history_item_hzzd, from, to);
		gridView.setAdapter(sim_adapter);

		// Radical and pinyin browsing both need the network, so each button checks connectivity
		// before starting its list screen.
		findViewById(R.id.bushou_search).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(JudgeNewworkCanUse.checkNetworkAvailable(HanZiSearchActivity.this) == false){
					remingNoWifi();
				} else {
				Intent it01 = new Intent(HanZiSearchActivity.this, BuShouLieBiaoActivity.class);
				startActivity(it01);
				overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
				}
			}
		});
		findViewById(R.id.pinyin_search).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(JudgeNewworkCanUse.checkNetworkAvailable(HanZiSearchActivity.this) == false){
					remingNoWifi();
				} else {
				Intent it01 = new Intent(HanZiSearchActivity.this, PinYinLieBiaoActivity.class);
				startActivity(it01);
				overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
				}
			}
		});
		Button clear_history = (Button) findViewById(R.id.clear_history);
		clear_history.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// With an empty history, a message is shown instead of a pointless confirm dialog.
				if ((data_list.size()) == 0) {
					noHistoryToDelete("没有搜索历史可以清除！");
				} else {
					clearAllHistoryDialog();
				}
			}
		});

		ImageButton search_button = (ImageButton) findViewById(R.id.search_button);
		// Same flow as the keyboard search action: network check, empty check, CJK check, then one
		// character opens the explanation screen and several open the pick-list dialog.
		search_button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(JudgeNewworkCanUse.checkNetworkAvailable(HanZiSearchActivity.this) == false){
					remingNoWifi();
				} else {
				String str_search = text_search_input.getText().toString();

				if (str_search == null || str_search.equals("")) {
					noHistoryToDelete("请输入要查询的内容");
				} else {

					if (str_search.length() >= 4) {
						if (!str_search.startsWith("，") && str_search.endsWith("，")) {
						}
					}
					if (str_search.matches("^[\u4E00-\u9FA5]{0,}$")) {
							if (str_search.length() == 1) {
								Editor e = getSharedPreferences("data", MODE_PRIVATE).edit();
								e.putString(WHICH_CHENG_YU_SELECT, str_search); // 存数据的方法
								e.commit();
								Intent it01 = new Intent(HanZiSearchActivity.this, HanZiJieShiActivity.class);
								startActivity(it01);
								overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
							} else {
								selectBiHuaShuDialog(str_search);
							}
						}
					}
				}}
		});

		// Closes with the right-slide animation pair, the reverse of the left-slide used when
		// opening screens.
		findViewById(R.id.exit_app).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
			}
		});

		auto_complete = (MultiAutoCompleteTextView) findViewById(R.id.auto_complete);

		// Rejects bad edits by restoring the text captured just before the change and then showing
		// a message dialog.
		text_search_input.addTextChangedListener(new TextWatcher() {
			String str_before;

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				// Snapshot of the field before the edit; afterTextChanged uses it to roll the edit
				// back.
				str_before = s.toString();
			}

			@Override
			public void afterTextChanged(Editable s) {
				String str_after = s.toString();
				if (!str_after.equals("") && str_after != null) {
					// Calling setText(str_before) fires this watcher again, this time with after
					// equal to before. That equal case does nothing, which stops the rollback from
					// recursing.
					if (str_after.equals(str_before)) {
					} else {
						// Pasting 11 characters, for example, restores the previous text and warns
						// that only ten can be queried at once.
						if (str_after.length() > 10) {
							text_search_input.setText(str_before);
							noHistoryToDelete("1次最多能查询10个汉字！");
						} else {
							// Any non-ideograph, such as a Latin letter or digit, is rolled back
							// the same way.
							if (!str_after.matches("^[\u4E00-\u9FA5]{0,}$")) {
								text_search_input.setText(str_before);
								noHistoryToDelete("输入框只能输入汉字！");
							}
						}
					}
				}

			}

		});
		String show1 = auto_complete.getText().toString();

	}

	/**
	 * Sets up a one-page pager holding searchResultFragment and shows page 0.
	 */
	private void InitViewPager() {

		viewpager_search_result = (ViewPager) findViewById(R.id.vPager);

		fragmentsList = new ArrayList<Fragment>();

		fragmentsList.add(searchResultFragment);

		viewpager_search_result.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentsList));
		viewpager_search_result.setCurrentItem(0);
	}

	/**
	 * Scans the idiom table and sorts matches by where the query occurs. With the query "心",
	 * "三心二意" lands in all and middle; "天外有天" searched for "天" lands in all, front and back; "百发百中"
	 * searched for "中" lands in all and back; an exact match lands in all four buckets.
	 */
	public void searcheChengYu(String str_search) {
		chengyu_search_all.clear();
		chengyu_search_front.clear();
		chengyu_search_middle.clear();
		chengyu_search_back.clear();

		// The idiom table is keyed "1" to "size", so the loop reads key i+1.
		for (int i = 0; i < ChengYuData.cheng_yu.size(); i++) {
			String chengyu_get = (String) ChengYuData.cheng_yu.get("" + (i + 1));
			if (chengyu_get.equals(str_search)) { // 1 完全相同的情况
				chengyu_search_all.put("" + chengyu_search_all.size(), chengyu_get);
				chengyu_search_front.put("" + chengyu_search_front.size(), chengyu_get);
				chengyu_search_middle.put("" + chengyu_search_middle.size(), chengyu_get);
				chengyu_search_back.put("" + chengyu_search_back.size(), chengyu_get);
			} else if (chengyu_get.contains(str_search)) { // 有这个字符
				chengyu_search_all.put("" + chengyu_search_all.size(), chengyu_get);

				if (chengyu_get.startsWith(str_search)) { // 2 在首的情况
					chengyu_search_front.put("" + chengyu_search_front.size(), chengyu_get);

					if (chengyu_get.endsWith(str_search)) { // 4这个词最短
						chengyu_search_back.put("" + chengyu_search_back.size(), chengyu_get);
					}
					// 在中间的情况
					if (!(chengyu_get.endsWith(str_search)))
						if (chengyu_get.indexOf(str_search, str_search.length()) > 0) {
							chengyu_search_middle.put("" + chengyu_search_middle.size(), chengyu_get);
						}

				} else if (chengyu_get.endsWith(str_search)) { // 3 在尾的情况
					chengyu_search_back.put("" + chengyu_search_back.size(), chengyu_get);

					if (chengyu_get.startsWith(str_search)) { // 4这个词最短
						chengyu_search_front.put("" + chengyu_search_front.size(), chengyu_get);
					}
					// 在中间的情况
					if (!(chengyu_get.startsWith(str_search)))
						if (chengyu_get.substring(0, (chengyu_get.length() - str_search.length())).indexOf(str_search) > 0) {
							chengyu_search_middle.put("" + chengyu_search_middle.size(), chengyu_get);
						}

				} else { // 在中间的情况
					chengyu_search_middle.put("" + chengyu_search_middle.size(), chengyu_get);
				}
			}
		}

		// Saves the query as searchText and records it in history, then reloads the grid so the
		// new entry appears at once.
		Editor editor = getSharedPreferences("data", MODE_PRIVATE).edit();
		editor.putString("searchText", str_search); // 存数据的方法
		editor.commit();
		SearchHistoryHandle.addAttention(str_search, HanZiSearchActivity.this);
		getData();
		sim_adapter.notifyDataSetChanged();
	}

	/**
	 * 从搜索历史重新填充列表数据
	 */
	public List<Map<String, Object>> getData() {
		// Clears in place instead of allocating a new list, because sim_adapter holds this exact
		// list.
		data_list.clear();
		Map<String, Object> map = null;
		// History entries are read by the keys "0" to size-1, so the loop relies on the stored
		// keys being contiguous from "0".
		Map<String, Object> guanzhu_map = SearchHistoryHandle.getGuanZhuMap(this);
		System.out.println("当前成语的  guanzhu_map = " + guanzhu_map);
		if (guanzhu_map.size() == 0) {

		} else {
			for (int i = 0; i < guanzhu_map.size(); i++) {
				map = new HashMap<String, Object>();
				String chengyu_current = (String) guanzhu_map.get("" + i);
				System.out.println("当前的成语是   = " + chengyu_current);
				map.put("chengyu", chengyu_current);
				data_list.add(map);
			}
		}
		return data_list;
	}

	/**
	 * 搜索历史条目：点击查看汉字，长按删除
	 *
	 */
	public class AltColorAdapter extends SimpleAdapter {

		/**
		 * Uses SimpleAdapter's binding unchanged; only getView adds behaviour.
		 */
		public AltColorAdapter(Context context, List<? extends Map<String, ?>> data, int resource, String[] from, int[] to) {
			super(context, data, resource, from, to);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// The superclass binds the row text; the listeners are attached afterwards on every
			// call because rows are recycled, and each listener reads the row's current text when
			// it fires.
			View localView = super.getView(position, convertView, parent);
			final TextView chengyu = (TextView) localView.findViewById(R.id.chenyu_history);
			// Tapping a history entry stores it under WHICH_CHENG_YU_SELECT and opens the
			// explanation screen, but only when the network is available.
			chengyu.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if(JudgeNewworkCanUse.checkNetworkAvailable(HanZiSearchActivity.this) == false){
						remingNoWifi();
					} else {
					Editor e = getSharedPreferences("data", MODE_PRIVATE).edit();
					e.putString(WHICH_CHENG_YU_SELECT, chengyu.getText().toString()); // 存数据的方法
					e.commit();
					Intent it01 = new Intent(HanZiSearchActivity.this, HanZiJieShiActivity.class);
					startActivity(it01);
					overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
					}
				}
			});
			chengyu.setOnLongClickListener(new OnLongClickListener() {
				@Override
				public boolean onLongClick(View v) {
					clearSingleHistoryDialog(chengyu.getText().toString()); // 成语内容dialog
					// The long press is consumed, so no click follows it.
					return true;
				}
			});

			return localView;
		}
	}

	/**
	 * Fetches an idiom's JSON on a worker thread, then fills the detail views on the UI thread.
	 */
	class Backgetjson extends AsyncTask<String, Void, String> {

		private String chengyu_search;

		public Backgetjson(String chengyu_search) {
			this.chengyu_search = chengyu_search;
		}

		@Override
		protected String doInBackground(String... params) {
			// Network errors from the URL read are logged and do not stop the task, which still
			// returns the value from GetChengYuJson.getRequest1 for the constructor's search term.
			try {
				getJsonFromInternet(params[0]);
			} catch (MalformedURLException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			return GetChengYuJson.getRequest1(chengyu_search);
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);

			try {
				Toast.makeText(HanZiSearchActivity.this, "拼音    == ", Toast.LENGTH_LONG).show();
				JSONObject jsonObj= new JSONObject(result);
				JSONObject ja = jsonObj.getJSONObject("result");
				search_result.setText(result);
				if ((ja.getString("pinyin") == null)) {
					// 联网搜索不到结果
					finish();
				} else {
					

					AssetManager mgr = HanZiSearchActivity.this.getAssets();
					final Typeface tf = Typeface.createFromAsset(mgr, "wenzicaichengyu/hanyiquantang.ttf");

					pinyin.setText("  "+ja.getString("pinyin")); // 拼音
					shouzibushou.setText("  "+ja.getString("bushou")); // 首字部首
					shouzibushou.setTypeface(tf);
					chengyucitou.setText("  "+ja.getString("head")); // 该字造的成语
					chengyucitou.setTypeface(tf);
					// org.json's getString turns a JSON null into the text "null". That text is
					// checked for and shown as "无", meaning none, instead of the literal word.
					if(ja.getString("chengyujs").toString().equals("null")){
						chengyujieshi.setText("无"); // 成语的解释
						chengyujieshi.setTypeface(tf);
					}
					else{
						chengyujieshi.setText(ja.getString("chengyujs")); // 成语的解释
						chengyujieshi.setTypeface(tf);
					}
					if(ja.getString("from_").toString().equals("null")){
						chengyuchuchu.setText("无"); // 成语的出处
						chengyuchuchu.setTypeface(tf);
					}
					else {
						chengyuchuchu.setText(ja.getString("from_")); // 成语的出处
						chengyuchuchu.setTypeface(tf);
					}
					if((ja.getString("example").toString().equals("null")))
					{
						juli.setText("无"); // 例举
						juli.setTypeface(tf);
					}
					else {
						juli.setText(ja.getString("example")); // 例举
						juli.setTypeface(tf);
					}

					if((ja.getString("tongyi").toString().equals("null")))
					{
						jinyici01.setText("无"); // 近义词
						jinyici01.setTypeface(tf);
						jinyici01.setTextColor(getResources().getColor(R.color.gray04));;
					}
					else {
						jinyici01.setText(ja.getString("tongyi")); // 近义词
						jinyici01.setTypeface(tf);
					}
					if((ja.getString("fanyi").toString().equals("null")))
					{
						fanyici01.setText("无"); // 反义词
						fanyici01.setTypeface(tf);
						fanyici01.setTextColor(getResources().getColor(R.color.gray04));;
					}
					else {
						fanyici01.setText(ja.getString("fanyi")); // 反义词
						fanyici01.setTypeface(tf);
					}
					if((ja.getString("yufa").toString().equals("null")))
					{
						yufa.setText("无"); // 语法
						yufa.setTypeface(tf);
					}
					else {
						yufa.setText(ja.getString("yufa")); // 语法
						yufa.setTypeface(tf);
					}
					if((ja.getString("yinzhengjs").toString().equals("null")))
					{
						yinzhengjieshi.setText("无"); // 印证解释
						yinzhengjieshi.setTypeface(tf);
					}
					else {
						yinzhengjieshi.setText(ja.getString("yinzhengjs")); // 印证解释
						yinzhengjieshi.setTypeface(tf);
					}
					// 词语解释
					String ciyujs = ja.getString("ciyujs");
					// ciyujs is expected to look like "[english]chinese". For "[to rise]升起", the
					// part between index 1 and "]" gives "to rise" for the English view, and the
					// trimmed remainder "升起" goes to the Chinese view.
					if("null".equals(ciyujs.toString())){
						ciyujieshi_yingwen.setText("无"); // 词语解释英文
						ciyujieshi_zhongwen.setText(""); // 词语解释中文
						ciyujieshi_yingwen.setTypeface(tf);
					}else if(ciyujs.contains("]")){
					ciyujieshi_yingwen.setText(ciyujs.substring(1,ciyujs.indexOf("]"))); // 词语解释英文
					ciyujieshi_zhongwen.setText(ciyujs.substring((ciyujs.indexOf("]")+1),ciyujs.length()).trim()); // 词语解释中文
					ciyujieshi_zhongwen.setTypeface(tf);
					}else {
						ciyujieshi_yingwen.setText("无"); // 词语解释英文
						ciyujieshi_zhongwen.setText(""); // 词语解释中文
						ciyujieshi_yingwen.setTypeface(tf);
					}
					// 找到页面里面对应的元素 点击去百度
					findViewById(R.id.baidu_layout)
							.setOnClickListener(new OnClickListener() {
								@Override
								public void onClick(View v) {
									// The search link needs the network; offline, a toast in the
									// custom typeface is shown instead.
									if(JudgeNewworkCanUse.checkNetworkAvailable(HanZiSearchActivity.this) == false){
										Util.showToastOne("手机没有网络，请先连接网络!", HanZiSearchActivity.this, tf);
									} else {
									Uri uri = null;
									try {
										// Only the query word is built at run time: "成语" plus the
										// current idiom, URL-encoded as UTF-8. The remaining
										// parameters are fixed text.
										uri = Uri
												.parse("https://m.baidu.com/from=2001a/s?word="
														+ URLEncoder
														.encode(
																"成语   "
																		+ chengYu_current,
																"UTF-8")
														+ "&amp;ts=3988329&t_kt=0&amp;ie=utf-8&fm_kl=17709454cf&amp;rsv_iqid=13818760486803572571&rsv_t=71d6cs4kSgbNpXQNDZffcXB%252FelY9K%252B3KZEcBUHy6fDwkPgsPj0cUB7uUn9I&sa=ib&amp;rsv_pq=13818760486803572571");
									} catch (UnsupportedEncodingException e1) {
										e1.printStackTrace();
									}
									Editor e = getSharedPreferences("data",
											MODE_PRIVATE).edit();
									// The finished URL is passed through the preferences key
									// whichChengYuWangZhi, which BaiDuChengYu reads.
									e.putString("whichChengYuWangZhi", uri + ""); // 存数据的方法
									e.commit();
									Intent it01 = new Intent(HanZiSearchActivity.this, BaiDuChengYu.class);
									startActivity(it01);
									overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
									}
								}
							});

					// 成语到同一个界面点击近义词
					
					System.out.println("同义词   === "+ja.getString("tongyi"));
					if (!"null".equals(ja.getString("tongyi").toString())) {

						// getChengYuArray splits the synonym text into separate idioms. The loop
						// fills at most nine views, bounded both by the array length and by i <=
						// 8.
						String[] chengyu_array = HanYuZiDianStartActivity.getChengYuArray(ja.getString("tongyi"));

						for (int i = 0; (i < chengyu_array.length) && (i <= 8); i++) {
							final TextView jinyici_current = jinYinCiArray[i];
							jinyici_current.setTypeface(tf);
							jinyici_current.setText(chengyu_array[i]);
							jinyici_current.setOnClickListener(new OnClickListener() {
								@Override
								public void onClick(View v) {
									if(JudgeNewworkCanUse.checkNetworkAvailable(HanZiSearchActivity.this) == false){
										Util.showToastOne("手机没有网络，请先连接网络!", HanZiSearchActivity.this, tf);
									} else {
									Editor e = getSharedPreferences("data",MODE_PRIVATE).edit();
									// Tapping a synonym stores it and restarts this same activity.
									// The new instance's onCreate reads the key into
									// chengYu_current.
									e.putString(WHICH_CHENG_YU_SELECT, jinyici_current.getText().toString()); // 存数据的方法
									e.commit(); 
									Intent it01 = new Intent(HanZiSearchActivity.this, HanZiSearchActivity.class);
									startActivity(it01);
									overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
									}
								}
							});

						}

					}
					// 成语到同一个界面点击反义词
					if (!"null".equals(ja.getString("fanyi").toString())) { 

						String[] chengyu_array = HanYuZiDianStartActivity.getChengYuArray(ja.getString("fanyi"));

						for (int i = 0; (i < chengyu_array.length) && (i <= 8); i++) {
							final TextView fanyici_current = fanYinCiArray[i];
							fanyici_current.setTypeface(tf);
							fanyici_current.setText(chengyu_array[i]);
							fanyici_current.setOnClickListener(new OnClickListener() {
								@Override
								public void onClick(View v) {
									if(JudgeNewworkCanUse.checkNetworkAvailable(HanZiSearchActivity.this) == false){
										Util.showToastOne("手机没有网络，请先连接网络!", HanZiSearchActivity.this, tf);
									} else {
									Editor e = getSharedPreferences("data",MODE_PRIVATE).edit();
									// Antonym taps work like synonym taps: store the word and open
									// a fresh instance of this activity.
									e.putString(WHICH_CHENG_YU_SELECT, fanyici_current.getText().toString()); // 存数据的方法
									e.commit();
									Intent it01 = new Intent(HanZiSearchActivity.this, HanZiSearchActivity.class);
									startActivity(it01);
									overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
									}
								}
							});
						}
					}
					// 设置成语
					TextView chengyu_jieshi = (TextView) findViewById(R.id.chengyu_jieshi);
					// The heading shows the idiom this instance was opened with, not any field
					// from the JSON.
					chengyu_jieshi.setText(chengYu_current);
				}

			} catch (JSONException e) {
				// 去百度
				e.printStackTrace();
				// Fallback when the JSON is unusable: build the same web search URL, open
				// BaiDuChengYu, and finish this screen so Back does not return to an empty detail
				// page.
				Uri uri = null;
				try {
					uri = Uri
							.parse("https://m.baidu.com/from=2001a/s?word="
									+ URLEncoder
									.encode(
											"成语   "
													+ chengYu_current,
											"UTF-8")
									+ "&amp;ts=3988329&t_kt=0&amp;ie=utf-8&fm_kl=17709454cf&amp;rsv_iqid=13818760486803572571&rsv_t=71d6cs4kSgbNpXQNDZffcXB%252FelY9K%252B3KZEcBUHy6fDwkPgsPj0cUB7uUn9I&sa=ib&amp;rsv_pq=13818760486803572571");
				} catch (UnsupportedEncodingException e1) {
					e1.printStackTrace();
				}
				Editor editor = getSharedPreferences("data", MODE_PRIVATE).edit();
				editor.putString("whichChengYuWangZhi", uri + ""); // 存数据的方法
				editor.commit();
				Intent it01 = new Intent(HanZiSearchActivity.this, BaiDuChengYu.class);
				startActivity(it01);
				finish();
				overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			}
		}
	}

	/**
	 * Reads the whole response into one string. Lines are joined without separators, so "a\nb"
	 * becomes "ab". The reader is closed in finally even if readLine throws. InputStreamReader
	 * decodes with the platform default charset.
	 */
	public String getJsonFromInternet(String urlPath) throws MalformedURLException, IOException {
		// 构建URL对象
		URL url = new URL(urlPath);
		InputStreamReader isrInputStreamReader = new InputStreamReader(url.openStream());
		BufferedReader brBufferedReader = new BufferedReader(isrInputStreamReader);
		String resultString = "";
		String line = "";
		try {
			while (true) {
				line = brBufferedReader.readLine();
				if (line == null) {
					break;
				}
				resultString += line;
			}
		} finally {
			brBufferedReader.close();
		}
		return resultString;
	}
	
	/**
	 * Two-button dialog shown whenever an action needs the network. The second button opens the
	 * Wi-Fi settings screen without dismissing the dialog.
	 */
	public void remingNoWifi(){
		final MaterialDialog dialog = new MaterialDialog(this);

		dialog.content(
				"手机没有网络，请先连接网络!")
				.btnText("关闭", "连接网络");

		dialog.showAnim(new BounceTopEnter())
				.dismissAnim(new SlideBottomExit())
				.show();

		dialog.setOnBtnClickL(
				new OnBtnClickL() {//关闭
					@Override
					public void onBtnClick() {
						dialog.dismiss();
					}
				},
				new OnBtnClickL() {//链接网络
					@Override
					public void onBtnClick() {
						Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
						startActivity(intent);
						overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
					}
				}
		);
	}

	/**
	 * Asks before removing one history entry. On confirm it removes the entry through
	 * SearchHistoryHandle, then reloads and refreshes the grid.
	 */
	private void clearSingleHistoryDialog(final String hanzi) {
		final MaterialDialog dialog = new MaterialDialog(this);

		dialog.content(
				"  确定取消查询历史："+hanzi)
				.btnText("取消", "确定");

		dialog.showAnim(new BounceTopEnter())
				.dismissAnim(new SlideBottomExit())
				.show();

		dialog.setOnBtnClickL(
				new OnBtnClickL() {//取消
					@Override
					public void onBtnClick() {
						dialog.dismiss();
					}
				},
				new OnBtnClickL() {//确定
					@Override
					public void onBtnClick() {
						SearchHistoryHandle.cancelAttention(hanzi, HanZiSearchActivity.this);
						getData();
						sim_adapter.notifyDataSetChanged();
						dialog.dismiss();
					}
				}
		);
	}
	/**
	 * A general one-button message dialog. Despite its name, it is also used for empty input,
	 * input over the length limit and non-ideograph input.
	 */
	public void noHistoryToDelete(String content){
		final MaterialDialog dialog = new MaterialDialog(this);

		dialog.content(
				content)
				.btnNum(1)
				.btnText("关闭");

		dialog.showAnim(new BounceTopEnter())
				.dismissAnim(new SlideBottomExit())
				.show();

		dialog.setOnBtnClickL(
				new OnBtnClickL() {//关闭
					@Override
					public void onBtnClick() {
						dialog.dismiss();
					}
				}
		);

	}

	/**
	 * Asks before wiping all history. Confirming clears storage first and then reloads data_list
	 * so the grid empties.
	 */
	public void clearAllHistoryDialog() {
		final MaterialDialog dialog = new MaterialDialog(this);

		dialog.content(
				"  确定清空搜索历史?")
				.btnText("取消", "确定");

		dialog.showAnim(new BounceTopEnter())
				.dismissAnim(new SlideBottomExit())
				.show();

		dialog.setOnBtnClickL(
				new OnBtnClickL() {//取消
					@Override
					public void onBtnClick() {
						dialog.dismiss();
					}
				},
				new OnBtnClickL() {//确定
					@Override
					public void onBtnClick() {
						SearchHistoryHandle.clearAllHistory(HanZiSearchActivity.this);
						getData();
						sim_adapter.notifyDataSetChanged();
						dialog.dismiss();
					}
				}
		);
	}

	/**
	 * Removes duplicate characters while keeping first-seen order. For "中国中", number_to_hanZi
	 * becomes {"0":"中","1":"国"} with two menu items. Items and map entries are added together, so
	 * a clicked position maps directly to its character.
	 */
	private void selectBiHuaShuDialog(String str_hanzi) {
		final ArrayList<DialogMenuItem> testItems = new ArrayList<DialogMenuItem>();
		final Map<String ,Object> hanZi_to_number = new HashMap<String ,Object>();
		final Map<String ,Object> number_to_hanZi = new HashMap<String ,Object>();
		String str_single_hanzi;
		for (int i=0; i<str_hanzi.length(); i++){
			str_single_hanzi = str_hanzi.substring(i, i+1);
			if(hanZi_to_number.get(str_single_hanzi)==null) {
				hanZi_to_number.put(str_single_hanzi,"1");
				number_to_hanZi.put((""+number_to_hanZi.size()),str_single_hanzi);
				testItems.add(new DialogMenuItem("汉字： " + str_single_hanzi, R.mipmap.ic_winstyle_favor));
			}
		}
		// One distinct character, as with "好好", skips the dialog and opens its explanation
		// directly using the first character.
		if(testItems.size()==1){ // 只有一个不同汉字的情况下
			String hanzi_search = str_hanzi.substring(0,1);
			Editor e = getSharedPreferences("data", MODE_PRIVATE).edit();
			e.putString(WHICH_CHENG_YU_SELECT, hanzi_search); // 存数据的方法
			e.commit();
			Intent it01 = new Intent(HanZiSearchActivity.this, HanZiJieShiActivity.class);
			startActivity(it01);
			overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

		}else {

			NormalListDialog dialog = new NormalListDialog(this, new TestAdapter(this, testItems));
			dialog.title("请选择汉字查询").show(R.style.myDialogAnim);

			dialog.setOnOperItemClickL(new OnOperItemClickL() {
				@Override
				public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
					Editor e = getSharedPreferences("data", MODE_PRIVATE).edit();
					e.putString(WHICH_CHENG_YU_SELECT, "" + number_to_hanZi.get("" + position)); // 存数据的方法
					e.commit();
					Intent it01 = new Intent(HanZiSearchActivity.this, HanZiJieShiActivity.class);
					startActivity(it01);
					overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
					dialog.dismiss();
				}
			});
		}
	}


	/**
	 * Overload that uses a custom dialog layout and the supplied typeface. The dialog is 80% of
	 * the screen width, so a 1080-pixel-wide display gives 864.
	 */
	public void clearAllHistoryDialog(final Activity context, final Typeface tf) {
		View view = LayoutInflater.from(context)
				.inflate(R.layout.dialog_exit_app01_hzzd, null);
		// 创建自定义样式dialog
		final MyDialog dialog2 = new MyDialog(context, view, R.style.dialog);
		Window dialogWindow = dialog2.getWindow();
		WindowManager m = context.getWindowManager();
		Display d = m.getDefaultDisplay(); // 获取屏幕宽、高用
		WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参值
		p.width = (int) (d.getWidth() * 0.8); // 宽度设置为屏幕的0.8
		dialogWindow.setAttributes(p);
		dialog2.show();
		Button shuo_ming_first = (Button) view.findViewById(R.id.shuo_ming_first);
		shuo_ming_first.setText("  确定清空搜索历史?");
		shuo_ming_first.setTypeface(tf);
		ImageButton close_image = (ImageButton) view
				.findViewById(R.id.close_image);
		close_image.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				dialog2.dismiss();
			}
		});
		Button about_us = (Button) view.findViewById(R.id.about_us);
		about_us.setText("确  定");
		Button close_button = (Button) view.findViewById(R.id.close_button);
		about_us.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Dismisses the dialog first, then clears the stored history, reloads data_list
				// and refreshes the grid.
				dialog2.dismiss();
				SearchHistoryHandle.clearAllHistory(context);
				getData();
				sim_adapter.notifyDataSetChanged();
			}
		});
		close_button.setText("取  消");
		close_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				dialog2.dismiss();
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloads history each time the activity comes to the front, so the grid always reflects
		// the stored entries.
		getData();
		sim_adapter.notifyDataSetChanged();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed and the screen closes with the right-slide animation, matching the exit
		// button. Every other key returns false.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			finish();
			overridePendingTransition(R.anim.push_right_in,
					R.anim.push_right_out);
			return true;
		}

		return false;
	}
}
