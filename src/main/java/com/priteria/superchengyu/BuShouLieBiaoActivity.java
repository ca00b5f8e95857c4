/*
 * Lists radicals grouped by stroke count and opens a character search for a chosen radical.
 * onCreate shows a non-cancelable spinner, wires up the search box, the stroke-count picker and
 * the exit button, then starts Backgetjson. That task fills data_list and bihuashu_to_number
 * through GetBuShouJson on a background thread, and its onPostExecute either binds the rows to
 * AltColorAdapter or closes the screen. Searching and tapping a radical share one path: the
 * radical text goes under "whichBuShouSearch" and searchMode 1 into the "data" preferences, then
 * HanZiSearchResultActivity starts. The stroke-count picker scrolls the list to the row index that
 * bihuashu_to_number gives for the chosen count.
 */
package com.priteria.superchengyu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.MultiAutoCompleteTextView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.priteria.getJson.GetBuShouJson;
import com.example.ml.util.JudgeNewworkCanUse;
import com.example.mali.util.Util;
import com.flyco.animation.BounceEnter.BounceTopEnter;
import com.flyco.animation.SlideExit.SlideBottomExit;
import com.flyco.dialog.entity.DialogMenuItem;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.MaterialDialog;
import com.flyco.dialog.widget.NormalListDialog;
import com.melvebex.corporation.xinhuazidian.R;

import dmax.dialog.SpotsDialog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BuShouLieBiaoActivity extends Activity {
	private TextView search_result;
	private AltColorAdapter sim_adapter;
	private List<Map<String, Object>> data_list;
	private TextView pinyin;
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
	private TextView chengyucitou;
	private TextView chengyuchuchu;
	private TextView juli;
	private TextView chengyujieshi;
	private TextView yinzhengjieshi;
	private TextView ciyujieshi_zhongwen;
	private TextView ciyujieshi_yingwen;
	private TextView yufa;

	SpotsDialog spotsDialog;
	ListView listView;
	public static final String WHICH_CHENG_YU_SELECT = "whichChengYuSelect";
	String chengYu_current;
	// 得到成语到编号的映射
	public static Map<String, Object> chengyu_to_number = new HashMap<String, Object>();

	// 记录全部查询相关的信息
	public static Map<String, Object> chengyu_search_all = new HashMap<String, Object>();
	// 记录前面部分查询相关的信息
	public static Map<String, Object> chengyu_search_front = new HashMap<String, Object>();
	// 记录中间部分查询相关的信息
	public static Map<String, Object> chengyu_search_middle = new HashMap<String, Object>();
	// 记录末尾部分查询相关的信息
	public static Map<String, Object> chengyu_search_back = new HashMap<String, Object>();
	MultiAutoCompleteTextView auto_complete;
	ArrayAdapter<String> auto_complete_adapter;
	public static String[] auto_complete_array;
	TextView[] jinYinCiArray = new TextView[9];
	TextView[] fanYinCiArray = new TextView[9];
	/**
	 * Passed to GetBuShouJson.getBuShouList while loading. selectBiHuaShuDialog later reads keys
	 * "1" to "15" from it and parses each value as a list row index.
	 */
	public Map<String, Object> bihuashu_to_number = new HashMap<String, Object>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bu_shou_lie_biao_hzzd);
		spotsDialog = new SpotsDialog(this);
		spotsDialog.setCancelable(false);
		// The loading dialog is not cancelable and is dismissed only in onPostExecute, after the
		// list is built or the load failed.
		spotsDialog.show();

		// 得到字体的样式
		Typeface tf = Typeface.createFromAsset(getAssets(), "wenzicaichengyu/hanyiquantang.ttf");
		listView = (ListView) findViewById(R.id.list_search_history);
		auto_complete = (MultiAutoCompleteTextView) findViewById(R.id.auto_complete);

		Button bu_shou_select = (Button) findViewById(R.id.bu_shou_select);
		bu_shou_select.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				selectBiHuaShuDialog();
			}
		});

		ImageButton search_button = (ImageButton) findViewById(R.id.search_button);
		search_button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// An empty box only shows a toast. Otherwise the four static search maps, which
				// any class can reach, are cleared before the new search is stored.
				String str_search = auto_complete.getText().toString();
				if (str_search == null || str_search.equals("")) {
					Util.showToastOne("请输入要查询的内容", BuShouLieBiaoActivity.this, tf);
				} else {
					chengyu_search_all.clear();
					chengyu_search_front.clear();
					chengyu_search_middle.clear();
					chengyu_search_back.clear();
					// 和点部首一样：把输入的部首保存到本地，查询结果界面按部首查询
					SharedPreferences.Editor editor = getSharedPreferences("data", Context.MODE_PRIVATE).edit();
					// These are the same key and mode that a tapped radical writes in
					// AltColorAdapter, so both ways of searching reach the result screen in the
					// same form.
					editor.putString("whichBuShouSearch", str_search);
					editor.putInt("searchMode", 1);
					// commit is synchronous, so the values are saved before
					// HanZiSearchResultActivity is started.
					editor.commit();
					Intent it01 = new Intent(BuShouLieBiaoActivity.this, HanZiSearchResultActivity.class);
					startActivity(it01);
					overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
				}

			}
		});
		
		// Uses the same finish and right-slide animation as the back key in onKeyDown.
		findViewById(R.id.exit_app).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				BuShouLieBiaoActivity.this.finish();
				overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
				
			}
		});

		String path = "http://m.weather.com.cn/data/101010100.html";
		// Loading starts only after every listener is wired up. The list stays empty, under the
		// spinner, until onPostExecute binds it.
		new Backgetjson(chengYu_current).execute(path);
	}

	/**
	 * 在后台线程读取部首列表，完成后显示到列表中
	 */
	class Backgetjson extends AsyncTask<String, Void, String> {
		private String chengyu_search;

		public Backgetjson(String chengyu_search) {
			this.chengyu_search = chengyu_search;
		}

		/**
		 * doInBackground(Params... params) 后台执行，比较耗时的操作都可以放在这里。注意这里不能直接操作UI。此方法在后台线程执行，完成任务的主要工作，通常需要较长的时间。
		 */
		@Override
		protected String doInBackground(String... params) {
			String jsString = "";
			try {

				// If loading fails the exception is only printed and data_list stays null;
				// onPostExecute then closes the screen with a notice.
				data_list = GetBuShouJson.getBuShouList(bihuashu_to_number);

			} catch (Exception e) {
				e.printStackTrace();
			}
			// Always returns the empty string. Success is decided in onPostExecute by whether
			// data_list was set, not by this result.
			return jsString;
		}

		/**
		 * onPostExecute(Result result) 相当于Handler 处理UI的方式，在这里面可以使用在doInBackground 得到的结果处理操作UI。
		 * 此方法在主线程执行，任务执行的结果作为此方法的参数返回（）
		 */
		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			if (data_list == null) {
				// The spinner is dismissed before finish so the dialog is not left on a finishing
				// activity. The toast is then shown with this activity as its context.
				spotsDialog.dismiss();
				finish();
				Typeface tf = Typeface.createFromAsset(getAssets(), "wenzicaichengyu/hanyiquantang.ttf");
				Util.showToastOne("不好意思，查询中出问题了!", BuShouLieBiaoActivity.this, tf);
				return;
			}
			// Each row map supplies up to four radicals. SimpleAdapter binds a missing key as
			// empty text, which getView treats as an empty cell.
			String[] from = { "bushou01", "bushou02", "bushou03", "bushou04" };
			int[] to = { R.id.bu_shou01, R.id.bu_shou02, R.id.bu_shou03, R.id.bu_shou04 };
			sim_adapter = new AltColorAdapter(BuShouLieBiaoActivity.this, data_list, R.layout.bu_shou_lie_biao_item_hzzd, from, to);
			listView.setAdapter(sim_adapter);
			spotsDialog.dismiss();

		}
	}

	/**
	 * 下面的方法，是联网查询，得到json文件，将其返回 url,一个是包含地址的字符串
	 * 
	 * @throws IOException
	 * @throws MalformedURLException
	 * 
	 * 
	 */
	public String getJsonFromInternet(String url) throws MalformedURLException, IOException {
		// Reads the whole response line by line and joins the lines without separators; for
		// example, a body of "a", newline, "b" becomes "ab". The stream is decoded with the
		// platform's default charset.
		String resultString = "";
		URL location = new URL(url);

		// 从指定的地址打开一个输入流
		InputStreamReader inputStreamReader = new InputStreamReader(location.openStream());

		BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
		String line;
		try {
			while ((line = bufferedReader.readLine()) != null) {
				resultString += line;
			}
		} finally {
			// Closing the BufferedReader also closes the underlying stream. If openStream throws,
			// nothing has been opened yet.
			bufferedReader.close();
		}

		return resultString;
	}

	// 通过笔画数进行查询
	// 根据按钮的id,得到按钮上面的文字
	private void selectBiHuaShuDialog() {
		// list数组用于依次写入对话框
		ArrayList<DialogMenuItem> testItems = new ArrayList<>();
		
		// Fifteen items, labelled with stroke counts 1 to 15; list position p stands for p + 1
		// strokes.
		for (int i = 0; i < 15; i++) {
			testItems.add(new DialogMenuItem("笔画数    " + (i + 1), R.mipmap.ic_winstyle_favor));

		}

		// 菜单对话框
		final NormalListDialog dialog = new NormalListDialog(BuShouLieBiaoActivity.this, new TestAdapter(BuShouLieBiaoActivity.this, testItems));
		dialog.title("请选择部首笔画数").show(R.style.myDialogAnim);
		dialog.setOnOperItemClickL(new OnOperItemClickL() {
			@Override
			public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Position 0 looks up key "1". The value is turned into text and parsed, so every
				// key from "1" to "15" needs an integer value; a missing key gives the text
				// "null", which parseInt rejects.
				listView.setSelection(Integer.parseInt("" + bihuashu_to_number.get("" + (position + 1))));
				dialog.dismiss();
			}
		});
	}

	/**
	 * @see Activity#onKeyDown(int, KeyEvent)
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = false;
		// Only a back key-down is handled. Any other key returns false, and super.onKeyDown is not
		// called.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			finish();
			overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
			handled = true;
		}
		return handled;
	}

	// 定义自己的adapter
	public class AltColorAdapter extends SimpleAdapter {
		public AltColorAdapter(Context context, List<? extends Map<String, ?>> data, int resource, String[] from, int[] to) {
			super(context, data, resource, from, to);
		}

		/**
		 * 复写getView方法，显示笔画数标题并为部首设置点击事件
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// super.getView recycles convertView and binds the four texts. Everything below must
			// therefore reset state for every row, or a reused view would keep the previous row's
			// header or listener.
			final View localView = super.getView(position, convertView, parent);
			
			String show = (String) data_list.get(position).get("show");
			TextView head_bihuashu = (TextView) localView.findViewById(R.id.head_bihuashu);
			// A non-null "show" value marks a row that starts a new stroke-count group. Its header
			// then shows that row's "bihuashu" value, and other rows hide the header.
			if (show == null) {
				localView.findViewById(R.id.head_bihuashu_layout).setVisibility(View.GONE);
			} else {
				localView.findViewById(R.id.head_bihuashu_layout).setVisibility(View.VISIBLE);
				head_bihuashu.setText("笔画数：" + data_list.get(position).get("bihuashu"));
			}

			// The first row always shows a header reading 1 stroke, whatever its "show" value, so
			// the list is expected to start with one-stroke radicals.
			if (position == 0) {
				localView.findViewById(R.id.head_bihuashu_layout).setVisibility(View.VISIBLE);
				head_bihuashu.setText("笔画数：1");
			}
			// One listener is shared by the row's cells. It checks the network first; with no
			// network it opens the reminder dialog and saves nothing.
			View.OnClickListener click_listener = new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					if (!JudgeNewworkCanUse.checkNetworkAvailable(BuShouLieBiaoActivity.this)) {
						// 已经没有网络
						remingNoWifi();
					} else {
						// The cast holds because this listener is only attached to the four
						// TextView cells.
						TextView bu_shou_click = (TextView) arg0;
						// 从控件领到部首文字
						String str_search = bu_shou_click.getText().toString();
						
						// 将要请求的部首保存到本地 
						SharedPreferences preferences = getSharedPreferences("data", Context.MODE_PRIVATE);
						SharedPreferences.Editor editor = preferences.edit();
						editor.putString("whichBuShouSearch", str_search);
						editor.putInt("searchMode", 1);
						editor.commit();
						Intent it01 = new Intent(BuShouLieBiaoActivity.this, HanZiSearchResultActivity.class);
						startActivity(it01);
						overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
					}
				}
			};

			TextView bu_shou01 = (TextView) localView.findViewById(R.id.bu_shou01);
			TextView bu_shou02 = (TextView) localView.findViewById(R.id.bu_shou02);
			TextView bu_shou03 = (TextView) localView.findViewById(R.id.bu_shou03);
			TextView bu_shou04 = (TextView) localView.findViewById(R.id.bu_shou04);

			// Texts are read after super.getView has bound them, so they belong to this row.
			String bu_shou02_text = bu_shou02.getText().toString();
			String bu_shou03_text = bu_shou03.getText().toString();
			String bu_shou04_text = bu_shou04.getText().toString();

			// The first cell always gets the listener, so every row is expected to have at least
			// one radical.
			bu_shou01.setOnClickListener(click_listener);

			// An empty cell gets the plain background and a null listener. Both branches set both,
			// because a recycled view can carry the previous row's listener and background.
			if (bu_shou02_text == null || bu_shou02_text.equals("")) {
				bu_shou02.setBackgroundResource(R.drawable.button_change00_hzzd);
				bu_shou02.setOnClickListener(null);
			} else {
				bu_shou02.setOnClickListener(click_listener);
				bu_shou02.setBackgroundResource(R.drawable.single_bushou_bg_hzzd);
			}
			if (bu_shou03_text == null || bu_shou03_text.equals("")) {
				bu_shou03.setBackgroundResource(R.drawable.button_change00_hzzd);
				bu_shou03.setOnClickListener(null);
			} else {
				bu_shou03.setOnClickListener(click_listener);
				bu_shou03.setBackgroundResource(R.drawable.single_bushou_bg_hzzd);
			}
			if (bu_shou04_text == null || bu_shou04_text.equals("")) {
				bu_shou04.setBackgroundResource(R.drawable.button_change00_hzzd);
				bu_shou04.setOnClickListener(null);
			} else {
				bu_shou04.setOnClickListener(click_listener);
				bu_shou04.setBackgroundResource(R.drawable.single_bushou_bg_hzzd);
			}

			return localView;
		}

	}

	// 提醒用户连接网络
	public void remingNoWifi() {
		// The left button only closes the dialog. The right one opens Wi-Fi settings and leaves
		// both the dialog and this activity in place.
		final MaterialDialog dialog = new MaterialDialog(this);
		dialog.content("手机没有网络，请先连接网络!").btnText("关闭", "连接网络").showAnim(new BounceTopEnter()).dismissAnim(new SlideBottomExit()).show();
		dialog.setOnBtnClickL(new OnBtnClickL() {
			@Override
			public void onBtnClick() {
				dialog.dismiss();
			}
		}, new OnBtnClickL() {
			@Override
			public void onBtnClick() {
				Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
				startActivity(intent);
				overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();

	}

}
