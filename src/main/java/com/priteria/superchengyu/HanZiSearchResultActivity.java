/*
 * Shows a paged list of Chinese characters that match a query stored in the "data" shared
 * preferences under the key whichBuShouSearch. A background task loads each page: SEARCH_MODE 2
 * runs a pinyin search, 1 runs a radical search, and any other value looks up each character of
 * the query. Every page is appended to data_list on the main thread. The first completed load
 * binds an AltColorAdapter, and later loads only notify it. page_current moves forward after each
 * load that works, and pull gestures stop loading once it passes the static page_max. Tapping a
 * row stores its character under WHICH_CHENG_YU_SELECT and opens HanZiJieShiActivity.
 */
package com.priteria.superchengyu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.MultiAutoCompleteTextView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.priteria.getJson.GetBuShouJson;
import com.priteria.getJson.GetHanZiJson;
import com.priteria.getJson.GetPinYinJson;
import com.example.ml.util.MyDialog;
import com.example.mali.util.Util;
import com.jingchen00.pulltorefresh.MyListener;
import com.jingchen00.pulltorefresh.PullToRefreshLayout;
import com.melvebex.corporation.xinhuazidian.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HanZiSearchResultActivity extends Activity {

	/**
	 * The value of this key is the same as the literal "whichBuShouSearch" that onCreate and both
	 * pull handlers read as the query.
	 */
	public static final String WHICH_BU_ShOU_SEARCH = "whichBuShouSearch";
	public static final String WHICH_CHENG_YU_SELECT = "whichChengYuSelect";
	/**
	 * Read on every page load, so changing this preference between pages switches the data source
	 * partway through the list.
	 */
	public static final String SEARCH_MODE = "searchMode";

	ListView listView;
	ArrayAdapter<String> auto_complete_adapter;
	MultiAutoCompleteTextView auto_complete;
	private List<Map<String, Object>> data_list;
	public static Map<String, Object> chengyu_to_number = new HashMap<String, Object>();
	public static Map<String, Object> chengyu_search_all = new HashMap<String, Object>();
	public static Map<String, Object> chengyu_search_front = new HashMap<String, Object>();
	public static Map<String, Object> chengyu_search_middle = new HashMap<String, Object>();
	public static Map<String, Object> chengyu_search_back = new HashMap<String, Object>();
	public static String[] auto_complete_array;
	public static int total_count;
	public static int current_load_count;
	public Button load_data_information;

	private TextView pinyin;

	private TextView juli;

	private TextView shouzibushou;

	private TextView jinyici01;
	private TextView jinyici02;
	private TextView jinyici03;
	private TextView jinyici04;
	private TextView jinyici05;
	private TextView jinyici06;
	private TextView jinyici07;
	private TextView jinyici08;
	private TextView jinyici09;

	private TextView fanyici01;
	private TextView fanyici02;
	private TextView fanyici03;
	private TextView fanyici04;
	private TextView fanyici05;
	private TextView fanyici06;
	private TextView fanyici07;
	private TextView fanyici08;
	private TextView fanyici09;

	TextView[] jinYinCiArray = new TextView[9];
	TextView[] fanYinCiArray = new TextView[9];

	private TextView yinzhengjieshi;

	private TextView chengyucitou;

	private TextView chengyuchuchu;

	private TextView yufa;

	private TextView ciyujieshi_zhongwen;
	private TextView ciyujieshi_yingwen;

	private TextView chengyujieshi;

	private TextView search_result;

	private AltColorAdapter sim_adapter;

	/**
	 * Page number sent to the search helpers, starting at 1. While it is still 1, the next
	 * onPostExecute builds a new adapter instead of just notifying the current one.
	 */
	public int page_current = 1;

	/**
	 * Static and never assigned in this class. Pull loads compare page_current against it, so with
	 * page_max 3 a load runs for pages 1 to 3 and stops when page_current reaches 4.
	 */
	public static int page_max;

	String chengYu_current;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hanzisearchresult_hzzd);

		// 字体获取
		Typeface typeface = Typeface.createFromAsset(getAssets(), "wenzicaichengyu/hanyiquantang.ttf");

		// 获取当前需要查询的词语
		SharedPreferences share = getSharedPreferences("data", Context.MODE_PRIVATE);
		// Defaults to an empty string; in the per-character mode that gives zero lookups and an
		// empty page.
		chengYu_current = share.getString("whichBuShouSearch", "");

		PullToRefreshLayout ptrl = ((PullToRefreshLayout) findViewById(R.id.refresh_view));
		ptrl.setOnRefreshListener(refresh_listener);

		listView = (ListView) findViewById(R.id.list_search_history);

		load_data_information = (Button) findViewById(R.id.load_data_information);

		findViewById(R.id.exit_app).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				finish();
				overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
			}
		});

		// Starts the first page load; its rows reach the list in onPostExecute on the main thread.
		new Backgetjson(chengYu_current).execute("http://m.weather.com.cn/data/101010100.html");
	}

	/**
	 * Reads the whole response and joins the lines without their line breaks, so a body of "a" and
	 * "b" on two lines comes back as "ab". The reader is closed in finally even if a read throws,
	 * and URL or stream errors are passed to the caller.
	 */
	public String getJsonFromInternet(String path) throws MalformedURLException, IOException {
		String resultString = "";
		URL url = new URL(path);
		InputStreamReader isrInputStreamReader = new InputStreamReader(url.openStream());
		BufferedReader brBufferedReader = new BufferedReader(isrInputStreamReader);
		try {
			while (true) {
				String line = brBufferedReader.readLine();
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
	 * The confirm button clears all followed entries through GuanZhuHandle and then notifies
	 * sim_adapter. It therefore needs the adapter that the first completed load creates. Cancel
	 * and the close image only dismiss the dialog.
	 */
	public void clearAllHistoryDialog(final Activity context, Typeface typeface) {
		LayoutInflater inflater = LayoutInflater.from(context);
		final View viewDialog = inflater.inflate(R.layout.dialog_exit_app01_hzzd, null);

		final MyDialog dialog = new MyDialog(context, viewDialog, R.style.dialog);

		// 设置大小
		Window dialogWindow = dialog.getWindow();
		WindowManager m = context.getWindowManager();
		Display d = m.getDefaultDisplay(); // 获取屏幕宽、高用
		WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
		// For example, a screen 1080 px wide gives a dialog 864 px wide.
		p.width = (int) (d.getWidth() * 0.8); // 宽度设置为屏幕的0.8
		dialogWindow.setAttributes(p);

		dialog.show();

		Button shuo_ming_first = ((Button) viewDialog.findViewById(R.id.shuo_ming_first));
		shuo_ming_first.setText("  确定清空关注成语?");
		shuo_ming_first.setTypeface(typeface);

		ImageButton close_image = (ImageButton) viewDialog.findViewById(R.id.close_image);
		close_image.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				dialog.dismiss();
			}
		});

		Button about_us = ((Button) viewDialog.findViewById(R.id.about_us));
		about_us.setText("确  定");

		Button close_button = ((Button) viewDialog.findViewById(R.id.close_button));

		about_us.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				dialog.dismiss();
				// 清空所有关注数据
				GuanZhuHandle.clearAllHistory(context);
				// 通知数据改变
				sim_adapter.notifyDataSetChanged();
			}
		});

		close_button.setText("取  消");

		close_button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				dialog.dismiss();
			}
		});

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		int action = event.getAction();
		boolean return_value_boolean = false;
		if (keyCode == KeyEvent.KEYCODE_BACK && action == KeyEvent.ACTION_DOWN) {
			finish();
			overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
			return_value_boolean = true;
		}
		return return_value_boolean;
	}

	/**
	 * Loads one page. doInBackground fills the private page_list off the main thread, and
	 * onPostExecute merges it into the shared data_list on the main thread.
	 */
	class Backgetjson extends AsyncTask<String, Void, String> {
		private String chengyu_search;
		// This page's rows, loaded on the worker thread and added to data_list on the main thread
		private List<Map<String, Object>> page_list = new ArrayList<Map<String, Object>>();

		public Backgetjson(String chengyu_search) {
			this.chengyu_search = chengyu_search;
		}

		@Override
		protected String doInBackground(String... params) {
			String string_result = "";

			try {

				int search_mode = getSharedPreferences("data", Context.MODE_PRIVATE).getInt(SEARCH_MODE, 0);

				if (search_mode == 2) {
					// data_list is created once and then only appended to (in onPostExecute), so each
					// later page adds rows to the same list that the adapter already holds.
					if (data_list == null) {
						data_list = new ArrayList<Map<String, Object>>();
					}
					// 开始正式填充数据
					GetPinYinJson.getPinYinSearchList(chengYu_current, page_list, page_current);

				} else if (search_mode == 1) {
					if (data_list == null) {
						data_list = new ArrayList<Map<String, Object>>();
					}

					// Same page contract as the pinyin branch, but for a search by radical.
					GetBuShouJson.getBuShouSearchList(chengYu_current, page_list, page_current);

					System.out.println("当前的  data_list.size() = " + data_list.size());
					System.out.println("当前的  page_current = " + page_current);
					System.out.println("当前的  page_max = " + page_max);

				} else {
					if (data_list == null) {
						data_list = new ArrayList<Map<String, Object>>();
					}

					// Each character becomes one row. For example, the query "你好" makes two
					// lookups, "你" and then "好". This branch does not use page_current.
					for (int i = 0; i < chengYu_current.length(); i++) {

						String str_search_current = "" + chengYu_current.charAt(i);

						System.out.println("此次的要查询的汉字   ==== " + i + str_search_current);

						page_list.add(GetHanZiJson.getHanZiMap(str_search_current));
					}

					System.out.println("此次的要查询的汉字   ==== " + chengYu_current);

				}

			} catch (Exception e) {
				e.printStackTrace();
				// 出问题时这一页的数据都不要，onPostExecute 也不往下翻页
				page_list.clear();
				string_result = "出问题";
			}
			return string_result;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// data_list is never null here, because each branch in doInBackground creates it
			// before any lookup can throw.
			data_list.addAll(page_list);
			// A first load that fails leaves page_current at 1, so the next load comes back here
			// and builds a fresh adapter over the same data_list.
			if (page_current == 1) {

				// page_current is advanced only after a load that worked, so the next request asks
				// for the following page, and after a failed one for the same page again.
				if (!result.equals("出问题")) {
					page_current++;
				}

				// Keys and view ids pair by position, so the "zi" value fills R.id.zi and the
				// "bushou" value fills R.id.bushou.
				String[] from = { "zi", "pinyin", "bihua", "wubi", "bushou" };

				int[] to = { R.id.zi, R.id.pinyin, R.id.bihua, R.id.wubi, R.id.bushou };

				sim_adapter = new AltColorAdapter(HanZiSearchResultActivity.this, data_list, R.layout.search_han_zi_item_hzzd, from, to);

				listView.setAdapter(sim_adapter);

				// total_count and current_load_count are static and are not set in this class; the
				// search helper of this load has just set them.
				load_data_information.setText("总数据：  " + total_count + "   已加载:  " + data_list.size() + "   本次加载：  " + current_load_count);
			} else {
				if (!result.equals("出问题")) {
					page_current++;
				}
				// The adapter already holds this same data_list, so rows added above show up after
				// the notify call.
				sim_adapter.notifyDataSetChanged();

				load_data_information.setText("总数据：  " + total_count + "   已加载:  " + data_list.size() + "   本次加载：  " + current_load_count);

			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	public class AltColorAdapter extends SimpleAdapter {

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			// super.getView binds the row's text. The listener is attached again on every call,
			// and it reads R.id.zi when tapped, so a recycled view always opens the character it
			// shows at that moment.
			final View localView = super.getView(position, convertView, parent);
			localView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {

					TextView text_hanzi = (TextView) localView.findViewById(R.id.zi);

					String str_hanzi = text_hanzi.getText().toString();

					SharedPreferences share = getSharedPreferences("data", Context.MODE_PRIVATE);
					SharedPreferences.Editor editor = share.edit();
					editor.putString(WHICH_CHENG_YU_SELECT, str_hanzi);
					// commit writes to storage before startActivity runs, so the selection is
					// saved by the time the next screen starts.
					editor.commit();

					Intent it01 = new Intent(HanZiSearchResultActivity.this, HanZiJieShiActivity.class);
					startActivity(it01);
					overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

				}
			});
			// Every row except position 0 hides its banner container; row 0 keeps whatever
			// visibility its view already has.
			if (position != 0) {
				if (position % 10 == 0) {
					(localView.findViewById(R.id.bannercontainer)).setVisibility(View.GONE);
				} else {
					(localView.findViewById(R.id.bannercontainer)).setVisibility(View.GONE);
				}
			}

			return localView;
		}

		public AltColorAdapter(Context context, List<? extends Map<String, ?>> data, int resource, String[] from, int[] to) {
			super(context, data, resource, from, to);

		}
	}

	/**
	 * Pulling down and pulling up both load the next page in the same way. They differ only in
	 * which finish method of the layout they call.
	 */
	MyListener refresh_listener = new MyListener() {

		@Override
		public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {

			// Past the last page no task is started. The finish call with code 2 is posted about
			// 10 ms later through a Handler instead of being made right away.
			if (page_current > page_max) {
				new Handler() {
					@Override
					public void handleMessage(Message msg) {
						// 千万别忘了告诉控件刷新完毕了哦！
						pullToRefreshLayout.refreshFinish(2);
					}
				}.sendEmptyMessageDelayed(0, 10);
			} else {

				if (page_current > page_max) {

					Typeface typeface = Typeface.createFromAsset(getAssets(), "wenzicaichengyu/hanyiquantang.ttf");
					Util.showToastOne("没有数据可以加载!", HanZiSearchResultActivity.this, typeface);
				} else {

					// 获取当前需要查询的词语
					SharedPreferences share = getSharedPreferences("data", Context.MODE_PRIVATE);
					// The query is read again, so a changed preference applies to this page.
					chengYu_current = share.getString("whichBuShouSearch", "");
					// The refresh indicator is closed when the load has finished, so no second pull
					// can ask for the same page while this one is still loading.
					new Backgetjson(chengYu_current) {
						@Override
						protected void onPostExecute(String result) {
							// The super call runs the outer onPostExecute first, so the list is
							// updated before the indicator closes with code 0.
							super.onPostExecute(result);
							// 千万别忘了告诉控件刷新完毕了哦！
							pullToRefreshLayout.refreshFinish(0);
						}
					}.execute("http://m.weather.com.cn/data/101010100.html");
				}
			}
		}

		@Override
		public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {

			// Same end-of-data handling as onRefresh, but it closes the load-more indicator.
			if (page_current > page_max) {
				new Handler() {
					@Override
					public void handleMessage(Message msg) {
						// 千万别忘了告诉控件刷新完毕了哦！
						pullToRefreshLayout.loadmoreFinish(2);
					}
				}.sendEmptyMessageDelayed(0, 10);
			} else {
				if (page_current > page_max) {

					Typeface typeface = Typeface.createFromAsset(getAssets(), "wenzicaichengyu/hanyiquantang.ttf");
					Util.showToastOne("没有数据可以加载!", HanZiSearchResultActivity.this, typeface);
				} else {

					// 获取当前需要查询的词语
					SharedPreferences share = getSharedPreferences("data", Context.MODE_PRIVATE);
					// The query is read again before each load-more page, just as in onRefresh.
					chengYu_current = share.getString("whichBuShouSearch", "");
					new Backgetjson(chengYu_current) {
						@Override
						protected void onPostExecute(String result) {
							// The outer onPostExecute appends the rows and advances the page
							// before the load-more indicator is closed.
							super.onPostExecute(result);
							// 千万别忘了告诉控件刷新完毕了哦！
							pullToRefreshLayout.loadmoreFinish(0);
						}
					}.execute("http://m.weather.com.cn/data/101010100.html");

				}
			}
		}
	};
}
