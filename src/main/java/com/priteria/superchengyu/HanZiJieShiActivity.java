/*
 * Shows the dictionary entry for one Chinese character and lets the user search for another from
 * the same screen. onCreate reads the character from the "data" preferences key
 * "whichChengYuSelect", records it in search history, and sets the follow button from
 * GuanZhuHandle's stored string. It then starts Backgetjson, which fetches the entry's JSON off
 * the UI thread and fills the text views in onPostExecute. If the result cannot be parsed, it
 * stores a web search address under "whichChengYuWangZhi" and opens BaiDuChengYu instead. A new
 * search writes the chosen character back to "whichChengYuSelect" and starts a fresh instance of
 * this activity, which reads that key in its own onCreate.
 */
package com.priteria.superchengyu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.MultiAutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.priteria.getJson.GetHanZiJson;
import com.example.ml.util.JudgeNewworkCanUse;
import com.example.mali.util.Util;
import com.priteria.mali.util.UtilAd;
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
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HanZiJieShiActivity extends Activity {

	private TextView ciyujieshi_zhongwen;
	private TextView ciyujieshi_yingwen;
	private TextView pinyin;
	private TextView shouzibushou;
	private TextView chengyucitou;
	private TextView chengyujieshi;
	private TextView yinzhengjieshi;
	private TextView yufa;
	private TextView jinyici01,jinyici02,jinyici03,jinyici04,jinyici05,jinyici06,jinyici07,jinyici08,jinyici09;
	private TextView fanyici01,fanyici02,fanyici03,fanyici04,fanyici05,fanyici06,fanyici07,fanyici08,fanyici09;
	TextView[] jinYinCiArray=new TextView[9];
	TextView[] fanYinCiArray=new TextView[9];
	/**
	 * Holds the same text as the preference key that the code below writes and reads as a literal,
	 * so the constant and those literals must change together.
	 */
	public static final String WHICH_CHENG_YU_SELECT="whichChengYuSelect";
	private TextView juli;
	private TextView chengyuchuchu;
	MultiAutoCompleteTextView auto_complete;
	/**
	 * Static and shared by every instance; onCreate replaces it with the array held by
	 * HanYuZiDianStartActivity.
	 */
	public static String[] auto_complete_array;
	/**
	 * The initial map is replaced in onCreate by HanYuZiDianStartActivity's map, so both names
	 * then refer to the same object.
	 */
	public static Map<String,Object> chengyu_to_number=new HashMap<String,Object>();
	/**
	 * The character being shown; it is the empty string when the preference was never written, and
	 * that empty value still flows into history and the lookup.
	 */
	String chengYu_current;
	private TextView search_result;
	/**
	 * Loading indicator shown from onCreate until the lookup result is handled.
	 */
	SpotsDialog spotsDialog;

	
	ArrayAdapter<String> auto_complete_adapter;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.han_zi_jie_shi_hzzd);

		// Not cancelable, so the user cannot dismiss it while the lookup runs; onPostExecute
		// dismisses it.
		spotsDialog = new SpotsDialog(HanZiJieShiActivity.this);
		spotsDialog.setCancelable(false);
		spotsDialog.show();
		
		// ==========================================================================通用广告
				RelativeLayout bannerContainer02 = (RelativeLayout) this
						.findViewById(R.id.bannercontainer02);
				UtilAd.showCustomAd(bannerContainer02, this);// 自定义广告
				// =========================================================
		
		Typeface typeface = Typeface.createFromAsset(getAssets(),
				"wenzicaichengyu/hanyiquantang.ttf");
	
		// Plain reference assignments: these fields share the start activity's array and map and
		// copy nothing.
		auto_complete_array = HanYuZiDianStartActivity.auto_complete_array;
		chengyu_to_number = HanYuZiDianStartActivity.chengyu_to_number;   
		
		SharedPreferences share01=getSharedPreferences("data", Context.MODE_PRIVATE);		
		chengYu_current=share01.getString("whichChengYuSelect", "");
		// History is recorded before the lookup starts, so a character is recorded even when its
		// lookup later fails.
		SearchHistoryHandle.addAttention(chengYu_current,HanZiJieShiActivity.this);
		pinyin=(TextView)findViewById(R.id.pinyin);
		shouzibushou=(TextView)findViewById(R.id.shouzibushou);
		chengyucitou=(TextView)findViewById(R.id.chengyucitou);
		chengyujieshi=(TextView)findViewById(R.id.chengyujieshi);
		chengyuchuchu=(TextView)findViewById(R.id.chengyuchuchu);										
		juli=(TextView)findViewById(R.id.juli);
		yufa=(TextView)findViewById(R.id.yufa);													
		search_result=(TextView)findViewById(R.id.search_result);
	
		final OnClickListener listener = new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The right-slide animation matches the one used by the back key in onKeyDown.
				HanZiJieShiActivity.this.finish();
				HanZiJieShiActivity.this.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out); 
			}
		};
		this.findViewById(R.id.exit_app).setOnClickListener(listener);

		
		final ImageButton button_guanzhu=(ImageButton)findViewById(R.id.button_guanzhu);
		String guanzhu_chengyu_String=GuanZhuHandle.getGuanZhuXingString(HanZiJieShiActivity.this);
		// Membership is a substring test on the stored follow string, with the character wrapped
		// in "0" on each side; for example, 字 counts as followed when "0字0" occurs in it.
		if (guanzhu_chengyu_String.contains("0"+chengYu_current+"0")) {
			button_guanzhu.setBackgroundResource(R.drawable.guanzhu_cancel_hzzd);
		}else {
			button_guanzhu.setBackgroundResource(R.drawable.guanzhu_add_hzzd);
		}
		
		
		button_guanzhu.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The string is read again on each click, so the toggle follows the stored state
				// rather than the icon currently shown.
				String guanzhu_chengyu_String=GuanZhuHandle.getGuanZhuXingString(HanZiJieShiActivity.this);
				if (guanzhu_chengyu_String.contains("0"+chengYu_current+"0")) {
					GuanZhuHandle.cancelAttention(chengYu_current, HanZiJieShiActivity.this);
					// After removal, the icon switches back to the "add" image so the next click
					// adds the character again.
					button_guanzhu.setBackgroundResource(R.drawable.guanzhu_add_hzzd);
					
					final MaterialDialog dialog = new MaterialDialog(HanZiJieShiActivity.this);
					dialog.content("您取消汉字《"+chengYu_current+"》的关注"
							).btnText("关闭","我的关注"
							).showAnim(new BounceTopEnter()//
							).dismissAnim(new SlideBottomExit()
							).show();
					// The first button only closes the dialog; the second opens the
					// followed-characters list and then closes it.
					dialog.setOnBtnClickL(
					        new OnBtnClickL() {
					            @Override 
					            public void onBtnClick() {
					                dialog.dismiss();
					            }
					        },
					        new OnBtnClickL() {
					            @Override 
					            public void onBtnClick() {
									Intent it01 = new Intent(HanZiJieShiActivity.this,
											HanZiGuanZhuActivity.class);
									startActivity(it01);
									HanZiJieShiActivity.this.overridePendingTransition(R.anim.push_left_in,
											R.anim.push_left_out);
					            	dialog.dismiss();
					            }
					        }
					);
				}else {		
					GuanZhuHandle.addAttention(chengYu_current, HanZiJieShiActivity.this);
					// After adding, the icon becomes the "cancel" image, matching the check made
					// at startup.
					button_guanzhu.setBackgroundResource(R.drawable.guanzhu_cancel_hzzd);
					final MaterialDialog dialog = new MaterialDialog(HanZiJieShiActivity.this);
					dialog.content("您添加汉字《"+chengYu_current+"》的关注"
							).btnText("关闭","我的关注"
							).showAnim(new BounceTopEnter()//
							).dismissAnim(new SlideBottomExit()
							).show();
					dialog.setOnBtnClickL(
					        new OnBtnClickL() {
					            @Override 
					            public void onBtnClick() {
					                dialog.dismiss();
					            }
					        },
					        new OnBtnClickL() {
					            @Override 
					            public void onBtnClick() {
									Intent it01 = new Intent(HanZiJieShiActivity.this,
											HanZiGuanZhuActivity.class);
									startActivity(it01);
									HanZiJieShiActivity.this.overridePendingTransition(R.anim.push_left_in,
											R.anim.push_left_out);
					            	dialog.dismiss();
					            }
					        }
					);
				}			
			}
		});
		



		
		
		String url = "http://m.weather.com.cn/data/101010100.html";
		// The lookup is keyed by the chengYu_current value given to the constructor.
		new Backgetjson(chengYu_current).execute(url);
		
		
		
		
	 
		//自动提示框
					auto_complete=(MultiAutoCompleteTextView) findViewById(R.id.auto_complete);
					// Rejected edits are undone by restoring the text saved just before the
					// change.
					auto_complete.addTextChangedListener(new TextWatcher() {
						
						String str_before;	
						@Override
						public void onTextChanged(CharSequence s, int start, int before, int count) {
							
						}
						
						@Override
						public void beforeTextChanged(CharSequence s, int start, int count,int after) {
							// Snapshot of the text before each change; afterTextChanged restores
							// it when the new text is rejected.
							str_before=s.toString();
						}
						
						@Override
						public void afterTextChanged(Editable s) {
							String str_after=s.toString();
							// Empty or unchanged text is accepted as is. A restore re-enters this
							// watcher with text that already passed, so no second dialog appears.
							if (str_after.equals("")||str_after==null||str_after.equals(str_before)){
							}else if (str_after.length() >(10)) {
								auto_complete.setText(str_before);
								noHistoryToDelete("1次最多能查询10个汉字！");
							}else if(!str_after.matches("^[\u4E00-\u9FA5]{0,}$")) {
								auto_complete.setText(str_before);
								noHistoryToDelete("输入框只能输入汉字！");
							}	
						}
					});
					// Handles the keyboard's search action; any other action is left to default
					// handling.
					auto_complete.setOnEditorActionListener(new TextView.OnEditorActionListener() {       
				        @Override  
				        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {    
				            //判断是不是“搜索”事件
				            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
				            		//隐藏输入法
				    				InputMethodManager imm= (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
				    				// The keyboard is hidden before the network check, so it
				    				// closes even when no lookup follows.
				    				if (imm.isActive()) {
				    					imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
				    				} 
				            	
				            // Without network, only the connect prompt is shown and the text is
				            // not examined.
				            if (!JudgeNewworkCanUse.checkNetworkAvailable(HanZiJieShiActivity.this)) {		
				    			    remingNoWifi();
				    			    
				    		}else {
				    			String str_search = auto_complete.getText().toString();
				    			if ((str_search == null) || (str_search.equals(""))) {
				    				noHistoryToDelete("请输入要查询的内容");
				    			} else {
				        			if (str_search.length() >=4 && !str_search.startsWith("，") && str_search.endsWith("，")) {
				        			}
				    				// Text outside the allowed range gets no message here; the
				    				// search simply does nothing.
				    				if (str_search.matches("^[\u4E00-\u9FA5]{0,}$")) { 
				    					// A single character is looked up directly. It is
				    					// committed under the selection key, and a new instance of
				    					// this activity reads it in onCreate.
				    					if (str_search.length()==1) {
				    						SharedPreferences share01=getSharedPreferences("data", Context.MODE_PRIVATE);		
				    						Editor e=share01.edit();
				    						e.putString("whichChengYuSelect", str_search);
				    						// commit writes synchronously, so the value is stored
				    						// before the new activity's onCreate reads it.
				    						e.commit();      			        						 
				    						Intent it01=new Intent(HanZiJieShiActivity.this,HanZiJieShiActivity.class);
				    						startActivity(it01);
				    						HanZiJieShiActivity.this.overridePendingTransition(R.anim.push_left_in,
													R.anim.push_left_out);
				    					}else{
				    						// Several characters go to a picker that lists each
				    						// distinct character once.
				    						selectBiHuaShuDialog(str_search);
				    					}          	
				    				} 
				    			}	 
				            }
				            // Returning true consumes the search action so the IME does not handle
				            // it again.
				            return true;
				            }
				            return false;
				        }
				    });
					
					
					ImageButton search_button = (ImageButton) this.findViewById(R.id.search_button);		
					// Runs the same network check, validation and single-or-picker choice as the
					// keyboard search action, without hiding the keyboard.
					search_button.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
								
			        	if (!JudgeNewworkCanUse.checkNetworkAvailable(HanZiJieShiActivity.this)) {		
			    			    remingNoWifi();
			    			    
			    		}else {
			    			String str_search = auto_complete.getText().toString();
			    			if ((str_search == null) || (str_search.equals(""))) {
			    				noHistoryToDelete("请输入要查询的内容");
			    			} else {
			        			if (str_search.length() >= 4 && !str_search.startsWith("，") && str_search.endsWith("，")) {
			        			}
			    						if (str_search.matches("^[\u4E00-\u9FA5]{0,}$")) { 
			        						if (str_search.length()==1) {
			        							SharedPreferences share01=getSharedPreferences("data", Context.MODE_PRIVATE);		
							        			Editor e=share01.edit();
							        			e.putString("whichChengYuSelect", str_search);
							        			e.commit();      			        						 
							        			Intent it01=new Intent(HanZiJieShiActivity.this,HanZiJieShiActivity.class);
							        			startActivity(it01);
												HanZiJieShiActivity.this.overridePendingTransition(R.anim.push_left_in,
														R.anim.push_left_out);
			        						}else{
			        							selectBiHuaShuDialog(str_search);
			        						}
								    		          	
		        						} 
				}
			}
						}
					});
	
		
	}
	//开启线程获取json
		class Backgetjson extends AsyncTask<String, Void, String>{
			/**
			 * The character to look up, fixed when the task is constructed.
			 */
			private String chengyu_search;						
			public Backgetjson(String chengyu_search) {
				this.chengyu_search = chengyu_search;
			}
			@Override
			protected String doInBackground(String... arg0) {
				// Starts empty, so if the request throws, onPostExecute receives "" and new
				// JSONObject("") throws. That sends it to the web-search path.
				String jsString="";
				try {
					jsString = GetHanZiJson.getRequest1(chengyu_search);

			
				} catch (Exception e) {					
					e.printStackTrace();
				}	
				return jsString;
			}
			@Override
			protected void onPostExecute(String result) {
				super.onPostExecute(result);
				// A result equal to this literal is treated as a failed lookup: the loader closes,
				// the activity finishes and a toast explains the failure.
				if (result.equals("出问题")) {
					spotsDialog.dismiss();
					finish();
					Typeface tf = Typeface.createFromAsset(getAssets(),
							"wenzicaichengyu/hanyiquantang.ttf");
					Util.showToastOne("不好意思，查询中出问题了!", HanZiJieShiActivity.this, tf);
				}else {
					JSONObject jas;
					try {
						jas = new JSONObject(result);
						
						// Entry fields sit under "result"; a missing key throws JSONException and
						// goes to the web-search path below.
						JSONObject ja =jas.getJSONObject("result");
						search_result.setText(result);
						if (ja.getString("pinyin")==null) {
							finish();
						}else {
							final Typeface tf = Typeface.createFromAsset(getAssets(),
							"wenzicaichengyu/hanyiquantang.ttf");
							
							// The two leading spaces indent the value inside its row.
							pinyin.setText("  "+ja.getString("pinyin"));						
							shouzibushou.setText("  "+ja.getString("wubi"));
							shouzibushou.setTypeface(tf);
							chengyucitou.setText("  "+ja.getString("py"));
							chengyucitou.setTypeface(tf);
							// org.json's getString returns the text "null" for a JSON null value,
							// so this comparison catches null fields and shows "无" instead.
							if (ja.getString("bushou").toString().equals("null")) {
								chengyujieshi.setText("无");
								chengyujieshi.setTypeface(tf);
							}else {
								chengyujieshi.setText(ja.getString("bushou"));
								chengyujieshi.setTypeface(tf);
							}
							if (ja.getString("bihua").toString().equals("null")) {
								chengyuchuchu.setText("无");			
								chengyuchuchu.setTypeface(tf);
							}else {
								chengyuchuchu.setText(ja.getString("bihua"));
								chengyuchuchu.setTypeface(tf);
							}
							if (ja.getString("jijie").toString().equals("null")) {
								juli.setText("无");
								juli.setTypeface(tf);
							}else {
								// Each comma gets a line break after it; for example, "甲,乙" is
								// displayed as "甲," and "乙" on two lines.
								juli.setText(ja.getString("jijie").replaceAll(",", ",\n"));
								juli.setTypeface(tf);
							}
							if (ja.getString("xiangjie").toString().equals("null")) {
								yufa.setText("无");
								yufa.setTypeface(tf);
							}else {
								yufa.setText(ja.getString("xiangjie").replaceAll(",", ",\n"));
								yufa.setTypeface(tf);
							}
							TextView chengyu_jieshi = (TextView) findViewById(R.id.chengyu_jieshi);
							chengyu_jieshi.setText(chengYu_current);
							
							
							// The search link is wired only after a successful parse, so it is
							// inactive while loading.
							findViewById(R.id.baidu_layout).setOnClickListener(new OnClickListener() {
								@Override
								public void onClick(View arg0) {
									if (!JudgeNewworkCanUse.checkNetworkAvailable(HanZiJieShiActivity.this)) {		
									    Util.showToastOne("手机没有网络，请先连接网络!", HanZiJieShiActivity.this, tf);
									}else {
									
										Uri uri = null;
										try {
											// The query is "汉字" plus the character, URL-encoded as
											// UTF-8 and placed in the word parameter.
											uri=Uri.parse("https://m.baidu.com/from=2001a/s?word="+URLEncoder.encode("汉字   "+chengYu_current,"UTF-8")+"&amp;ts=3988329&t_kt=0&amp;ie=utf-8&fm_kl=17709454cf&amp;rsv_iqid=13818760486803572571&rsv_t=71d6cs4kSgbNpXQNDZffcXB%252FelY9K%252B3KZEcBUHy6fDwkPgsPj0cUB7uUn9I&sa=ib&amp;rsv_pq=13818760486803572571"); 
										} catch (UnsupportedEncodingException e) {
											e.printStackTrace();
										}
										SharedPreferences share01=getSharedPreferences("data", Context.MODE_PRIVATE);	
										Editor e=share01.edit();
										// The address is passed to BaiDuChengYu through
										// preferences and committed before that activity is
										// started.
										e.putString("whichChengYuWangZhi", ""+uri);
										e.commit();
										final Intent it01=new Intent(HanZiJieShiActivity.this,BaiDuChengYu.class);
										startActivity(it01);
										overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
									 }
									}
							
							});
	// The loading dialog is dismissed here once all fields are filled; the failure paths dismiss
	// it before they finish the activity.
	spotsDialog.dismiss();
							
						}
					} catch (JSONException e) {
						e.printStackTrace();
						// The query is chosen in steps, and each later match overrides the earlier
						// one. It starts as "成语" plus the text. Text shorter than 4 characters, or
						// text that is not a key of the start activity's map, becomes "含有 … 的成语".
						// For example, 字 has length 1, so it ends as "含有 字 的成语".
						Uri uri = null;
						try {
							uri = Uri.parse("https://m.baidu.com/from=2001a/s?word="+URLEncoder.encode("成语   "+chengYu_current,"UTF-8") + "&amp;ts=3988329&t_kt=0&amp;ie=utf-8&fm_kl=17709454cf&amp;rsv_iqid=13818760486803572571&rsv_t=71d6cs4kSgbNpXQNDZffcXB%252FelY9K%252B3KZEcBUHy6fDwkPgsPj0cUB7uUn9I&sa=ib&amp;rsv_pq=13818760486803572571"); 		
						} catch (UnsupportedEncodingException e1) {						 
							e1.printStackTrace();
						}
                                if (chengYu_current.length()<4) {
									try {
										uri = Uri.parse("https://m.baidu.com/from=2001a/s?word="+URLEncoder.encode("含有   "+chengYu_current +" 的成语","UTF-8") + "&amp;ts=3988329&t_kt=0&amp;ie=utf-8&fm_kl=17709454cf&amp;rsv_iqid=13818760486803572571&rsv_t=71d6cs4kSgbNpXQNDZffcXB%252FelY9K%252B3KZEcBUHy6fDwkPgsPj0cUB7uUn9I&sa=ib&amp;rsv_pq=13818760486803572571"); 
									} catch (UnsupportedEncodingException e1) {
										 
										e1.printStackTrace();
									}
								}if (HanYuZiDianStartActivity.chengyu_to_number.get(chengYu_current)==null) {
									try {
										uri = Uri.parse("https://m.baidu.com/from=2001a/s?word="+URLEncoder.encode("含有   "+chengYu_current +" 的成语","UTF-8") + "&amp;ts=3988329&t_kt=0&amp;ie=utf-8&fm_kl=17709454cf&amp;rsv_iqid=13818760486803572571&rsv_t=71d6cs4kSgbNpXQNDZffcXB%252FelY9K%252B3KZEcBUHy6fDwkPgsPj0cUB7uUn9I&sa=ib&amp;rsv_pq=13818760486803572571"); 
									} catch (UnsupportedEncodingException e1) {
										e1.printStackTrace();
									}
								}
								 // The loader is closed before navigating, because this instance
								 // finishes right after starting the search page.
								 spotsDialog.dismiss();
								 SharedPreferences share01=getSharedPreferences("data", Context.MODE_PRIVATE);		
									Editor editor=share01.edit();
									editor.putString("whichChengYuWangZhi", ""+uri);
									editor.commit();              			        						 
									Intent it01=new Intent(HanZiJieShiActivity.this,BaiDuChengYu.class);
									startActivity(it01);
								// Finishing here means Back from the search page skips this failed
								// entry.
								finish();
								 overridePendingTransition(R.anim.push_left_in,
											R.anim.push_left_out);
					}
				}
				
			}
		}

	
	/**
	 * Lines are joined with their line breaks dropped, so "a\nb" becomes "ab". The stream is read
	 * with the platform default charset and is closed when the reading ends.
	 */
	public String getJsonFromInternet(String path) throws MalformedURLException, IOException{
		String resultString="";
		// The URL constructor throws MalformedURLException for a bad path; openStream throws
		// IOException when the connection fails.
		URL url = new URL(path);
		InputStreamReader isrInputStreamReader=new InputStreamReader(url.openStream());
		BufferedReader brBufferedReader=new BufferedReader(isrInputStreamReader);
		try {
			while (true) {
				String isString = brBufferedReader.readLine();
				if (isString==null) {
					break;
				}
				// Each line is appended with +, creating a new String for every line read.
				resultString=resultString+isString;
			}
		} finally {
			brBufferedReader.close();
		}
		return resultString;
		
	}
	
	
/**
 * Shows the given text in a one-button dialog whose button only closes it; every input-validation
 * message here goes through it.
 */
public void noHistoryToDelete(String content) {
		final MaterialDialog dialog = new MaterialDialog(
				HanZiJieShiActivity.this);
		dialog.content(content).btnNum(1).btnText("关闭")
				.showAnim(new BounceTopEnter())//
				.dismissAnim(new SlideBottomExit()).show();
		dialog.setOnBtnClickL(new OnBtnClickL() {
			@Override
			public void onBtnClick() {
				dialog.dismiss();
			}
		});
	}
	//网络不可用对话框提醒
				public void remingNoWifi() {
							final MaterialDialog dialog = new MaterialDialog(HanZiJieShiActivity.this);
							dialog.content("手机没有网络，请先连接网络!"
									).btnText("关闭","连接网络"
									).showAnim(new BounceTopEnter()//
									).dismissAnim(new SlideBottomExit()
									).show();
							dialog.setOnBtnClickL(
							        new OnBtnClickL() {
							            @Override 
							            public void onBtnClick() {
							                dialog.dismiss();
							            }
							        },
							        new OnBtnClickL() {
							            @Override 
							            public void onBtnClick() {
							            	Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
											startActivity(intent);
											overridePendingTransition(R.anim.push_left_in,
													R.anim.push_left_out);
							            }
							        }
							);
				}
				/**
				 * Lists the distinct characters of the text in order of first appearance; for
				 * example, "好好学" gives 好 and 学 at positions 0 and 1. Input is limited to
				 * U+4E00–U+9FA5, so each character is one UTF-16 unit and substring(i, i+1) takes
				 * a whole character.
				 */
				private void selectBiHuaShuDialog(String str_hanzi) {
					final ArrayList<DialogMenuItem> testItems = new ArrayList<DialogMenuItem>();
					final Map<String,Object> hanZi_to_number= new HashMap<String,Object>();
					final Map<String,Object> number_to_hanZi= new HashMap<String,Object>();
					for(int i=0;i<str_hanzi.length();i++){
						String str_single_hanzi=str_hanzi.substring(i, i+1);
						// A character already seen is skipped, so repeats add no list item.
						if (hanZi_to_number.get(str_single_hanzi)==null) {
							hanZi_to_number.put(str_single_hanzi, "1");
							// The key is the map's size before the put, which numbers entries 0,
							// 1, 2 in step with the testItems indices.
							number_to_hanZi.put((""+number_to_hanZi.size()),str_single_hanzi);
							testItems.add(new DialogMenuItem("汉字： "+str_single_hanzi, R.mipmap.ic_winstyle_favor));
						}				
					}		
					// When only one distinct character remains, such as with "好好", the picker is
					// skipped and that character is opened directly.
					if(testItems.size()==1) {
						// With a single distinct character, the first character is that character.
						final String hanzi_search=str_hanzi.substring(0, 1);
						SharedPreferences share01=getSharedPreferences("data", Context.MODE_PRIVATE);		
	        			Editor e=share01.edit();
	        			e.putString("whichChengYuSelect", hanzi_search);
	        			e.commit();      			        						 
						Intent it01=new Intent(HanZiJieShiActivity.this,HanZiJieShiActivity.class);
						startActivity(it01);
						HanZiJieShiActivity.this.overridePendingTransition(R.anim.push_left_in,
								R.anim.push_left_out);
					}
					else {
					final NormalListDialog dialog = new NormalListDialog(HanZiJieShiActivity.this,new TestAdapter(HanZiJieShiActivity.this,testItems));
					dialog.title("请选择汉字查询").show(R.style.myDialogAnim);
	           	 	 //设置列表项单击监听器
	          	 	 dialog.setOnOperItemClickL(new OnOperItemClickL() {
	          	     	    @Override
	          	             public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
	          	     	    	SharedPreferences share01=getSharedPreferences("data", Context.MODE_PRIVATE);		
			        			Editor e=share01.edit();
			        			// The clicked position's string form indexes number_to_hanZi,
			        			// which is numbered in the same order as the list items.
			        			e.putString("whichChengYuSelect", ""+number_to_hanZi.get(""+position));
			        			e.commit();      			        						 
								Intent it01=new Intent(HanZiJieShiActivity.this,HanZiJieShiActivity.class);
								startActivity(it01);
								HanZiJieShiActivity.this.overridePendingTransition(R.anim.push_left_in,
										R.anim.push_left_out);
								dialog.dismiss();
	          	     	     }
	          	         
	          	         
	          	         });
					}	      				          
			    }
	      	/**
	      	 * Back closes the screen with the same right-slide animation as the exit button; other
	      	 * keys return false as not handled.
	      	 */
	      	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
	    			finish();
	    			HanZiJieShiActivity.this.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out); 
	    			return true;
	    		}
	    		return false;
	    	}
}
