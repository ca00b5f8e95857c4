/*
 * Lists the followed entries parsed from a string held by StartActivity, one row per entry, with
 * each character shown over its pinyin, and offers a slide-in search box with autocomplete. Three
 * static structures come from the same followed map and must stay in step: the map keyed "0", "1",
 * ..., the autocomplete array in key order, and the reverse map from entry text back to its key.
 * Choosing a row or a suggestion stores that entry number in the "data" preferences under
 * whichXingSelectGuanZhu before opening the detail screen. onResume rebuilds all three structures
 * and the rows.
 */
package com.example.ml.baidu.hanzitopinyin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.MultiAutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.example.ml.data.prepare.BaiJiaXingData;
import com.example.ml.data.prepare.ChengYuData;
import com.example.ml.data.prepare.GuanZhuStringHandle;
import com.example.ml.util.Util;
import com.example.ml.util.UtilAd;
import com.melvebex.chengyu.jielong.R;
import com.zhy.sample_circlemenu.StartActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class GuanZhuGuShi extends Activity {
	private List<Map<String, Object>> data_list;
	private ListView gview;
	private AltColorAdapter sim_adapter;
	public static Map<String, Object> map_xing_pai_xu = BaiJiaXingData.getXingShiPaiXu();
	/**
	 * getData and getAutoCompleteAdapterDate both read entries by "" + i, so the keys must run
	 * from "0" to size minus one without gaps.
	 */
	public static Map<String, Object> map_xing_guan_zhu = GuanZhuStringHandle.getGuanZhuMap(StartActivity.guanZhuStringHandle
			.getGuanZhuXingString());
	/**
	 * Holds the reverse of map_xing_guan_zhu, from entry text to its key string; when two entries
	 * share a text, the one iterated last wins.
	 */
	public static Map<String, Object> xint_to_number_guan_zhu = new HashMap<String, Object>();//保存用于搜索时 按照相引号取得名字
	/**
	 * Sized from the map at class load, then reallocated by getAutoCompleteAdapterDate whenever
	 * the map is reloaded.
	 */
	public static String[] auto_complete_array = new String[map_xing_guan_zhu.size()];
	MultiAutoCompleteTextView auto_complete;
	static ArrayAdapter<String> auto_complete_adapter;
	LinearLayout auto_layout;
	static GuanZhuGuShi guanZhuLieBiao;
	RelativeLayout no_attention_prompt;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.baijiaxing_gridview00);
		LinearLayout container = (LinearLayout) findViewById(R.id.rl);
		UtilAd.showCustomAd(container, GuanZhuGuShi.this);
		
		guanZhuLieBiao = this;
		auto_layout = (LinearLayout) findViewById(R.id.auto_layout);

		auto_complete = (MultiAutoCompleteTextView) findViewById(R.id.auto_complete);
		// The array must be filled before the ArrayAdapter is built, because the adapter is
		// constructed over this array object.
		getAutoCompleteAdapterDate();//先获得搜索框的静态adapter数组
        auto_complete_adapter=new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line,auto_complete_array) ;
       
		auto_complete.setAdapter(auto_complete_adapter);
		auto_complete.setTokenizer(new MultiAutoCompleteTextView.CommaTokenizer());
		// 点击下拉项后打开对应的详情页面
		auto_complete.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				Object item = parent.getItemAtPosition(position);
				TextView currentTV = (TextView) v;
				String text = currentTV.getText().toString();
				// The dropdown item shows the array entry itself, so its text is a value of the
				// followed map and the reverse lookup gives that entry's key string. Text missing
				// from the reverse map gives null, which parseInt rejects with
				// NumberFormatException.
				String number_string = (String) xint_to_number_guan_zhu.get(text);
				int xing_number = Integer.parseInt(number_string);//number_string 是一个string 存放着是一个数值
				SharedPreferences sp = getSharedPreferences("data", MODE_PRIVATE);
				SharedPreferences.Editor e = sp.edit();
				e.putInt("whichXingSelectGuanZhu",xing_number);
				// 这里存放啊一个数值是 因为每次传递的都是一个规定好的数值
				e.commit();

				Intent it01 = new Intent(GuanZhuGuShi.this, ShowJieShiBaiJiaXingGuanZhu.class);
				startActivity(it01);
				overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			}
		});

		View button_search = findViewById(R.id.button_search);

		button_search.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				auto_layout.setVisibility(View.VISIBLE);
				// Slides the search bar in over one second, starting one full width of itself to
				// the left of its resting place.
				Animation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, -1.0f,
						Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
				translateAnimation.setDuration(1000);
				auto_layout.startAnimation(translateAnimation);
			}
		});
		final View button_close = findViewById(R.id.exit_app);
		button_close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Util.addViewClickEffect(button_close);
				finish();
				overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			}
		});
		final View auto_layout_close = findViewById(R.id.auto_layout_close);
		auto_layout_close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The bar is made VISIBLE before the slide so it is drawn while moving one width
				// to the right. The listener hides it only when the animation ends, because hiding
				// it first would leave nothing to see.
				auto_layout.setVisibility(View.VISIBLE);
				Animation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
						Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
				translateAnimation.setDuration(1000);
				translateAnimation.setAnimationListener(new Animation.AnimationListener() {// 动画结束后隐藏搜索栏
					@Override
					public void onAnimationStart(Animation animation) {
					}
					@Override
					public void onAnimationRepeat(Animation animation) {
					}
					@Override
					public void onAnimationEnd(Animation animation) {
						auto_layout.setVisibility(View.INVISIBLE);
					}
				});
				auto_layout.startAnimation(translateAnimation);
			}
		});

		gview = (ListView) findViewById(R.id.gview);

		data_list = new ArrayList<Map<String, Object>>();
		System.out.println("打印 map_xing_guan_zhu " + map_xing_guan_zhu);
		getData();

		String[] from = { "hanzi00", "hanzi01", "hanzi02", "hanzi03", "hanzi04", "hanzi05", "hanzi06", "hanzi07","hanzi08", "hanzi09", "pinyin00", "pinyin01", "pinyin02", "pinyin03","pinyin04", "pinyin05", "pinyin06", "pinyin07", "pinyin08", "pinyin09" };
		// Each row has ten character slots and ten pinyin slots. A key that getData did not put,
		// such as a slot past the entry's length, binds as empty text, which AltColorAdapter uses
		// to hide the slot.
		sim_adapter = new AltColorAdapter(this, data_list, R.layout.baijiaxing_gridview_item, from, new int[] { R.id.hanzi00,R.id.hanzi01, R.id.hanzi02, R.id.hanzi03, R.id.hanzi04, R.id.hanzi05, R.id.hanzi06, R.id.hanzi07, R.id.hanzi08,R.id.hanzi09, R.id.pinyin00, R.id.pinyin01, R.id.pinyin02, R.id.pinyin03, R.id.pinyin04, R.id.pinyin05,R.id.pinyin06, R.id.pinyin07, R.id.pinyin08, R.id.pinyin09 });
		gview.setAdapter(sim_adapter);
		
		no_attention_prompt = (RelativeLayout)findViewById(R.id.no_attention_prompt);
		if(data_list.size()==0){//当还一篇故事都没有关注时显示提示 否则不提示
			no_attention_prompt.setVisibility(View.VISIBLE);
		}

		gview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				int map_guan_zhu_size = map_xing_guan_zhu.size();
				SharedPreferences sp = getSharedPreferences("data", MODE_PRIVATE);
				SharedPreferences.Editor e = sp.edit();
				// The row position equals the entry's key as a number, because getData adds row i
				// from key "" + i. This matches the value that a search suggestion stores.
				e.putInt("whichXingSelectGuanZhu",position);
				// 这里存放啊一个数值是 因为每次传递的都是一个规定好的数值
				e.commit();
				Intent it01 = new Intent(GuanZhuGuShi.this, ShowJieShiBaiJiaXingGuanZhu.class);
				startActivity(it01);
				overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			}
		});
	}

	// 一个自定义的适配器
	public class AltColorAdapter extends SimpleAdapter {

		public AltColorAdapter(Context context, List<? extends Map<String, ?>> data, int resource, String[] from, int[] to) {
			super(context, data, resource, from, to);
		}

		/**
		 * Slots 04 to 09 are set to GONE when their character text is empty, so short entries take
		 * less width. The else branches reset VISIBLE because a recycled convertView may still
		 * carry GONE from a shorter row. Slots 00 to 03 are left as the layout sets them.
		 */
		public View getView(int position, View convertView, android.view.ViewGroup parent) {
			// 得到控件
			View localView = super.getView(position, convertView, parent);
			TextView text_hanzi04 = (TextView) localView.findViewById(R.id.hanzi04);
			TextView text_hanzi05 = (TextView) localView.findViewById(R.id.hanzi05);
			TextView text_hanzi06 = (TextView) localView.findViewById(R.id.hanzi06);
			TextView text_hanzi07 = (TextView) localView.findViewById(R.id.hanzi07);
			TextView text_hanzi08 = (TextView) localView.findViewById(R.id.hanzi08);
			TextView text_hanzi09 = (TextView) localView.findViewById(R.id.hanzi09);

			if (text_hanzi04.getText().toString().equals("")) {
				localView.findViewById(R.id.layout04).setVisibility(View.GONE);// 没有内容的字不显示，且gone不再占据空间
			} else {
				localView.findViewById(R.id.layout04).setVisibility(View.VISIBLE);
			}
			if (text_hanzi05.getText().toString().equals("")) {
				localView.findViewById(R.id.layout05).setVisibility(View.GONE);
			} else {
				localView.findViewById(R.id.layout05).setVisibility(View.VISIBLE);
			}
			if (text_hanzi06.getText().toString().equals("")) {
				localView.findViewById(R.id.layout06).setVisibility(View.GONE);
			} else {
				localView.findViewById(R.id.layout06).setVisibility(View.VISIBLE);
			}
			if (text_hanzi07.getText().toString().equals("")) {
				localView.findViewById(R.id.layout07).setVisibility(View.GONE);
			} else {
				localView.findViewById(R.id.layout07).setVisibility(View.VISIBLE);
			}
			if (text_hanzi08.getText().toString().equals("")) {
				localView.findViewById(R.id.layout08).setVisibility(View.GONE);
			} else {
				localView.findViewById(R.id.layout08).setVisibility(View.VISIBLE);
			}
			if (text_hanzi09.getText().toString().equals("")) {
				localView.findViewById(R.id.layout09).setVisibility(View.GONE);
			} else {
				localView.findViewById(R.id.layout09).setVisibility(View.VISIBLE);
			}
			return localView;
		}
	}
	//搜索的自动补全列表
	public void getAutoCompleteAdapterDate(){
		// Reallocated on each call so its length follows the current map size. Entries are copied
		// in key order "0", "1", ..., which also sets the dropdown order.
		this.auto_complete_array=new String[map_xing_guan_zhu.size()];
		for(int i=0;i<map_xing_guan_zhu.size();i++){
			auto_complete_array[i]=(String) map_xing_guan_zhu.get(""+i);
		}
		//--------分割线之前是获得静态adapter   分割线之后是获得搜索返回的hashmap
		// 遍历一个一个遍历键值对

	    for (Iterator<Map.Entry<String, Object>> iter = map_xing_guan_zhu.entrySet().iterator(); iter.hasNext();) {
	    Map.Entry<String, Object> entry = iter.next();
	    Object key=entry.getKey();
	    Object val=entry.getValue();
		xint_to_number_guan_zhu.put((String)val,key);
	    System.out.println(key+""+val);
	    } 
	}

	public List<Map<String, Object>> getData() {
		// Clearing and refilling the same list object keeps the list that sim_adapter was built
		// over, so notifyDataSetChanged in onResume shows the new rows.
		data_list.clear();
		
		for (int i = 0; i < map_xing_guan_zhu.size(); i++) {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("image", R.drawable.bian_kuang_yuan_wen);
			String xing_current = (String) map_xing_guan_zhu.get("" + i);// 获得当前正在解析的条目
			// The pinyin string holds one syllable per character, separated by the character 马.
			// For a three-character entry with "a马b马c": j=0 takes substring(0,1)="a" and moves the
			// start to 2; j=1 takes substring(2,3)="b" and moves the start to 4; the last
			// character takes substring(4)="c".
			String pinyin_current = (String) ChengYuData.pin_yin.get(xing_current);

			int pinyin_start = 0;
			for (int j = 0; j < xing_current.length(); j++) {

				System.out.println("循环运行 = " + j);
				// Keys are formed as "hanzi0" + j, so only j from 0 to 9 matches the adapter's
				// from array. Characters past the tenth get keys such as hanzi010, which are never
				// shown.
				map.put("hanzi0" + j, xing_current.subSequence(j, j + 1));
				// An empty pinyin string puts no pinyin keys, so those slots bind as empty text.
				if (!pinyin_current.equals("")) {
					if (j == xing_current.length() - 1) {
						map.put("pinyin0" + j, pinyin_current.substring(pinyin_start));
					} else {
						map.put("pinyin0" + j, pinyin_current.substring(pinyin_start, pinyin_current.indexOf("马", pinyin_start)));
					}
					pinyin_start = pinyin_current.indexOf("马", pinyin_start) + 1; // 每次开始是上次马字的位置+1的位置
				}
			}
			data_list.add(map);
		}
		return data_list;
	}
	@Override
	protected void onResume(){
		super.onResume();
		// 数据发生变化时重新获得更新过后的数据 同时保证搜索时用的编号也能正确
		map_xing_guan_zhu = GuanZhuStringHandle.getGuanZhuMap(StartActivity.guanZhuStringHandle
				.getGuanZhuXingString());
        // The autocomplete array is rebuilt as a new object, so a new ArrayAdapter is bound over
        // it below. The row list is refilled in place, so notifying sim_adapter is enough for the
        // list.
        getAutoCompleteAdapterDate();
		getData();
        auto_complete_adapter=new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line,auto_complete_array) ;
		auto_complete.setAdapter(auto_complete_adapter);
		sim_adapter.notifyDataSetChanged();
		if(data_list.size()==0){//当还一篇故事都没有关注时显示提示 否则不提示
			no_attention_prompt.setVisibility(View.VISIBLE);
		}else{
			no_attention_prompt.setVisibility(View.INVISIBLE);
		}
	}
	// 弹出一段字数的动画
	public void addZiShuMoveOutScreenAnimation(final View view) {
		// Slides the view down by its own height over 1.5 seconds and then sets it INVISIBLE, so
		// it stays hidden instead of snapping back when the animation ends.
		Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
				Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1f);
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
	//渡如一个从下面进入屏幕的动画 并写动画结束的监听 是以动画调用另一个动画 不是同时消失和弹出
	public void addZiShuMoveInScreenAnimation(final View view) {
		Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
				Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0.0f);
		// The full sequence takes 3 seconds in and then 1.5 seconds out, and ends with the view
		// INVISIBLE.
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
	// 按返回键执行的操作
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {// 按下按键时调用 keyCode 就是 KeyEvent.Key_Back
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
        // Back first closes an open search bar with the same slide-out as its close button. Back
        // leaves the screen only when the bar is not VISIBLE. Returning true in both cases stops
        // the default Back handling from also running.
        if(auto_layout.getVisibility() == View.VISIBLE){
        	auto_layout.setVisibility(View.VISIBLE);
			Animation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
					Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
			translateAnimation.setDuration(1000);
			translateAnimation.setAnimationListener(new Animation.AnimationListener() {// 动画结束后隐藏搜索栏
				@Override
				public void onAnimationStart(Animation animation) {
				}
				@Override
				public void onAnimationRepeat(Animation animation) {
				}
				@Override
				public void onAnimationEnd(Animation animation) {
					auto_layout.setVisibility(View.INVISIBLE);
				}
			});
			auto_layout.startAnimation(translateAnimation);
        	
        }else{
        	finish();
		    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        }
		    return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
}
