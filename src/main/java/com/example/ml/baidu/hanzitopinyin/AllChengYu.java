/*
 * Lists every entry of StartActivity.map_xing in a ListView, splitting each entry into single
 * characters with their pinyin, and offers a slide-in search panel with comma-separated
 * autocomplete. getData turns map_xing and ChengYuData.pin_yin into row maps keyed
 * hanzi0N/pinyin0N, and AltColorAdapter binds them, collapsing empty character slots and handling
 * the ad container. Picking a row or a suggestion writes an index under "whichXingSelect" in the
 * "data" preferences and then starts ShowJieShiBaiJiaXing; the intent carries no extras, so that
 * preference is the only channel for the choice. The back key closes the search panel first and
 * exits only when it is closed.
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
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.MultiAutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.example.ml.data.prepare.BaiJiaXingData;
import com.example.ml.data.prepare.ChengYuData;
import com.example.ml.util.JudgeNewworkCanUse;
import com.example.ml.util.MyApplication;
import com.melvebex.chengyu.jielong.R;
import com.zhy.sample_circlemenu.StartActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllChengYu extends Activity{
	MultiAutoCompleteTextView auto_complete;
	ArrayAdapter<String> auto_complete_adapter;
	
	LinearLayout auto_layout;
	Button bt_can_not_go;
	
	public static Map<String, Object> map_xing_pai_xu = BaiJiaXingData.getXingShiPaiXu();

	private ListView listView;

	private AltColorAdapter sim_adapter;
     
    //方法一：封装获取的数据为集合
    private List<Map<String,Object>> data_list;
    private GridView gview;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.all_cheng_yu);
		
		((TextView)findViewById(R.id.button_title)).setText("全部故事");
		
		RelativeLayout layout = (RelativeLayout) findViewById(R.id.banner_layout);
		
		auto_layout = (LinearLayout) findViewById(R.id.auto_layout);
		auto_complete = (MultiAutoCompleteTextView) findViewById(R.id.auto_complete);
		//首先获取一个使用数组中的内容的ArrayAdapter
		auto_complete_adapter = new ArrayAdapter<String>(this, 
		   android.R.layout.simple_dropdown_item_1line, StartActivity.auto_complete_array);
		//将适配器添加到MultiAutoCompleteTextView中
		auto_complete.setAdapter(auto_complete_adapter);
		//以逗号分隔输入的多个内容
		auto_complete.setTokenizer(new MultiAutoCompleteTextView.CommaTokenizer());
		
		// The chosen text is mapped through StartActivity.xint_to_number to a numeric string; if
		// the text has no entry, get returns null and parseInt throws NumberFormatException.
		auto_complete.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				parent.getItemAtPosition(position);
				
				TextView text = (TextView) view;
				String number_string = (String) StartActivity.xint_to_number.get(text.getText().toString());
				int xing_number = Integer.parseInt(number_string);
				
				SharedPreferences sp=getSharedPreferences("data", MODE_PRIVATE);
				SharedPreferences.Editor e=sp.edit();
				e.putInt("whichXingSelect", xing_number);
				// commit writes synchronously, so the index is stored before the next activity is
				// started.
				e.commit();
				Intent it01=new Intent(AllChengYu.this,ShowJieShiBaiJiaXing.class);
				AllChengYu.this.startActivity(it01);
				overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			}
		});
		
		//点击搜索框搜索姓氏
		findViewById(R.id.button_search).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The panel is made visible first so its slide from one full width to the left
				// (-1) into place (0) over 1000 ms can be seen.
				auto_layout.setVisibility(View.VISIBLE);
				TranslateAnimation move_auto_layout =  new TranslateAnimation(Animation.RELATIVE_TO_SELF,-1f,Animation.RELATIVE_TO_SELF,0f,
						Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
				move_auto_layout.setDuration(1000);
				auto_layout.startAnimation(move_auto_layout);
			}
		});
				
		//退出的事件
		findViewById(R.id.exit_app).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				AllChengYu.this.finish();
				overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			}
		});
		
		
		findViewById(R.id.auto_layout_close).setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// Visibility stays VISIBLE while the panel slides one width to the right;
						// only onAnimationEnd hides it, so during that second onKeyDown still
						// treats it as open.
						auto_layout.setVisibility(View.VISIBLE);
						TranslateAnimation move_auto_layout =  new TranslateAnimation(Animation.RELATIVE_TO_SELF,0f,Animation.RELATIVE_TO_SELF,1f,
								Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
						move_auto_layout.setDuration(1000);
						move_auto_layout.setAnimationListener(new Animation.AnimationListener() {
							@Override
							public void onAnimationStart(Animation animation) {
								
							}
							@Override
							public void onAnimationRepeat(Animation animation) {
								
							}
							@Override
							public void onAnimationEnd(Animation animation) {
								// INVISIBLE keeps the panel's space in the layout; the next search
								// tap makes it visible and slides it in again.
								auto_layout.setVisibility(View.INVISIBLE);
							}
						});
						auto_layout.startAnimation(move_auto_layout);
					}
				});
			
				listView = (ListView) findViewById(R.id.gview);
	            //为数据源对象data赋值
	            data_list=new ArrayList<Map<String,Object>>();
	            // getData must run after data_list is created, since it clears and fills that
	            // list. Each of the 20 keys in from binds to the view id at the same index in the
	            // array passed to the adapter.
	            getData();
	 
	            //新建适配器
	            String [] from={"hanzi00","hanzi01","hanzi02","hanzi03",
	            		"hanzi04","hanzi05","hanzi06","hanzi07", "hanzi08", "hanzi09",
	            		"pinyin00","pinyin01","pinyin02","pinyin03",
	            		"pinyin04","pinyin05","pinyin06","pinyin07", "pinyin08", "pinyin09"
	            };//与下面数组元素要一一对应
	 
	            //参数
	            //上下文;数据源（List<Map<String,Object>>）；
	            //显示的条目的XML文件；数据源的所有关键值；
	            //映射到条目的XML文件ID；
	         sim_adapter=new AltColorAdapter( this,data_list,R.layout.baijiaxing_gridview_item,from,
                new int[] { R.id.hanzi00, R.id.hanzi01,R.id.hanzi02,R.id.hanzi03,
		            		 R.id.hanzi04,R.id.hanzi05,R.id.hanzi06,R.id.hanzi07,
		            		 R.id.hanzi08,R.id.hanzi09,
		            		 R.id.pinyin00, R.id.pinyin01, R.id.pinyin02, R.id.pinyin03,
		            		 R.id.pinyin04,R.id.pinyin05, R.id.pinyin06, R.id.pinyin07,
		            		 R.id.pinyin08, R.id.pinyin09
	             });
	            //添加并且显示
	            listView.setAdapter(sim_adapter);
	            
	            //添加点击事件
	            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	                @Override
	                public void onItemClick(AdapterView<?> parent,
	                                        View v, int pos, long id) {
	                	
	                	int which_xing_select;
	                	
	                	StartActivity.map_xing.size();
	                	
	                	// The row position is stored as is; since getData builds row i from
	                	// map_xing key ""+i, the stored value is that row's map_xing key.
	                	which_xing_select = pos;
	                	SharedPreferences sp=getSharedPreferences("data", MODE_PRIVATE);
	        			SharedPreferences.Editor e=sp.edit();
	        			e.putInt("whichXingSelect", which_xing_select);
	        			e.commit();
	        			Intent it01=new Intent(AllChengYu.this,ShowJieShiBaiJiaXing.class);
	        			AllChengYu.this.startActivity(it01);
	        			overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	                }
	            });
	}
	
	  /**
	   * Extends SimpleAdapter to adjust each row after the standard binding: slots 04 to 09
	   * collapse when their character is empty, and the ad container is hidden depending on
	   * position and network state.
	   */
	  public class AltColorAdapter extends SimpleAdapter{
	    	

			public AltColorAdapter(Context context, List<? extends Map<String, ?>> data,
	    			int resource, String[] from, int[] to) {
	    		super(context, data, resource, from, to);
	    	}
	 
	    	@Override
	    	public View getView(final int position, View convertView, ViewGroup parent) {
	    		View localView;
	    		// super.getView binds the hanzi and pinyin keys first, so the emptiness checks
	    		// below see this row's values, even on a recycled convertView.
	    		localView=super.getView(position, convertView, parent);
	    		
	    		String s = (String)StartActivity.map_xing.get(""+position);
	    		
	    		
	    		
	    		TextView text_hanzi04=(TextView)localView.findViewById(R.id.hanzi04);
	    		TextView text_hanzi05=(TextView)localView.findViewById(R.id.hanzi05);
	    		
	    		TextView text_hanzi06=(TextView)localView.findViewById(R.id.hanzi06);
	    		TextView text_hanzi07=(TextView)localView.findViewById(R.id.hanzi07);
	    		
	    		TextView text_hanzi08=(TextView)localView.findViewById(R.id.hanzi08);
	    		TextView text_hanzi09=(TextView)localView.findViewById(R.id.hanzi09);
	    		
	    		// Each slot is set both ways because a recycled row may come from a longer entry;
	    		// slots 00 to 03 are never hidden. For a two-character entry, hanzi04 has no key,
	    		// SimpleAdapter binds empty text, and layout04 through layout09 collapse.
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
	    		
	    		//如果没有联网，就看不到广告
	    		if(JudgeNewworkCanUse.checkNetworkAvailable(MyApplication.getContext())){
	    			//是否显示广告
					if(position == 0){
						//do nothing
					}else if(position % 5 == 0){
						// Online, positions 5, 10, 15 and so on hide the container but keep its
						// child views.
						LinearLayout ll = (LinearLayout)localView.findViewById(R.id.ad_container);
						ll.setVisibility(View.GONE);
					}else{
						// Online, any position that is neither 0 nor a multiple of 5 (1 to 4, 6 to
						// 9, ...) has its children removed before the container is hidden;
						// position 0 reaches no branch and keeps whatever the row view already
						// had.
						LinearLayout ll = (LinearLayout)localView.findViewById(R.id.ad_container);
						ll.removeAllViews();
						ll.setVisibility(View.GONE);
					}
					
	    		}else{
	    			// Offline, every row, including position 0, has its ad container emptied and
	    			// hidden.
	    			LinearLayout ll = (LinearLayout)localView.findViewById(R.id.ad_container);
					ll.removeAllViews();
					ll.setVisibility(View.GONE);
	    		}
				
				
	    		return localView;
	    	}
	    	
	    }
	
	
	  //封装成集合数据
	    public List<Map<String,Object>> getData()
	    {
	 
	    	// Rows are added for keys "0", "1", ... up to map_xing.size()-1, so the keys must run
	    	// consecutively from 0; a missing key yields null and length() throws.
	    	data_list.clear();//一定要先清空集合,才能添加数据
	        for(int i=0;i<StartActivity.map_xing.size();i++)
	        {
	            Map<String,Object> map=new HashMap<String,Object>();//在声明一个
	            
	            String xing_current = (String) StartActivity.map_xing.get(""+i);
	            // The whole entry's pinyin is one string whose syllables are separated by the
	            // character 马; it is split below so each character gets its own syllable.
	            String pinyin_current = (String) ChengYuData.pin_yin.get(xing_current);
	            
	            String pinyin_mark = "马";
	            // pinyin_strat is the start of the current syllable; after each character it moves
	            // to one past the next separator.
	            int pinyin_strat = 0;
	            int pinyin_end = 0;
	            
	            // Trace for a two-character entry with pinyin "ou马yang": j=0 finds the separator
	            // at 2, stores pinyin00="ou" and moves the start to 3; j=1 is the last character
	            // and stores pinyin01=substring(3)="yang". Only j from 0 to 9 gives keys in the
	            // adapter's from array; a character at j=10 would be stored as hanzi010 and not
	            // shown.
	            for(int j = 0;j < xing_current.length();j++){
	            	System.out.println("循环运行 = " + j);
	            	map.put("hanzi0"+j, xing_current.subSequence(j, j+1));
	            	String pinyin_temp = pinyin_current;
	            	// An empty pinyin string adds no pinyin keys, so only the characters are
	            	// shown.
	            	if(pinyin_temp.equals("")){
	            		
	            	}else{
	            		if(j == (xing_current.length() - 1)){
	            			
	            			pinyin_temp = pinyin_temp.substring(pinyin_strat);
	            			map.put("pinyin0"+j, pinyin_temp);
	            			
	            		}else{
	            			// With fewer separators than characters minus one, indexOf returns -1
	            			// and substring throws StringIndexOutOfBoundsException.
	            			pinyin_end = pinyin_temp.indexOf(pinyin_mark, pinyin_strat);
	            			pinyin_temp = pinyin_temp.substring(pinyin_strat, pinyin_end);
	            			map.put("pinyin0"+j, pinyin_temp);
	            		}
	            		pinyin_strat = pinyin_current.indexOf(pinyin_mark, pinyin_strat) + 1;
	            	}
	            }
	            
	           
	            //按先后顺序分别添加每一个map
	            data_list.add(map);
	        }
	        return data_list;
	    }
	
	
	
	@Override
	protected void onResume() {
		super.onResume();
		
	}
	
	/**
	 * Slides the view down by its own height over 1500 ms, then makes it INVISIBLE while leaving
	 * it in the layout.
	 */
	public void addZiShuMoveOutScreenAnimation(final View view){
		TranslateAnimation move_chu_text = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,Animation.RELATIVE_TO_SELF,0f,
				Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f);
		move_chu_text.setDuration(1500);
		move_chu_text.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation arg0) {
			}
			@Override
			public void onAnimationRepeat(Animation arg0) {
				
			}
			@Override
			public void onAnimationEnd(Animation arg0) {
				view.setVisibility(View.INVISIBLE);
			}
		});
		view.startAnimation(move_chu_text);
	}
	/**
	 * Slides the view up from one height below into place over 3000 ms, then chains
	 * addZiShuMoveOutScreenAnimation, so one call plays in, then out, and ends invisible.
	 */
	public void addZiShuMoveInScreenAnimation(final View view){
		TranslateAnimation move_chu_text = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,Animation.RELATIVE_TO_SELF,0f,
				Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
		move_chu_text.setDuration(3000);
		move_chu_text.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation arg0) {
			}
			@Override
			public void onAnimationRepeat(Animation arg0) {
				
			}
			@Override
			public void onAnimationEnd(Animation arg0) {
				addZiShuMoveOutScreenAnimation(view);
			}
		});
		view.startAnimation(move_chu_text);
	}
	
	/**
	  * 按键按下时回调，"返回键"先关闭搜索框，否则退出
	  */
	 @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
		 // retValue stays true for a handled back press so the event is consumed; other keys and
		 // actions go to Activity.onKeyDown.
		 boolean retValue = true;
		 if ((keyCode == KeyEvent.KEYCODE_BACK)
				 && event.getAction() == KeyEvent.ACTION_DOWN) {
				// An INVISIBLE panel counts as closed, so a back press after the slide-out
				// finishes the activity. During the 1000 ms slide the panel is still VISIBLE, and
				// another press starts the slide again.
				if (AllChengYu.this.auto_layout.getVisibility() == View.VISIBLE) {
					AllChengYu.this.auto_layout.setVisibility(View.VISIBLE);
					TranslateAnimation move_auto_layout =  new TranslateAnimation(Animation.RELATIVE_TO_SELF,0f,Animation.RELATIVE_TO_SELF,1f,
							Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
					move_auto_layout.setDuration(1000);
					move_auto_layout.setAnimationListener(new Animation.AnimationListener() {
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
					auto_layout.startAnimation(move_auto_layout);
				} else {
					finish();
					AllChengYu.this
							.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
				}
			} else {
				// 如果不是返回键或返回键没有被点击，则调用父类方法
				retValue = super.onKeyDown(keyCode, event);
			}
			return retValue;
	 }
	 
}
