/*
 * Runs an idiom search screen. Each edit to the search field scans the idiom table in ChengYuData
 * and sorts the hits into four shared static maps (all, prefix, middle, suffix), then refreshes
 * the four views of the one result fragment in the ViewPager. Search terms and chosen dropdown
 * items go to SearchHistoryHandle, and getData rebuilds the history list in place, so every call
 * is followed by notifyDataSetChanged. A choice is passed on by writing its text to the "data"
 * SharedPreferences under WHICH_CHENG_YU_SELECT and then starting HanZiJieShiActivity. Backgetjson
 * fetches a JSON result, fills the detail views and opens a web search when parsing fails.
 */
package com.priteria.superchengyu;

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
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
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

import com.aven.qqdemo.MyFragmentPagerAdapter;
import com.example.dada.ChengYuData;
import com.example.getJson.GetChengYuJson;
import com.example.ml.util.JudgeNewworkCanUse;
import com.example.ml.util.MyDialog;
import com.example.mali.util.Util;
import com.priteria.superchengyu.fragment.ChengYuSearchResultFragment;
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

// 成语搜索界面
public class ChengYuSearchActivity extends FragmentActivity{
	/**
	 * Replaced in onCreate by the start activity's array, which then backs the dropdown adapter.
	 */
	public static String[] auto_complete_array;
	/**
	 * Maps idiom text to its number, stored as a String. onCreate swaps in the start activity's
	 * map, so the HashMap created here is replaced before use.
	 */
	public static Map<String, Object> chengyu_to_number = new HashMap<String, Object>();	
	
	/**
	 * In all four maps the key is the map's size at the moment of insertion, so the keys run "0",
	 * "1", "2"… in the order the idioms were found.
	 */
	public static Map<String, Object> chengyu_search_all = new HashMap<String, Object>();	// 以搜索词进行全部搜索找到的成语结果
	public static Map<String, Object> chengyu_search_front = new HashMap<String, Object>();	// 以搜索词作为成语前缀搜索找到的成语结果
	public static Map<String, Object> chengyu_search_middle = new HashMap<String, Object>();	// 以搜索词作为成语中间词搜索找到的成语结果
	public static Map<String, Object> chengyu_search_back = new HashMap<String, Object>();	// 以搜索词作为成语后缀搜索找到的成语结果
	
	/**
	 * Read from preferences once in onCreate. It is later used for the search URL and for the
	 * idiom title in onPostExecute.
	 */
	String chengYu_current;
	/**
	 * The same list object is passed to sim_adapter, so getData must clear and refill it and never
	 * assign a new list.
	 */
	private List<Map<String, Object>> data_list;
	
	MultiAutoCompleteTextView auto_complete;	
	
	/**
	 * Nine slots each for synonyms and antonyms. onPostExecute fills at most the first nine (i <=
	 * 8).
	 */
	TextView jinYinCiArray[] = new TextView[9];
	TextView fanYinCiArray[] = new TextView[9];
	private AltColorAdapter sim_adapter;

	ArrayAdapter<String> auto_complete_adapter;
	
	private TextView pinyin,
							shouzibushou,
							chengyucitou,
							chengyujieshi,
							ciyujieshi_yingwen, ciyujieshi_zhongwen,
							chengyuchuchu,
							juli,
							jinyici01,jinyici02,jinyici03,jinyici04,jinyici05,jinyici06,jinyici07,jinyici08,jinyici09,
							fanyici01,fanyici02,fanyici03,fanyici04,fanyici05,fanyici06,fanyici07,fanyici08,fanyici09,
							yufa,
							yinzhengjieshi;
	
	public static final String WHICH_CHENG_YU_SELECT = "whichChengYuSelect";

	private ViewPager viewpager_search_result;// 用来承载碎片FragMent
	private ArrayList<Fragment> fragmentsList;
	
	/**
	 * Created with the field so that InitViewPager adds the same instance that afterTextChanged
	 * later refreshes.
	 */
	ChengYuSearchResultFragment searchResultFragment = new ChengYuSearchResultFragment();
	
	EditText text_search_input;
	ListView listView;
	
	private TextView search_result;
	
	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		setContentView(R.layout.chengyu_search_hzzd);
		
		// Must run before the text watcher fires, because afterTextChanged uses
		// viewpager_search_result.
		InitViewPager();
		
		AssetManager mgr = getAssets();
		// Loaded once and made final so the anonymous listeners below can capture it for their
		// toasts.
		final Typeface tf = Typeface.createFromAsset(mgr,"wenzicaichengyu/hanyiquantang.ttf");
		
		auto_complete_array = HanYuZiDianStartActivity.auto_complete_array;
		chengyu_to_number = HanYuZiDianStartActivity.chengyu_to_number;
		SharedPreferences	prefs3 = getSharedPreferences("data",MODE_PRIVATE);
		chengYu_current = 	prefs3.getString(WHICH_CHENG_YU_SELECT, "");//获取成语
		
		listView = (ListView) findViewById(R.id.list_search_history);
		text_search_input = (EditText)findViewById(R.id.text_search_input);
		
		data_list = new ArrayList<Map<String, Object>>();
		// Fills data_list before the adapter is built, so saved history shows as soon as the
		// screen opens.
		getData();
		String[] from = { "chengyu" };
		int[] to = { R.id.chenyu_history};

		// Each row map's "chengyu" value is bound to the R.id.chenyu_history text view.
		sim_adapter = new AltColorAdapter(this, data_list, R.layout.search_history_item_hzzd, from, to);
		listView.setAdapter(sim_adapter);
		
		Button clear_history = (Button)findViewById(R.id.clear_history);
		clear_history.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// With no history a toast is shown instead of the confirmation dialog.
				if(data_list.size() == 0){
					Util.showToastOne("没有搜索历史可以清空！", ChengYuSearchActivity.this, tf);
				}else{
					clearAllHistoryDialog(ChengYuSearchActivity.this,tf);
				}
			}
		});
		
		ImageButton search_button = (ImageButton)findViewById(R.id.search_button);
		search_button.setOnClickListener(new OnClickListener() {
			
			public void onClick(View arg0) {
				String str_search = text_search_input.getText().toString();
				
				if(str_search == null|| str_search.equals("")){
					Util.showToastOne("请输入要查询的内容", ChengYuSearchActivity.this, tf);
				}else{
					// Input shorter than four characters, or that starts or ends with a comma, is
					// refused before the character checks below.
					if(str_search.length() < 4 || str_search.startsWith("，") || str_search.endsWith("，")){
						Util.showToastOne("请输入正确的内容查询", ChengYuSearchActivity.this, tf);
					}
					/*输入全部为汉字*/
					else if(str_search.matches("^[\u4e00-\u9fa5]{0,}$")){
						SharedPreferences.Editor	editor = getSharedPreferences("data",MODE_PRIVATE).edit();
						editor.putString(WHICH_CHENG_YU_SELECT, str_search);
						editor.commit();
						
						Intent 	it01 = new Intent(ChengYuSearchActivity.this,
								HanZiJieShiActivity.class);
						startActivity(it01);
						
						overridePendingTransition(R.anim.push_left_in,
								R.anim.push_left_out);	
					}else if(str_search.contains("，") && str_search.replace("，", "").matches("^[\u4e00-\u9fa5]{0,}$")){			
						SharedPreferences.Editor	editor = getSharedPreferences("data",MODE_PRIVATE).edit();
						editor.putString(WHICH_CHENG_YU_SELECT, str_search);
						editor.commit();
						Intent 	it01 = new Intent(ChengYuSearchActivity.this,
								HanZiJieShiActivity.class);
						startActivity(it01);
						overridePendingTransition(R.anim.push_left_in,
											R.anim.push_left_out);	
					}else{
						Util.showToastOne("请输入正确的内容查询", ChengYuSearchActivity.this, tf);
					}
				}
			}
		});
		
		search_result = (TextView) findViewById(R.id.search_result);
		
		findViewById(R.id.exit_app).setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View arg0) {
				finish();	
				overridePendingTransition(R.anim.push_right_in,
									R.anim.push_right_out);					
			}
		});
		
		// This dropdown field is separate from text_search_input. Only selections made here open
		// the detail screen directly.
		auto_complete = (MultiAutoCompleteTextView) findViewById(R.id.auto_complete);
		
		auto_complete_adapter = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, auto_complete_array);
        
		auto_complete.setAdapter(auto_complete_adapter);	

		// Every edit reruns the full search, so typing "画蛇" searches "画" and then "画蛇".
		text_search_input.addTextChangedListener(new TextWatcher() {			
			@Override
			public void onTextChanged(CharSequence s, int arg1, int arg2, int arg3) {
				
			}			
			@Override
			public void beforeTextChanged(CharSequence s, int arg1, int arg2, int arg3) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				String str_search = s.toString();
					
				try{
				if(str_search == null){
					viewpager_search_result.setVisibility(View.INVISIBLE);
				}else{
					// An empty field hides the result pager and skips the search.
					if(str_search.equals("")){
						viewpager_search_result.setVisibility(View.INVISIBLE);
					}else{
						viewpager_search_result.setVisibility(View.VISIBLE);
						
						// Must come before the refreshData calls, because it refills the shared
						// maps and writes "searchText", which is read back just below.
						searcheChengYu(str_search);
						searchResultFragment.searchAll.refreshData();
						searchResultFragment.searchFront.refreshData();
						searchResultFragment.searchMiddle.refreshData();
						searchResultFragment.searchBack.refreshData();

						// Reads back the term that searcheChengYu just saved and shows it in the
						// fragment's text_search view.
						SharedPreferences prefs3 = getSharedPreferences("data",
								MODE_PRIVATE);
						String text_search_string = prefs3.getString(
								"searchText", "");

						searchResultFragment.text_search
								.setText(text_search_string);
						
						// Keeps the cursor at the end of the text after each search.
						text_search_input.setSelection(str_search.length());// 光标位于文本末端
					}
				}
				}catch(Exception e){
					e.printStackTrace();
					// Clearing the field fires afterTextChanged again with an empty string, which
					// only hides the pager. The failed search therefore does not repeat.
					text_search_input.setText("");
					Util.showToastOne("程序查询中出现一点问题", ChengYuSearchActivity.this, tf);
				}	
			}
		});
		
		String chengYuMingCheng = auto_complete.getText().toString();
		auto_complete.setOnItemClickListener(new AdapterView.OnItemClickListener() { 
            @Override 
            public void onItemClick(AdapterView<?> parent, View view, 
                    int position, long id) {
            	
            	Object item = parent.getItemAtPosition(position);
            	
            	
            	
            	// With no network the dropdown choice is ignored apart from a toast.
            	if(!JudgeNewworkCanUse.checkNetworkAvailable(ChengYuSearchActivity.this)){
            		Util.showToastOne("手机没有网络，请先连接网络!",ChengYuSearchActivity.this,tf);
            		
            	}else{
		            // The dropdown row is a single TextView, and its text serves as the idiom key.
		            TextView search_end = (TextView)view;
		    		String chengyu_current = search_end.getText().toString();
		    		String number_string = (String)chengyu_to_number.get(chengyu_current);
		    		int number = Integer.parseInt(number_string);
		    		
		    		// Adds the choice to history, then reloads and notifies so the list shows it
		    		// before the screen changes.
		    		SearchHistoryHandle.addAttention(chengyu_current,ChengYuSearchActivity.this);	
		    		getData();
		    		sim_adapter.notifyDataSetChanged();	
		    		
		            // The detail screen reads this preference key to learn which idiom to show.
		            SharedPreferences.Editor	editor = getSharedPreferences("data",MODE_PRIVATE).edit();
		            editor.putString(WHICH_CHENG_YU_SELECT, chengyu_current);
		            editor.commit();
		            
		            
		            Intent 	it01 = new Intent(ChengYuSearchActivity.this,
		    				HanZiJieShiActivity.class);
		    		startActivity(it01);
		    		overridePendingTransition(R.anim.push_left_in,
											R.anim.push_left_out);
           	
            	}
            	
            } 
        }); 
	}
	
    /**
     * 初始化当前的界面
     */
    private void InitViewPager()
    {
    	// The pager holds just one page, the shared result fragment, and starts on it.
    	viewpager_search_result = (ViewPager)this.findViewById(R.id.vPager);
		
		fragmentsList = new ArrayList<Fragment>();
		fragmentsList.add(searchResultFragment);
		
		viewpager_search_result.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(),fragmentsList));
		viewpager_search_result.setCurrentItem(0);
    	
    }
    
    /**
     * 根据seach 携带的成语词语，进行全局搜索
     * @param        str_search       输入的要被查询的成语或词语
     */
    public void searcheChengYu(String str_search){
		// Cleared first so results from the previous keystroke do not build up.
		chengyu_search_all.clear();
		chengyu_search_front.clear();
		chengyu_search_middle.clear();
		chengyu_search_back.clear();
		
		// Looks up keys "1" through size(), so the table is read as one-based string indices.
		for(int i = 0; i < ChengYuData.cheng_yu.size(); i++){
			
			String chengyu_get = (String)ChengYuData.cheng_yu.get(""+(i+1));
   			// An exact match counts as a hit in all four categories.
   			if(chengyu_get.equals(str_search)){
   				chengyu_search_all.put(""+chengyu_search_all.size(),chengyu_get);
   				chengyu_search_front.put(""+chengyu_search_front.size(), chengyu_get);
   				chengyu_search_middle.put(""+chengyu_search_middle.size(),chengyu_get);
   				chengyu_search_back.put(""+chengyu_search_back.size(),chengyu_get);
       		}else{
				if(chengyu_get.contains(str_search)){
					chengyu_search_all.put(""+chengyu_search_all.size(),chengyu_get);
					if (chengyu_get.startsWith(str_search)) {
						chengyu_search_front.put(""
								+ chengyu_search_front.size(), chengyu_get);
						
						// A hit that both starts and ends with the term is both prefix and suffix.
						// For example, "天外有天" with the term "天" goes into front and back.
						if (chengyu_get.endsWith(str_search)) {
							chengyu_search_back.put(""
									+ chengyu_search_back.size(), chengyu_get);
						}
						
						// Prefix hits can also count as middle hits when the term occurs again
						// starting at index len or later and the idiom does not end with it. For
						// example, idiom "一心一意" and term "一": it starts with "一", and indexOf("一",
						// 1) = 2, so it also goes into the middle results.
						if(!chengyu_get.endsWith(str_search) && chengyu_get.indexOf(str_search, str_search.length()) > 0){
							chengyu_search_middle.put(""
									+ chengyu_search_middle.size(), chengyu_get);
						}
					} else if(chengyu_get.endsWith(str_search)){
						chengyu_search_back.put("" + chengyu_search_back.size(),
								chengyu_get);
						
						if (chengyu_get.startsWith(str_search)) {
							chengyu_search_front.put(""
									+ chengyu_search_front.size(), chengyu_get);
						}
						
						// Looks for the term again inside the idiom with the final occurrence cut
						// off. For example, "始终如一" with "一" leaves "始终如", where indexOf gives -1,
						// so it stays out of the middle results.
						if(chengyu_get.startsWith(str_search) || chengyu_get.substring(0, chengyu_get.length() - str_search.length()).indexOf(str_search) <= 0){
							
						}else{
							chengyu_search_middle.put(""
									+ chengyu_search_middle.size(), chengyu_get);
						}
					}else{
						chengyu_search_middle.put(""+chengyu_search_middle.size(),chengyu_get);
					}
				}
			}
			
		}
		
		// Saved so that afterTextChanged can read it back and show it in the result fragment.
		SharedPreferences.Editor editor = getSharedPreferences("data",
				MODE_PRIVATE).edit();
		editor.putString("searchText", str_search);
		editor.commit();
		
		// Runs on every non-empty edit, so each intermediate term is passed to addAttention.
		SearchHistoryHandle.addAttention(str_search, ChengYuSearchActivity.this);	
		getData();
		sim_adapter.notifyDataSetChanged();	
    }
    
    	// 适配器       
     public class AltColorAdapter extends SimpleAdapter
     {   
   	 public AltColorAdapter(Context context, List<? extends Map<String, ?>> data, int resource, String[] from,  int[] to)
       {         
   		 super(context, data, resource, from, to);        
       } 
   	 
     /**
      * Rows are recycled, so a new click listener is set on each bind and replaces the old one.
      */
     @Override
     public View getView(int position, View convertView, ViewGroup parent)
     { 
     	View localView = super.getView(position, convertView, parent);
     	
    	final TextView chengyu = (TextView)localView.findViewById(R.id.chenyu_history);
    	
    	// History entries that are idioms open the detail screen. Other entries, such as partial
    	// search terms, are copied into the search field instead, and that copy starts a new
    	// search through the text watcher.
    	Object chengyu_number = HanYuZiDianStartActivity.chengyu_to_number.get(chengyu.getText().toString());
    	if(chengyu_number == null){
    		chengyu.setOnClickListener(new OnClickListener() {			
    			@Override
    			public void onClick(View arg0) {
    				String str_search = chengyu.getText().toString();
    				text_search_input.setText(str_search);
    			}
    		});
    	}else{
    		chengyu.setOnClickListener(new OnClickListener() {			
    			@Override
    			public void onClick(View arg0) {
    				SharedPreferences.Editor	editor = getSharedPreferences("data",MODE_PRIVATE).edit();
        			editor.putString(WHICH_CHENG_YU_SELECT, chengyu.getText().toString());
        			editor.commit();
        			
        			
        			Intent 	it01 = new Intent(ChengYuSearchActivity.this,
        					HanZiJieShiActivity.class);
        			startActivity(it01);
        			
        			overridePendingTransition(R.anim.push_left_in,
        					R.anim.push_left_out);	
    			}
    		});
    	}
    	

   		return localView;     
   		 }  
     }  
    
    
    /**
     * 查询历史记录数据
     */
    public List<Map<String, Object>> getData() {
		data_list.clear();

		Map<String, Object> guanzhu_map = SearchHistoryHandle
				.getGuanZhuMap(this);
		System.out.println("当前成语的  guanzhu_map = "+guanzhu_map);
		// Empty history returns the list just cleared, so the adapter shows no rows.
		if (guanzhu_map.size() == 0) {
			return data_list;
		}
		for (int i = 0; i < guanzhu_map.size(); i++) {			
			Map<String, Object> map = new HashMap<String, Object>();
			String chengyu_current = (String) guanzhu_map.get("" + i);
			System.out.println("当前的成语是   = "+chengyu_current);
			map.put("chengyu", chengyu_current);
			data_list.add(map);
		}
		
		return data_list;
	}
    
	/**
	 * 在后台获取连接网络的过程。
	 */
	class Backgetjson extends AsyncTask<String, Void, String> {      
        /**
         * The idiom whose details are requested. It is passed to GetChengYuJson.getRequest1.
         */
        private String chengyu_search;
        
        public Backgetjson(String chengyu_search ){
        	this.chengyu_search = chengyu_search;        	
        }
        
		/**
		 * Reads params[0] through getJsonFromInternet but does not keep that text. The result
		 * handed to onPostExecute comes from GetChengYuJson.getRequest1. Network errors from the
		 * first call are only printed.
		 */
		@Override
		protected String doInBackground(String... params) {
			try {
				getJsonFromInternet(params[0]);
			} catch (MalformedURLException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			return GetChengYuJson.getRequest1(chengyu_search);
		}
        
		// onPostExecute(Result) 相当于Handler 处理UI的方式，在这里面可以使用在doInBackground
		// 得到的结果处理操作UI。 此方法在主线程执行，任务执行的结果作为此方法的参数返回
		@Override
		protected void onPostExecute(String result) {	
			super.onPostExecute(result);
			try {
				Toast.makeText(ChengYuSearchActivity.this, "拼音    == ", Toast.LENGTH_LONG).show();
				JSONObject ja = new JSONObject(result);							
				// 将JSON格式的内容转化为JSONObject对象
				
				ja = ja.getJSONObject("result");
				
				search_result.setText(result);
				
				if(ja.getString("pinyin") == null){
					finish();
				}else{
					
					AssetManager 	mgr = getAssets();
					final Typeface 	tf 		= 		Typeface.createFromAsset(mgr,"wenzicaichengyu/hanyiquantang.ttf");
					
					pinyin.setText("  "+ja.getString("pinyin"));
					shouzibushou.setText("  "+ja.getString("bushou"));
					shouzibushou.setTypeface(tf);	
					chengyucitou.setText("  "+ja.getString("head"));
					chengyucitou.setTypeface(tf);
					
					// org.json's getString turns a JSON null into the text "null", so each field
					// is tested against that string and shown as "无" when absent.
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
					// Absent synonyms and antonyms are also greyed out with R.color.gray04.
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
					
					//用来填充ciyujieshi_yingwen 和 ciyujieshi_zhongwen
					String ciyujs = ja.getString("ciyujs");
					if("null".equals(ciyujs.toString())){
						ciyujieshi_yingwen.setText("无");
						ciyujieshi_zhongwen.setText("");
						ciyujieshi_yingwen.setTypeface(tf);
					}else{
						// Expects text like "[abc] 中文". substring(1, indexOf("]")) drops the first
						// character and gives "abc", and the rest trimmed gives "中文". Without "]"
						// it falls back to "无".
						if(ciyujs.contains("]")){
							ciyujieshi_yingwen.setText(ciyujs.substring(1, ciyujs.indexOf("]")));						
							ciyujieshi_zhongwen.setText(ciyujs.substring(ciyujs.indexOf("]") +1, ciyujs.length()).trim());
							ciyujieshi_zhongwen.setTypeface(tf);
						}else{
							ciyujieshi_yingwen.setText("无");
							ciyujieshi_zhongwen.setText("");
							ciyujieshi_yingwen.setTypeface(tf);
						}
					}
					//跳转百度搜索成语					
					findViewById(R.id.baidu_layout).setOnClickListener(new OnClickListener() {						
						@Override
						public void onClick(View arg0) {							
							if(!JudgeNewworkCanUse.checkNetworkAvailable(ChengYuSearchActivity.this)){
			            		Util.showToastOne("手机没有网络，请先连接网络!",ChengYuSearchActivity.this,tf);		            		
			            	}else{
			    				Uri   uri = null;
			    				
			    				try {
			    					// The search word is "成语   " plus the current idiom,
			    					// URL-encoded as UTF-8. The URL is stored under
			    					// "whichChengYuWangZhi" for BaiDuChengYu to load.
			    					uri = Uri.parse("https://m.baidu.com/from=2001a/s?word="+URLEncoder.encode("成语   "+chengYu_current,"UTF-8")+"&amp;ts=3988329&t_kt=0&amp;ie=utf-8&fm_kl=17709454cf&amp;rsv_iqid=13818760486803572571&rsv_t=71d6cs4kSgbNpXQNDZffcXB%252FelY9K%252B3KZEcBUHy6fDwkPgsPj0cUB7uUn9I&sa=ib&amp;rsv_pq=13818760486803572571");
			    				} catch (UnsupportedEncodingException e) {
			    					e.printStackTrace();
			    				}
			    				
			    				SharedPreferences.Editor editor = getSharedPreferences("data", MODE_PRIVATE).edit();
			    				editor.putString("whichChengYuWangZhi",uri+"");
			    				editor.commit();
			    				
			    				Intent it01 = new Intent(ChengYuSearchActivity.this,BaiDuChengYu.class);
			    				startActivity(it01); 				
			    				overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);	
			            	}
			    				
						}
					});
					/*
					 * 为同义词添加观看成语详情的点击事件  
					 */
					System.out.println("同义词   === "+ja.getString("tongyi"));
					String[] chengyu_array;
					TextView jinyici_current;
					// getChengYuArray splits the synonym string into idioms. Only the first nine
					// get a slot, and the rest are dropped.
					if(!ja.getString("tongyi").toString().equals("null")){
						chengyu_array = HanYuZiDianStartActivity.getChengYuArray(ja.getString("tongyi"));
						
						for (int i = 0; i < chengyu_array.length; i++) {
							if(i<=8){
								jinyici_current = jinYinCiArray[i];
								jinyici_current.setTypeface(tf);
								jinyici_current.setText(chengyu_array[i]);
								
								jinyici_current.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												if(!JudgeNewworkCanUse.checkNetworkAvailable(ChengYuSearchActivity.this)){
								            		Util.showToastOne("手机没有网络，请先连接网络!",ChengYuSearchActivity.this,tf);		            		
								            	}else{
													TextView jinyici = (TextView)v;
										            SharedPreferences.Editor	editor = getSharedPreferences("data",MODE_PRIVATE).edit();
										            editor.putString(WHICH_CHENG_YU_SELECT, jinyici.getText().toString());
										            editor.commit();
										            
										            // Opens a fresh instance of this screen, which reads
										            // the new WHICH_CHENG_YU_SELECT in onCreate.
										            Intent 	it01 = new Intent(ChengYuSearchActivity.this,
										            		ChengYuSearchActivity.class);
										    		startActivity(it01);
										    		overridePendingTransition(R.anim.push_left_in,							
																				R.anim.push_left_out);
												}
											}
								});
							
							}
						}
					}
					
					if(!ja.getString("fanyi").toString().equals("null")){
						chengyu_array = HanYuZiDianStartActivity.getChengYuArray(ja.getString("fanyi"));
						
						for (int i = 0; i < chengyu_array.length; i++) {
							
							if(i<=8){
								// Declared final so the listener can read its text, whereas the
								// synonym listener casts v instead.
								final TextView fanyici_current = fanYinCiArray[i];
									
								fanyici_current.setTypeface(tf);
								fanyici_current.setText(chengyu_array[i]);
								
								fanyici_current.setOnClickListener(new OnClickListener() {
												
												@Override
												public void onClick(View v) {
													if(!JudgeNewworkCanUse.checkNetworkAvailable(ChengYuSearchActivity.this)){
									            		Util.showToastOne("手机没有网络，请先连接网络!",ChengYuSearchActivity.this,tf);		            		
									            	}else{
											            SharedPreferences.Editor	editor = getSharedPreferences("data",MODE_PRIVATE).edit();
											            editor.putString(WHICH_CHENG_YU_SELECT, fanyici_current.getText().toString());
											            editor.commit();
											            
											            Intent 	it01 = new Intent(ChengYuSearchActivity.this,
											            		ChengYuSearchActivity.class);
											    		startActivity(it01);
											    		overridePendingTransition(R.anim.push_left_in,						
																					R.anim.push_left_out);
														}
													}
												});
							}
						}
					}
					
					TextView chengyu_jieshi = (TextView)findViewById(R.id.chengyu_jieshi);
					chengyu_jieshi.setText(chengYu_current);
					
				}
			} catch (JSONException e) {
				e.printStackTrace();		
				Uri   uri = null;		
				
				try {
					uri = Uri.parse("https://m.baidu.com/from=2001a/s?word="+URLEncoder.encode("成语   "+chengYu_current,"UTF-8")+"&amp;ts=3988329&t_kt=0&amp;ie=utf-8&fm_kl=17709454cf&amp;rsv_iqid=13818760486803572571&rsv_t=71d6cs4kSgbNpXQNDZffcXB%252FelY9K%252B3KZEcBUHy6fDwkPgsPj0cUB7uUn9I&sa=ib&amp;rsv_pq=13818760486803572571");
				} catch (UnsupportedEncodingException e1) {
					e1.printStackTrace();
				}
				
				SharedPreferences.Editor editor = getSharedPreferences("data", MODE_PRIVATE).edit();
				editor.putString("whichChengYuWangZhi",uri+"");
				editor.commit();
				
				Intent it01 = new Intent(ChengYuSearchActivity.this,BaiDuChengYu.class);
				startActivity(it01); 
				finish();					
				overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
			}
		}  
    }
	
	//获取Internet服务器上的json格式
	public String getJsonFromInternet(String url) throws MalformedURLException, IOException {
		
		String data = null;
		
		String result = "";
		InputStreamReader isrInputStreamReader = new InputStreamReader(
				new URL(url).openStream());
		
		BufferedReader brBufferedReader = new BufferedReader(
				isrInputStreamReader);
		
		try {
			while ((data = brBufferedReader.readLine()) != null) {
				result += data;
			}
		} finally {
			// Closed in finally so the stream is released even if readLine throws.
			brBufferedReader.close();
		}
		
		return result;
	}
	
	 /**
	    * 清除所有的浏览记录历史
	    */
	   public void clearAllHistoryDialog(final Activity context,Typeface tf){
			LayoutInflater inflator = LayoutInflater.from(context);
			final View textEntryView = inflator.inflate(
					R.layout.dialog_exit_app01_hzzd, null);
			
			final	MyDialog dialog2 = new MyDialog(context, textEntryView, R.style.dialog);		
		    Window 	dialogWindow = dialog2.getWindow();
		    WindowManager m = context.getWindowManager();
		    Display d = m.getDefaultDisplay(); //为获取屏幕宽、高
		    LayoutParams p = dialogWindow.getAttributes(); //获取对话框当前的参数值  
		    // The width is 80% of the screen width. For example, 1080 px gives 864.
		    p.width = (int) (d.getWidth() * 0.8); 
		    dialogWindow.setAttributes(p);		
			dialog2.show();
			Button shuo_ming_first = (Button)textEntryView.findViewById(R.id.shuo_ming_first);
			shuo_ming_first.setText("  确定清空搜索历史?");	
			shuo_ming_first.setTypeface(tf);
			
			ImageButton close_image = (ImageButton)textEntryView.findViewById(R.id.close_image);
			close_image.setOnClickListener(new OnClickListener() {
				public void onClick(View arg0) {
					dialog2.dismiss();
				}
			});
				
			Button about_us = (Button)textEntryView.findViewById(R.id.about_us);
			about_us.setText("确  定");
			Button close_button = (Button)textEntryView.findViewById(R.id.close_button);
			about_us.setOnClickListener(new OnClickListener() {
				public void onClick(View arg0) {
					dialog2.dismiss();
					
					SearchHistoryHandle.clearAllHistory(context);
					// Reload and notify after clearing, because data_list is shared with the
					// adapter.
					getData();
					sim_adapter.notifyDataSetChanged();
				}
			});
			close_button.setText("取  消");
			close_button.setOnClickListener(new OnClickListener() {
				public void onClick(View arg0) {
					dialog2.dismiss();
				}
			});
   }
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back finishes with the right-slide animation and returns true to consume the key. Other
		// keys return false.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			ChengYuSearchActivity.this.finish();
			overridePendingTransition(R.anim.push_right_in,R.anim.push_right_out);
			return true;
		}
		return false;
	}  
}
