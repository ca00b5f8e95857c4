/*
 * An Android screen that shows, in a grid, the entries GuanZhuHandle has stored for this user, and
 * lets the user open an entry, remove one entry or clear them all. getData rebuilds data_list in
 * place from GuanZhuHandle, and because AltColorAdapter holds that same list, every refresh
 * (onCreate, onResume, each confirmed removal) is getData followed by notifyDataSetChanged and a
 * toggle of the empty-list hint. The chosen entry is passed to other screens through the "data"
 * SharedPreferences under WHICH_CHENG_YU_SELECT, not through Intent extras. The class also holds a
 * substring search over ChengYuData that sorts hits into static maps, and an AsyncTask that
 * fetches an entry's JSON and fills detail views, opening BaiDuChengYu when parsing fails.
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
import android.provider.Settings;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.MultiAutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.example.dada.ChengYuData;
import com.example.getJson.GetChengYuJson;
import com.example.ml.util.JudgeNewworkCanUse;
import com.example.ml.util.MyDialog;
import com.example.mali.util.Util;
import com.priteria.mali.util.UtilAd;
import com.flyco.animation.BounceEnter.BounceTopEnter;
import com.flyco.animation.SlideExit.SlideBottomExit;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.MaterialDialog;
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

public class HanZiGuanZhuActivity extends Activity{
	

	public static Map<String, Object> chengyu_to_number = new HashMap<String, Object>();
	/**
	 * The four search maps are filled only by searcheChengYu and use keys "0", "1", "2"... taken
	 * from each map's size at insert time, so the keys follow insertion order.
	 */
	public static Map<String, Object> chengyu_search_all = new HashMap<String, Object>();
	public static Map<String, Object> chengyu_search_front = new HashMap<String, Object>();
	public static Map<String, Object> chengyu_search_middle = new HashMap<String, Object>();
	public static Map<String, Object> chengyu_search_back = new HashMap<String, Object>();
	
	/**
	 * SharedPreferences key in the "data" file that names the selected entry; it is written just
	 * before another screen is started and read back in onCreate.
	 */
	public static final  String WHICH_CHENG_YU_SELECT= "whichChengYuSelect";
	public static String[] auto_complete_array;
	
	/**
	 * Rows for the grid, each a map with the single key "chengyu"; getData clears and refills this
	 * same list object so the adapter built on it sees the changes.
	 */
	private List<Map<String, Object>> data_list;
	MultiAutoCompleteTextView auto_complete;
	GridView gridView;
	ArrayAdapter<String> auto_complete_adapter;
	String chengYu_current;
	
	
	private TextView pinyin;
	private TextView shouzibushou;
	private TextView chengyucitou;
	private TextView chengyujieshi;
	private TextView chengyuchuchu;
	private TextView juli;
	private TextView yufa;
	private TextView yinzhengjieshi;
	private TextView search_result;
	private TextView ciyujieshi_yingwen;
	private TextView ciyujieshi_zhongwen;
	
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
	
	/**
	 * Slots for up to nine synonym and antonym views; onPostExecute writes at most nine entries
	 * into each, at indexes 0 to 8.
	 */
	TextView jinYinCiArray[] = new TextView[9];
	TextView fanYinCiArray[] = new TextView[9];

	/**
	 * Builds the grid from the stored entries, shows the empty-list hint when there are none, and
	 * wires the clear-all and back buttons.
	 */
	@SuppressWarnings("static-access")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.han_zi_guan_zhu_hzzd);
		
		RelativeLayout bannerContainer = (RelativeLayout) findViewById(R.id.bannercontainer);
		UtilAd.showCustomAd(bannerContainer, HanZiGuanZhuActivity.this);
		
		//创建Typeface属性  
		final Typeface tf = Typeface.createFromAsset(getAssets(), "wenzicaichengyu/hanyiquantang.ttf");  	
		// Empty string when nothing has been selected yet; this value is used later to build the
		// web search query.
		chengYu_current = getSharedPreferences("data", Context.MODE_PRIVATE).getString(WHICH_CHENG_YU_SELECT, "");


		gridView = (GridView) findViewById(R.id.list_search_history);

		data_list = new ArrayList<Map<String, Object>>();
		getData();
		
		String[] from = { "chengyu" };
		int[] to = { R.id.chenyu_history };
		// Maps the "chengyu" value of each row into the chenyu_history TextView of the item
		// layout; the adapter's getView adds the click handlers.
		sim_adapter = new AltColorAdapter(this, data_list, R.layout.search_history_item_hzzd, from, to);
		gridView.setAdapter(sim_adapter);
		
	       // The hint must be set after getData, since it depends on the row count; the same check
	       // runs after every refresh.
	       if(data_list.size()==0){
	        	//索引引导View显示
	        	findViewById(R.id.no_guanzhu_remind).setVisibility(View.VISIBLE);
	        }else {
	        	//索引引导View消失
	    		findViewById(R.id.no_guanzhu_remind).setVisibility(View.GONE);
	        }
		
		
		Button clear_history= (Button) findViewById(R.id.clear_history);
		
		
		clear_history.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
				// With no rows there is nothing to clear, so a toast is shown instead of the
				// confirmation dialog.
				if(data_list.size()==0){
					Util.showToastOne("没有关注成语可以清空！", HanZiGuanZhuActivity.this, tf);
				}else{
					
					//清空全部关注的提示框
					clearAllHistoryDialog();
				}
				
				
			}
			
		});
		
		
        
        
        //回到起始界面
        findViewById(R.id.exit_app).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				
				// overridePendingTransition right after finish sets the exit animation for this
				// screen.
				HanZiGuanZhuActivity.this.finish();
				overridePendingTransition(R.anim.push_right_in,R.anim.push_right_out);
			}
		});
        
       
        
        
		
	}


	//带有错综优势主线搜索的方法
	public void searcheChengYu(String str_search){

		
		// ChengYuData.cheng_yu is read with 1-based string keys, "1" up to its size, so a map of 3
		// entries is read as keys "1", "2" and "3".
		for(int i=0;i<ChengYuData.cheng_yu.size();i++){

			//取出某个成语进行对比
			String chengyu_get= (String) ChengYuData.cheng_yu.get(""+(i+1));

			// An exact match is counted as front, middle and back at once, so it shows up in every
			// position list.
			if(chengyu_get.equals(str_search)){
				
				//四个集合都放入每一个成语
				chengyu_search_all.put(""+chengyu_search_all.size(), chengyu_get);
				chengyu_search_front.put(""+chengyu_search_front.size(), chengyu_get);
				chengyu_search_middle.put(""+chengyu_search_middle.size(), chengyu_get);
				chengyu_search_back.put(""+chengyu_search_back.size(), chengyu_get);
				
			}else if(chengyu_get.contains(str_search)){
				
				// Any entry that contains the text goes into the all map; the branches below then
				// pick its positions, and one entry can land in more than one position map.
				chengyu_search_all.put(""+chengyu_search_all.size(), chengyu_get);
				
				//接着判断搜索字符含在第一个，最后一个，还是中间
				
				if(chengyu_get.startsWith(str_search)){//成语以搜索的文字开始 前
					chengyu_search_front.put(""+chengyu_search_front.size(), chengyu_get);
					
					// Entries that both start and end with the text go into the front and back
					// maps; for "毒" in "毒毒", say, both maps get it.
					if(chengyu_get.endsWith(str_search)){ //既含在前，又含在后，需要重复
						chengyu_search_back.put(""+chengyu_search_back.size(), chengyu_get);
					}
					
					// Checks for a further occurrence after the leading one, searching from index
					// length on, so one that begins right after the leading one counts too.
					if(!chengyu_get.endsWith(str_search) &&chengyu_get.indexOf(str_search, str_search.length())>0){//先判断含在前，不再含在后，然后再判断是不是含在中间
						// Example: for "一" in "一心一意", indexOf("一", 1) returns 2, which is greater
						// than 0, so the entry also goes into the middle map.
						chengyu_search_middle.put(""+chengyu_search_middle.size(), chengyu_get);
					}		
					
				}else if(chengyu_get.endsWith(str_search)){ //搜索的文字再成语结尾 后
					
					// Reached only when the entry does not start with the text, so the startsWith
					// check inside this branch does not hold here.
					chengyu_search_back.put(""+chengyu_search_back.size(), chengyu_get);
					
					if(chengyu_get.startsWith(str_search)){ //既含在前，又含在后，需要重复
						chengyu_search_front.put(""+chengyu_search_front.size(), chengyu_get);
					}
					
					// Cutting off the trailing occurrence finds any earlier one; for "毒" in "以毒攻毒"
					// the cut string "以毒攻" has it at index 1, so the entry also goes into the
					// middle map.
					if(!chengyu_get.startsWith(str_search) && chengyu_get.substring(0, chengyu_get.length()-str_search.length()).indexOf(str_search)>0 ){//先判断含在后，不再含在前，然后再判断是不是含在中间
						chengyu_search_middle.put(""+chengyu_search_middle.size(), chengyu_get);
					}		
					
					
				}else{
					// The text is inside the entry but neither at the start nor at the end, so it
					// counts only as middle.
					chengyu_search_middle.put(""+chengyu_search_middle.size(), chengyu_get);
				}
				
				
			}	
		}

		
	    // 获得SharedPreferences，此时data为存储数据的文件名，MODE_PRIVATE为数据存储的模式，这里是私有模式
        SharedPreferences sharedPreferences = getSharedPreferences("data",
                Context.MODE_PRIVATE);
        // Nothing in this method clears the four maps; new hits are appended after whatever they
        // already hold.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("searchText",str_search);
        editor.commit();

		// The search text is passed on to SearchHistoryHandle before the grid is rebuilt, so the
		// reload below runs after that call.
		SearchHistoryHandle.addAttention(str_search, HanZiGuanZhuActivity.this);
		
		//搜索某个历史成语时，刷新历史列表
		getData();
		// Needed because getData swaps the rows inside the list the adapter already holds.
		sim_adapter.notifyDataSetChanged();
	}


	/**
	 * Set in onCreate before any refresh; every later getData call is followed by
	 * notifyDataSetChanged on it.
	 */
	private AltColorAdapter sim_adapter;
	
	//实现long的超类，点击取消关注
	public class AltColorAdapter extends SimpleAdapter {


		public AltColorAdapter(Context context,List<? extends Map<String, ?>> data, int resource, String[] from, int[] to) {
			super(context, data, resource, from, to);

		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			// super.getView may reuse convertView, so both listeners are set again on each call to
			// match the row now shown.
			final View localView = super.getView(position, convertView, parent);

			final TextView chengyu= (TextView) localView.findViewById(R.id.chenyu_history);
			
			//点击单个历史记录时
			chengyu.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					
                    //先判定有没有网络
    				if(!JudgeNewworkCanUse.checkNetworkAvailable(HanZiGuanZhuActivity.this)){
    					
    					// Without a network the detail screen is not opened; the dialog's left
    					// button just closes it and the right one opens the Wi-Fi settings.
    					final MaterialDialog dialog= new  MaterialDialog(HanZiGuanZhuActivity.this);
    					dialog.content("手机没有网络，请先连接网络!")//
    					.btnText("关闭", "连接网络")//
    							.showAnim(new BounceTopEnter())//
    							.dismissAnim(new SlideBottomExit())//
    							.show();
    					// The two listeners match the button texts in order: the first is for
    					// "关闭", the second for "连接网络".
    					dialog.setOnBtnClickL(
    			                new OnBtnClickL() {
    			                    @Override public void onBtnClick() {

    			                    	dialog.dismiss();
    								}
    			                },
    			                new OnBtnClickL() {
    			                    @Override public void onBtnClick() {

    	                                //如果点击确定，则跳转到手机设置页面
    	                                Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
    	                                startActivity(intent);
    	                                overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
    								}
    							}
    					);
    					
    				}else{

    		            // The tapped text is saved with commit, which writes at once, before
    		            // HanZiJieShiActivity starts, so the new screen can read it from the
    		            // "data" file.
    		            SharedPreferences.Editor e = getSharedPreferences("data", Context.MODE_PRIVATE).edit();
    		            e.putString(WHICH_CHENG_YU_SELECT, chengyu.getText().toString());
    		            e.commit();
    		            

    		            Intent it01= new Intent(HanZiGuanZhuActivity.this, HanZiJieShiActivity.class);
    		            startActivity(it01);
    		            overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);//从右到左
    				}
										
					
				}
			});
			
			
			
			chengyu.setOnLongClickListener(new View.OnLongClickListener() {
				
				@Override
				public boolean onLongClick(View arg0) {
					
					// The long press asks for confirmation through the MaterialDialog version and
					// removes nothing by itself.
					clearSingleHistoryDialog(chengyu.getText().toString());
					// The long press is consumed, so no click follows it.
					return true;
				}
			});

			return localView;
		}
	}


	/**
	 * Reads the stored map, whose keys must be "0" up to size minus one; for {"0":"A","1":"B"} it
	 * builds two rows, "A" then "B", and a missing key gives a row with a null value.
	 */
	public List<Map<String, Object>> getData() {

		//每次删除原有成语，从本地历史里面重新获取成语赋值
		data_list.clear();
		// Each call reloads from GuanZhuHandle rather than patching the list, so the grid always
		// mirrors what is stored.
		Map<String, Object> guanzhu_map= GuanZhuHandle.getGuanZhuMap(HanZiGuanZhuActivity.this);
		System.out.println("当前成语的  guanzhu_map = "+guanzhu_map);

		if(guanzhu_map.size()==0){

			//当历史搜索没有内容时
		}else{
			for (int i=0;i<guanzhu_map.size();i++){

				Map<String, Object> map = new HashMap<String, Object>();
				String chengyu_current=(String) guanzhu_map.get(""+i);

				System.out.println("当前的成语是   = "+chengyu_current);
				map.put("chengyu", chengyu_current);

				data_list.add(map);
			}
		}
		// Returns the same list object the adapter holds, not a copy.
		return data_list;
	}


	//开启异步线程
	class Backgetjson extends AsyncTask<String, Void, String>{

		/**
		 * The entry name that doInBackground passes to GetChengYuJson.getRequest1; the URL in
		 * params[0] is a separate input.
		 */
		private String chengyu_search;

		public Backgetjson(String chengyu_search) {
			this.chengyu_search=chengyu_search;
		}

		@Override
		protected String doInBackground(String... params) {

			try {

				// The text read from the URL is thrown away; an IO failure here is only printed
				// and the method goes on to the request below.
				getJsonFromInternet(params[0]);

			} catch (MalformedURLException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}

			// This string is what onPostExecute parses; it runs on the main thread after this
			// returns.
			String chengyu_json= GetChengYuJson.getRequest1(chengyu_search);
			return chengyu_json;
		}


		@Override
		protected void onPostExecute(String result) {

			super.onPostExecute(result);

			//当联网状态拿到数据
			//将数据JSON处理显示到ui界面上
			//处理json

			try {
				
				Toast.makeText(HanZiGuanZhuActivity.this, "拼音    == ", Toast.LENGTH_LONG).show();

				// Any parse failure, or a missing "result" object or field, throws JSONException
				// and jumps to the catch below, which opens the web search screen.
				JSONObject ja= new JSONObject(result);
				JSONObject jb=ja.getJSONObject("result");

				search_result.setText(result);

				//没有拼音时，就关闭此画面
				if(jb.getString("pinyin")==null){
					// Leaves this screen when the pinyin field is null.
					HanZiGuanZhuActivity.this.finish();
					
				}else{
					
			        //创建Typeface属性  
			        AssetManager mgr= getAssets();  
			        final Typeface tf = Typeface.createFromAsset(mgr, "wenzicaichengyu/hanyiquantang.ttf");  	

					// org.json's getString turns a JSON null into the text "null", which is why
					// the fields below are compared with "null" and shown as "无".
					pinyin.setText("  "+jb.getString("pinyin"));
					shouzibushou.setText("  "+jb.getString("bushou"));
					shouzibushou.setTypeface(tf);
					chengyucitou.setText("  "+jb.getString("head"));
					chengyucitou.setTypeface(tf);
					
					if(jb.getString("chengyujs").toString().equals("null")){
						chengyujieshi.setText("无");
						chengyujieshi.setTypeface(tf);
					}else{
						chengyujieshi.setText(jb.getString("chengyujs"));
						chengyujieshi.setTypeface(tf);
					}
					if(jb.getString("from_").toString().equals("null")){
						chengyuchuchu.setText("无");
						chengyuchuchu.setTypeface(tf);
					}else{
						chengyuchuchu.setText(jb.getString("from_"));
						chengyuchuchu.setTypeface(tf);
					}
					
					if(jb.getString("example").toString().equals("null")){
						juli.setText("无");
						juli.setTypeface(tf);
					}else{
						juli.setText(jb.getString("example"));
						juli.setTypeface(tf);
					}
					
					// Only the first synonym view gets the placeholder and gray text; when data
					// exists, the full string is set here and again split into the nine slots
					// below.
					if(jb.getString("tongyi").toString().equals("null")){
						jinyici01.setText("无");
						jinyici01.setTypeface(tf);
						jinyici01.setTextColor(getResources().getColor(R.color.gray04));
					}else{
						jinyici01.setText(jb.getString("tongyi"));	
						jinyici01.setTypeface(tf);					
					}
					
					
					if(jb.getString("fanyi").toString().equals("null")){
						fanyici01.setText("无");
						fanyici01.setTypeface(tf);
						fanyici01.setTextColor(getResources().getColor(R.color.gray04));
					}else{
						fanyici01.setText(jb.getString("fanyi"));
						fanyici01.setTypeface(tf);
					}
					if(jb.getString("yufa").toString().equals("null")){
						yufa.setText("无");
						yufa.setTypeface(tf);
					}else{
						yufa.setText(jb.getString("yufa"));
						yufa.setTypeface(tf);
					}
					
					if(jb.getString("yinzhengjs").toString().equals("null")){
						yinzhengjieshi.setText("无");
						yinzhengjieshi.setTypeface(tf);
					}else{
						yinzhengjieshi.setText(jb.getString("yinzhengjs"));
						yinzhengjieshi.setTypeface(tf);
					}
					
					
					//处理成语英译和用语
					String ciyujs= jb.getString("ciyujs");
					

					// The "ciyujs" field is split at the first "]": for "[abc] 释义" the English
					// view gets "abc" (the first character is skipped) and the Chinese view gets
					// "释义" after trim.
					if("null".equals(ciyujs.toString())){
						ciyujieshi_yingwen.setText("无");
						ciyujieshi_zhongwen.setText("");
						ciyujieshi_yingwen.setTypeface(tf);
					}else if(ciyujs.contains("]")){
						ciyujieshi_yingwen.setText(ciyujs.substring(1, ciyujs.indexOf("]")));			
						ciyujieshi_zhongwen.setText(ciyujs.substring(ciyujs.indexOf("]")+1, ciyujs.length()).trim());	
						ciyujieshi_zhongwen.setTypeface(tf);
					}else{
						ciyujieshi_yingwen.setText("无");
						ciyujieshi_zhongwen.setText("");
						ciyujieshi_yingwen.setTypeface(tf);
					}

		
					// The listener is set only after a successful parse, so before that this
					// layout does nothing when tapped.
					findViewById(R.id.baidu_layout).setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View arg0) {

	                        //先判定有没有网络
	        				if(!JudgeNewworkCanUse.checkNetworkAvailable(HanZiGuanZhuActivity.this)){
	        					Util.showToastOne("手机没有网络，请先连接网络!", 
	        							HanZiGuanZhuActivity.this, tf);
	        				}else {
	        					
	        					//通过网页搜索当前成语
	                        	Uri uri = null;
								try {
									// "UTF-8" is always supported in Java, so the catch below is
									// not reached in practice; if it were, uri would stay null and
									// "null" would be stored.
									uri = Uri
									        .parse("https://m.baidu.com/from=2001a/s?word="+URLEncoder.encode("成语   "+chengYu_current, "UTF-8")+"&amp;ts=3988329&t_kt=0&amp;ie=utf-8&fm_kl=17709454cf&amp;rsv_iqid=13818760486803572571&rsv_t=71d6cs4kSgbNpXQNDZffcXB%252FelY9K%252B3KZEcBUHy6fDwkPgsPj0cUB7uUn9I&sa=ib&amp;rsv_pq=13818760486803572571");
								} catch (UnsupportedEncodingException e1) {
									e1.printStackTrace();
								}

	                            // 获得SharedPreferences，此时data为存储数据的文件名，MODE_PRIVATE为数据存储的模式，这里是私有模式
        			            SharedPreferences.Editor e = getSharedPreferences(
        			                    "data", Context.MODE_PRIVATE).edit();
        			            // The next screen reads this web address from the "data" file, so
        			            // it is committed before startActivity.
        			            e.putString("whichChengYuWangZhi", uri + "");
        			            e.commit();

	                            Intent it01= new Intent(HanZiGuanZhuActivity.this, BaiDuChengYu.class);
		                        startActivity(it01);
	                            overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);//从右到左
	                            

	        				}
	                        
						}
					});
					
					
					System.out.println("同义词   === "+jb.getString("tongyi"));
					
					
					// Each array comes from HanYuZiDianStartActivity.getChengYuArray; the slots
					// are only overwritten, so slots past the array's length keep their earlier
					// content.
					String chengyu_array[];
					if(!"null".equals(jb.getString("tongyi").toString())){
						chengyu_array= HanYuZiDianStartActivity.getChengYuArray(jb.getString("tongyi"));
						
						for(int i=0;i<chengyu_array.length;i++){
							
							// Caps the loop at nine views; with 12 items, indexes 0 to 8 are shown
							// and 9 to 11 are skipped.
							if(i>8){
								break;
							}
							// Final copy so the click listener below reads the text of its own
							// view.
							final TextView jinyici_current= jinYinCiArray[i];
							
							jinyici_current.setTypeface(tf);
							jinyici_current.setText(chengyu_array[i]);

							//点击当前的  同义词 状态下的提示 的处理方式
							jinyici_current.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View arg0) {
									
			                        //先判定有没有网络
			        				if(!JudgeNewworkCanUse.checkNetworkAvailable(HanZiGuanZhuActivity.this)){
			        					Util.showToastOne("手机没有网络，请先连接网络!", 
	        							HanZiGuanZhuActivity.this, tf);
			        				}else{


			    			            SharedPreferences.Editor e = getSharedPreferences("data", Context.MODE_PRIVATE).edit();
			    			            // Choosing a synonym saves it as the selection and starts
			    			            // this same activity again, which reads that key in
			    			            // onCreate.
			    			            e.putString(WHICH_CHENG_YU_SELECT, jinyici_current.getText().toString());
			    			            e.commit();

					                    // A new instance is stacked on top of this one; this
					                    // screen is not finished.
					                    Intent it01= new Intent(HanZiGuanZhuActivity.this, HanZiGuanZhuActivity.class);
						                startActivity(it01);
					                    overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);//从右到左
			        				}
			                        
								}
							});							
						}
					}

					
					// Same steps as for synonyms, with the antonym field and the fanYinCiArray
					// slots.
					if(!"null".equals(jb.getString("fanyi").toString())){
						chengyu_array= HanYuZiDianStartActivity.getChengYuArray(jb.getString("fanyi"));
						
						for(int i=0;i<chengyu_array.length;i++){
							
							if(i>8){
								break;
							}
							final TextView fanyici_current= fanYinCiArray[i];
							
							fanyici_current.setTypeface(tf);
							fanyici_current.setText(chengyu_array[i]);


							//点击当前的  反义词 状态下的提示 的处理方式
							fanyici_current.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View arg0) {
									
			                        //先判定有没有网络
			        				if(!JudgeNewworkCanUse.checkNetworkAvailable(HanZiGuanZhuActivity.this)){
			        					Util.showToastOne("手机没有网络，请先连接网络!", 
			        							HanZiGuanZhuActivity.this, tf);
			        				}else{

			    			            SharedPreferences.Editor e = getSharedPreferences("data", Context.MODE_PRIVATE).edit();
			    			            e.putString(WHICH_CHENG_YU_SELECT, fanyici_current.getText().toString());
			    			            e.commit();

					                    Intent it01= new Intent(HanZiGuanZhuActivity.this, HanZiGuanZhuActivity.class);
						                startActivity(it01);
					                    overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);//从右到左
			        				}
			                        
								}
							});	
							
						}
					}

					
					// Writes the current selection into the title view.
					TextView chengyu_jieshi= (TextView) findViewById(R.id.chengyu_jieshi);
					
					chengyu_jieshi.setText(chengYu_current);

		
				}

			} catch (JSONException e) {
				e.printStackTrace();

                //解析失败时，跳转到百度搜索界面
                Uri uri = null;
                // On a parse failure the same search URL is built and the web search screen opens
                // in place of the detail views.
                try {
                    uri = Uri
                            .parse("https://m.baidu.com/from=2001a/s?word="+URLEncoder.encode("成语   "+chengYu_current, "UTF-8")+"&amp;ts=3988329&t_kt=0&amp;ie=utf-8&fm_kl=17709454cf&amp;rsv_iqid=13818760486803572571&rsv_t=71d6cs4kSgbNpXQNDZffcXB%252FelY9K%252B3KZEcBUHy6fDwkPgsPj0cUB7uUn9I&sa=ib&amp;rsv_pq=13818760486803572571");
                } catch (UnsupportedEncodingException e1) {
                    e1.printStackTrace();
                }

                // 获得SharedPreferences，此时data为存储数据的文件名，MODE_PRIVATE为数据存储的模式，这里是私有模式
                SharedPreferences.Editor editor = getSharedPreferences(
                        "data", Context.MODE_PRIVATE).edit();
                editor.putString("whichChengYuWangZhi", uri + "");
                editor.commit();

                Intent it01= new Intent(HanZiGuanZhuActivity.this, BaiDuChengYu.class);
                startActivity(it01);
                // Unlike the tap on the search layout, this path also finishes the current screen.
                HanZiGuanZhuActivity.this.finish();
                overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);//从右到左

			}
		}
	}

	/**
	 * Reads the whole response line by line and joins the lines without newlines, using the
	 * platform default charset. The stream is closed when the reading ends.
	 */
	public String getJsonFromInternet(String strUrl) throws MalformedURLException,IOException {

		//逐行读取网址返回的内容
		String resultString="";
		URL url = new URL(strUrl);
		InputStreamReader isrInputStreamReader = new InputStreamReader(url.openStream());
		BufferedReader brBufferedReader = new BufferedReader(isrInputStreamReader);
		String strJson="";
		try {
			while((strJson=brBufferedReader.readLine())!=null) {
				// Lines are joined with no separator, so a line break in the response leaves no
				// trace in the result.
				resultString+=strJson;
			}
		} finally {
			brBufferedReader.close();
		}


		return resultString; 

	}


    /**
     * Builds a custom confirmation dialog to remove one entry; the given Activity supplies the
     * inflater and window size, while the removal and refresh act on this activity's grid.
     */
    public void clearSingleHistoryDialog(Activity context, final String hanzi, Typeface tf){
	      
	      View view = LayoutInflater.from(context).inflate(R.layout.dialog_exit_app01_hzzd, null);
	        
	      final MyDialog dialog2=new MyDialog(context, view, R.style.dialog);
	        
	      //设置对话框宽度
	      Window dialogWindow = dialog2.getWindow();
	      WindowManager m = context.getWindowManager();
	      Display d = m.getDefaultDisplay(); // 获取屏幕宽、高用

	      WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
	      // The dialog is sized from the screen width; on a 1080-pixel-wide display it is 864
	      // pixels wide.
	      p.width = (int) (d.getWidth() * 0.8); // 宽度设置为屏幕的0.8
	      dialogWindow.setAttributes(p);	//设置生效
	        
	        
	      // The text and buttons are found in the inflated view, so they can be set after show.
	      dialog2.show();
	        
	      final Button shuo_ming_first= (Button) view.findViewById(R.id.shuo_ming_first);
	      shuo_ming_first.setText("  确定取消关注汉字："+hanzi);

	      shuo_ming_first.setTypeface(tf);

	      ImageButton close_image = (ImageButton)view.findViewById(R.id.close_image);
	      close_image.setOnClickListener(new View.OnClickListener() {

	          @Override
	          public void onClick(View arg0) {
	              dialog2.dismiss();
	          }
	      });

	      Button about_us=(Button) view.findViewById(R.id.about_us);
	      about_us.setText("确  定");
	      final Button close_button= (Button) view.findViewById(R.id.close_button);
	      about_us.setOnClickListener(new View.OnClickListener() {
	          @Override public void onClick(View v) {

	        	  
	        	  dialog2.dismiss();
	        		// The dialog is closed first, then the entry is removed and the grid rebuilt
	        		// from storage.
	        		GuanZhuHandle.cancelAttention(hanzi, HanZiGuanZhuActivity.this);
	        		getData();
	        		sim_adapter.notifyDataSetChanged();

	                  // Removing the last entry brings the empty-list hint back.
	                  if(data_list.size()==0){
	                  	//索引引导View显示
	                  	findViewById(R.id.no_guanzhu_remind).setVisibility(View.VISIBLE);
	                  }else {
	                  	//索引引导View消失
	              		findViewById(R.id.no_guanzhu_remind).setVisibility(View.GONE);
	                  }


	          }
	      });
	      close_button.setText("取  消");
	      // Cancel only closes the dialog and changes nothing.
	      close_button.setOnClickListener(new View.OnClickListener() {
	          @Override public void onClick(View v) {
	        	  
	        	  
	          	dialog2.dismiss();
	          	

	          }
	      });


	}
	
	/**
	 * Confirmation for one entry, opened by a long press on a grid row.
	 */
	private void clearSingleHistoryDialog(final String hanzi){        
		final MaterialDialog dialog= new  MaterialDialog(HanZiGuanZhuActivity.this);
		dialog.content("  确定取消关注汉字："+hanzi)//
		.btnText("取消", "确定")//
		.showAnim(new BounceTopEnter())//
		.dismissAnim(new SlideBottomExit())//
		.show();
		// Listener order follows btnText: the first is "取消", which only closes; the second is
		// "确定", which removes.
		dialog.setOnBtnClickL(
				new OnBtnClickL() {
					@Override public void onBtnClick() { 

						//取消键不清除
						dialog.dismiss();


					}
				},
				new OnBtnClickL() {
					@Override public void onBtnClick() {


                        dialog.dismiss();
						// Remove, then reload and notify: reloading first would still show the
						// removed entry.
						GuanZhuHandle.cancelAttention(hanzi, HanZiGuanZhuActivity.this);
						getData();
						sim_adapter.notifyDataSetChanged();

                        if(data_list.size()==0){
                        	//索引引导View显示
                        	findViewById(R.id.no_guanzhu_remind).setVisibility(View.VISIBLE);
                        }else {
                        	//索引引导View消失
                    		findViewById(R.id.no_guanzhu_remind).setVisibility(View.GONE);
                        }



					}
				}
				);
	}

    /**
     * Custom dialog to clear all entries, laid out the same as the single-entry dialog; clearing
     * goes through the given Activity.
     */
    public void clearAllHistoryDialog(final Activity context, Typeface tf){
	      
	      View view = LayoutInflater.from(context).inflate(R.layout.dialog_exit_app01_hzzd, null);
	        
	      final MyDialog dialog2=new MyDialog(context, view, R.style.dialog);
	        
	      //设置对话框宽度
	      Window dialogWindow = dialog2.getWindow();
	      WindowManager m = context.getWindowManager();
	      Display d = m.getDefaultDisplay(); // 获取屏幕宽、高用

	      WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
	      p.width = (int) (d.getWidth() * 0.8); // 宽度设置为屏幕的0.8
	      dialogWindow.setAttributes(p);	//设置生效
	        
	        
	      dialog2.show();
	        
	      final Button shuo_ming_first= (Button) view.findViewById(R.id.shuo_ming_first);
	      shuo_ming_first.setText("  确定清空关注汉字?");

	      shuo_ming_first.setTypeface(tf);

	      ImageButton close_image = (ImageButton)view.findViewById(R.id.close_image);
	      close_image.setOnClickListener(new View.OnClickListener() {

	          @Override
	          public void onClick(View arg0) {
	              dialog2.dismiss();
	          }
	      });

	      Button about_us=(Button) view.findViewById(R.id.about_us);
	      about_us.setText("确  定");
	      final Button close_button= (Button) view.findViewById(R.id.close_button);
	      about_us.setOnClickListener(new View.OnClickListener() {
	          @Override public void onClick(View v) {

	        	  dialog2.dismiss();
	        		// After clearAllHistory the reload yields an empty list, so the branch below
	        		// shows the hint.
	        		GuanZhuHandle.clearAllHistory(context);
	        		getData();
	        		sim_adapter.notifyDataSetChanged();

	                  if(data_list.size()==0){
	                  	//索引引导View显示
	                  	findViewById(R.id.no_guanzhu_remind).setVisibility(View.VISIBLE);
	                  }else {
	                  	//索引引导View消失
	              		findViewById(R.id.no_guanzhu_remind).setVisibility(View.GONE);
	                  }


	          }
	      });
	      close_button.setText("取  消");
	      close_button.setOnClickListener(new View.OnClickListener() {
	          @Override public void onClick(View v) {
	        	  
	        	  
	          	dialog2.dismiss();
	          	

	          }
	      });


	}

	/**
	 * Clear-all confirmation used by the clear button in onCreate, which opens it only when the
	 * grid has rows.
	 */
	private void clearAllHistoryDialog(){
		final MaterialDialog dialog= new  MaterialDialog(HanZiGuanZhuActivity.this);
		dialog.content("  确定清空关注汉字?")//
		.btnText("取消", "确定")//
		.showAnim(new BounceTopEnter())//
		.dismissAnim(new SlideBottomExit())//
		.show();
		dialog.setOnBtnClickL(
				new OnBtnClickL() {
					@Override public void onBtnClick() { 

						//取消键不清除
						dialog.dismiss();


					}
				},
				new OnBtnClickL() {
					@Override public void onBtnClick() {


						// Here the store is cleared and the grid refreshed before the dialog is
						// dismissed.
						GuanZhuHandle.clearAllHistory(HanZiGuanZhuActivity.this);
						getData();
						sim_adapter.notifyDataSetChanged();

                        if(data_list.size()==0){
                        	//索引引导View显示
                        	findViewById(R.id.no_guanzhu_remind).setVisibility(View.VISIBLE);
                        }else {
                        	//索引引导View消失
                    		findViewById(R.id.no_guanzhu_remind).setVisibility(View.GONE);
                        }
                        
                        dialog.dismiss();


					}
				}
				);
	}

	//监听返回键，关闭此画面
	@Override 
	public boolean onKeyDown(int keyCode, KeyEvent event) { 
		// Stays false for any key but back, which this handler does not consume.
		boolean flag = false;

		// The ACTION_DOWN check means one back press finishes the screen once.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
			HanZiGuanZhuActivity.this.finish();
			overridePendingTransition(R.anim.push_right_in,R.anim.push_right_out);
			flag = true;
		}
		// True tells the system the back key was handled here, so the default back handling is
		// skipped.
		return flag; 	
	}
	
	/**
	 * Reloads the grid each time the screen comes to the front, so changes to the stored entries
	 * made while it was hidden appear.
	 */
	@Override
	protected void onResume() {
		super.onResume();

		// sim_adapter is already set, since onCreate runs before the first onResume.
		getData();
		sim_adapter.notifyDataSetChanged();

        if(data_list.size()==0){
        	//索引引导View显示
        	findViewById(R.id.no_guanzhu_remind).setVisibility(View.VISIBLE);
        }else {
        	//索引引导View消失
    		findViewById(R.id.no_guanzhu_remind).setVisibility(View.GONE);
        }

	}


}
