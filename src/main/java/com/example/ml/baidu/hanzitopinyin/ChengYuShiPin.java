/*
 * Lists the idioms that have story videos and opens one when the user taps a row or picks it in a
 * slide-in search panel. onCreate copies the video data into the static map_xing, whose keys
 * "1".."n" map to idiom text. getAutoCompleteAdapterDate then fills the suggestion array and the
 * reverse map xint_to_number, and getData turns each idiom into a row of per-character hanzi and
 * pinyin cells that AltColorAdapter displays. The row and search paths check the network first.
 * Those paths and the warning dialog's continue button store the chosen 1-based number under
 * "whichShiPinSelect" in the "data" preferences and then start ShiPinPlay.
 */
package com.example.ml.baidu.hanzitopinyin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.MultiAutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.example.ml.data.prepare.BaiJiaXingData;
import com.example.ml.data.prepare.ChengYuData;
import com.example.ml.data.prepare.ChengYuShiPinData;
import com.example.ml.data.prepare.GetChengYuGuShiShowData;
import com.example.ml.util.JudgeNewworkCanUse;
import com.example.ml.util.MyDialog;
import com.example.ml.util.MyApplication;
import com.lidynast.customdialog.dialog.Effectstype;
import com.lidynast.customdialog.dialog.effects.BaseEffects;
import com.melvebex.chengyu.jielong.R;
import com.zhy.sample_circlemenu.StartActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ChengYuShiPin extends Activity {

	private GridView gview;
	private List<Map<String, Object>> data_list;
	private AltColorAdapter sim_adapter;
	private ListView listView;
	Button bt_can_not_go;
	/**
	 * Suggestion strings, one per map_xing entry; index i holds the idiom stored under key i+1.
	 */
	public static String[] auto_complete_array;
	/**
	 * Copy of the video data with the empty key removed. Its keys must run "1".."size()" because
	 * every reader looks them up by position plus one.
	 */
	public static Map<String, Object> map_xing ;
	public static Map<String, Object> map_xing_pai_xu = BaiJiaXingData.getXingShiPaiXu();
	/**
	 * Reverse of map_xing, mapping idiom text to its key string, used to turn a picked suggestion
	 * back into its number. It is only ever added to, so a later onCreate overwrites matching
	 * entries and keeps the rest.
	 */
	public static Map<String, Object> xint_to_number = new HashMap<String, Object>();
	LinearLayout auto_layout;
	ArrayAdapter<String> auto_complete_adapter;
	MultiAutoCompleteTextView auto_complete;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cheng_yu_shi_pin_listview);
		
		TextView button_title  = (TextView) findViewById(R.id.button_title);
		button_title.setText("故事视频列表");

		//用于自动匹配的适配器的字符串数组
		//成语的总数
		// The data holds empty entries under the key "": the readers go by keys "1"..size.
		map_xing = new HashMap<String, Object>(ChengYuShiPinData.cheng_yu_shi_pin);
		map_xing.remove("");
		// Sized after the removal, so its length matches the count of numbered entries.
		auto_complete_array = new String[map_xing.size()];
		System.out.println("我要的  视频成语  =  " + map_xing);
		// Must run before the adapter below is built and before any suggestion can be picked,
		// since both depend on the array and reverse map it fills.
		getAutoCompleteAdapterDate();//得到初始化适配器的时候要用的  字符串数组  map_xing


		RelativeLayout banner_layout = (RelativeLayout) findViewById(R.id.banner_layout);
		
		//自动匹配的布局
		 auto_layout = (LinearLayout) findViewById(R.id.auto_layout); 
		// 自动完成文本编辑框
		 auto_complete = (MultiAutoCompleteTextView) findViewById(R.id.auto_complete);    
		// 初始化自动填充输入框
		 auto_complete_adapter = new ArrayAdapter<String>( this , android.R.layout.simple_dropdown_item_1line,auto_complete_array);    
		
		auto_complete.setAdapter(auto_complete_adapter);
		// With the comma tokenizer, suggestions match only the text after the last comma, and a
		// picked item is added as its own comma-separated token.
		auto_complete.setTokenizer(new MultiAutoCompleteTextView.CommaTokenizer());  //设置用逗号来分隔选项
		auto_complete.setOnItemClickListener( new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view,
					int position, long id) {
				adapterView. getItemAtPosition( position); //得到相应位置的item的对象 
				// The clicked view is the dropdown row, so this is the suggestion text itself, not
				// everything typed in the field.
				String current_st= ((TextView) view).getText().toString();//这里得到了当前点击出来的字符串
				// Each suggestion is a map_xing value, so the lookup finds a key. If two keys hold
				// the same idiom, the one iterated last in getAutoCompleteAdapterDate wins.
				String number_string = (String) xint_to_number.get(current_st);
				final int xing_number = Integer.parseInt(number_string);
				if(JudgeNewworkCanUse.checkNetworkAvailable(ChengYuShiPin.this) == false){
					GetChengYuGuShiShowData.showToast("没有连接网络\n请先链接网络",ChengYuShiPin.this );
				}else{
					// commit() writes synchronously, so the number is stored before ShiPinPlay
					// starts. The value is the 1-based key parsed to an int, e.g. "3" becomes 3.
					SharedPreferences sp = getSharedPreferences("data", MODE_PRIVATE);
					SharedPreferences.Editor editor=sp.edit();
					editor.putInt("whichShiPinSelect", xing_number);
					editor.commit(); 

					Intent it01 = new Intent(ChengYuShiPin.this,ShiPinPlay.class);
					startActivity(it01);
					overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out); 
				}
			}
		});


		findViewById(R.id.button_search).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Made visible first so the panel is drawn while it slides in from one panel-width
				// to the left.
				auto_layout.setVisibility(View.VISIBLE);
				Animation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,-1, Animation.RELATIVE_TO_SELF, 0,Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
				translateAnimation.setDuration(1000);
				auto_layout.startAnimation(translateAnimation);	
			}
		});

		findViewById(R.id.exit_app).setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ChengYuShiPin.this.finish();
				overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out); 
			}
		});

		findViewById(R.id.auto_layout_close).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Slides the panel one width to the right. The listener hides it at the end
				// because the animation alone does not change the view's visibility, and the panel
				// would otherwise reappear in place.
				auto_layout.setVisibility(View.VISIBLE);
				Animation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,0, Animation.RELATIVE_TO_SELF, 1,Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
				translateAnimation.setDuration(1000);
				translateAnimation.setAnimationListener(new Animation.AnimationListener() {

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

		listView = (ListView) findViewById(R.id.gview);
		bt_can_not_go = (Button) findViewById(R.id.bt_can_not_go);
		//获得数据
		data_list = new ArrayList<Map<String, Object>>();
		// Fills data_list in place before the adapter below is given that list.
		getData();
		// Each key pairs by index with a view id below: ten character cells and ten pinyin cells,
		// so a row shows at most ten characters. getData builds keys as "hanzi0"+j, so from the
		// eleventh character on, a key such as "hanzi010" has no binding.
		String[] from = { "hanzi00","hanzi01", "hanzi02", "hanzi03", "hanzi04", "hanzi05", "hanzi06", "hanzi07", "hanzi08", "hanzi09","pinyin00", "pinyin01", "pinyin02", "pinyin03", "pinyin04", "pinyin05", "pinyin06", "pinyin07", "pinyin08","pinyin09" };  
		sim_adapter = new AltColorAdapter(this, data_list, R.layout.baijiaxing_gridview_item, from,
				new int[] {R.id.hanzi00, R.id.hanzi01, R.id.hanzi02, R.id.hanzi03, R.id.hanzi04, R.id.hanzi05, R.id.hanzi06, R.id.hanzi07, R.id.hanzi08, R.id.hanzi09,R.id.pinyin00, R.id.pinyin01, R.id.pinyin02, R.id.pinyin03, R.id.pinyin04, R.id.pinyin05, R.id.pinyin06, R.id.pinyin07, R.id.pinyin08,R.id.pinyin09 });

		listView.setAdapter(sim_adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				//检查网络是否可用
				if(JudgeNewworkCanUse.checkNetworkAvailable(ChengYuShiPin.this) == false){
					GetChengYuGuShiShowData.showToast("没有连接网络\n请先链接网络",ChengYuShiPin.this );
				}else{
					StartActivity.map_xing.size();
					SharedPreferences sp = getSharedPreferences("data", MODE_PRIVATE);
					SharedPreferences.Editor editor=sp.edit();
					// Row i was built from key i+1 in getData, so position 0 stores 1.
					editor.putInt("whichShiPinSelect", position+1);
					editor.commit(); 

					Intent it01 = new Intent(ChengYuShiPin.this,ShiPinPlay.class);
					startActivity(it01);
					overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out); 
				}
			}
		});


	}
	/**
	 * Fills auto_complete_array by position and builds xint_to_number from every entry. Keys must
	 * be exactly "1".."size()"; a gap leaves a null slot in the array.
	 */
	public void getAutoCompleteAdapterDate(){
		for (int i = 0; i < map_xing.size(); i++) {
			auto_complete_array[i]=(String) map_xing.get(""+(i+1));

		}
		//建立从成语到序号的反向映射
		Iterator<Map.Entry<String, Object>> iter = map_xing.entrySet().iterator(); 
		while (iter.hasNext()) {
			Map.Entry<String, Object> entry = iter.next();
			Object key = entry.getKey();
			Object val = entry.getValue();
			// Values are cast to String, so every value in the video data must be a String for
			// this loop to finish.
			xint_to_number.put((String) val, key);
			System.out.println(""+key+val);
		}
	}


	public List<Map<String, Object>> getData() {
		// Cleared first so a second call rebuilds the rows instead of appending duplicates.
		data_list.clear();
		System.out.println("视频成语的个数是   = "+map_xing.size());
		for (int i = 0; i < map_xing.size(); i++) {
			Map<String, Object> map = new HashMap<String, Object>();
			String xing_current = (String) map_xing.get(""+(i+1));
			System.out.println("当前的成语是   = "+xing_current);
			// Pinyin is looked up in the general idiom data first and falls back to the video
			// data's own pinyin map. If neither has it, the row shows its characters with blank
			// pinyin cells.
			String pinyin_current = (String) ChengYuData.pin_yin.get(xing_current);
			if(pinyin_current == null){
				pinyin_current = (String) ChengYuShiPinData.cheng_yu_shi_pin_pin_yin.get(xing_current);
			}
			// The pinyin string holds one syllable per character, separated by 马. For a
			// four-character idiom with "a马b马c马d": j=0 takes [0,1)="a" and moves start to 2, j=1
			// takes "b" (start 4), j=2 takes "c" (start 6), and the last character takes the rest
			// from 6, "d". The string needs at least length-1 separators, or indexOf returns -1
			// and substring throws.
			int pinyin_start = 0;
			for (int j = 0; j < xing_current.length(); j++) {
				System.out.println("循环运行 = "+j);

				// One UTF-16 unit per cell, stored as a CharSequence under keys hanzi00, hanzi01
				// and so on.
				map.put("hanzi0"+j, xing_current.subSequence(j, j+1));
				if(pinyin_current == null || pinyin_current.equals("")){
				}else {
					if(j == xing_current.length()-1){
						map.put("pinyin0"+j, pinyin_current.substring(pinyin_start));
					}else{
						map.put("pinyin0"+j, pinyin_current.substring(pinyin_start,pinyin_current.indexOf("马", pinyin_start)));
					}
					
					pinyin_start = pinyin_current.indexOf("马",pinyin_start) +1 ;//向后移动  “马”字的位置
				}
			}
			data_list.add(map);
		}
		return data_list;
	}


	/**
	 * Adds per-row visibility rules on top of SimpleAdapter's binding of the from keys to the view
	 * ids.
	 */
	public class AltColorAdapter extends SimpleAdapter {
		public AltColorAdapter(Context context,
				List<? extends Map<String, ?>> data, int resource,
				String[] from, int[] to) {
			super(context, data, resource, from, to);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// super binds this row's map first, so the cell texts read below already belong to
			// this row.
			View localView = super.getView(position, convertView, parent);
			String xingString = (String) StartActivity.map_xing.get( ""+position);

			TextView text_hanzi04 = (TextView)localView.findViewById(R.id.hanzi04);
			TextView text_hanzi05 = (TextView)localView.findViewById(R.id.hanzi05);
			TextView text_hanzi06 = (TextView)localView.findViewById(R.id.hanzi06);
			TextView text_hanzi07 = (TextView)localView.findViewById(R.id.hanzi07);
			TextView text_hanzi08 = (TextView)localView.findViewById(R.id.hanzi08);
			TextView text_hanzi09 = (TextView)localView.findViewById(R.id.hanzi09);
			// Cells 04 to 09 collapse when empty, so a four-character idiom shows four cells. Both
			// branches set visibility because a recycled row may still carry the previous row's
			// setting.
			if(text_hanzi04.getText().toString().equals("")){
				localView.findViewById(R.id.layout04).setVisibility(View.GONE);
			}else{
				localView.findViewById(R.id.layout04).setVisibility(View.VISIBLE);
			}
			if(text_hanzi05.getText().toString().equals("")){
				localView.findViewById(R.id.layout05).setVisibility(View.GONE);
			}else{
				localView.findViewById(R.id.layout05).setVisibility(View.VISIBLE);
			}
			if(text_hanzi06.getText().toString().equals("")){
				localView.findViewById(R.id.layout06).setVisibility(View.GONE);
			}else{
				localView.findViewById(R.id.layout06).setVisibility(View.VISIBLE);
			}
			if(text_hanzi07.getText().toString().equals("")){
				localView.findViewById(R.id.layout07).setVisibility(View.GONE);
			}else{
				localView.findViewById(R.id.layout07).setVisibility(View.VISIBLE);
			}
			if(text_hanzi08.getText().toString().equals("")){
				localView.findViewById(R.id.layout08).setVisibility(View.GONE);
			}else{
				localView.findViewById(R.id.layout08).setVisibility(View.VISIBLE);
			}
			if(text_hanzi09.getText().toString().equals("")){
				localView.findViewById(R.id.layout09).setVisibility(View.GONE);
			}else{
				localView.findViewById(R.id.layout09).setVisibility(View.VISIBLE);
			}

			//网络是否可用
			if(JudgeNewworkCanUse.checkNetworkAvailable(MyApplication.getContext()) == false){
				//view不可见
				LinearLayout mContainer1 = (LinearLayout)localView.findViewById(R.id.ad_container);
				// Without a network, the ad container is emptied and collapsed in every row.
				mContainer1.removeAllViews();
				mContainer1.setVisibility(View.GONE);
			}else{
				
				// When online, row 0 leaves the container as it was inflated or recycled. Rows at
				// multiples of 5 (5, 10, ...) collapse it but keep its children, and every other
				// row empties and collapses it.
				if(position == 0){
					
				}else if(position%5 == 0){
					LinearLayout mContainer1 = (LinearLayout)localView.findViewById(R.id.ad_container);
					mContainer1.setVisibility(View.GONE);
				}else{
					LinearLayout mContainer1 = (LinearLayout)localView.findViewById(R.id.ad_container);
					mContainer1.removeAllViews();
					mContainer1.setVisibility(View.GONE);
				}
				
			}
			


			return localView;
		}
	}
	
	
	//控制在表格内部字符移出的时候的动画
	public void addZiShuMoveOutScreenAnimation(final View view) {
		// Slides the view down by its own height over 1.5 s and then hides it. The listener is
		// needed because the animation does not change the view's visibility.
		final Animation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,0, Animation.RELATIVE_TO_SELF, 0,Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
		translateAnimation.setDuration(1500);
		translateAnimation.setAnimationListener(new Animation.AnimationListener() {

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
		view.startAnimation(translateAnimation);	
	}
	
	//控制在表格内部字符出现的时候的动画
		public void addZiShuMoveInScreenAnimation(final View view) {
			// Rises from one own-height below its place over 3 s, then chains into the move-out,
			// so one call plays in and then out once.
			final Animation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,0, Animation.RELATIVE_TO_SELF, 0,Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
			translateAnimation.setDuration(3000);
			translateAnimation.setAnimationListener(new Animation.AnimationListener() {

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
			view.startAnimation(translateAnimation);	
		}

	/**
	 * Reuses a help layout as a data-use warning. It hides two buttons, turns about_us into a
	 * close button, and makes close_button continue like a row tap (store position+1, start
	 * ShiPinPlay), but without the network check.
	 */
	public void showWarningDialog(final int position) {
		// 自定义对话框
		LayoutInflater inflater = LayoutInflater.from(ChengYuShiPin.this);
		View view = inflater.inflate(R.layout.how_to_use_di_zi_gui, null);
		final MyDialog dialog = new MyDialog(ChengYuShiPin.this, view, com.sx.brainsharp.R.style.dialog);
		Window dialogWindow = dialog.getWindow();  
		WindowManager m = getWindowManager();  
		Display d = m.getDefaultDisplay(); // 获取屏幕宽、高度      
		WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值    
		// Width is 80% of the screen, truncated to int; e.g. 1080 px gives 864.
		p.width = (int) (d. getWidth() * 0.8); // 宽度设置为屏幕的0.8    
		dialogWindow.setAttributes(p);

		Effectstype type = null;
		type = Effectstype.Slideright;
		BaseEffects effects = type.getAnimator();
		effects.setDuration(700);
		effects.start(view);
		dialog.show();
		Button shuo_ming_first = (Button) view.findViewById(R.id.shuo_ming_first);
		shuo_ming_first.setText("观看成语视频使用大量流量\n如果您流量充足的话请继续");
		Button shuo_ming_secong = (Button) view.findViewById(R.id.shuo_ming_second);
		shuo_ming_secong.setVisibility(View.GONE);
		Button secong_star = (Button) view.findViewById(R.id.secong_star);
		secong_star.setVisibility(View.GONE);

		ImageButton close_image = (ImageButton) view.findViewById(R.id.close_image);
		close_image.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		Button about_us = (Button) view.findViewById(R.id.about_us);
		about_us.setText("关  闭");
		Button close_button = (Button) view.findViewById(R.id.close_button);
		about_us.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		close_button.setText("继  续");
		close_button.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				StartActivity.map_xing.size();
				SharedPreferences sp = getSharedPreferences("data", MODE_PRIVATE);
				SharedPreferences.Editor editor=sp.edit();
				editor.putInt("whichShiPinSelect", position+1);
				editor.commit(); 

				Intent it01 = new Intent(ChengYuShiPin.this,ShiPinPlay.class);
				startActivity(it01);
				overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out); 
			}
		});

	}
	@Override
	protected void onResume() {
		super.onResume();

	}
	/**
	 * Handles only Back's ACTION_DOWN and reports it handled. While the search panel is visible,
	 * Back slides the panel out instead of leaving. The panel stays VISIBLE until its one-second
	 * animation ends, so a second Back during the slide restarts it rather than closing the
	 * screen.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag = true;
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			if ( auto_layout.getVisibility()  == View.VISIBLE) {
				auto_layout.setVisibility(View.VISIBLE);
				Animation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,0, Animation.RELATIVE_TO_SELF, 1,Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
				translateAnimation.setDuration(1000);
				translateAnimation.setAnimationListener(new Animation.AnimationListener() {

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
			} else{
				this.finish();
				overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out); 
			}
		} else {
			flag = super.onKeyDown(keyCode, event);
		}
		return flag;
	}


}
