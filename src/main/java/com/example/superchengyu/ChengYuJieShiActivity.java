/*
 * Shows the details of one Chinese idiom whose name other screens store under
 * WHICH_CHENG_YU_SELECT in the "data" shared preferences. onCreate reads that name and wires the
 * follow toggle, the video entry and the back button. When the network is up it also starts a
 * Backgetjson task, builds the autocomplete box and the episode list, and adds two bottom entry
 * buttons. Backgetjson fetches the idiom's JSON off the main thread, and its onPostExecute fills
 * the text fields and synonym/antonym slots. If the JSON cannot be parsed, it opens a web search
 * screen instead. Moving to another idiom writes its name under the same key and starts a new
 * instance of this activity.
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
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.MultiAutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.dada.ChengYuGuShiData;
import com.example.dada.ChengYuShiPinData;
import com.example.ertong_leyuan_fragment.ErTongLeYuan;
import com.example.ertong_leyuan_fragment.ErTongLeYuanNew;
import com.example.getJson.GetChengYuJson;
import com.example.ml.util.JudgeNewworkCanUse;
import com.example.mali.util.Util;
import com.priteria.mali.util.UtilAd;
import com.priteria.mali.util.UtilDialog;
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
import java.util.HashMap;
import java.util.Map;

import net.cachapa.expandablelayout.ExpandableLayout;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles clicks for the expand button itself and uses anonymous listeners for the others. Much of
 * the page is filled asynchronously by the inner Backgetjson task.
 */
public class ChengYuJieShiActivity extends Activity implements View.OnClickListener{

	/**
	 * Key in the "data" preferences file that holds the idiom name to display. Anything that opens
	 * this screen, including this class when it jumps to a related idiom, must commit the name
	 * under this key before calling startActivity.
	 */
	public static final String WHICH_CHENG_YU_SELECT="whichChengYuSelect";
	private TextView pinyin;
	private TextView shouzibushou;
	private TextView chengyucitou;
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
	private TextView fanyici01;
	private TextView fanyici02;
	private TextView fanyici03;
	private TextView fanyici04;
	private TextView fanyici05;
	private TextView fanyici06;
	private TextView fanyici07;
	private TextView fanyici08;
	private TextView fanyici09;
	private TextView yufa;
	private TextView yinzhengjieshi;
	private TextView ciyujieshi_yingwen;
	private TextView ciyujieshi_zhongwen;
	private TextView chengyugushi;

	private TextView search_result;
	
	private ExpandableLayout expandableLayout0;
	
	/**
	 * Reassigned in onCreate to the same map object held by ChengYuStartActivity. It is not a
	 * copy, so changes made there are seen here. Values are read back as Strings.
	 */
	public static Map<String,Object> chengyu_to_number=new HashMap<String,Object>();
	public static String[] auto_complete_array;

	/**
	 * The nine synonym slots in screen order. Slot i receives element i of the parsed synonym
	 * list, and the parse loop never writes past index 8.
	 */
	TextView[] jinYinCiArray=new TextView[9];
	/**
	 * The nine antonym slots, filled by index exactly like jinYinCiArray.
	 */
	TextView[] fanYinCiArray=new TextView[9];
	
	MultiAutoCompleteTextView auto_complete;

	ArrayAdapter<String> auto_complete_adapter;
	
	
	/**
	 * The idiom shown on this screen, read once from preferences in onCreate. Listeners and
	 * Backgetjson read it later, so it must not change while a fetch is running.
	 */
	String chengYu_current;

	int current_cheng_yu_position=-1;
	ImageButton expandable_rotate_direction_button00;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.chengyu_jieshi_cycd);
		AssetManager mgr = getAssets(); 
	    // The typeface is loaded once here and captured by every listener in onCreate for its
	    // toasts. Backgetjson loads its own copy.
	    final Typeface tf = Typeface.createFromAsset(mgr, "wenzicaichengyu/hanyiquantang.ttf");
		
	    // The header icon needs the network. It commits kind 13 under
	    // ErTongLeYuan.WHICH_KIND_SHI_PIN before starting ErTongLeYuan, so the value is already
	    // stored when that screen starts.
	    findViewById(R.id.corp_icon).setOnClickListener(new android.view.View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				//----首先判断手机有无网络-----
				boolean isNetConnect=JudgeNewworkCanUse.checkNetworkAvailable(ChengYuJieShiActivity.this);
				if(!isNetConnect){
					Util.showToastOne("手机没有网络，请先连接网络!", ChengYuJieShiActivity.this,tf);
				}
				else{
					SharedPreferences.Editor shared=getSharedPreferences("data", MODE_PRIVATE).edit();
					shared.putInt(ErTongLeYuan.WHICH_KIND_SHI_PIN, 13);
					// commit() writes synchronously, which guarantees the value is saved before
					// the following startActivity.
					shared.commit();

					Intent it01 = new Intent(ChengYuJieShiActivity.this, ErTongLeYuan.class);// 第二个参数currentClass.class是要跳到的下一个activity
					startActivity(it01);
					overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
				}
			}
		});
	    
	    expandableLayout0 = (ExpandableLayout)this.findViewById(R.id.expandable_layout_0);
	    findViewById(R.id.expand_button00).setOnClickListener(this);
	    expandable_rotate_direction_button00=(ImageButton)findViewById(R.id.expandable_rotate_direction_button00);
	    
		// Both statics are read from ChengYuStartActivity rather than loaded here. The array feeds
		// the autocomplete adapter, and the map is used for number lookups.
		auto_complete_array=ChengYuStartActivity.auto_complete_array;
		chengyu_to_number=ChengYuStartActivity.chengyu_to_number;
	    SharedPreferences share_choice=getSharedPreferences("data", Context.MODE_PRIVATE);
		// Defaults to an empty string when no name was stored.
		chengYu_current=share_choice.getString(WHICH_CHENG_YU_SELECT, "");
		
		pinyin=(TextView)findViewById(R.id.pinyin);
		shouzibushou=(TextView)findViewById(R.id.shouzibushou);
		chengyucitou=(TextView)findViewById(R.id.chengyucitou);
		chengyujieshi=(TextView)findViewById(R.id.chengyujieshi);
		chengyuchuchu=(TextView)findViewById(R.id.chengyuchuchu);
		juli=(TextView)findViewById(R.id.juli);
		
	    jinyici01=(TextView)findViewById(R.id.jinyici01);
	    jinyici02=(TextView)findViewById(R.id.jinyici02);
	    jinyici03=(TextView)findViewById(R.id.jinyici03);
	    jinyici04=(TextView)findViewById(R.id.jinyici04);
	    jinyici05=(TextView)findViewById(R.id.jinyici05);
	    jinyici06=(TextView)findViewById(R.id.jinyici06);
	    jinyici07=(TextView)findViewById(R.id.jinyici07);
	    jinyici08=(TextView)findViewById(R.id.jinyici08);
	    jinyici09=(TextView)findViewById(R.id.jinyici09);
	    
	    jinYinCiArray[0]=jinyici01;
	    jinYinCiArray[1]=jinyici02;
	    jinYinCiArray[2]=jinyici03;
	    jinYinCiArray[3]=jinyici04;
	    jinYinCiArray[4]=jinyici05;
	    jinYinCiArray[5]=jinyici06;
	    jinYinCiArray[6]=jinyici07;
	    jinYinCiArray[7]=jinyici08;
	    jinYinCiArray[8]=jinyici09;
	    
	    fanyici01=(TextView)findViewById(R.id.fanyici01);
	    fanyici02=(TextView)findViewById(R.id.fanyici02);
	    fanyici03=(TextView)findViewById(R.id.fanyici03);
	    fanyici04=(TextView)findViewById(R.id.fanyici04);
	    fanyici05=(TextView)findViewById(R.id.fanyici05);
	    fanyici06=(TextView)findViewById(R.id.fanyici06);
	    fanyici07=(TextView)findViewById(R.id.fanyici07);
	    fanyici08=(TextView)findViewById(R.id.fanyici08);
	    fanyici09=(TextView)findViewById(R.id.fanyici09);
	    
	    fanYinCiArray[0]=fanyici01;
	    fanYinCiArray[1]=fanyici02;
	    fanYinCiArray[2]=fanyici03;
	    fanYinCiArray[3]=fanyici04;
	    fanYinCiArray[4]=fanyici05;
	    fanYinCiArray[5]=fanyici06;
	    fanYinCiArray[6]=fanyici07;
	    fanYinCiArray[7]=fanyici08;
	    fanYinCiArray[8]=fanyici09;
	    
	    RelativeLayout container02 = (RelativeLayout) findViewById(R.id.ads_layout);
		UtilAd.showSmallCustomAd(container02, ChengYuJieShiActivity.this);  
	    
		//----以下是视频部分---
		if(ChengYuShiPinData.chengyu_to_number.get(chengYu_current)!=null){
			findViewById(R.id.shipin_layout).setVisibility(View.VISIBLE);
			// The map value is a numeric string. Integer.parseInt in the click handler throws
			// NumberFormatException if it is not a valid integer.
			final String String_number=(String) ChengYuShiPinData.chengyu_to_number.get(chengYu_current);
		    View player_image=findViewById(R.id.player_image);
		    player_image.setOnClickListener(new android.view.View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					//----首先判断手机有无网络-----
					boolean isNetConnect=JudgeNewworkCanUse.checkNetworkAvailable(ChengYuJieShiActivity.this);
					if(!isNetConnect){
						Util.showToastOne("手机没有网络，请先连接网络!", ChengYuJieShiActivity.this,tf);
					}
					else{
						// Two activities start in sequence, and the later VideoViewDemo ends up in
						// front. The episode number and story kind are committed between the two
						// starts, before VideoViewDemo is launched.
						Intent it = new Intent(ChengYuJieShiActivity.this, ErTongLeYuan.class);
						startActivity(it); 
						
						SharedPreferences.Editor e = getSharedPreferences("data", MODE_PRIVATE).edit();
						e.putInt("whichShiPinSelect", Integer.parseInt(String_number));
						e.putString("whichGuShiSelect","成语故事");
						e.commit();
						
						Intent it01 = new Intent(ChengYuJieShiActivity.this, VideoViewDemo.class);// 第二个参数currentClass.class是要跳到的下一个activity
						startActivity(it01);
						overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
					}
				}
			});
		}
		else{
			findViewById(R.id.shipin_layout).setVisibility(View.GONE);	
		}
		
		yufa=(TextView)findViewById(R.id.yufa);
		yinzhengjieshi=(TextView)findViewById(R.id.yinzhengjieshi);
		ciyujieshi_yingwen=(TextView)findViewById(R.id.ciyujieshi_yinwen);
		ciyujieshi_zhongwen=(TextView)findViewById(R.id.ciyujieshi_zhongwen);
		chengyugushi=(TextView)findViewById(R.id.chengyugushi);
		search_result=(TextView)findViewById(R.id.search_result);
		//----激活返回按钮-----
		findViewById(R.id.exit_app).setOnClickListener(new android.view.View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				finish();
				overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
			}
		});
		
		//----激活成语具体解释里面保存成语到本地文件的关注按钮-----
		     final ImageButton button_guanzhu=(ImageButton)findViewById(R.id.button_guanzhu);
		     // An idiom counts as followed when the string returned by GuanZhuHandle contains its
		     // name with a "0" character on each side. The same test picks the initial button
		     // image.
		     String guanzhu_chengyu_String=GuanZhuHandle.getGuanZhuXingString(ChengYuJieShiActivity.this);
		     if(guanzhu_chengyu_String.contains("0"+chengYu_current+"0")){
		    	 button_guanzhu.setBackgroundResource(R.drawable.guanzhu_cancel_cycd);
		     }
		     else{
		    	 button_guanzhu.setBackgroundResource(R.drawable.guanzhu_add_cycd);
		     }
		     
		     button_guanzhu.setOnClickListener(new android.view.View.OnClickListener() {		
					@Override
					public void onClick(View v) {
						// The stored string is read again on every click instead of being cached,
						// so the toggle follows the current saved state. Each branch swaps the
						// button image to the opposite action.
						String guanzhu_chengyu_String=GuanZhuHandle.getGuanZhuXingString(ChengYuJieShiActivity.this);
						if(guanzhu_chengyu_String.contains("0"+chengYu_current+"0")){
							
							GuanZhuHandle.cancelAttention(chengYu_current,ChengYuJieShiActivity.this);
							
							Util.showToastOne("您取消成语《"+chengYu_current+"》的关注", ChengYuJieShiActivity.this,tf);
							button_guanzhu.setBackgroundResource(R.drawable.guanzhu_add_cycd);
						}
						else{
							
							GuanZhuHandle.addAttention(chengYu_current,ChengYuJieShiActivity.this);
							
							Util.showToastOne("您添加成语《"+chengYu_current+"》的关注", ChengYuJieShiActivity.this,tf);
							button_guanzhu.setBackgroundResource(R.drawable.guanzhu_cancel_cycd);
						}
					}
				});
	    //----首先判断手机有无网络-----
	    boolean isNetConnect=JudgeNewworkCanUse.checkNetworkAvailable(this);
	    if(!isNetConnect){
	    	Util.showToastOne("手机没有网络，请先连接网络!", ChengYuJieShiActivity.this,tf);
	    }
	    else{
			//----启动手机网络搜索需要查询的成语------
			new Backgetjson(chengYu_current).execute("http://m.weather.com.cn/data/101010100.html");
			//----自动感觉成语库里存储的所有成语------
			auto_complete=(MultiAutoCompleteTextView) findViewById(R.id.auto_complete);
			// The adapter offers every idiom name from auto_complete_array as a single-line
			// dropdown item.
			auto_complete_adapter = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, auto_complete_array);
			auto_complete.setAdapter(auto_complete_adapter);
			// CommaTokenizer makes the box complete each comma-separated entry separately, so
			// several names can be typed in a row.
			auto_complete.setTokenizer(new MultiAutoCompleteTextView.CommaTokenizer()); 
			//----动态添加相关成语到成语解释页面------
			auto_complete.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,int position, long id) {//view是TextView
					parent.getItemAtPosition(position);
					
					//----首先判断手机有无网络-----
					boolean isNetConnect=JudgeNewworkCanUse.checkNetworkAvailable(ChengYuJieShiActivity.this);
					if(!isNetConnect){
						Util.showToastOne("手机没有网络，请先连接网络!", ChengYuJieShiActivity.this,tf);
					}
					else{
						// The clicked dropdown row is a TextView, and its text is the chosen idiom
						// name.
						TextView textView=(TextView) view;
						String chengyu_current=textView.getText().toString();
						// Looks up the chosen name in the number map. The parsed number is not
						// used afterward, and the navigation below only needs the name.
						String number_string=(String) chengyu_to_number.get(chengyu_current);
						Integer.parseInt(number_string);
						
						SharedPreferences.Editor e = getSharedPreferences("data", MODE_PRIVATE).edit();
						e.putString(WHICH_CHENG_YU_SELECT,chengyu_current);
						e.commit();
						
						// Starts a fresh copy of this activity, which reads the newly committed
						// name in its own onCreate. The current copy is not finished and stays on
						// the back stack.
						Intent it01 = new Intent(ChengYuJieShiActivity.this, ChengYuJieShiActivity.class);// 第二个参数currentClass.class是要跳到的下一个activity
						startActivity(it01);
						overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
					}
				}
			});	
			
			//---动态显示古诗视频页面----
			ChengYuShiPinData.getGuShiNameData();
			LinearLayout tang_shi_shi_pin_layout = (LinearLayout)findViewById(R.id.geng_duo_shi_pin_layout);
			LayoutInflater myLayoutInflater = (LayoutInflater)this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Each pass builds one row with two episodes, numbered i+1 and i+2. With five entries,
			// i takes 0, 2 and 4, giving rows (1,2), (3,4) and (5,6). In the last row, 6 exceeds
			// 5, so its second slot is hidden.
			for(int i=0;i<ChengYuShiPinData.pinyin_name.size();i+=2){
				final int current_position=i;
				// The row is inflated with no parent and attached later by addView.
				View single_shi_pin_layout = myLayoutInflater.inflate(R.layout.adapter_image_cycd, null);
				//------
				TextView text_number_01=(TextView) single_shi_pin_layout.findViewById(R.id.text_number_01);
				TextView name_gushi_01=(TextView) single_shi_pin_layout.findViewById(R.id.name_gushi_01);
				// The map is keyed by the 1-based episode number as a String. A missing key
				// becomes the text "null" through string concatenation.
				name_gushi_01.setText(""+ChengYuShiPinData.pinyin_name.get(""+(i+1)));
				text_number_01.setText("第 "+(i+1)+" 集");
				//------
				TextView text_number_02=(TextView) single_shi_pin_layout.findViewById(R.id.text_number_02);
				TextView name_gushi_02=(TextView) single_shi_pin_layout.findViewById(R.id.name_gushi_02);
				name_gushi_02.setText(""+ChengYuShiPinData.pinyin_name.get(""+(i+2)));
				text_number_02.setText("第 "+(i+2)+" 集");
				//------
				single_shi_pin_layout.findViewById(R.id.image01_layout).setOnClickListener(new android.view.View.OnClickListener() {		
					@Override
					public void onClick(View v) {
						//----首先判断手机有无网络-----
						boolean isNetConnect=JudgeNewworkCanUse.checkNetworkAvailable(ChengYuJieShiActivity.this);
						if(!isNetConnect){
							Util.showToast("您的手机没有网路，请先连接网络", ChengYuJieShiActivity.this);
						}
						else{
							// Episode numbers are 1-based, so the first slot of the row starting
							// at index current_position is episode current_position+1.
							UtilDialog.showConfirmGoOnToShowShiPinDialog(ChengYuJieShiActivity.this, "成语故事", current_position+1);
						}			
					}
				});
				// The second slot gets a listener only while episode i+2 exists (i+2 <= size).
				// Otherwise it is made INVISIBLE rather than GONE, so the row keeps its two-column
				// layout.
				if((current_position+2)<=ChengYuShiPinData.pinyin_name.size()){
					//----第二集部分能够显示，不为空------
					single_shi_pin_layout.findViewById(R.id.image02_layout).setOnClickListener(new android.view.View.OnClickListener() {			
						@Override
						public void onClick(View v) {
							//----首先判断手机有无网络-----
							boolean isNetConnect=JudgeNewworkCanUse.checkNetworkAvailable(ChengYuJieShiActivity.this);
							if(!isNetConnect){
								Util.showToast("您的手机没有网路，请先连接网络", ChengYuJieShiActivity.this);
							}
							else{
								UtilDialog.showConfirmGoOnToShowShiPinDialog(ChengYuJieShiActivity.this, "成语故事", current_position+2);
							}			
						}
					});
				}
				else{
					//----第二集部分隐藏，为空------
					single_shi_pin_layout.findViewById(R.id.image02_layout).setVisibility(View.INVISIBLE);
				}
				
				//---最终显示视频的线性布局动态-----
				tang_shi_shi_pin_layout.addView(single_shi_pin_layout);
			}
			
			//----底部的唐诗视频和寓言故事入口----
			View head_view_layout = myLayoutInflater.inflate(R.layout.cycd_fragment_headview_layout01,null);
			TextView left_textview =(TextView)head_view_layout.findViewById(R.id.left_textview);
			TextView right_textview	=(TextView)head_view_layout.findViewById(R.id.right_textview);
			left_textview.setText("学唐诗视频");
			right_textview.setText("寓 言 故 事");
			head_view_layout.findViewById(R.id.left_layout).setOnClickListener(new android.view.View.OnClickListener() {		
				@Override
				public void onClick(View v) {					
					SharedPreferences.Editor shared=getSharedPreferences("data", MODE_PRIVATE).edit();
					// Kind 12 opens ErTongLeYuan, while the right-hand button writes kind 3 and
					// opens ErTongLeYuanNew. Both write the key named by ErTongLeYuanNew.
					shared.putInt(ErTongLeYuanNew.WHICH_KIND_SHI_PIN, 12);
					shared.commit();

					Intent it01 = new Intent(ChengYuJieShiActivity.this, ErTongLeYuan.class);// 第二个参数currentClass.class是要跳到的下一个activity
					startActivity(it01);
					overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
				}
			});
			head_view_layout.findViewById(R.id.right_layout).setOnClickListener(new android.view.View.OnClickListener() {		
				@Override
				public void onClick(View v) {					
					SharedPreferences.Editor shared=getSharedPreferences("data", MODE_PRIVATE).edit();
					shared.putInt(ErTongLeYuanNew.WHICH_KIND_SHI_PIN, 3);
					shared.commit();

					Intent it01 = new Intent(ChengYuJieShiActivity.this, ErTongLeYuanNew.class);// 第二个参数currentClass.class是要跳到的下一个activity
					startActivity(it01);
					overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);		
				}
			});
			// Added after the loop, so the entry buttons appear below every episode row.
			tang_shi_shi_pin_layout.addView(head_view_layout);
	    }	
	}
	
					
	/**
	 * Joins every line with no separator, so line breaks in the response are lost. The reader uses
	 * the platform default charset, and the stream is closed when the read ends.
	 */
	public String getJsonFromInternet(String url)throws MalformedURLException, IOException {
		// Each line is appended with string concatenation, which copies the whole result on every
		// line read.
		String resultString="";
		URL u = new URL(url); // 把路径转换为URL

		// 使用InputStream，构造从网上获取数据
		InputStreamReader isrInputStreamReader=new InputStreamReader(u.openStream());

		// 使用输入流来创建对于文本输入缓冲
		BufferedReader brBufferedReader = new BufferedReader(isrInputStreamReader);

		// 接受返回数据(按行读取)
		String line;
		try {
			while ((line = brBufferedReader.readLine()) != null) {
				resultString += line;
			}
		} finally {
			brBufferedReader.close();
		}
		return resultString;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag=false;

		// Only a back-key press is handled. The screen finishes with the right-slide animation and
		// returns true to consume the event. Any other key returns false without reaching super.
		if (keyCode == event.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			this.finish();
			overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
			flag=true;
		} 
		return flag;
	}
	
	/**
	 * Fetches the idiom's JSON on a background thread and fills the page on the main thread. It is
	 * an inner class, so it touches the activity's views and chengYu_current directly.
	 */
	class Backgetjson extends AsyncTask<String, Void, String>{
		
		private String chengyu_search;
		
		public Backgetjson(String search) {
			super();
			this.chengyu_search = search;
		}

		/**
		 * Any exception from the request is only printed, and the empty string is returned.
		 * onPostExecute then fails to parse it as JSON and takes the web-search fallback.
		 */
		protected String doInBackground(String...params) {
			String jsString="";
			try {
				jsString=GetChengYuJson.getRequest1(chengyu_search);
			} catch (Exception e) {
				e.printStackTrace();
			}				
			return jsString;
		}
		
		/**
		 * Runs on the main thread. Every JSONException, whether from unparsable text, a missing
		 * "result" object or a missing field, jumps to the catch block, which replaces this screen
		 * with a web search.
		 */
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			try {  
				JSONObject ja = new JSONObject(result).getJSONObject("result");
				// The raw response text is shown as well, and it is set only after "result" has
				// parsed.
				search_result.setText(result);
				// getString throws JSONException for a missing key instead of returning null. A
				// response without "pinyin" therefore reaches the catch block.
				if(ja.getString("pinyin")!=null){
					
					AssetManager mgr = getAssets(); 
				    final Typeface tf = Typeface.createFromAsset(mgr, "wenzicaichengyu/hanyiquantang.ttf");
				    
					pinyin.setText("  "+ja.getString("pinyin"));	
					shouzibushou.setText("  "+ja.getString("bushou"));
					shouzibushou.setTypeface(tf);
					
					chengyucitou.setText("  "+ja.getString("head"));
					chengyucitou.setTypeface(tf);
					
					// For a field whose JSON value is null, getString returns the text "null".
					// Each field is compared against that text and shows "无" in its place.
					if(ja.getString("chengyujs").toString().equals("null")){
						chengyujieshi.setText("无");
						chengyujieshi.setTypeface(tf);
					}
					else{
						chengyujieshi.setText(ja.getString("chengyujs"));
						chengyujieshi.setTypeface(tf);
					}
					
					if(ja.getString("from_").toString().equals("null")){
						chengyuchuchu.setText("无");	
						chengyuchuchu.setTypeface(tf);
					}
					else{
						chengyuchuchu.setText(ja.getString("from_"));	
						chengyuchuchu.setTypeface(tf);
					}
					
					if(ja.getString("example").toString().equals("null")){
						juli.setText("无");
						juli.setTypeface(tf);
					}
					else{
						juli.setText(ja.getString("example"));
						juli.setTypeface(tf);
					}
					
					// The first synonym slot first gets the whole raw field, or a grey "无". The
					// split loop below overwrites slot 0 when there is at least one synonym.
					if(ja.getString("tongyi").toString().equals("null")){
						jinyici01.setText("无");
						jinyici01.setTypeface(tf);
						jinyici01.setTextColor(getResources().getColor(R.color.gray04));
					}
					else{
						jinyici01.setText(ja.getString("tongyi"));
						jinyici01.setTypeface(tf);
					}
					
					if(ja.getString("fanyi").toString().equals("null")){
						fanyici01.setText("无");
						fanyici01.setTypeface(tf);
						fanyici01.setTextColor(getResources().getColor(R.color.gray04));
					}
					else{
						fanyici01.setText(ja.getString("fanyi"));
						fanyici01.setTypeface(tf);
					}
					
					if(ja.getString("yufa").toString().equals("null")){
						yufa.setText("无");
						yufa.setTypeface(tf);
					}
					else{
						yufa.setText(ja.getString("yufa"));
						yufa.setTypeface(tf);
					}
					
					if(ja.getString("yinzhengjs").toString().equals("null")){
						yinzhengjieshi.setText("无");
						yinzhengjieshi.setTypeface(tf);
					}
					else{
						yinzhengjieshi.setText(ja.getString("yinzhengjs"));
						yinzhengjieshi.setTypeface(tf);
					}				
					
					//-----给予成语故事----
					if(ChengYuGuShiData.gu_shi.get(chengYu_current)==null){
						chengyugushi.setText("无");
						chengyugushi.setTypeface(tf);
					}
					else{
						chengyugushi.setText(ChengYuGuShiData.gu_shi.get(chengYu_current).toString());
						chengyugushi.setTypeface(tf);
					}
					
					// ciyujs holds an English part, ending at the first "]", followed by a Chinese
					// part.
					String ciyujs=ja.getString("ciyujs");
					if(ciyujs.toString().equals("null")){
						ciyujieshi_yingwen.setText("无");
						ciyujieshi_zhongwen.setText("");
						ciyujieshi_yingwen.setTypeface(tf);
					}
					else{
						
						// substring(1, …) drops the first character, taken to be the opening
						// bracket. For example, "[abc] 解释" yields "abc" for the English view and
						// the trimmed "解释" for the Chinese view. Text without "]" is treated like
						// a null field.
						if(ciyujs.contains("]")){
							ciyujieshi_yingwen.setText(ciyujs.substring(1,ciyujs.indexOf("]")));
							ciyujieshi_zhongwen.setText(ciyujs.substring(ciyujs.indexOf("]")+1,ciyujs.length()).trim());
							ciyujieshi_zhongwen.setTypeface(tf);
						}
						else{
							ciyujieshi_yingwen.setText("无");
							ciyujieshi_zhongwen.setText("");
							ciyujieshi_yingwen.setTypeface(tf);
						}
					}	
					// This listener and the web-search listener are registered only after a
					// successful parse. On the fallback path they are never set.
					findViewById(R.id.more_shipin).setOnClickListener(new android.view.View.OnClickListener() {
						@Override
						public void onClick(View arg0) {
							//----首先判断手机有无网络-----
							boolean isNetConnect=JudgeNewworkCanUse.checkNetworkAvailable(ChengYuJieShiActivity.this);
							if(!isNetConnect){
								Util.showToastOne("手机没有网络，请先连接网络!", ChengYuJieShiActivity.this,tf);
							}
							else{
								SharedPreferences.Editor shared=getSharedPreferences("data", MODE_PRIVATE).edit();
								shared.putInt(ErTongLeYuan.WHICH_KIND_SHI_PIN, 13);
								shared.commit();
								Intent it01 = new Intent(ChengYuJieShiActivity.this, ErTongLeYuan.class);// 第二个参数currentClass.class是要跳到的下一个activity
								startActivity(it01);
								overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
							}
						}
					});				
					
					findViewById(R.id.baidu_layout).setOnClickListener(new android.view.View.OnClickListener() {			
						@Override
						public void onClick(View arg0) {
							
							//----首先判断手机有无网络-----
							boolean isNetConnect=JudgeNewworkCanUse.checkNetworkAvailable(ChengYuJieShiActivity.this);
							if(!isNetConnect){
								Util.showToastOne("手机没有网络，请先连接网络!", ChengYuJieShiActivity.this,tf);
							}
							else{
								Uri uri = null;
								try {
									// The query word is URL-encoded as UTF-8 before being joined
									// with the fixed query string. If encoding fails, uri stays
									// null and is stored as the text "null".
									uri = Uri.parse("https://m.baidu.com/from=2001a/s?word="+URLEncoder.encode("成语   "+chengYu_current, "UTF-8")+
											"&amp;ts=3988329&t_kt=0&amp;ie=utf-8&fm_kl=17709454cf&amp;rsv_iqid=13818760486803572571&rsv_t=71d6cs4kSgbNpXQNDZffcXB%252FelY9K%252B3KZEcBUHy6fDwkPgsPj0cUB7uUn9I&sa=ib&amp;rsv_pq=13818760486803572571");
								} catch (UnsupportedEncodingException e) {
									e.printStackTrace();
								}
								
								SharedPreferences.Editor e = getSharedPreferences("data", MODE_PRIVATE).edit();
								// The URI is passed to BaiDuChengYu through the shared "data"
								// preferences, not through the Intent.
								e.putString("whichChengYuWangZhi",uri+"");
								e.commit();
								
								Intent it01 = new Intent(ChengYuJieShiActivity.this, BaiDuChengYu.class);// 第二个参数currentClass.class是要跳到的下一个activity
								startActivity(it01);
								overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
							}
						}
					});
					
					//----拿同义词显示----
					System.out.println("同义词   === "+ja.getString("tongyi"));
					if(!ja.getString("tongyi").toString().equals("null")){
						
						String[] chengyu_array=null;
						chengyu_array = ChengYuStartActivity.getChengYuArray(ja.getString("tongyi"));
						// Two bounds apply: the parsed array length and index 8, the last of the
						// nine slots. Extra synonyms are dropped.
						for(int i = 0; i <chengyu_array.length&&i<=8; i++){
							// Slots sit in rows of three, and rows two and three start hidden.
							// Index 3 reveals the second row and index 6 the third. With five
							// synonyms, only the second row is revealed.
							if(i==3){
								findViewById(R.id.jinyici_line02).setVisibility(View.VISIBLE);
							}
							if(i==6){
								findViewById(R.id.jinyici_line03).setVisibility(View.VISIBLE);
							}
							
							// Captured as final so the click handler reads that slot's text when
							// it is tapped.
							final TextView jinyici_current=jinYinCiArray[i];
							jinyici_current.setTypeface(tf);
							jinyici_current.setText(chengyu_array[i]);
							
							//----动态添加相关成语到成语解释页面------
							jinyici_current.setOnClickListener(new android.view.View.OnClickListener() {		
								@Override
								public void onClick(View arg0) {
									
									//----首先判断手机有无网络-----
									boolean isNetConnect=JudgeNewworkCanUse.checkNetworkAvailable(ChengYuJieShiActivity.this);
									if(!isNetConnect){
										Util.showToastOne("手机没有网络，请先连接网络!", ChengYuJieShiActivity.this,tf);
									}
									else{
										SharedPreferences.Editor e = getSharedPreferences("data", MODE_PRIVATE).edit();
										// Saves the tapped word as the next idiom and opens a new
										// copy of this screen, as the autocomplete path does.
										e.putString(WHICH_CHENG_YU_SELECT,jinyici_current.getText().toString());
										e.commit();
										
										Intent it01 = new Intent(ChengYuJieShiActivity.this, ChengYuJieShiActivity.class);// 第二个参数currentClass.class是要跳到的下一个activity
										startActivity(it01);
										overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
									}
								}
							});	
						}
					}
					
					//----拿反义词显示----
					if(!ja.getString("fanyi").toString().equals("null")){
						
						String[] chengyu_array=null;
						chengyu_array = ChengYuStartActivity.getChengYuArray(ja.getString("fanyi"));
						// Bounded to nine entries and revealing rows at indexes 3 and 6, the same
						// as the synonym loop.
						for(int i = 0; i <chengyu_array.length&&i<=8; i++){
							
							if(i==3){
								findViewById(R.id.fanyici_line02).setVisibility(View.VISIBLE);
							}
							if(i==6){
								findViewById(R.id.fanyici_line03).setVisibility(View.VISIBLE);
							}
							final TextView fanyici_current=fanYinCiArray[i];
							fanyici_current.setTypeface(tf);
							fanyici_current.setText(chengyu_array[i]);
							
							//----动态添加相关成语到成语解释页面------
							fanyici_current.setOnClickListener(new android.view.View.OnClickListener() {		
								@Override
								public void onClick(View arg0) {
									
									//----首先判断手机有无网络-----
									boolean isNetConnect=JudgeNewworkCanUse.checkNetworkAvailable(ChengYuJieShiActivity.this);
									if(!isNetConnect){
										Util.showToastOne("手机没有网络，请先连接网络!", ChengYuJieShiActivity.this,tf);
									}
									else{
										SharedPreferences.Editor e = getSharedPreferences("data", MODE_PRIVATE).edit();
										e.putString(WHICH_CHENG_YU_SELECT,fanyici_current.getText().toString());
										e.commit();
										
										Intent it01 = new Intent(ChengYuJieShiActivity.this, ChengYuJieShiActivity.class);// 第二个参数currentClass.class是要跳到的下一个activity
										startActivity(it01);
										overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
									}
								}
							});
						}
					}

					//----在成语解释页面添加成语------
					TextView chengyu_jieshi =(TextView)findViewById(R.id.chengyu_jieshi);
					// The title is set last, so it appears only when every field above parsed
					// without throwing.
					chengyu_jieshi.setText(chengYu_current);
				}
				else{
					finish();
				}
			} catch (JSONException e) {  
				e.printStackTrace();
				   
				Uri uri = null;
				try {
					uri = Uri.parse("https://m.baidu.com/from=2001a/s?word="+URLEncoder.encode("成语   "+chengYu_current, "UTF-8")+
							"&amp;ts=3988329&t_kt=0&amp;ie=utf-8&fm_kl=17709454cf&amp;rsv_iqid=13818760486803572571&rsv_t=71d6cs4kSgbNpXQNDZffcXB%252FelY9K%252B3KZEcBUHy6fDwkPgsPj0cUB7uUn9I&sa=ib&amp;rsv_pq=13818760486803572571");
				} catch (UnsupportedEncodingException e1) {
					e1.printStackTrace();
				}
				   
				   
				   // Names shorter than four characters, and names missing from the local number
				   // map, switch to a "含有 … 的成语" query. For a two-character name such as "一心",
				   // that query searches for idioms containing it. A known four-character name
				   // keeps the "成语 …" query.
				   if(chengYu_current.length()<4){
			        	try {
			        		uri = Uri.parse("https://m.baidu.com/from=2001a/s?word="+URLEncoder.encode("含有   "+chengYu_current+" 的成语", "UTF-8")+
			    	        		"&amp;ts=3988329&t_kt=0&amp;ie=utf-8&fm_kl=17709454cf&amp;rsv_iqid=13818760486803572571&rsv_t=71d6cs4kSgbNpXQNDZffcXB%252FelY9K%252B3KZEcBUHy6fDwkPgsPj0cUB7uUn9I&sa=ib&amp;rsv_pq=13818760486803572571");
			        	} catch (UnsupportedEncodingException e4) {
			        		e4.printStackTrace();
			        	}
			        }
					if(ChengYuStartActivity.chengyu_to_number.get(chengYu_current)==null){
						try {
			        		uri = Uri.parse("https://m.baidu.com/from=2001a/s?word="+URLEncoder.encode("含有   "+chengYu_current+" 的成语", "UTF-8")+
			    	        		"&amp;ts=3988329&t_kt=0&amp;ie=utf-8&fm_kl=17709454cf&amp;rsv_iqid=13818760486803572571&rsv_t=71d6cs4kSgbNpXQNDZffcXB%252FelY9K%252B3KZEcBUHy6fDwkPgsPj0cUB7uUn9I&sa=ib&amp;rsv_pq=13818760486803572571");
			        	} catch (UnsupportedEncodingException e4) {
			        		e4.printStackTrace();
			        	}
			        }
					   
					SharedPreferences.Editor editor = getSharedPreferences("data", MODE_PRIVATE).edit();
					editor.putString("whichChengYuWangZhi",uri+"");
					editor.commit();
					
					Intent it01 = new Intent(ChengYuJieShiActivity.this, BaiDuChengYu.class);// 第二个参数currentClass.class是要跳到的下一个activity
					startActivity(it01);
					// finish() after startActivity removes this screen, so going back from the
					// search screen skips it.
					finish();
					overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			} 		
		}	
	}

	@Override
	public void onClick(View v) {
		// Only the expand button is routed here, since it is the only view registered with this
		// activity as its listener.
		switch (v.getId()) { 
			case R.id.expand_button00:
				// The arrow turns to 180 when expanding and to 360 when collapsing, so it points
				// one way for each state.
				if(expandableLayout0.isExpanded()){
					expandable_rotate_direction_button00.setRotation(360);
					expandableLayout0.collapse();
				}
				else{
					expandableLayout0.expand();
					expandable_rotate_direction_button00.setRotation(180);
				}
				break;
			default:
				break;
		}
	}
}
