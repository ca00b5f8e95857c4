/*
 * Shows a scrollable list of idioms, each laid out character by character with its pinyin, and
 * lets the user filter it by typing. On a tap it saves the chosen idiom's index under
 * "whichXingSelect" in the "data" preferences and then opens ShowJieShiBaiJiaXing. onCreate
 * replaces the static map_xing with a copy of ChengYuData.cheng_yu keyed "0".."size-1".
 * getAutoCompleteAdapterDate then copies those idioms into auto_complete_array and records
 * idiom-to-key pairs in xint_to_number, and getData turns each idiom into a row map that
 * AltColorAdapter binds. Typed text goes to SearchUtil, whose static results feed a second
 * adapter; its taps are translated back through xint_to_number, so both lists save the same index
 * for the same idiom.
 */
package com.example.ml.baidu.hanzitopinyin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.example.ml.data.prepare.BaiJiaXingData;
import com.example.ml.data.prepare.ChengYuData;
import com.example.ml.util.JudgeNewworkCanUse;
import com.example.ml.util.MyApplication;
import com.example.ml.util.SearchUtil;
import com.example.ml.util.Util;
import com.melvebex.chengyu.jielong.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SearchChengYu extends Activity {

	public static Map<String,Object> map_xing_pai_xu = BaiJiaXingData.getXingShiPaiXu();
	public static Map<String,Object> map_xing = SearchActivity.map_xing;

	 /**
	  * Re-created with map_xing's size on every onCreate and filled by getAutoCompleteAdapterDate,
	  * one idiom per index.
	  */
	 public static String[] auto_complete_array ;
	 /**
	  * Holds the map object that SearchActivity.xint_to_number referred to when this class was
	  * initialized, so the idiom-to-key entries added in getAutoCompleteAdapterDate go into that
	  * shared object.
	  */
	 public static Map<String,Object> xint_to_number = SearchActivity.xint_to_number;
	
	//输入框对应的自动完成列表
	
	ArrayAdapter<String> auto_complete_adapter;
	

	EditText editText;
	
	/**
	 * Search panel: button_search makes it visible and slides it in, and auto_layout_close sets it
	 * INVISIBLE, which keeps its space in the layout.
	 */
	LinearLayout auto_layout;
	
	private GridView gview;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search_cheng_yu);

		// This replaces the shared static map_xing. SearchActivity.map_xing and the other static
		// users still point to their own map, but every method here now reads the idiom data. It
		// must run before auto_complete_array is sized and getAutoCompleteAdapterDate fills it.
		map_xing = new HashMap<String,Object>(ChengYuData.cheng_yu);
		// The data holds empty entries under the key "": the readers go by keys "0"..size-1.
		map_xing.remove("");
		
		auto_complete_array = new String[map_xing.size()];
		RelativeLayout layout = (RelativeLayout)findViewById(R.id.banner_layout);
		
		auto_layout = (LinearLayout)findViewById(R.id.auto_layout);
		
		editText = (EditText)findViewById(R.id.auto_complete);

		
		// Only afterTextChanged acts. It runs after onCreate has finished, by which time listView,
		// data_list and sim_adapter, which are assigned further down, exist.
		TextWatcher text_watcher = new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// 当Editable对象的内容发生改变之后调用的方法
				
				//设置输入的文字所对应的搜索结果
				String text = editText.getText().toString();

				
				// A cleared box rebuilds the full-list adapter over data_list and restores the
				// listener whose position is the map_xing key itself.
				if(text.equals("")){//如果搜索框中内容问空
					sim_adapter = new AltColorAdapter(SearchChengYu.this, data_list, R.layout.baijiaxing_gridview_item, from, to);
					listView.setAdapter(sim_adapter);
					//为listView添加点击事件
					listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						
						@Override
						public void onItemClick(AdapterView<?> parent, View view,
								int position, long id) {
							//将所选的字姓保存在shareRefence中
									
							int which_xing_select = position;
							
							int xing_num = map_xing.size();
							
							SharedPreferences.Editor editor = SearchChengYu.this.getSharedPreferences
									("data", MODE_PRIVATE).edit();
							// commit writes synchronously, so the index is stored before
							// ShowJieShiBaiJiaXing is started.
							editor.putInt("whichXingSelect", which_xing_select);
							editor.commit();
							
							Intent it01 = new Intent(SearchChengYu.this, ShowJieShiBaiJiaXing.class);
							startActivity(it01);
							overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);						
						}
					});
					
				}
				else{//如果搜索框中内容不为空
					
					// SearchUtil.search fills its static cheng_yu_search, read below with the
					// result position as a string key, and data_list_search, the rows shown. Both
					// are read right after this call, so it must come first.
					SearchUtil.search(text);
					
					Map<String,Object> cheng_yu_search = SearchUtil.cheng_yu_search;

					List<Map<String,Object>> data_list_search = SearchUtil.data_list_search;
										
					
					AltColorAdapter sim_adapter_search = new AltColorAdapter(SearchChengYu.this, data_list_search, R.layout.baijiaxing_gridview_item, from, to);

					//加载存放搜索结果的adapter
					listView.setAdapter(sim_adapter_search);
					
					
					//为搜索结果列表添加点击事件
					listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		
						@Override
						public void onItemClick(AdapterView<?> parent, View view,
								int position, long id) {
							//将所选的字姓保存在shareRefence中
							
							String chneg_yu_current = (String)cheng_yu_search.get(""+position);
							
							// Translates a result row back to a full-list index. For example,
							// result position 2 reads key "2" of cheng_yu_search; if
							// xint_to_number maps that idiom to "57", then 57 is saved, the same
							// value a tap in the full list would store. The idiom must be in
							// xint_to_number, or Integer.parseInt throws.
							String number_string = (String)xint_to_number.get(chneg_yu_current);
							
							int which_xing_select = Integer.parseInt(number_string);
							
							SharedPreferences.Editor editor = SearchChengYu.this.getSharedPreferences
									("data", MODE_PRIVATE).edit();
							editor.putInt("whichXingSelect", which_xing_select);
							editor.commit();
							
							Intent it01 = new Intent(SearchChengYu.this, ShowJieShiBaiJiaXing.class);
							startActivity(it01);
							overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);						
						}
					});
				}
								
								
			}
		};
		
		//为editText添加以上设置的监听器
		editText.addTextChangedListener(text_watcher);
		
		// Must run after map_xing and auto_complete_array are set up. It also fills
		// xint_to_number, which the search-result listener depends on.
		getAutoCompleteAdapterDate();
		
        //创建自动完成列表的adapter
        auto_complete_adapter = new ArrayAdapter<String>(SearchChengYu.this, 
        		android.R.layout.simple_dropdown_item_1line, auto_complete_array);
		
		ImageButton button_search = (ImageButton)findViewById(R.id.button_search);			
		button_search.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Util.addViewClickEffect(button_search);
				auto_layout.setVisibility(View.VISIBLE);
               
				//为auto_layout添加视图移动效果
				Animation translateAnimation =  new TranslateAnimation(
				Animation.RELATIVE_TO_SELF,-1, Animation.RELATIVE_TO_SELF, 0,
				Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
				
				// Starts one own width to the left and slides into place over one second.
				translateAnimation.setDuration(1000);
				
				SearchChengYu.this.auto_layout.startAnimation(translateAnimation);
				
			}
		});
		
		ImageButton button_play = (ImageButton)findViewById(R.id.button_play);			
		button_play.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Util.addViewClickEffect(button_play);
				Intent it01 = new Intent(SearchChengYu.this, BaiJiaXingLangDu.class);
				startActivity(it01);
				overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);

			}
		});
		
		ImageButton button_close = (ImageButton)findViewById(R.id.button_close);			
		button_close.setOnClickListener(new View.OnClickListener() {	
			@Override
			public void onClick(View arg0) {
				Util.addViewClickEffect(button_close);
				SearchChengYu.this.finish();
				overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
			}
		});
		
		ImageButton auto_layout_close = (ImageButton)findViewById(R.id.auto_layout_close);			
		auto_layout_close.setOnClickListener(new View.OnClickListener() {	
			@Override
			public void onClick(View arg0) {
				Util.addViewClickEffect(auto_layout_close);
				auto_layout.setVisibility(View.INVISIBLE);
			}
		});
		// This field is assigned only here, after the watcher has been registered; the watcher
		// reads it when the text changes.
		listView = (ListView)findViewById(R.id.gview);
		
		bt_can_not_go = (Button)findViewById(R.id.bt_can_not_go);
		
		//存放姓氏的数组
		data_list = new ArrayList<Map<String, Object>>();
		//获取姓氏集合
		getData();
		
		
		
		// 新建一个SimpleAdapter
		sim_adapter = new AltColorAdapter(this, data_list, R.layout.baijiaxing_gridview_item, from, to);

		
		// The initial adapter shows every idiom. The tapped position equals the map_xing key
		// because getData adds rows in key order.
		listView.setAdapter(sim_adapter);
		
		//为listView添加点击监听器
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				//将所选的字姓保存在shareRefence中
				int which_xing_select = position;
				int xing_num = map_xing.size();
				
				SharedPreferences.Editor editor = SearchChengYu.this.getSharedPreferences
						("data", MODE_PRIVATE).edit();
				editor.putInt("whichXingSelect", which_xing_select);
				editor.commit();
				
				Intent it01 = new Intent(SearchChengYu.this, ShowJieShiBaiJiaXing.class);
				startActivity(it01);
				overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);						
			}
		});
		
	}
    

    
    /*
     *  获得AutoCompleteTextView对应的适配器的数据
     */
    public void getAutoCompleteAdapterDate(){
       // Assumes keys "0".."size-1"; a missing index would leave that slot null.
       for(int i = 0 ; i < map_xing.size(); i++){
          auto_complete_array[i] = (String)map_xing.get(""+i);
       }
       
     //设置字与数字的映射
       Iterator<Map.Entry<String, Object>> iter = map_xing.entrySet().iterator();
       // Builds the reverse map from idiom to key string. HashMap order is unspecified, so if two
       // keys hold the same idiom, which key ends up stored is not defined.
       while (iter.hasNext()) {
           Map.Entry<String,Object> entry = iter.next();
           Object key = entry.getKey();
           Object val = entry.getValue();
           xint_to_number.put((String)val, key);
           
           System.out.println("" + key + val);
       }
    }
	
	//listView中要显示的内容
	private List<Map<String, Object>> data_list;
	
	//listView适配器
	private AltColorAdapter sim_adapter;
	
	//listView
    private ListView listView;
    
    //退出 listview区域按钮
    Button bt_can_not_go;
	
	/**
	 * These keys match the row-map keys made by getData, and to pairs each key with the view at
	 * the same position. At most ten characters per idiom are shown; a key such as hanzi010 has no
	 * entry here and is ignored.
	 */
	String[] from ={"hanzi00","hanzi01","hanzi02","hanzi03","hanzi04","hanzi05",
			"hanzi06","hanzi07","hanzi08","hanzi09",      "pinyin00","pinyin01","pinyin02","pinyin03","pinyin04","pinyin05","pinyin06","pinyin07", "pinyin08","pinyin09"   
	};
	int[] to={R.id.hanzi00,R.id.hanzi01,R.id.hanzi02,R.id.hanzi03,R.id.hanzi04,R.id.hanzi05,R.id.hanzi06,R.id.hanzi07,R.id.hanzi08,R.id.hanzi09
			 ,R.id.pinyin00,R.id.pinyin01,R.id.pinyin02,R.id.pinyin03,R.id.pinyin04,R.id.pinyin05,R.id.pinyin06,R.id.pinyin07,R.id.pinyin08,R.id.pinyin09};
	/**
	 * Rebuilds data_list in place with one row per idiom in key order, so a row's index equals its
	 * map_xing key. Clearing rather than replacing keeps the list object the adapters already
	 * hold.
	 */
	public List<Map<String,Object>> getData() {
		//清空原有姓氏集合
		data_list.clear();
		//以map的形式存放汉字和拼音
		for(int i = 0 ; i < map_xing.size() ; i++){
			Map<String,Object> map = new HashMap<String,Object>();
			
			String xing_current = (String)map_xing.get(""+i);

			// Each idiom needs an entry here, since the value is dereferenced below. A non-empty
			// value must hold at least one separator character fewer than the idiom has
			// characters, or indexOf returns -1 and substring throws.
			String pinyin_current =  (String)ChengYuData.pin_yin.get(xing_current);
			
			// Walks the pinyin by separator. For a three-character idiom with pinyin "a?b?c" (?
			// being the separator), j=0 takes substring(0,1)="a" and start becomes 2, j=1 takes
			// substring(2,3)="b" and start becomes 4, and the last j takes substring(4)="c".
			int pinyin_start = 0;
			for(int j = 0; j < xing_current.length(); j++){
				System.out.println("\u5faa\u73af\u8fd0\u884c = "+ j);
				// subSequence yields a CharSequence, which SimpleAdapter shows through its
				// toString.
				map.put("hanzi0"+j, xing_current.subSequence(j,j +1));
				//拼音为空时只放入汉字
				if((pinyin_current.equals(""))){
					continue;//结束本次for循环迭代
				}
				//为每一个汉字匹配每一个汉字的拼音，要将拼音中的中断符"马" 删除
				
				if(j == xing_current.length() -1){
					// The last character takes the rest of the string because no separator follows
					// it.
					map.put("pinyin0"+j, pinyin_current.substring(pinyin_start));
				}
				else{
					map.put("pinyin0"+j, pinyin_current.substring(pinyin_start,
							pinyin_current.indexOf("\u9a6c", pinyin_start)));
				}
				//因为 “马” 占有一个空格所以应该加1
				pinyin_start = pinyin_current.indexOf("\u9a6c", pinyin_start) + 1;											
			}
			//将上一个循环得到的map放入大的集合中
			data_list.add(map);
		}
		
		return data_list;
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	/**
	 * SimpleAdapter that also collapses unused character cells and clears or hides the ad
	 * container on each row.
	 */
	public class AltColorAdapter extends SimpleAdapter{

		public AltColorAdapter(Context context,
				List<? extends Map<String, ?>> data, int resource,
				String[] from, int[] to) {
			super(context, data, resource, from, to);
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			
			 // super binds the row, and keys missing from the row map are bound as empty text,
			 // which the checks below rely on.
			 View localView = super.getView(position, convertView, parent);
			 
			 
			 String s = (String) map_xing.get(position+"");
			 
			 TextView text_hanzi04 = (TextView)localView.findViewById(R.id.hanzi04);
			 TextView text_hanzi05 = (TextView)localView.findViewById(R.id.hanzi05);
			 TextView text_hanzi06 = (TextView)localView.findViewById(R.id.hanzi06);
			 TextView text_hanzi07 = (TextView)localView.findViewById(R.id.hanzi07);
			 TextView text_hanzi08 = (TextView)localView.findViewById(R.id.hanzi08);
			 TextView text_hanzi09 = (TextView)localView.findViewById(R.id.hanzi09);
			 
			 // Cells 04 to 09 are hidden when empty, so shorter idioms collapse. The VISIBLE
			 // branch is needed because a recycled convertView keeps the GONE state of an earlier
			 // row. Cells 00 to 03 are not toggled.
			 if(text_hanzi04.getText().toString().equals(""))
				 localView.findViewById(R.id.layout04).setVisibility(View.GONE);
			 else
				 localView.findViewById(R.id.layout04).setVisibility(View.VISIBLE);
			 if(text_hanzi05.getText().toString().equals(""))
				 localView.findViewById(R.id.layout05).setVisibility(View.GONE);
			 else
				 localView.findViewById(R.id.layout05).setVisibility(View.VISIBLE);
			 if(text_hanzi06.getText().toString().equals(""))
				 localView.findViewById(R.id.layout06).setVisibility(View.GONE);
			 else
				 localView.findViewById(R.id.layout06).setVisibility(View.VISIBLE);
			 if(text_hanzi07.getText().toString().equals(""))
				 localView.findViewById(R.id.layout07).setVisibility(View.GONE);
			 else
				 localView.findViewById(R.id.layout07).setVisibility(View.VISIBLE);
			 if(text_hanzi08.getText().toString().equals(""))
				 localView.findViewById(R.id.layout08).setVisibility(View.GONE);
			 else
				 localView.findViewById(R.id.layout08).setVisibility(View.VISIBLE);
			 if(text_hanzi09.getText().toString().equals(""))
				 localView.findViewById(R.id.layout09).setVisibility(View.GONE);
			 else
				 localView.findViewById(R.id.layout09).setVisibility(View.VISIBLE);				 
			 
			 //根据网络状态处理广告容器
			 boolean can_use = JudgeNewworkCanUse.checkNetworkAvailable(MyApplication.getContext());
			 // With network, row 0 is left as it is, rows at multiples of 5 are hidden but keep
			 // their children, and other rows are cleared and hidden; for example, position 7 is
			 // cleared while position 10 is only hidden.
			 if(can_use){
				 if(position != 0 ){
					 if((position % 5) == 0 ){
						 LinearLayout ll = (LinearLayout)localView.findViewById(R.id.ad_container);
						 ll.setVisibility(View.GONE);
					 }
					 else{
						 LinearLayout ll = (LinearLayout)localView.findViewById(R.id.ad_container);
						 ll.removeAllViews();
						 ll.setVisibility(View.GONE);
					 }
				 }
				 
			 }else{
					// Without network, every row, row 0 included, is cleared and hidden.
					LinearLayout ll = (LinearLayout)localView.findViewById(R.id.ad_container);
					ll.removeAllViews();
					ll.setVisibility(View.GONE);
			 }
			 
			 return localView;
		  }	
	}
	
	
	//为展示动画添加全屏动画效果
	public void addZiShuMoveOutScreenAnimation(final View view){
		// Slides the view down by its own height over 1.5 s and sets it INVISIBLE at the end;
		// without that step the view would snap back, since fillAfter is not set.
		Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
				Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
				Animation.RELATIVE_TO_SELF, 1);
		
		animation.setDuration(1500);

		animation.setAnimationListener(new Animation.AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
				
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				view.setVisibility(View.INVISIBLE);
			}
		});
		view.startAnimation(animation);
	}
	//为展示动画添加全屏动画效果
	public void addZiShuMoveInScreenAnimation(final View view){
		// Slides the view up from one own height below into place over 3 s. On end it chains
		// addZiShuMoveOutScreenAnimation, so one call plays in, then out, then hides the view.
		Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
				Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1,
				Animation.RELATIVE_TO_SELF, 0);
		
		animation.setDuration(3000);

		animation.setAnimationListener(new Animation.AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {
				
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
				
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				addZiShuMoveOutScreenAnimation(view);
			}
		});
		view.startAnimation(animation);
	}
	
}
