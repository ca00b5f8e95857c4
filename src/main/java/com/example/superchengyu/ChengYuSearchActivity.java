/*
 * Runs the idiom search screen. Text typed into the search box is checked for a network connection
 * and then sent to the BackGetChengYu background task. That task fills the four shared static
 * result maps (all, front, middle, back), saves the query as "searchText", adds it to the search
 * history list and refreshes the result fragment's pages. Screens hand data to each other through
 * the private "data" SharedPreferences file. Before another activity starts, the chosen idiom is
 * stored under WHICH_CHENG_YU_SELECT, and onCreate reads that key back. Backgetjson fills the
 * detail views from a JSON "result" object, and opens a web search page instead when the JSON
 * cannot be parsed.
 */
package com.example.superchengyu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.MultiAutoCompleteTextView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.example.dada.ChengYuData;
import com.example.dada.ChengYuShiPinData;
import com.example.getJson.GetChengYuJson;
import com.example.mali.util.BitmapLoader;
import com.example.mali.util.GetJson;
import com.example.mali.util.HandleJson;
import com.example.ml.util.JudgeNewworkCanUse;
import com.example.ml.util.MyDialog;
import com.example.mali.util.Util;
import com.example.superchengyu.fragment.ChengYuSearchResultFragment;
import com.priteria.superchengyu.BaiDuChengYu;
import com.melvebex.corporation.superchengyucidian.R;

import io.vov.vitamio.demo.VideoViewDemo;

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

/**
 * Activity that shows search input, search history, autocomplete suggestions, an optional video
 * thumbnail and, when Backgetjson runs, the detail fields of one idiom.
 */
public class ChengYuSearchActivity extends AppCompatActivity{

	/**
	 * Preference key in the "data" file that holds the selected idiom. It is written before
	 * ChengYuJieShiActivity or a new instance of this activity starts, and read in onCreate into
	 * chengYu_current.
	 */
	public static final String WHICH_CHENG_YU_SELECT="whichChengYuSelect";

	EditText text_search_input;

	private TextView search_result;

	private TextView pinyin;//拼音
	private TextView shouzibushou;//首字部首
	private TextView chengyucitou;//成语词头
	private TextView chengyujieshi;//成语解释
	private TextView chengyuchuchu;//成语出处
	private TextView juli;//例句
	private TextView jinyici01;//近义词
	private TextView jinyici02;
	private TextView jinyici03;
	private TextView jinyici04;
	private TextView jinyici05;
	private TextView jinyici06;
	private TextView jinyici07;
	private TextView jinyici08;
	private TextView jinyici09;

	private TextView fanyici01;//反义词
	private TextView fanyici02;
	private TextView fanyici03;
	private TextView fanyici04;
	private TextView fanyici05;
	private TextView fanyici06;
	private TextView fanyici07;
	private TextView fanyici08;
	private TextView fanyici09;

	/**
	 * Nine synonym and nine antonym views gathered into arrays, so Backgetjson can fill them by
	 * index 0 to 8.
	 */
	TextView jinYinCiArray[]=new TextView[9];
	TextView fanYinCiArray[]=new TextView[9];

	private TextView yufa;//语法
	private TextView yinzhengjieshi;//引证解释
	private TextView ciyujieshi_yingwen;//词语解释
	private TextView ciyujieshi_zhongwen;

	ListView listView;

	/**
	 * Backing list of sim_adapter. getData clears and refills this same list object, so
	 * notifyDataSetChanged is enough to redraw the history.
	 */
	private List<Map<String, Object>> data_list;
	private AltColorAdapter sim_adapter;

	//获取的汉字
	String chengYu_current;

	//搜索成语的Map集合
	public static Map<String, Object> chengyu_to_number = new HashMap< String, Object>();//成语 --- 序号

	/**
	 * Static result maps shared with the search result fragment. Keys are "0", "1", ... in
	 * insertion order because each put uses the map's current size as its key.
	 */
	public static Map<String, Object> chengyu_search_all = new HashMap< String, Object>();//搜索所有符合的成语
	public static Map<String, Object> chengyu_search_front = new HashMap< String, Object>();//搜索符合前面的成语
	public static Map<String, Object> chengyu_search_middle = new HashMap< String, Object>();//搜索符合中间的成语
	public static Map<String, Object> chengyu_search_back = new HashMap< String, Object>();//搜索符合后面的成语
	/**
	 * Suggestion strings for auto_complete. Both this array and chengyu_to_number are taken from
	 * ChengYuStartActivity in onCreate.
	 */
	public static String auto_complete_array[];

	private ViewPager viewpager_search_result;
	private ArrayList<android.support.v4.app.Fragment> fragmentsList;

	MultiAutoCompleteTextView auto_complete;
	ArrayAdapter<String> auto_complete_adapter;
	ChengYuSearchResultFragment searchResultFragment;
	@ Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.chengyu_search_cycd);

		// The result fragment is looked up here because BackGetChengYu.onPostExecute later
		// refreshes its pages and text field through this reference.
		searchResultFragment = (ChengYuSearchResultFragment)getSupportFragmentManager().findFragmentById(R.id.cheng_yu_search_result_fragment);
		InitViewPager();

		final Typeface tf=Typeface.createFromAsset(getAssets(), "wenzicaichengyu/hanyiquantang.ttf");

		// The static fields are re-pointed to ChengYuStartActivity's objects, so this class and
		// that activity share the same array and map instances.
		auto_complete_array=ChengYuStartActivity.auto_complete_array;
		chengyu_to_number=ChengYuStartActivity.chengyu_to_number;

		// 程序启动的时候从SharedPreferences获取数据
		SharedPreferences acount = getSharedPreferences("data",MODE_PRIVATE);
		// Defaults to "" when nothing was selected. The video lookup below then finds no entry and
		// hides the video layout.
		chengYu_current=acount.getString(WHICH_CHENG_YU_SELECT, "");

		listView=(ListView) findViewById(R.id.list_search_history);
		text_search_input=(EditText) findViewById(R.id.text_search_input);

		// The list must exist before getData runs, because getData clears and fills it.
		data_list = new ArrayList<Map<String, Object>>();
		getData();
		String[] from = new String[] { "chengyu" };
		int[] to = new int[] { R.id.chenyu_history };
		sim_adapter = new AltColorAdapter(ChengYuSearchActivity.this,data_list, R.layout.search_history_item_cycd,from, to);
		listView.setAdapter(sim_adapter);

		final Button clear_history=(Button) findViewById(R.id.clear_history);
		clear_history.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// An empty history only shows a toast; otherwise a confirmation dialog decides
				// whether SearchHistoryHandle clears it.
				if(data_list.size()==0){
					Util.showToastOne("没有搜索历史可以清空！", ChengYuSearchActivity.this,tf);
				}else{
					clearAllHistoryDialog(ChengYuSearchActivity.this,tf);
				}

			}
		});

		ImageButton search_button=(ImageButton) findViewById(R.id.search_button);
		search_button.setOnClickListener(new View.OnClickListener() {
			@ SuppressWarnings("unchecked")
			@Override
			public void onClick(View arg0) {
				// The font is loaded again inside this click handler, so this tf shadows the outer
				// final one within the handler.
				Typeface tf=Typeface.createFromAsset(getAssets(), "wenzicaichengyu/hanyiquantang.ttf");

				//检测网络有网的情况
				if(!JudgeNewworkCanUse.checkNetworkAvailable(ChengYuSearchActivity.this)){
					Util.showToastOne("手机没有网络，请先连接网络!", ChengYuSearchActivity.this,tf);
				}else{
					String str_search=text_search_input.getText().toString();
					// An empty query is rejected with a toast before any length or character
					// checks run.
					if(str_search==null || str_search.equals("")){
						Util.showToastOne("请输入要查询的内容", ChengYuSearchActivity.this,tf);
						return;
					}

					// Queries shorter than four characters, or that begin or end with a full-width
					// comma, are rejected. For example, "一心一" (3 chars) fails.
					if(str_search.length()<4 || str_search.startsWith("，") || str_search.endsWith("，")){
						Util.showToastOne("请输入正确的内容查询", ChengYuSearchActivity.this,tf);
					}
					else{
						//成语
						if(str_search.matches("^[\u4e00-\u9fa5]{0,}$")){
							SharedPreferences.Editor e =getSharedPreferences("data", MODE_PRIVATE).edit();
							e.putString(WHICH_CHENG_YU_SELECT, str_search);
							e.commit();

							Intent it01 = new Intent(ChengYuSearchActivity.this,ChengYuJieShiActivity.class);
							startActivity(it01);
							overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
						}
						//带逗号的内容
						else if(str_search.contains("，") && str_search.replace("，", "").matches("^[\u4e00-\u9fa5]{0,}$")){
							// Reached when a query has full-width commas between CJK runs, e.g.
							// "一心一意，万众一心": it does not pass the plain CJK regex, but passes after
							// the commas are removed. It is stored as the selection the same way.
							SharedPreferences.Editor e =getSharedPreferences("data", MODE_PRIVATE).edit();
							e.putString(WHICH_CHENG_YU_SELECT, str_search);
							e.commit();

							Intent it01 = new Intent(ChengYuSearchActivity.this,ChengYuJieShiActivity.class);
							startActivity(it01);
							overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
						}
						//都不是
						else{
							Util.showToastOne("请输入正确的内容查询", ChengYuSearchActivity.this,tf);
						}
					}
				}

			}
		});

		pinyin=(TextView) findViewById(R.id.pinyin);//拼音
		shouzibushou=(TextView) findViewById(R.id.shouzibushou);//首字部首
		chengyucitou=(TextView) findViewById(R.id.chengyucitou);//成语词头
		chengyujieshi=(TextView) findViewById(R.id.chengyujieshi);//成语解释
		chengyuchuchu=(TextView) findViewById(R.id.chengyuchuchu);//成语出处
		juli=(TextView) findViewById(R.id.juli);//例句

		//近义词
		jinyici01=(TextView) findViewById(R.id.jinyici01);
		jinyici02=(TextView) findViewById(R.id.jinyici02);
		jinyici03=(TextView) findViewById(R.id.jinyici03);
		jinyici04=(TextView) findViewById(R.id.jinyici04);
		jinyici05=(TextView) findViewById(R.id.jinyici05);
		jinyici06=(TextView) findViewById(R.id.jinyici06);
		jinyici07=(TextView) findViewById(R.id.jinyici07);
		jinyici08=(TextView) findViewById(R.id.jinyici08);
		jinyici09=(TextView) findViewById(R.id.jinyici09);

		// Filling the arrays in layout order makes index i match the i-th synonym or antonym slot.
		jinYinCiArray[0]=jinyici01;
		jinYinCiArray[1]=jinyici02;
		jinYinCiArray[2]=jinyici03;
		jinYinCiArray[3]=jinyici04;
		jinYinCiArray[4]=jinyici05;
		jinYinCiArray[5]=jinyici06;
		jinYinCiArray[6]=jinyici07;
		jinYinCiArray[7]=jinyici08;
		jinYinCiArray[8]=jinyici09;

		//反义词
		fanyici01=(TextView) findViewById(R.id.fanyici01);
		fanyici02=(TextView) findViewById(R.id.fanyici02);
		fanyici03=(TextView) findViewById(R.id.fanyici03);
		fanyici04=(TextView) findViewById(R.id.fanyici04);
		fanyici05=(TextView) findViewById(R.id.fanyici05);
		fanyici06=(TextView) findViewById(R.id.fanyici06);
		fanyici07=(TextView) findViewById(R.id.fanyici07);
		fanyici08=(TextView) findViewById(R.id.fanyici08);
		fanyici09=(TextView) findViewById(R.id.fanyici09);

		// Same index-to-slot mapping for antonyms, used by the antonym loop in Backgetjson.
		fanYinCiArray[0]=fanyici01;
		fanYinCiArray[1]=fanyici02;
		fanYinCiArray[2]=fanyici03;
		fanYinCiArray[3]=fanyici04;
		fanYinCiArray[4]=fanyici05;
		fanYinCiArray[5]=fanyici06;
		fanYinCiArray[6]=fanyici07;
		fanYinCiArray[7]=fanyici08;
		fanYinCiArray[8]=fanyici09;

		//判断将会显示视频的那层
		if(ChengYuShiPinData.chengyu_to_number.get(chengYu_current)!=null){
			// The video area is shown only when ChengYuShiPinData maps the current idiom to a
			// number, which is then used for both the thumbnail and the video choice.
			findViewById(R.id.shipin_layout).setVisibility(View.VISIBLE);
			final String String_number=(String) ChengYuShiPinData.chengyu_to_number.get(chengYu_current);
			ImageButton player_image=(ImageButton) findViewById(R.id.player_image);
			// The thumbnail URL is the tu_pian_qian prefix plus the number plus ".jpg", e.g.
			// number "12" gives prefix + "12.jpg". The same URL is set as the button's tag before
			// loading.
			String url01=ChengYuShiPinData.tu_pian_qian+String_number+".jpg";
			player_image.setTag(url01);

			BitmapLoader bitmaploader=new BitmapLoader(ChengYuSearchActivity.this, findViewById(R.id.shipin_layout));
			bitmaploader.loadBitmaps(player_image, url01);

			player_image.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					//检测网络有网的情况
					if(!JudgeNewworkCanUse.checkNetworkAvailable(ChengYuSearchActivity.this)){
						Util.showToastOne("手机没有网络，请先连接网络!", ChengYuSearchActivity.this,tf);
					}else{
						// The video number is stored as an int under "whichShiPinSelect", together
						// with a story category string, before VideoViewDemo starts. parseInt
						// throws if the mapped string is not numeric.
						final SharedPreferences.Editor e =getSharedPreferences("data", MODE_PRIVATE).edit();
						e.putInt("whichShiPinSelect", Integer.parseInt(String_number));
						e.putString("whichGuShiSelect", "成语故事");
						e.commit();

						Intent it01 = new Intent(ChengYuSearchActivity.this,VideoViewDemo.class);
						startActivity(it01);
						overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
					}
				}
			});
		}else{
			findViewById(R.id.shipin_layout).setVisibility(View.GONE);
		}

		yufa=(TextView) findViewById(R.id.yufa);//语法
		yinzhengjieshi=(TextView) findViewById(R.id.yinzhengjieshi);//引证解释
		ciyujieshi_yingwen=(TextView) findViewById(R.id.ciyujieshi_yinwen);//词语解释
		ciyujieshi_zhongwen=(TextView) findViewById(R.id.ciyujieshi_zhongwen);//词语解释

		search_result=(TextView) findViewById(R.id.search_result);//输出的查询结果


	    //返回键
	    findViewById(R.id.exit_app).setOnClickListener(new View.OnClickListener() {
	 		@ Override
	 		public void onClick(View arg0) {
	 			ChengYuSearchActivity.this.finish();
	 			overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
	 		}
	 	});

		auto_complete=(MultiAutoCompleteTextView) findViewById(R.id.auto_complete);
		// Suggestions come from the shared auto_complete_array taken from ChengYuStartActivity.
		auto_complete_adapter=new ArrayAdapter<String>(ChengYuSearchActivity.this, android.R.layout.simple_dropdown_item_1line, auto_complete_array);
		auto_complete.setAdapter(auto_complete_adapter);

		// Every edit to the search box triggers a new background search. An empty box instead
		// hides the result layout and shows the clear-history button.
		text_search_input.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2,int arg3) {
			}
			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1,int arg2, int arg3) {
			}
			@ Override
			public void afterTextChanged(Editable arg0) {
				try{
					String str_search=arg0.toString();// 你输入的东西
					if(!JudgeNewworkCanUse.checkNetworkAvailable(ChengYuSearchActivity.this)){
						Util.showToastOne("手机没有网络，请先连接网络!", ChengYuSearchActivity.this,tf);
					}else{
						if(str_search==null){
							findViewById(R.id.cheng_yu_search_result_layout).setVisibility(View.INVISIBLE);//隐藏词语窗口
							clear_history.setVisibility(View.VISIBLE);//显示清除历史纪录按钮
						}
						else if(str_search.equals("")){
							findViewById(R.id.cheng_yu_search_result_layout).setVisibility(View.INVISIBLE);//隐藏词语窗口
							clear_history.setVisibility(View.VISIBLE);//显示清除历史纪录按钮
						}else{
							// Non-empty text swaps the visible controls: results become visible
							// and the clear-history button is hidden while results are shown.
							findViewById(R.id.cheng_yu_search_result_layout).setVisibility(View.VISIBLE);//显示词语窗口
							clear_history.setVisibility(View.INVISIBLE);//隐藏清除历史纪录按钮

							String str_after=arg0.toString();
							if(str_after!=null && !str_after.equals("")){
								// Moves the cursor to the end of the text. This matters when a
								// history click sets the text with setText.
								text_search_input.setSelection(str_after.length());
							}
							// A new task is started per edit, and each one clears the shared
							// static maps in its doInBackground before refilling them.
							new BackGetChengYu(str_after).execute();
						}
					}
				}catch(Exception e){
					// Any exception while handling the edit empties the box and shows a generic
					// error toast. Emptying the box fires this watcher again, with an empty
					// string.
					e.printStackTrace();
					text_search_input.setText("");
					Util.showToastOne("程序查询中出现一点问题", ChengYuSearchActivity.this,tf);
				}
			}
		});

		auto_complete.getText().toString();
		auto_complete.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@ SuppressWarnings("unchecked")
			@Override
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
				parent.getItemAtPosition(position);
				//检测网络有网的情况
				if(!JudgeNewworkCanUse.checkNetworkAvailable(ChengYuSearchActivity.this)){
					Util.showToastOne("手机没有网络，请先连接网络!", ChengYuSearchActivity.this,tf);
				}else{
					// The dropdown row view is treated as a TextView; its text is the chosen
					// idiom.
					final TextView textView=(TextView) view;
					String chengyu_current=textView.getText().toString();
					String number_string=(String) ChengYuSearchActivity.chengyu_to_number.get(chengyu_current);
					// The parsed value is not kept. If the text has no entry in chengyu_to_number,
					// the lookup gives null and this call throws NumberFormatException before the
					// history or preferences change.
					Integer.parseInt(number_string);

					// The chosen suggestion is recorded in search history and the list is redrawn
					// before the detail screen opens.
					SearchHistoryHandle.addAttention(chengyu_current, ChengYuSearchActivity.this);
					getData();
					sim_adapter.notifyDataSetChanged();

					SharedPreferences.Editor e =getSharedPreferences("data", MODE_PRIVATE).edit();
					e.putString(WHICH_CHENG_YU_SELECT, chengyu_current);
					e.commit();

					Intent it01 = new Intent(ChengYuSearchActivity.this,ChengYuJieShiActivity.class);
					startActivity(it01);
					overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
				}

			}
		});

	}

	/**
	 * Only looks up the pager view; no adapter or pages are attached here.
	 */
	private void InitViewPager() {
        viewpager_search_result=(ViewPager) findViewById(R.id.vPager);
    }

	  /**
	   * SimpleAdapter for history rows that attaches a click action to each row depending on
	   * whether its text is a known idiom.
	   */
	  public class AltColorAdapter extends SimpleAdapter {
	        public AltColorAdapter(Context context, List<? extends Map<String, ?>> data, int resource, String[] from, int[] to){
	                super(context, data, resource, from, to);
	        }

	        @Override
	        public View getView(int position, View convertView, ViewGroup parent) {
	            // Rows may be recycled, so the click listener is set again on every getView call
	            // to match the row's current text.
	            View localView = super.getView(position, convertView, parent);
	            final TextView chengyu=(TextView) localView.findViewById(R.id.chenyu_history);

	            // Text missing from ChengYuStartActivity.chengyu_to_number is put back into the
	            // search box, which starts a new search through the TextWatcher. A known idiom is
	            // stored as the selection and its detail screen opens.
	            if( ChengYuStartActivity.chengyu_to_number.get(chengyu.getText().toString())==null){
	            	chengyu.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View arg0) {
							//检测网络有网的情况
							Typeface tf=Typeface.createFromAsset(getAssets(), "wenzicaichengyu/hanyiquantang.ttf");
							if(!JudgeNewworkCanUse.checkNetworkAvailable(ChengYuSearchActivity.this)){
								Util.showToastOne("手机没有网络，请先连接网络!", ChengYuSearchActivity.this,tf);
							}else{
								String str_search=chengyu.getText().toString();
								text_search_input.setText(str_search);
							}

						}
					});
	            }else{
	            	chengyu.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View arg0) {
							//检测网络有网的情况
							Typeface tf=Typeface.createFromAsset(getAssets(), "wenzicaichengyu/hanyiquantang.ttf");
							if(!JudgeNewworkCanUse.checkNetworkAvailable(ChengYuSearchActivity.this)){
								Util.showToastOne("手机没有网络，请先连接网络!", ChengYuSearchActivity.this,tf);
							}else{
								SharedPreferences.Editor e =getSharedPreferences("data", MODE_PRIVATE).edit();
								e.putString(WHICH_CHENG_YU_SELECT, chengyu.getText().toString());
								e.commit();

								Intent it01 = new Intent(ChengYuSearchActivity.this,ChengYuJieShiActivity.class);
								startActivity(it01);
								overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
							}

						}
					});
	            }
	            // The rl child of every history row is hidden, whatever the row holds.
	            localView.findViewById(R.id.rl).setVisibility(View.GONE);
	            return localView;
	        }
	    }

	/**
	 * Local search over ChengYuData.cheng_yu, whose keys are read as "1" to size. It sorts each
	 * idiom containing the query into the all, front, middle and back maps, then saves the query
	 * and adds it to history.
	 */
	public void searcheChengYu(String  str_search){
		//把搜索的内容放置好
		chengyu_search_all.clear();
		chengyu_search_front.clear();
		chengyu_search_middle.clear();
		chengyu_search_back.clear();

		// Assumes ChengYuData.cheng_yu uses consecutive string keys from "1" up to its size.
		for (int i = 0; i < ChengYuData.cheng_yu.size(); i++) {
			String chengyu_get=(String) ChengYuData.cheng_yu.get(""+(i+1));
			// An exact match counts as every kind of match, so it goes into all four maps.
			if(chengyu_get.equals(str_search)){
				chengyu_search_all.put(""+chengyu_search_all.size(), chengyu_get);
				chengyu_search_front.put(""+chengyu_search_front.size(), chengyu_get);
				chengyu_search_middle.put(""+chengyu_search_middle.size(), chengyu_get);
				chengyu_search_back.put(""+chengyu_search_back.size(), chengyu_get);
			}else if(chengyu_get.contains(str_search)){
				chengyu_search_all.put(""+chengyu_search_all.size(), chengyu_get);

				// Starts with the query: front map. It also goes to back if it ends with it, e.g.
				// "人" in "人外有人" goes to front and back but not middle.
				if(chengyu_get.startsWith(str_search)){
					chengyu_search_front.put(""+chengyu_search_front.size(), chengyu_get);

					if(chengyu_get.endsWith(str_search)){
						chengyu_search_back.put(""+chengyu_search_back.size(), chengyu_get);
					}

					// Counts as a middle match only if the text occurs again at or after index
					// length, past the leading copy. Example: "息" in "息息相关" starts at 0, and
					// indexOf("息", 1) is 1, so the idiom also goes into the middle map.
					if(!chengyu_get.endsWith(str_search) && chengyu_get.indexOf(str_search, str_search.length())>0){
						chengyu_search_middle.put(""+chengyu_search_middle.size(), chengyu_get);
					}
				}else if(chengyu_get.endsWith(str_search)){
					// Ends with the query but does not start with it, since the starts-with case
					// was handled above.
					chengyu_search_back.put(""+chengyu_search_back.size(), chengyu_get);

					if(chengyu_get.startsWith(str_search)){
						chengyu_search_front.put(""+chengyu_search_front.size(), chengyu_get);
					}

					// The trailing copy is cut off, then the query is searched for again at an
					// index above 0. For query "B" in "ABXB", the substring "ABX" has "B" at 1, so
					// the text also goes into the middle map.
					if(!chengyu_get.startsWith(str_search) && chengyu_get.substring(0, chengyu_get.length()-str_search.length()).indexOf(str_search)>0){
						chengyu_search_middle.put(""+chengyu_search_middle.size(), chengyu_get);
					}
				}else{
					// Contains the query but neither starts nor ends with it, e.g. "相" in "息息相关",
					// so it is only a middle match.
					chengyu_search_middle.put(""+chengyu_search_middle.size(), chengyu_get);
				}
			}
		}

		// 搜索的完成之后，需要对存储的值进行修改之类的
		SharedPreferences.Editor editor=getSharedPreferences("data", MODE_PRIVATE).edit();
		// The query is saved as "searchText" so the result fragment can show it (BackGetChengYu
		// reads it back the same way).
		editor.putString("searchText", str_search);
		editor.commit();

		//添加到搜索内容数据库
		SearchHistoryHandle.addAttention(str_search,ChengYuSearchActivity.this);
		// The history is refreshed right after the new entry is added so the list shows it at
		// once.
		getData();
		sim_adapter.notifyDataSetChanged();
	}

	/**
	 * Rebuilds data_list from SearchHistoryHandle's map. It reads keys "0" to size-1 in order and
	 * wraps each value in a row map under "chengyu", the key sim_adapter binds to the history
	 * TextView.
	 */
	public List<Map<String, Object>> getData() {
		// The list is cleared first, so repeated calls replace the rows instead of appending
		// duplicates.
		data_list.clear();

		Map<String, Object> guanzhu_map=SearchHistoryHandle.getGuanZhuMap(this);
		System.out.println("当前成语的  guanzhu_map = " + guanzhu_map);
		if(guanzhu_map.size()==0){

		}else{
			for (int i = 0; i < guanzhu_map.size(); i++) {
				Map<String, Object> map = new HashMap<String, Object>();
				// A missing key in that range gives a null row text rather than an exception.
				String chengyu_current=(String) guanzhu_map.get(""+i);
				System.out.println("当前的成语是   = "+chengyu_current);
				map.put("chengyu", chengyu_current);
				data_list.add(map);
			}
		}
		return data_list;
	}


	/**
	 * Reads the whole response at strGet as text with the platform default charset. Lines are
	 * joined without separators, so "a\nb" comes back as "ab".
	 */
	public String getJsonFromInternet(String strGet)
			throws MalformedURLException, IOException {
		// 连接成功后，将连接转化为文本文件，并在流中读取内容
		URL url= new URL(strGet);
		InputStreamReader isrInputStreamReader = new InputStreamReader(url.openStream());
		BufferedReader brBufferedReader = new BufferedReader(isrInputStreamReader);
		String resultString = "";
		String line = "";
		try {
			while ((line = brBufferedReader.readLine()) != null) {
				resultString += line;
			}
		} finally {
			// Closing the BufferedReader in finally also closes the wrapped InputStreamReader and
			// URL stream, even when readLine throws.
			brBufferedReader.close();
		}
		return resultString;
	}




	/**
	 * Background fetch of one idiom's details. doInBackground returns the JSON text, and
	 * onPostExecute fills the detail views on the UI thread.
	 */
	class Backgetjson extends AsyncTask<String, Void, String> {
		private String chengyu_search;

		public Backgetjson(String chengyu){
			this.chengyu_search=chengyu;
		}
		@ Override
		protected String doInBackground(String... params) {
			try {
				// Fetches params[0] first; network and URL errors here are only printed, and the
				// returned text is not kept.
				getJsonFromInternet(params[0]);
			} catch (MalformedURLException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}

			// The JSON that onPostExecute parses comes from GetChengYuJson.getRequest1 for the
			// idiom given to the constructor.
			String final_json=GetChengYuJson.getRequest1(chengyu_search);

			return final_json;
		}

		/**
		 * Expects a JSON object with a "result" object. Each text field whose value is JSON null
		 * reads back from getString as the string "null" and is shown as "无". A JSONException from
		 * bad JSON or a missing field jumps to the catch block, which opens the web search
		 * fallback.
		 */
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			JSONObject ja;

			//解析数据
			try {
				Toast.makeText(ChengYuSearchActivity.this, "拼音    == ", Toast.LENGTH_LONG).show();
				JSONObject jsonobject = new JSONObject(result);
				// The raw response is shown in search_result only after "result" is found; a
				// missing "result" jumps straight to the catch block.
				ja = jsonobject.getJSONObject("result");
				search_result.setText(result);

				//没有拼音时关闭界面
				if(ja.getString("pinyin")==null){
					finish();
					return;
				}

				//设置字体
				AssetManager mgr = getAssets();
				final Typeface tf= Typeface.createFromAsset(mgr, "wenzicaichengyu/hanyiquantang.ttf");

				// Pinyin, radical and head are shown without the "null" check used for the fields
				// below, with two leading spaces.
				pinyin.setText("  "+ja.getString("pinyin"));
				shouzibushou.setText("  "+ja.getString("bushou"));
				shouzibushou.setTypeface(tf);
				chengyucitou.setText("  "+ja.getString("head"));
				chengyucitou.setTypeface(tf);

				if(ja.getString("chengyujs").toString().equals("null")){
					chengyujieshi.setText("无");
					chengyujieshi.setTypeface(tf);
				}else{
					chengyujieshi.setText(ja.getString("chengyujs"));
					chengyujieshi.setTypeface(tf);
				}

				if(ja.getString("from_").toString().equals("null")){
					chengyuchuchu.setText("无");
					chengyuchuchu.setTypeface(tf);
				}else{
					chengyuchuchu.setText(ja.getString("from_"));
					chengyuchuchu.setTypeface(tf);
				}

				if(ja.getString("example").toString().equals("null")){
					juli.setText("无");
					juli.setTypeface(tf);
				}else{
					juli.setText(ja.getString("example"));
					juli.setTypeface(tf);
				}

				// Only the first synonym and antonym slots get the "无" text and gray color. The
				// full lists are spread over the slots in the loops further down.
				if(ja.getString("tongyi").toString().equals("null")){
					jinyici01.setText("无");
					jinyici01.setTypeface(tf);
					jinyici01.setTextColor(getResources().getColor(R.color.gray04));
				}else{
					jinyici01.setText(ja.getString("tongyi"));
					jinyici01.setTypeface(tf);
				}


				if(ja.getString("fanyi").toString().equals("null")){
					fanyici01.setText("无");
					fanyici01.setTypeface(tf);
					fanyici01.setTextColor(getResources().getColor(R.color.gray04));
				}else{
					fanyici01.setText(ja.getString("fanyi"));
					fanyici01.setTypeface(tf);
				}



				if(ja.getString("yufa").toString().equals("null")){
					yufa.setText("无");
					yufa.setTypeface(tf);
				}else{
					yufa.setText(ja.getString("yufa"));
					yufa.setTypeface(tf);
				}

				if(ja.getString("yinzhengjs").toString().equals("null")){
					yinzhengjieshi.setText("无");
					yinzhengjieshi.setTypeface(tf);
				}else{
					yinzhengjieshi.setText(ja.getString("yinzhengjs"));
					yinzhengjieshi.setTypeface(tf);
				}

				// ciyujs is expected as a bracketed part followed by more text. "[abc] def" gives
				// "abc" in the first view and "def" in the second.
				String ciyujs=ja.getString("ciyujs");
				if(ciyujs.toString().equals("null")){
					ciyujieshi_yingwen.setText("无");
					ciyujieshi_zhongwen.setText("");
					ciyujieshi_yingwen.setTypeface(tf);
				}else if(ciyujs.contains("]")){
					// substring starts at 1 to skip the opening bracket and stops before "]".
					ciyujieshi_yingwen.setText(ciyujs.substring(1, ciyujs.indexOf("]")));
					// Everything after "]" is trimmed of surrounding spaces for the second view.
					ciyujieshi_zhongwen.setText(ciyujs.substring(ciyujs.indexOf("]")+1, ciyujs.length()).trim());
					ciyujieshi_zhongwen.setTypeface(tf);
				}else{
					ciyujieshi_yingwen.setText("无");
					ciyujieshi_zhongwen.setText("");
					ciyujieshi_yingwen.setTypeface(tf);
				}

				// The web lookup button builds a search URL from "成语" plus chengYu_current, stores
				// it under "whichChengYuWangZhi" and starts BaiDuChengYu, which is given the
				// address through preferences.
				findViewById(R.id.baidu_layout).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						//检测网络有网的情况
						if(!JudgeNewworkCanUse.checkNetworkAvailable(ChengYuSearchActivity.this)){
							Util.showToastOne("手机没有网络，请先连接网络!", ChengYuSearchActivity.this,tf);
						}else{
							Uri uri = null;
							try {
								uri = Uri.parse("https://m.baidu.com/from=2001a/s?word="+URLEncoder.encode("成语   "
										+ChengYuSearchActivity.this.chengYu_current, "UTF-8")+"&amp;ts=3988329&t_kt=0&amp;ie=utf-8&fm_kl=17709454cf&amp;rsv_iqid=13818760486803572571&rsv_t=71d6cs4kSgbNpXQNDZffcXB%252FelY9K%252B3KZEcBUHy6fDwkPgsPj0cUB7uUn9I&sa=ib&amp;rsv_pq=13818760486803572571");
							} catch (UnsupportedEncodingException e) {
								e.printStackTrace();
							}

							SharedPreferences.Editor e =getSharedPreferences("data", MODE_PRIVATE).edit();
							e.putString("whichChengYuWangZhi", uri+"");
							e.commit();

							Intent it01 = new Intent(ChengYuSearchActivity.this,BaiDuChengYu.class);
							startActivity(it01);
							overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
						}

					}
				});

				System.out.println("同义词   === "+ja.getString("tongyi"));
				// Synonyms are split by ChengYuStartActivity.getChengYuArray and placed in at most
				// nine slots.
				if(!ja.getString("tongyi").toString().equals("null")){
					String chengyu_array[]=ChengYuStartActivity.getChengYuArray(ja.getString("tongyi"));

					// The i<=8 bound keeps the index inside the nine-element view array, even when
					// more synonyms come back.
					for(int i = 0; i < chengyu_array.length && i<=8; i++){
						// Slots are laid out in rows of three: index 3 makes the second row
						// visible and index 6 the third.
						if(i==3){
							findViewById(R.id.jinyici_line02).setVisibility(View.VISIBLE);
						}
						if(i==6){
							findViewById(R.id.jinyici_line03).setVisibility(View.VISIBLE);
						}

						// Captured as final so the click handler reads the text of this slot.
						final TextView jinyici_current=jinYinCiArray[i];

						jinyici_current.setTypeface(tf);
						jinyici_current.setText(chengyu_array[i]);
						jinyici_current.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View arg0) {
								if(!JudgeNewworkCanUse.checkNetworkAvailable(ChengYuSearchActivity.this)){
									Util.showToastOne("手机没有网络，请先连接网络!", ChengYuSearchActivity.this,tf);
								}else{
									//将当前显示的成语跳到这里来
									SharedPreferences.Editor e =getSharedPreferences("data", MODE_PRIVATE).edit();
									e.putString(WHICH_CHENG_YU_SELECT, jinyici_current.getText().toString());
									e.commit();

									// Clicking a synonym stores it as the selection and starts a
									// new instance of this activity, whose onCreate reads the
									// selection back from preferences.
									Intent it01 = new Intent(ChengYuSearchActivity.this,ChengYuSearchActivity.class);
									startActivity(it01);
									overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
								}
							}
						});
					}
				}

				// Antonyms use the same split, nine-slot cap and row-of-three rule as synonyms.
				if(!ja.getString("fanyi").toString().equals("null")){
					String chengyu_array[]=ChengYuStartActivity.getChengYuArray(ja.getString("fanyi"));

					for(int i = 0; i < chengyu_array.length && i<=8; i++){
						if(i==3){
							findViewById(R.id.fanyici_line02).setVisibility(View.VISIBLE);
						}
						if(i==6){
							findViewById(R.id.fanyici_line03).setVisibility(View.VISIBLE);
						}

						// Captured as final so the click handler reads the text of this slot.
						final TextView fanyici_current=fanYinCiArray[i];

						fanyici_current.setTypeface(tf);
						fanyici_current.setText(chengyu_array[i]);
						fanyici_current.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View arg0) {
								if(!JudgeNewworkCanUse.checkNetworkAvailable(ChengYuSearchActivity.this)){
									Util.showToastOne("手机没有网络，请先连接网络!", ChengYuSearchActivity.this,tf);
								}else{
									//将当前显示的成语跳到这里来
									SharedPreferences.Editor e =getSharedPreferences("data", MODE_PRIVATE).edit();
									e.putString(WHICH_CHENG_YU_SELECT, fanyici_current.getText().toString());
									e.commit();

									Intent it01 = new Intent(ChengYuSearchActivity.this,ChengYuSearchActivity.class);
									startActivity(it01);
									overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
								}
							}
						});
					}
				}
				//设置成语
				TextView chengyu_jieshi=(TextView) findViewById(R.id.chengyu_jieshi);
				// The header shows chengYu_current, the selection read in onCreate, not a value
				// from the JSON.
				chengyu_jieshi.setText(chengYu_current);

			} catch (JSONException e) {
				// A parse failure opens the same web search page as the button above, and this
				// activity finishes so back navigation skips it.
				e.printStackTrace();

				/*
				 * 如果调用成语失败了，就跳转到百度上的成语词典
				 */

				Uri uri = null;
				try {
					uri = Uri.parse("https://m.baidu.com/from=2001a/s?word="+URLEncoder.encode("成语   "
							+ChengYuSearchActivity.this.chengYu_current, "UTF-8")+"&amp;ts=3988329&t_kt=0&amp;ie=utf-8&fm_kl=17709454cf&amp;rsv_iqid=13818760486803572571&rsv_t=71d6cs4kSgbNpXQNDZffcXB%252FelY9K%252B3KZEcBUHy6fDwkPgsPj0cUB7uUn9I&sa=ib&amp;rsv_pq=13818760486803572571");
				} catch (UnsupportedEncodingException e1) {
					e1.printStackTrace();
				}

				// The address goes through preferences under "whichChengYuWangZhi", the same key
				// the button handler writes.
				SharedPreferences.Editor editor=getSharedPreferences("data", MODE_PRIVATE).edit();
				editor.putString("whichChengYuWangZhi", uri+"");
				editor.commit();

				Intent it01 = new Intent(ChengYuSearchActivity.this,BaiDuChengYu.class);
				startActivity(it01);
				// finish runs after startActivity so the web page replaces this screen.
				ChengYuSearchActivity.this.finish();
				overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			}

		};
	}



	/**
	 * Shows a confirmation dialog built from dialog_exit_app01_cycd. The about_us button is
	 * relabeled as confirm and clears all history; the close image and close_button only dismiss
	 * it.
	 */
	public void clearAllHistoryDialog(final Activity context,final Typeface tf) {
		LayoutInflater mInflater = LayoutInflater.from(context);
        View view = mInflater.inflate(R.layout.dialog_exit_app01_cycd, null);
		final MyDialog dialog2 = new MyDialog(context, view, R.style.dialog);

		Window dialogWindow = dialog2.getWindow();
		WindowManager m = context.getWindowManager();
		Display d = m.getDefaultDisplay(); // 获取屏幕宽、高用
		android.view.WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
		// Width is 80 % of the display width, e.g. 1080 px gives 864 px. The height stays at the
		// dialog's own value.
		p.width = (int) (d.getWidth() * 0.80); // 宽度设置为屏幕的0.8
		dialogWindow.setAttributes(p);

		// The dialog is shown before its buttons are labeled and wired; they are set up on the
		// inflated view, which is already attached.
		dialog2.show();

		//字体样式的选择
        Button shuo_ming_first = (Button) view.findViewById(R.id.shuo_ming_first);
        shuo_ming_first.setText("  确定清空搜索历史?");
        shuo_ming_first.setTypeface(tf);

		ImageButton close_image = (ImageButton) view.findViewById(R.id.close_image);//关闭按钮
		close_image.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				dialog2.dismiss();
			}
		});

		Button about_us = (Button) view.findViewById(R.id.about_us);
		about_us.setText("确  定");

		Button close_button = (Button) view.findViewById(R.id.close_button);
		// Confirm dismisses first, then clears stored history and reloads data_list, so the list
		// shows empty.
		about_us.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				dialog2.dismiss();
				SearchHistoryHandle.clearAllHistory(context);
				getData();
				sim_adapter.notifyDataSetChanged();

			}
		});

		close_button.setText("取  消");
		close_button.setOnClickListener(new View.OnClickListener() {
			@ Override
			public void onClick(View arg0) {
				dialog2.dismiss();
			}
		});

	}

	/**
	 * Back key down finishes the activity with the right-slide animation and returns true. Other
	 * keys return false without calling super.
	 */
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean canBack = false;
        if (keyCode == KeyEvent.KEYCODE_BACK&& event.getAction() == KeyEvent.ACTION_DOWN) {
        	ChengYuSearchActivity.this.finish();
			overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
            canBack = true;
        }
        return canBack;
	}



	/*
	 * 后台获取分解查询的成语
	 */
	class BackGetChengYu extends AsyncTask<String, Void, String>{
		/**
		 * Query text captured when the task is created. Execute's params are not used.
		 */
		private String han_zi_str;

		public BackGetChengYu(String str){
			this.han_zi_str=str;
		}

		/**
		 * Runs off the UI thread. It clears the shared static maps, fills them from the JSON for
		 * han_zi_str through HandleJson, and saves the query as "searchText".
		 */
		@ Override
		protected String doInBackground(String... params) {
			String han_zi_jie_shi_json="";
	    	try {
	    		// The maps are cleared before refilling, so results from an earlier query do not
	    		// mix in. A later task started by a new keystroke clears them again.
	    		chengyu_search_all.clear();
	    		chengyu_search_front.clear();
	    		chengyu_search_middle.clear();
	    		chengyu_search_back.clear();

	    		// Network or parse errors anywhere in this block end up in the catch below, so
	    		// onPostExecute shows an error toast instead of refreshing.
	    		String search_cheng_yu_json=GetJson.getSearchChengYuJson(han_zi_str);//根据搜索的汉字 获取汉字搜索成语的json数据
	    		HandleJson.handleChengSearchJson(search_cheng_yu_json, han_zi_str, chengyu_search_all, chengyu_search_front, chengyu_search_middle, chengyu_search_back);

	    		// 搜索到内容之后之后，需要对存储的值进行修改之类的
	    		SharedPreferences.Editor editor=getSharedPreferences("data", MODE_PRIVATE).edit();
	    		editor.putString("searchText", han_zi_str);
	    		editor.commit();

			} catch (Exception e) {
				e.printStackTrace();
				// Returns "" on success and null on failure, which onPostExecute reports.
				han_zi_jie_shi_json=null;
			}
			return han_zi_jie_shi_json;
		}

		/**
		 * UI-thread side of the search: it records history, refreshes the four fragment pages,
		 * shows the saved query and makes the pager visible.
		 */
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			if(result==null){
				Typeface tf=Typeface.createFromAsset(getAssets(), "wenzicaichengyu/hanyiquantang.ttf");
				Util.showToastOne("程序查询中出现一点问题", ChengYuSearchActivity.this,tf);
				return;
			}

			//添加到搜索内容数据库
			SearchHistoryHandle.addAttention(han_zi_str,ChengYuSearchActivity.this);
			// The history is reloaded after addAttention so the new query appears in the list.
			getData();
			sim_adapter.notifyDataSetChanged();

			//启动界面刷新界面
			searchResultFragment.searchAll.refreshData();
			searchResultFragment.searchFront.refreshData();
			searchResultFragment.searchMiddle.refreshData();
			searchResultFragment.searchBack.refreshData();

			//加载搜索的内容
			String text_search_string=getSharedPreferences("data",MODE_PRIVATE).getString("searchText", "");
			searchResultFragment.text_search.setText(text_search_string);

			// The pager becomes visible only after a successful search.
			searchResultFragment.mPager.setVisibility(View.VISIBLE);
		};
	}
}
