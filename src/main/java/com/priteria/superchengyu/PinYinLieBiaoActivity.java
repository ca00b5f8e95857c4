/*
 * Shows a scrollable pinyin index whose rows each hold up to four entries, and starts a search on
 * HanZiSearchResultActivity when an entry is tapped or text is submitted. onCreate shows a
 * non-cancelable loading dialog and starts Backgetjson. Backgetjson fills data_list and the three
 * lookup collections off the UI thread. onPostExecute then binds data_list through
 * AltColorAdapter, or closes the screen if loading failed. The initial-letter dialogs take their
 * entries from data_list_shouzimu and chain number_to_pinyin into pinyin_to_number to scroll the
 * list, so before loading finishes they show no entries. Searches pass their query through the
 * "data" shared preferences rather than intent extras.
 */
package com.priteria.superchengyu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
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
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.MultiAutoCompleteTextView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.priteria.getJson.GetPinYinJson;
import com.example.ml.util.JudgeNewworkCanUse;
import com.example.ml.util.MyDialog;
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

public class PinYinLieBiaoActivity extends Activity
{	

	public static final String WHICH_CHENG_YU_SELECT = "whichChengYuSelect";

    /**
     * Row data for the main list, set by Backgetjson. Each map supplies bushou01 to bushou04 for
     * the four cells of a row, plus optional "show" and "pinyin_key" values for the row's header.
     */
    private List<Map<String, Object>> data_list;

    
    //保存拼音首字母信息。用于dialog中显示
    List<Map<String,Object>> data_list_shouzimu = new ArrayList<Map<String,Object>>();
    
    //保存拼音和序号的对应结果。获取首字母拼音后，查询需要跳到哪一列 
    public Map<String, Object> pinyin_to_number = new HashMap<String, Object>();
    
    //保存 首字母在对话框中的序号 和对应的拼音首字母 
    Map<String, Object> number_to_pinyin = new HashMap<String, Object>();
    
    
    public static Map<String, Object> chengyu_to_number = new HashMap<String, Object>();//保存成语和序号的对应结果
    public static Map<String, Object> chengyu_search_all = new HashMap<String, Object>();//存放  查询结果  
    public static Map<String, Object> chengyu_search_front = new HashMap<String, Object>();//存放  查询结果  
    public static Map<String, Object> chengyu_search_middle = new HashMap<String, Object>();//存放  查询结果  
    public static Map<String, Object> chengyu_search_back = new HashMap<String, Object>();//存放  查询结果  
    
    ListView listView;
    
    SpotsDialog spotsDialog; 
    
    private TextView chengyuchuchu;
    private TextView search_result;
    private AltColorAdapter sim_adapter;
    
    MultiAutoCompleteTextView auto_complete ;
    ArrayAdapter<String> auto_complete_adapter ;
    //自动提示词
    public static String[] auto_complete_array;
    

    TextView[] jinYinCiArray = new TextView[9];
    TextView[] fanYinCiArray = new TextView[9];
    
    String chengYu_current;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
 
		setContentView(R.layout.pin_yin_lie_biao_hzzd);
					
        spotsDialog = new SpotsDialog(this);
        spotsDialog.setCancelable(false);
        spotsDialog.show();
					 
		//定义字体显示
		final Typeface  tf = Typeface.createFromAsset(getAssets(), "wenzicaichengyu/hanyiquantang.ttf");
	        
		listView = (ListView)this.findViewById(R.id.list_search_history);
		auto_complete = (MultiAutoCompleteTextView) findViewById(R.id.auto_complete);
				
		// Opens the no-argument selectBiHuaShuDialog, the menu of pinyin initials. Before loading
		// finishes that menu has no items.
		Button select_pinyin_shouzimu = (Button) findViewById(R.id.select_pinyin_shouzimu);
		select_pinyin_shouzimu.setOnClickListener(new View.OnClickListener()
		{
			
			@Override
			public void onClick(View v)
			{
				selectBiHuaShuDialog();
			}
		});
		
		
		
		ImageButton search_button = (ImageButton) findViewById(R.id.search_button);
		search_button.setOnClickListener(new View.OnClickListener()
		{
			
			@Override
			public void onClick(View v) 
			{
				
				String str_search = auto_complete.getText().toString();
				// Empty input only shows a toast; no search state or preference is touched.
				if(str_search!=null&&!str_search.equals(""))
				{
					// These four maps are public and static, so they outlive this screen. They are
					// emptied before every new query so the next search starts from empty maps.
					chengyu_search_all.clear();
					chengyu_search_front.clear();
					chengyu_search_middle.clear();
					chengyu_search_back.clear();
		   
					// 和点拼音一样：把输入的拼音保存到本地，查询结果界面按拼音查询
					SharedPreferences.Editor editor=getSharedPreferences("data", MODE_PRIVATE).edit();
					// The results screen is started with no extras. The query goes into the "data"
					// preferences as whichBuShouSearch with searchMode 2, the same pair a tapped
					// list cell writes. commit saves synchronously, so both values are stored
					// before startActivity runs.
					editor.putString("whichBuShouSearch", str_search);
					editor.putInt("searchMode", 2);
					editor.commit();
					Intent it01 = new Intent(PinYinLieBiaoActivity.this, HanZiSearchResultActivity.class);		   
					startActivity(it01);

					overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out); 
				}
				else
				{
					Util.showToastOne("请输入要查询的内容",PinYinLieBiaoActivity.this,tf);
				}
			}
		});
		
	
		
	
    	
		View exit_app = findViewById(R.id.exit_app);	      
		exit_app.setOnClickListener(new View.OnClickListener()
		{
			
			@Override
			public void onClick(View arg0) 
			{
				finish();	//直接关闭即可
				// overridePendingTransition comes right after finish so the slide-right animation
				// applies to this screen closing.
				overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out); 
			}
		});
		
		
		
        // 后台加载拼音列表数据
    	new Backgetjson(chengYu_current).execute("http://m.weather.com.cn/data/101010100.html");

	}
	
		
	/**
	 * Loads the pinyin index off the UI thread and publishes it through the activity's fields
	 * rather than through its result. doInBackground assigns data_list, and onPostExecute, which
	 * runs on the UI thread after it, reads that field.
	 */
	class Backgetjson extends AsyncTask<String,Void,String>
	{
		private String chengyu_search;

		public Backgetjson(String chengyu_search)
		{
			this.chengyu_search = chengyu_search;
		}

		@Override
		protected String doInBackground(String... arg0) 
		{
			// The returned string is always empty. Success or failure shows only in whether
			// data_list is still null.
			String jsString = "";
			
	        try 
	        {
				// Fills the three lookup collections as a side effect; on an exception data_list
				// stays null, and onPostExecute closes the screen with a notice.
				data_list = GetPinYinJson.getPinYinList(pinyin_to_number,number_to_pinyin,data_list_shouzimu);
			} 
	        catch (Exception e1) 
	        {
				e1.printStackTrace();
			}    
			
			
	    
			return jsString;
		}
		@Override
		protected void onPostExecute(String result) 
		{
			super.onPostExecute(result); 
			if(data_list==null)
			{
				spotsDialog.dismiss();
				finish();
				Typeface tf = Typeface.createFromAsset(getAssets(), "wenzicaichengyu/hanyiquantang.ttf");
				Util.showToastOne("不好意思，查询中出问题了!",PinYinLieBiaoActivity.this,tf);
				return;
			}
			// from and to pair by index: the value under bushou01 fills view bu_shou01, and so on
			// for the four cells of a row.
			String [] from = {"bushou01","bushou02","bushou03","bushou04"};
			int [] to = {R.id.bu_shou01, R.id.bu_shou02, R.id.bu_shou03,R.id.bu_shou04};
			// AltColorAdapter reads the data_list field again by position to get header values, so
			// the list passed in here must be that same field.
			sim_adapter = new AltColorAdapter(
					PinYinLieBiaoActivity.this, data_list,
					R.layout.pin_yin_lie_biao_item_hzzd, from, to);	  
			//添加item样式
			listView.setAdapter(sim_adapter);
			// The loading dialog was made non-cancelable in onCreate, so it goes away only in
			// onPostExecute.
			spotsDialog.dismiss(); 
		}	
	} 

	/**
	 * Reads the whole body at strUrl into one string over a plain URL stream, decoded with
	 * InputStreamReader's default charset. Malformed URLs and read failures propagate to the
	 * caller.
	 */
	public String getJsonFromInternet(String strUrl) throws MalformedURLException, IOException
	{
		String resultString = "";
	    InputStreamReader isrInputStreamReader = new InputStreamReader(new URL(strUrl)  
        .openStream());//转化为输入字节流，再转化为输入字符流  
	
		String strLine;
		BufferedReader brBufferedReader = new BufferedReader(isrInputStreamReader);
		try
		{
			while ((strLine = brBufferedReader.readLine()) != null)
			{
					// Lines are joined with their line breaks dropped; closing the reader closes
					// the stream.
					resultString = resultString + strLine;
			}
		}
		finally
		{
			brBufferedReader.close();
		}
			
		return resultString;
	}
	
	//显示首字母选择   dialog
    private void selectBiHuaShuDialog() 
    {
    	
        // Builds one menu item per initial-letter map, in list order, from the value under
        // "shouzimu". A missing key shows as the text "null" because of the string concatenation.
        final ArrayList<DialogMenuItem> testItems = new ArrayList<DialogMenuItem>();
        
    	
    	//添加所有 首字母 信息
        for(int i=0;i<data_list_shouzimu.size();i++)
        {
        	String str_shouzimu = data_list_shouzimu.get(i).get("shouzimu")+"";
        	
            testItems.add(new DialogMenuItem(str_shouzimu, R.mipmap.ic_winstyle_favor));
        }
        
   
        final NormalListDialog dialog = new NormalListDialog(PinYinLieBiaoActivity.this, new TestAdapter(PinYinLieBiaoActivity.this, testItems));

        dialog.title("请选择拼音首字母")
               .show(R.style.myDialogAnim);
        dialog.setOnOperItemClickL(new OnOperItemClickL()
        {
			
			@Override
			public void onOperItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				// Two lookups turn the menu position into a list row. The position as a string
				// keys number_to_pinyin, that value as a string keys pinyin_to_number, and the
				// result is parsed as the row index. For example, if "2" maps to "C" and "C" maps
				// to "15", row 15 is scrolled into place. A position missing from either map
				// yields the text "null", and parseInt throws NumberFormatException.
				listView.setSelection( Integer.parseInt(""+pinyin_to_number.get(""+ number_to_pinyin.get(""+position))));

			
				dialog.dismiss();
				
			}
		});
       

    }
    
    
    
    
  //显示笔画数选择   menudialog
    public void selectBiHuaShuDialog(Activity context,Typeface tf) 
    {
        // Shows the same initial-letter choice in a MyDialog inflated from
        // dialog_select_bihuashu_hzzd. It uses a plain SimpleAdapter over data_list_shouzimu
        // instead of the menu dialog.
        final View view = LayoutInflater.from(context).inflate(R.layout.dialog_select_bihuashu_hzzd, null);
        //用自定义的对话框显示
        final MyDialog dialog2=new MyDialog(context, view, R.style.dialog);
        Window dialogWindow = dialog2.getWindow();
        WindowManager m = context.getWindowManager();
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // For example, a 1080-pixel-wide display gives a 756-pixel-wide dialog; the int cast drops
        // any fraction.
        p.width = (int) (d.getWidth() * 0.7); // 宽度设置为屏幕的0.7
        dialogWindow.setAttributes(p);
        dialog2.show();

     	ImageButton close_image = (ImageButton) view.findViewById(R.id.close_image);      	
     	close_image.setOnClickListener(new View.OnClickListener()
        {
			
			@Override
			public void onClick(View v)
			{
				dialog2.dismiss();
								
			}
		});     	
  
     	ListView listView_shouzimu = (ListView) view.findViewById(R.id.bihuashu_select);
    	String []from = {"shouzimu"};
    	int []to = {R.id.chenyu_history};
       
        // Each item shows its map's "shouzimu" value in the chenyu_history view, so positions
        // match those of the menu dialog.
        SimpleAdapter shouzimu_adapter = new SimpleAdapter(this, data_list_shouzimu,
        		R.layout.bi_hua_shu_select_item_hzzd, from, to);
        listView_shouzimu.setAdapter(shouzimu_adapter);
        
        listView_shouzimu.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {

			@Override  
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				
				dialog2.dismiss();
		
				// Same position-to-row chain as in the no-argument dialog. Here the dialog is
				// dismissed before scrolling, and there it is dismissed after.
				listView.setSelection( Integer.parseInt(""+pinyin_to_number.get(""+ number_to_pinyin.get(""+position))));

				
			}
		});
       
        
    }
    
    
    /**
     * Binds one row of four cells and, where a row starts a new initial letter, a header above it.
     * Visibility, background and listener are set in both branches of each check because
     * SimpleAdapter hands back recycled row views that still carry the previous row's state.
     */
    public class AltColorAdapter extends SimpleAdapter
	{

		public AltColorAdapter(Context context, List<? extends Map<String, ?>> data, int resource, String[] from,
				int[] to)
		{
			super(context, data, resource, from, to);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{

		
			View localView = super.getView(position, convertView, parent);
		
			
			//在此首先获取首字母  字符串信息
			String  show = (String) data_list.get(position).get("show");
			
			TextView head_bihuashu = (TextView) localView.findViewById(R.id.head_bihuashu);
			if(show==null)
			{
				//不需要显示首字母时，将首字母的view隐藏
				localView.findViewById(R.id.head_bihuashu_layout).setVisibility(View.GONE);

			}
			else
			{
				//需要显示首字母时，将首字母的view显示出来
				localView.findViewById(R.id.head_bihuashu_layout).setVisibility(View.VISIBLE);
				head_bihuashu.setText("字母："+data_list.get(position).get("pinyin_key"));
			}
			// This runs after the show check, so row 0 always gets the "字母：A" header, even when
			// its map has no "show" value or a different pinyin_key.
			if(position==0)	//第一项总是显示首字母 A
			{
				localView.findViewById(R.id.head_bihuashu_layout).setVisibility(View.VISIBLE);
				head_bihuashu.setText("字母：A");
				
			}
			// One listener serves all four cells. It reads the tapped cell's own text, so it needs
			// no row or cell index.
			View.OnClickListener click_listener = new View.OnClickListener()
	        {
				
				@Override
				public void onClick(View v)
				{
					// Without a network no search starts, and the dialog offers the Wi-Fi settings
					// instead.
					if(!JudgeNewworkCanUse.checkNetworkAvailable(PinYinLieBiaoActivity.this))
					{    		
						//没有网络时，提示网络情况
		        		remingNoWifi();
					}
					else
					{
						TextView bu_shou_click = (TextView) v;
						String str_search = bu_shou_click.getText().toString();
						
						SharedPreferences.Editor editor=getSharedPreferences("data", MODE_PRIVATE).edit();
						editor.putString("whichBuShouSearch", str_search);
						editor.putInt("searchMode", 2); //设置查询模式为2
												
						editor.commit();
				
						Intent it01 = new Intent(PinYinLieBiaoActivity.this, HanZiSearchResultActivity.class);		   
						startActivity(it01);
			  
						overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out); 
					}
						
				}

	
			};	     
			
			TextView bu_shou01 = (TextView) localView.findViewById(R.id.bu_shou01);
			TextView bu_shou02 = (TextView) localView.findViewById(R.id.bu_shou02);
			TextView bu_shou03 = (TextView) localView.findViewById(R.id.bu_shou03);
			TextView bu_shou04 = (TextView) localView.findViewById(R.id.bu_shou04);

			// These texts are read after super.getView has bound them, and SimpleAdapter binds an
			// empty string for a missing value. An empty text therefore means the row map has no
			// value, or an empty one, for that cell.
			String bu_shou02_text =  bu_shou02.getText().toString();
			String bu_shou03_text =  bu_shou03.getText().toString();
			String bu_shou04_text =  bu_shou04.getText().toString();
			// The first cell always gets the listener and keeps its layout background. Cells two
			// to four switch between the clickable style and the empty, unclickable style.
			bu_shou01.setOnClickListener(click_listener);
			if(bu_shou02_text !=null && !bu_shou02_text.equals(""))
			{
				bu_shou02.setOnClickListener(click_listener);
				bu_shou02.setBackgroundResource(R.drawable.single_bushou_bg_hzzd);
			}
			else
			{
				bu_shou02.setBackgroundResource(R.drawable.button_change00_hzzd);
				//空的按钮不可点击
				bu_shou02.setOnClickListener(null);

			}

			if(bu_shou03_text !=null && !bu_shou03_text.equals(""))
			{
				bu_shou03.setOnClickListener(click_listener);
				bu_shou03.setBackgroundResource(R.drawable.single_bushou_bg_hzzd);
			}
			else
			{
				bu_shou03.setBackgroundResource(R.drawable.button_change00_hzzd);
				//空的按钮不可点击
				bu_shou03.setOnClickListener(null);

			}
			if(bu_shou04_text !=null && !bu_shou04_text.equals(""))
			{
				bu_shou04.setOnClickListener(click_listener);
				bu_shou04.setBackgroundResource(R.drawable.single_bushou_bg_hzzd);
			}
			else
			{
				bu_shou04.setBackgroundResource(R.drawable.button_change00_hzzd);
				//空的按钮不可点击
				bu_shou04.setOnClickListener(null);

			}
			
			return localView;
		}
	}
    
	
	//手机没有网络时弹出提示
    public void remingNoWifi()
    {
    	// Offers two buttons. The first only dismisses the dialog, and the second opens the system
    	// Wi-Fi settings screen with the slide-left transition.
    	final MaterialDialog dialog = new MaterialDialog(this);
    	
		 dialog.content("手机没有网络，请先连接网络!")
         .btnText("关闭","连接网络")//
        .showAnim(new BounceTopEnter())//
        .dismissAnim(new SlideBottomExit())
        .show();
    	
		 dialog.setOnBtnClickL(
                 new OnBtnClickL() {//dialog  的关闭
                     @Override
                     public void onBtnClick() {
                         dialog.dismiss();
                     }
                 },
                 new OnBtnClickL() {//dialog  的跳转
                     @Override
                     public void onBtnClick() {                    	
                         
                    	 //跳转到 系统网络连接设置界面
                    	 Intent intent = new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS);                   
                  		 startActivity(intent);
                  		 overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out); 
                        
                     }
                 }
         );
    	
    }
	
	@Override
	 public boolean onKeyDown(int keyCode, KeyEvent event)
	 {
	        // Only Back on key-down is consumed; it closes the screen with the same slide-right
	        // transition as the exit view. Any other key returns false without calling
	        // super.onKeyDown.
	        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN)
	        {	        	
	        	finish();	//直接关闭即可  
				overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out); 
	        	 
	        		return true;	        	
	         }
	        else
	        {
	            return false;
	        }
	 }

	    @Override
		    protected void onResume()
		    {
		    	super.onResume();
		    }

	

}
