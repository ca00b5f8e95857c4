/*
 * Shows each followed idiom entry as one page of a JazzyViewPager. Each page has buttons to
 * unfollow the entry, copy or share its information, play its video, and open a list of
 * story-video episodes. MainAdapter reads the static map GuanZhuGuShi.map_xing_guan_zhu for every
 * page count and page build; unfollowing rewrites the saved follow string through
 * StartActivity.guanZhuStringHandle, rebuilds that map and swaps in a fresh adapter. With more
 * than two entries the adapter adds a copy page at each end, and MyListener jumps off those copies
 * so swiping wraps around; with two or fewer there are no copies and no listener. The "data"
 * preferences hold the page to open on, a first-open flag for the help dialog, and the video
 * number given to ShiPinPlay.
 */
package com.example.ml.baidu.hanzitopinyin;

import android.app.Activity;
import android.app.LocalActivityManager;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.MultiAutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.ertong_leyuan_fragment.ErTongLeYuan;
import com.example.ertong_leyuan_fragment.ErTongLeYuanNew;
import com.priteria.mali.util.UtilDialog;
import com.example.ml.data.prepare.BaiJiaXingData;
import com.example.ml.data.prepare.BaiJiaXingJieShiData00;
import com.example.ml.data.prepare.ChengYuData;
import com.example.ml.data.prepare.ChengYuShiPinData;
import com.example.ml.data.prepare.GetBaiJiaXingShowData;
import com.example.ml.data.prepare.GetChengYuGuShiShowData;
import com.example.ml.data.prepare.GuanZhuStringHandle;
import com.example.ml.util.JudgeNewworkCanUse;
import com.example.ml.util.MyDialog;
import com.example.ml.util.Util;
import com.example.ml.util.UtilAd;
import com.jfeinstein.jazzyviewpager.JazzyViewPager;
import com.jfeinstein.jazzyviewpager.JazzyViewPager.TransitionEffect;
import com.jfeinstein.jazzyviewpager.OutlineContainer;
import com.lidynast.customdialog.dialog.Effectstype;
import com.lidynast.customdialog.dialog.effects.BaseEffects;
import com.melvebex.chengyu.jielong.R;
import com.zhy.sample_circlemenu.StartActivity;

public class ShowJieShiBaiJiaXingGuanZhu extends Activity { 

	
	/**
	 * Last page index reported by onPageSelected, read by MyListener when scrolling settles; it
	 * starts at 1, the first real page when the pager loops.
	 */
	int pageIndex = 1;
	 LayoutInflater myLayoutInflater;
	 String str_shang;
	 String str_xia;
	 @Override
	    protected void onCreate(Bundle savedInstanceState)
	    {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.showjieshiofbaijiaxing);
	        getAutoCompleteAdapterDate() ;
	        BaiJiaXingJieShiData00.addXingShiJieShiData();
	        head_zhang_jie = (Button) findViewById(R.id.head_zhang_jie);//初始化标题按钮
             head_zhang_jie.setText("关注故事");
	        // 获取LayoutInflater对象
	        myLayoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
	        
	         getResources().getStringArray(R.array.jazzy_effects);
	        viewPager = (JazzyViewPager)findViewById(R.id.viewPager);//获取 viewPager
	        
	        TransitionEffect.valueOf("CubeOut");
	               
	        setupViewPagerAnimation(viewPager);
	        
	        // The adapter is set before the listener and the current item, because ViewPager
	        // clamps setCurrentItem to the adapter's page count, and without an adapter there is
	        // nothing to select.
	        viewPager.setAdapter(new MainAdapter());
	        // The wrap-around listener is only attached when getCount adds the two copy pages;
	        // otherwise any earlier listener is cleared.
	        if(GuanZhuGuShi.map_xing_guan_zhu.size()>2){
		        viewPager.setOnPageChangeListener(new MyListener());
	        } else {
	        	viewPager.setOnPageChangeListener(null);
	        }
	        
	        if(GuanZhuGuShi.map_xing_guan_zhu.size()>2){
	        	// The stored value is an entry index, so looping mode adds 1 to land on its real
	        	// page; for example, stored 2 with five entries selects page 3, which
	        	// instantiateItem maps back to entry 2. If the preference was never written, entry
	        	// 0 is used.
	        	viewPager.setCurrentItem(getSharedPreferences("data", MODE_PRIVATE).getInt(WHICH_XING_SELECT_GUAN_ZHU,0)+1);
	        }else{
		        viewPager.setCurrentItem(getSharedPreferences("data", MODE_PRIVATE).getInt(WHICH_XING_SELECT_GUAN_ZHU,0));
	        }
	        
		    
	        findViewById(R.id.exit_app).setOnClickListener(new OnClickListener(){
	        	
				@Override
				public void onClick(View v) {
	                // overridePendingTransition must follow finish (or startActivity) to replace
	                // the default animation of that transition.
	                finish();
					overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
				}});
	        
	        findViewById(R.id.button_help).setOnClickListener(new OnClickListener(){
				@Override
				public void onClick(View v) {
					// Both help buttons open the same dialog built by showHowToUse.
					showHowToUse() ;
					overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

				}});     
	        findViewById(R.id.help_button_top).setOnClickListener(new OnClickListener(){
				@Override
				public void onClick(View v) {
					showHowToUse() ;
					overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

				}});  
	        
	        
	        auto_layout = (LinearLayout)findViewById(R.id.auto_layout);//查询用的linearlayout
	        auto_complete = (MultiAutoCompleteTextView)this.findViewById(R.id.auto_complete);
	        auto_complete_adapter=new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, auto_complete_array_of_pai_xu);
	        auto_complete.setAdapter(GuanZhuGuShi.auto_complete_adapter);
	        // CommaTokenizer makes completion apply only to the text after the last comma, so
	        // several entries can be typed in one field separated by commas.
	        auto_complete.setTokenizer(new MultiAutoCompleteTextView.CommaTokenizer());
	        auto_complete.setOnItemClickListener(new AdapterView.OnItemClickListener(){
	        	@Override
	            public void onItemClick(AdapterView<?> adapter, View arg1,
	                    int position, long arg3) {
	            	// 当 Adapter中的数据项被单击后激发该方法
	            	adapter.getItemAtPosition(position);
	                  TextView textView =(TextView)arg1;
	                  // The visible suggestion text is mapped to its entry number as a string; if
	                  // the text has no key in xint_to_number_guan_zhu, number_string is null and
	                  // Integer.parseInt throws NumberFormatException.
	                  String number_string = (String) GuanZhuGuShi.xint_to_number_guan_zhu.get(textView.getText().toString());
	                  int xing_number = Integer.parseInt(number_string);
	                  	// The +1 skips the leading copy page, which exists only in looping mode,
	                  	// that is, with more than two entries.
	                  	if(GuanZhuGuShi.map_xing_guan_zhu.size()>2){
	                  		viewPager.setCurrentItem(xing_number+1);//设置是哪一页
	                  	}else{
	                  		viewPager.setCurrentItem(xing_number);
	                  	}
	              }
	        	
	        });
		    
	        findViewById(R.id.button_search).setOnClickListener(new OnClickListener(){//弹出查询姓氏布局
                @Override
				public void onClick(View arg0) {
                	// The search panel is made visible first, then slid in from one full panel
                	// width to the left (fromX -1 of its own width) to its resting place over 1000
                	// ms.
                	auto_layout.setVisibility(View.VISIBLE);
                	 TranslateAnimation ta = new TranslateAnimation(Animation.RELATIVE_TO_SELF,-1,
                			 Animation.RELATIVE_TO_SELF,0, Animation.RELATIVE_TO_SELF,0,
                			 Animation.RELATIVE_TO_SELF,0);
                	 ta.setDuration(1000);
                	 auto_layout.startAnimation(ta);

				}});

          
               	findViewById(R.id.auto_layout_close).setOnClickListener(new OnClickListener(){//关闭查询姓氏布局
                       @Override
					public void onClick(View arg0) {

                       	// The panel stays visible while it slides one full width to the right, so
                       	// the movement can be seen; it is only hidden once the animation has
                       	// ended.
                       	auto_layout.setVisibility(View.VISIBLE);
                       	 TranslateAnimation ta = new TranslateAnimation(Animation.RELATIVE_TO_SELF,0,
                       			 Animation.RELATIVE_TO_SELF,1, Animation.RELATIVE_TO_SELF,0,
                       			 Animation.RELATIVE_TO_SELF,0);
                       	 ta.setDuration(1000);
                       	ta.setAnimationListener(new android.view.animation.Animation.AnimationListener(){//设置动画监听
							@Override
							public void onAnimationEnd(Animation arg0) {
								// Hiding in onAnimationEnd keeps the panel from snapping back into
								// view, since a TranslateAnimation leaves the view at its original
								// layout position when it ends.
								auto_layout.setVisibility(View.INVISIBLE);
								
							}
							@Override
							public void onAnimationRepeat(Animation arg0) {
							}
							@Override
							public void onAnimationStart(Animation arg0) {
							}});
                       	 auto_layout.startAnimation(ta);
       				}});
        
               	// A missing key reads as 0, so the help dialog appears on the first visit to this
               	// screen and the flag is then set to 1, which stops it from showing again.
               	int whether_first_open = getSharedPreferences("data", MODE_PRIVATE).getInt(WHETHER_FIRST_OPEN_DZG_JIE_SHI,0);
               	if(whether_first_open==0){
	    			   showHowToUse() ;
		    		   // commit writes synchronously and returns only after the flag is stored.
		    		   SharedPreferences.Editor e = getSharedPreferences("data", MODE_PRIVATE).edit();
		    	   	   e.putInt(WHETHER_FIRST_OPEN_DZG_JIE_SHI, 1);
		    	   	   e.commit(); 
	    	     }
	    }
	    /**
	     * Splits BaiJiaXingData.xingShiPaiXu into one-character strings, index for index, into the
	     * static array, which was sized to the same string length when the class loaded. substring
	     * works on UTF-16 units, so each slot holds one char.
	     */
	    public  void getAutoCompleteAdapterDate() {

	    	 for(int i=0;i<BaiJiaXingData.xingShiPaiXu.length();i++){
	 			auto_complete_array_of_pai_xu[i] = BaiJiaXingData.xingShiPaiXu.substring(i, i+1);
	 		}
	    }  
	  
  	/**
  	 * Builds and shows the help dialog from the how_to_use_di_zi_gui layout, reused here with one
  	 * instruction line, two rows hidden, and buttons wired to close it or open AboutUs.
  	 */
  	public void showHowToUse()  {

 	   View view = LayoutInflater.from(this).inflate(R.layout.how_to_use_di_zi_gui, null);
 	   final MyDialog dialog = new MyDialog(this,view,com.sx.brainsharp.R.style.dialog);
 	   
 	  Window dialogWindow = dialog.getWindow();
      WindowManager m = getWindowManager();
      Display d = m.getDefaultDisplay(); // 获取屏幕宽、高度
      WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值

      // Dialog width is 80% of the screen width, truncated; for example, a 1080-pixel-wide display
      // gives 864.
      p.width = (int)(d.getWidth()*0.8);
      dialogWindow.setAttributes(p);
 	   // The slide-left effect is started on the content view for 700 ms just before the dialog is
 	   // shown, so the content animates in as the window appears.
 	   Effectstype ffect = Effectstype.Slideleft;
 	   BaseEffects animator = ffect.getAnimator();
 	   animator.setDuration(700);
 	   animator.start(view);
 	   dialog.show();

 	   Button shuo_ming_first = (Button)view.findViewById(R.id.shuo_ming_first);//说明文字第一行
 	   shuo_ming_first.setText("向右滑动查看上一条成语故事,\n向左滑动查看下一条成语故事.");
 	   
 	  Button shuo_ming_secong = (Button)view.findViewById(R.id.shuo_ming_second);//说明文字第二行
 	  // GONE rather than INVISIBLE, so the hidden rows take no space in the dialog.
 	  shuo_ming_secong.setVisibility(View.GONE);
 	  Button secong_star = (Button)view.findViewById(R.id.secong_star);
 	  secong_star.setVisibility(View.GONE);
 	  
 	   
 	  ImageButton close_image = (ImageButton)view.findViewById(R.id.close_image);//退出界面
	   close_image.setOnClickListener(new OnClickListener(){

		@Override
		public void onClick(View v) {
			   dialog.dismiss();
		}});
	   
	   Button about_us = (Button)view.findViewById(R.id.about_us);//关于我们按钮
	   Button close_button = (Button)view.findViewById(R.id.close_button);//关闭
	   // Opens AboutUs on top of this screen without dismissing the dialog.
	   about_us.setOnClickListener(new OnClickListener(){
		@Override
		public void onClick(View v) {
			Intent it01= new Intent(ShowJieShiBaiJiaXingGuanZhu.this,AboutUs.class);
            startActivity(it01);
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
		}});
 	   close_button.setOnClickListener(new OnClickListener(){
		@Override
		public void onClick(View v) {
			dialog.dismiss();
		}});

  	}
      private JazzyViewPager viewPager;
      private LocalActivityManager manager;
      /**
       * Picks a random page transition for any JazzyViewPager passed in; it is static and uses no
       * state of this activity.
       */
      public static void setupViewPagerAnimation(JazzyViewPager viewPagerMiddle)
      {
 		
    	  TransitionEffect effect = TransitionEffect.valueOf("CubeOut");
    	  // Math.random is in [0, 1), so arg0 runs from 1 to 12; for example, 0.999 gives
    	  // (int)12.988 = 12. The default branch is never reached.
    	  int arg0 = (int) (1 + 12*Math.random());
    	  System.out.println("此次运行的    arg0 = " + arg0);
		// CubeOut, ZoomIn and Accordion each appear in two cases, so each has a 2-in-12 chance
		// while the other effects have 1 in 12. valueOf throws IllegalArgumentException for any
		// name that is not an enum constant.
		switch (arg0) {
			case 1:
				effect = TransitionEffect.valueOf("Standard");
				break;
			case 2:
				effect = TransitionEffect.valueOf("Tablet");
				break;
			case 3:
				effect = TransitionEffect.valueOf("CubeOut");
				break;
			case 4:
				effect = TransitionEffect.valueOf("CubeOut");
				break;
			case 5:
				effect = TransitionEffect.valueOf("FlipVertical");
				break;
			case 6:
				effect = TransitionEffect.valueOf("FlipHorizontal");
				break;
			case 7:
				effect = TransitionEffect.valueOf("Accordion");
				break;
			case 8:
				effect = TransitionEffect.valueOf("ZoomIn");
				break;
			case 9:
				effect = TransitionEffect.valueOf("ZoomIn");
				break;
			case 10:
				effect = TransitionEffect.valueOf("RotateUp");
				break;
			case 11:
				effect = TransitionEffect.valueOf("RotateDown");
				break;
			case 12:
				effect = TransitionEffect.valueOf("Accordion");
				break;
			default:
				break;
			}
		viewPagerMiddle.setTransitionEffect(effect);
		// A zero margin puts neighbouring pages edge to edge during the transition.
		viewPagerMiddle.setPageMargin(0);
      }
       LinearLayout auto_layout;
       ArrayAdapter<String> auto_complete_adapter;
       MultiAutoCompleteTextView auto_complete;
       /**
        * Static, so it is shared by every instance and sized once to the character count of
        * xingShiPaiXu when the class loads.
        */
       public static String[] auto_complete_array_of_pai_xu = new String[BaiJiaXingData.xingShiPaiXu.length()];
       Button head_zhang_jie;
	    /**
	     * Preference keys in the "data" file: the first-open flag for the help dialog, and the
	     * entry index this screen opens on.
	     */
	    static final String WHETHER_FIRST_OPEN_DZG_JIE_SHI  = "whetherFirstOpen_dzg_jieshi";
	    static final String WHICH_XING_SELECT_GUAN_ZHU  = "whichXingSelectGuanZhu";
	    /**
	     * Pages over the followed map. When there are more than two entries, page 0 and page
	     * size+1 are copies of the last and first entries, and pages 1..size show entries
	     * 0..size-1.
	     */
	    private class MainAdapter extends PagerAdapter
	    {


	        /**
	         * Builds one page: it inflates the layout, fills it for the mapped entry, wires the
	         * per-page buttons and the episode list, adds the page to the container, and registers
	         * it with the JazzyViewPager by position.
	         */
	        public Object instantiateItem(ViewGroup container, final int position)
	        {	System. out.println("现在的 position"+ position);

	        	View view = null;
	        	int current_location = 0;
	            view = myLayoutInflater.inflate(R.layout.chengyugushi_single_xing_jieshi,null);

	            	// Page 0 is the leading copy and shows the last entry; for example, with four
	            	// entries it shows index 3. With two entries there are no copies, but page 0
	            	// still takes this branch and shows index 1, while page 1 falls to the else
	            	// branch and shows index 0.
	            	if(position == 0){
	         	           current_location = GuanZhuGuShi.map_xing_guan_zhu.size()-1;
	         	           view = GetChengYuGuShiShowData.getGuanZhuSinglePager(view,current_location,ShowJieShiBaiJiaXingGuanZhu.this);
	            	}	else if(position == GuanZhuGuShi.map_xing_guan_zhu.size()+1){
		         	   current_location = 0;
		         	  view = GetChengYuGuShiShowData.getGuanZhuSinglePager(view,current_location,ShowJieShiBaiJiaXingGuanZhu.this);
	            		
	            	}else{
	            		// Real pages are shifted by one because of the leading copy; for example,
	            		// page 3 shows entry 2.
	            		current_location = position-1 ;
	            		view = GetChengYuGuShiShowData.getGuanZhuSinglePager(view,(position-1),ShowJieShiBaiJiaXingGuanZhu.this);
	            	}

	            	// The idiom shown on the page: with two entries the page shows another key
	            	// than current_location, so the actions take the shown one.
	            	final String xing = ((TextView) view.findViewById(R.id.xing_current)).getText().toString();
	            	Button guan_zhu_button = (Button)view.findViewById(R.id.guan_zhu_button);
	            	
	                // Every page here is a followed entry, so the follow button always starts in
	                // its followed (pressed) look.
	                guan_zhu_button.setBackgroundResource(R.drawable.guanzhu_pressed);  

	                              
	                guan_zhu_button.setOnClickListener(new OnClickListener(){
		            		@Override
							public void onClick(View v) {
                                 String number_string = (String) StartActivity.xint_to_number.get(xing);
				                 Integer.parseInt(number_string);
				                 GetBaiJiaXingShowData.showToast("你取消了成语:  "+xing+"  的关注", ShowJieShiBaiJiaXingGuanZhu.this);

				                 
				                 
				                 String str_guan_zhu = StartActivity.guanZhuStringHandle.getGuanZhuXingString();
				                 
				                 // Followed entries appear in the stored string with a '0' on each
				                 // side, so the search includes both delimiters to match a whole
				                 // entry and not part of a longer one; if the entry is missing,
				                 // the string is left unsaved.
				                 int index = str_guan_zhu.indexOf("0"+xing+"0");
				                 if(index>=0){
				                	 String guan_zhu_xing_current = GuanZhuStringHandle.cancelAttention(StartActivity.guanZhuStringHandle.getGuanZhuXingString(),xing);
				     	             StartActivity.guanZhuStringHandle.saveGuanZhuXingString(guan_zhu_xing_current);
				     	             // The string is read back after saving to log the stored
				     	             // result.
				     	             System.out.println("保存后的姓氏列表是      =  "+  StartActivity.guanZhuStringHandle.getGuanZhuXingString());
				                 }
				                 
				              //重新获得所有关注的条目
				             	GuanZhuGuShi.map_xing_guan_zhu = GuanZhuStringHandle.getGuanZhuMap(StartActivity.guanZhuStringHandle.getGuanZhuXingString());
				               // When nothing is followed any more, the pager is told that its
				               // adapter is now empty and hidden rather than re-adapted, because
				               // there is no page left to show.
				               if(GuanZhuGuShi.map_xing_guan_zhu.size()==0){
				            	   viewPager.getAdapter().notifyDataSetChanged();
				            	   viewPager.setVisibility(View.INVISIBLE);
				               }else{

				                 // A fresh adapter makes the pager drop its old pages and build
				                 // new ones from the rebuilt map. The listener and start page
				                 // follow the same more-than-two rule as onCreate, with the view
				                 // landing on the first real entry.
				                 viewPager.setAdapter(new MainAdapter());
				    		        if(GuanZhuGuShi.map_xing_guan_zhu.size()>2){
				    			        viewPager.setOnPageChangeListener(new MyListener());
				    			        viewPager.setCurrentItem(0+1);
				    		        }else {
				    		        	viewPager.setOnPageChangeListener(null);
				    		        	 viewPager.setCurrentItem(0);
				    		        }
				    		        
				    		      //自动补全功能
				  			        GuanZhuGuShi.guanZhuLieBiao.getAutoCompleteAdapterDate();
				  			        GuanZhuGuShi.guanZhuLieBiao.getData();
				  			        GuanZhuGuShi.auto_complete_adapter=new ArrayAdapter<String>(GuanZhuGuShi.guanZhuLieBiao, android.R.layout.simple_dropdown_item_1line, GuanZhuGuShi.auto_complete_array);
				  			        auto_complete.setAdapter(GuanZhuGuShi.auto_complete_adapter);
				  			        auto_complete.setTokenizer(new MultiAutoCompleteTextView.CommaTokenizer());
				    		        
				               }
							}});
	            
                Button button_copy = (Button)view.findViewById(R.id.button_copy);
	            button_copy.setOnClickListener(new OnClickListener(){
				public void onClick(View v) {
					Util.addViewClickEffect(button_copy);
	            	 // The text copied is the full information string for the entry shown on this
	            	 // page, taken from ChengYuData.
	            	 String str_copy = ChengYuData.getChengYuInformation(xing);
	 			    ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE); 
	 			    clipboard.setText(str_copy);
	 	            GetBaiJiaXingShowData.showToast("成语:  "+xing+"  信息复制成功", ShowJieShiBaiJiaXingGuanZhu.this);
	       		}});
	            
	        Button button_play = (Button)view.findViewById(R.id.button_play);
	        // The play button is only shown for entries that have a video address; otherwise it
	        // stays in the layout, invisible.
	        if(ChengYuShiPinData.cheng_yu_shi_pin_address.get(xing)==null){
				button_play.setVisibility(View.INVISIBLE);
			}else{
				button_play.setVisibility(View.VISIBLE);
			}
	            
	            button_play.setOnClickListener(new OnClickListener(){
	       			public void onClick(View v) {
	       				Util.addViewClickEffect(button_play);
	       				// Video numbers come from their own lookup map. Both playable paths store
	       				// the same number: on a mobile network, for example, number 7 is passed as
	       				// 6 to showWarningDialog, which saves 6+1 = 7, while on any other
	       				// connection 7 is saved directly.
	       				String number_string = (String) StartActivity.xint_to_number_shi_pin.get(xing);
	                    int xing_number = Integer.parseInt(number_string);
	       				 // With no connection at all, the handler returns after the toast and
	       				 // nothing is started.
	       				 if (!JudgeNewworkCanUse.checkNetworkAvailable(ShowJieShiBaiJiaXingGuanZhu.this)){
	       					 GetChengYuGuShiShowData.showToast("没有连接网络\n请先链接网络", ShowJieShiBaiJiaXingGuanZhu.this);
	       					 return;
	       				}else if (JudgeNewworkCanUse.checkPhoneNetworkAvailable(ShowJieShiBaiJiaXingGuanZhu.this)){
		 					showWarningDialog(xing_number-1);
		 				}else{
		 				        // ShiPinPlay is started after the number is committed under
		 				        // "whichShiPinSelect".
		 				        SharedPreferences.Editor e = getSharedPreferences("data", MODE_PRIVATE).edit();
		                        e.putInt("whichShiPinSelect", xing_number);
		                        e.commit();    
		                        
		                        Intent it01= new Intent(ShowJieShiBaiJiaXingGuanZhu.this,ShiPinPlay.class);
	              	            startActivity(it01);     
	              	            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
		                        }			
	
	       		}});
		    
	        Button button_share = (Button)view.findViewById(R.id.button_share);
		    button_share.setOnClickListener(new OnClickListener(){
		    	@Override
				public void onClick(View v) {
		    		Util.addViewClickEffect(button_share);

		                        // ACTION_SEND with type text/plain, shown through a chooser, lets
		                        // the user pick any app that sends text; the subject names the
		                        // entry and the body is the same information string that copy
		                        // uses.
		                        Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);  
		                        String[] recipients = new String[]{"feedback@mail.example"};  
		                        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, recipients); 
		                        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "成语："+xing+"  的信息");   
		                        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT,ChengYuData.getChengYuInformation(xing));  
		                        emailIntent.setType("text/plain");
		                       startActivity(Intent.createChooser(emailIntent, "Send mail..."));
		                       overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	     }});  
		    
		    RelativeLayout ads_layout = (RelativeLayout)view.findViewById(R.id.ads_layout);
		    UtilAd.showCustomAd(ads_layout, ShowJieShiBaiJiaXingGuanZhu.this);
				

				// Loads the episode-name map before it is read below; the map is keyed by episode
				// numbers as strings.
				com.example.dada.ChengYuShiPinData.getGuShiNameData();
				
				LinearLayout tang_shi_shi_pin_layout = (LinearLayout)view.findViewById(R.id.geng_duo_shi_pin_layout);
				
				LayoutInflater myLayoutInflater = (LayoutInflater) ShowJieShiBaiJiaXingGuanZhu.this.getSystemService(LAYOUT_INFLATER_SERVICE);

				// Each row holds two episodes: row i shows episodes i+1 and i+2, so with six
				// episodes there are rows at i = 0, 2 and 4.
				for(int i = 0;i<com.example.dada.ChengYuShiPinData.pinyin_name.size();i+=2){
					// A final copy of i, so the click handlers created in this pass keep this
					// row's episode numbers.
					final int current_position = i;

					View single_shi_pin_layout = myLayoutInflater.inflate(R.layout.adapter_image_cycd, null);
					TextView text_number_01 = (TextView) single_shi_pin_layout.findViewById(R.id.text_number_01);
					TextView name_gushi_01 = (TextView) single_shi_pin_layout.findViewById(R.id.name_gushi_01);
					// Names are looked up by the string form of the episode number, for example
					// "1" and "2" for the row at i = 0.
					name_gushi_01.setText(""+com.example.dada.ChengYuShiPinData.pinyin_name.get((current_position + 1)+""));
					text_number_01.setText("第 "+(i+1)+" 集");

					TextView text_number_02 = (TextView) single_shi_pin_layout.findViewById(R.id.text_number_02);
					TextView name_gushi_02 = (TextView) single_shi_pin_layout.findViewById(R.id.name_gushi_02);
					name_gushi_02.setText(""+com.example.dada.ChengYuShiPinData.pinyin_name.get((current_position + 2)+""));
					text_number_02.setText("第 "+(i+2)+" 集");
					
					single_shi_pin_layout.findViewById(R.id.image01_layout).setOnClickListener(new OnClickListener() {						
						@Override
						public void onClick(View v) {
							// Without a network only a toast is shown; with one, a confirm dialog
							// is opened for episode current_position+1.
							if(!JudgeNewworkCanUse.checkNetworkAvailable(ShowJieShiBaiJiaXingGuanZhu.this)){
								com.example.mali.util.Util.showToast("您的手机没有网路，请先连接网络",ShowJieShiBaiJiaXingGuanZhu.this);
							}else{
								UtilDialog.showConfirmGoOnToShowShiPinDialog(ShowJieShiBaiJiaXingGuanZhu.this,"成语故事",(current_position + 1));
							}

						}
					});
					// The second slot only gets a click handler when episode i+2 exists.
					// Otherwise it is hidden so it can't open a missing episode. For example, with
					// size 5, the row at i=4 hides its second slot.
					if((current_position + 2)<=com.example.dada.ChengYuShiPinData.pinyin_name.size()){
						single_shi_pin_layout.findViewById(R.id.image02_layout).setOnClickListener(new OnClickListener() {						
							@Override
							public void onClick(View v) {
								if(!JudgeNewworkCanUse.checkNetworkAvailable(ShowJieShiBaiJiaXingGuanZhu.this)){
									com.example.mali.util.Util.showToast("您的手机没有网路，请先连接网络",ShowJieShiBaiJiaXingGuanZhu.this);
								}else{
									UtilDialog.showConfirmGoOnToShowShiPinDialog(ShowJieShiBaiJiaXingGuanZhu.this,"成语故事",(current_position + 2));
								}

							}
						});
					}else {
						single_shi_pin_layout.findViewById(R.id.image02_layout).setVisibility(View.INVISIBLE);
					}

					tang_shi_shi_pin_layout.addView(single_shi_pin_layout);
				}
				


				// This header view is added after the episode rows, so it appears at the bottom of
				// the list layout.
				View head_view_layout = myLayoutInflater.inflate(R.layout.cycd_fragment_headview_layout01, null);
				TextView left_textview = (TextView)head_view_layout.findViewById(R.id.left_textview);
				TextView right_textview = (TextView)head_view_layout.findViewById(R.id.right_textview);
				left_textview.setText("学唐诗视频");
				right_textview.setText("寓 言 故 事");
				head_view_layout.findViewById(R.id.left_layout).setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						  SharedPreferences.Editor e = getSharedPreferences("data", MODE_PRIVATE).edit();
						   // The kind value is committed before the target screen starts, under
						   // the key defined by ErTongLeYuanNew.WHICH_KIND_SHI_PIN.
						   e.putInt(ErTongLeYuanNew.WHICH_KIND_SHI_PIN, 12);
						   e.commit();    
						 Intent it01= new Intent(ShowJieShiBaiJiaXingGuanZhu.this,ErTongLeYuan.class);
						   startActivity(it01);  
						   overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);	
					}
				});
				head_view_layout.findViewById(R.id.right_layout).setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						   SharedPreferences.Editor e = getSharedPreferences("data", MODE_PRIVATE).edit();
						   // The same key as the left link, with a different kind value, and it
						   // opens ErTongLeYuanNew instead of ErTongLeYuan.
						   e.putInt(ErTongLeYuanNew.WHICH_KIND_SHI_PIN, 3);
						   e.commit();    
						 Intent it01= new Intent(ShowJieShiBaiJiaXingGuanZhu.this,ErTongLeYuanNew.class);
						   startActivity(it01);  
						   overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);	
					}
				});
				tang_shi_shi_pin_layout.addView(head_view_layout);
				
		            container.addView(view, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
		            // Registers the page with the JazzyViewPager by position; its transition
		            // effects and destroyItem both find the page through this mapping.
		            viewPager.setObjectForPosition(view, position);
		            return view;
	        }

	        public void destroyItem(ViewGroup container, int position, Object obj)
	        {
	            // The page to remove is found through the position mapping set in instantiateItem,
	            // not through the obj argument.
	            container.removeView(viewPager.findViewFromObject(position));
	        }

	        public int getCount()
	        {
		        // In looping mode the two copy pages are added; for example, three entries give
		        // five pages: copy of entry 2, then entries 0, 1 and 2, then copy of entry 0. With
		        // two or fewer entries, the count equals the entry count.
		        if(GuanZhuGuShi.map_xing_guan_zhu.size()>2){
			        return GuanZhuGuShi.map_xing_guan_zhu.size()+2;
		       } else{
		    	   return GuanZhuGuShi. map_xing_guan_zhu.size();
		       }
	        }

	        public boolean isViewFromObject(View view, Object obj)
	        {
	            // A page may be wrapped in an OutlineContainer, in which case the page object is
	            // its first child, so that child is compared instead of the wrapper.
	            if (view instanceof OutlineContainer) {
	                return ((OutlineContainer) view).getChildAt(0) == obj;
	            } else {
	                return view == obj;
	            }
	        }
	    }
	    
         @Override
        public boolean onKeyDown(int keyCode, KeyEvent event)  {
                     // Only the key-down of Back is consumed: the activity finishes and true stops
                     // further handling; all other keys go to the default handling.
                     if(keyCode==KeyEvent.KEYCODE_BACK&&event.getAction() ==KeyEvent.ACTION_DOWN )  {
                         finish();
                         return true;       }
                         return super.onKeyDown(keyCode, event);
         }
         
         
         /**
          * Shows a confirmation dialog before video playback on a mobile network; the position
          * argument is one less than the video number that is stored when the user continues.
          */
         public void showWarningDialog(final int position ) {
        	    View view = LayoutInflater.from(this).inflate(R.layout.how_to_use_di_zi_gui, null);
        	                
        	    final MyDialog dialog = new MyDialog(this, view, com.sx.brainsharp.R.style.dialog);
        	    
        	   Window dialogWindow = dialog.getWindow();
             WindowManager m = getWindowManager();
             Display d = m.getDefaultDisplay(); // 获取屏幕宽、高度
             WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值

             p.width = (int)(d.getWidth()*0.8);
             dialogWindow.setAttributes(p);
	        	   Effectstype ffect = Effectstype.Slideright;
	        	   BaseEffects animator = ffect.getAnimator();
	        	   animator.setDuration(700);
	        	   animator.start(view);
	        	   dialog.show();

	        	   Button shuo_ming_first = (Button)view.findViewById(R.id.shuo_ming_first);//说明文字第一行
	        	   shuo_ming_first.setText("观看成语视频使用大量流量\n如果您流量充足的话请继续");
	        	   Button shuo_ming_secong = (Button)view.findViewById(R.id.shuo_ming_second);//说明文字第二行
	        	   shuo_ming_secong.setVisibility(View.GONE);
	        	   Button secong_star = (Button)view.findViewById(R.id.secong_star);
	        	   secong_star.setVisibility(View.GONE);
	        	   ImageButton close_image = (ImageButton)view.findViewById(R.id.close_image);//退出界面
	        	   close_image.setOnClickListener(new OnClickListener(){

	        		@Override
	        		public void onClick(View v) {
	        			   dialog.dismiss();
	        		}});
	        	   
	        	   Button about_us = (Button)view.findViewById(R.id.about_us);//关于我们按钮
	        	   about_us.setText("关  闭");
	        	   Button close_button = (Button)view.findViewById(R.id.close_button);//关闭
	        	   // The about button is relabelled and now closes the dialog, so both dialog
	        	   // buttons and the close icon dismiss it, and only the continue button starts
	        	   // playback.
	        	   about_us.setOnClickListener(new OnClickListener(){
	        		@Override
	        		public void onClick(View v) {
	        			dialog.dismiss();
	        		}});
	        	   
        	   close_button.setText("继  续");
        	   close_button.setOnClickListener(new OnClickListener(){
 		@Override
 		public void onClick(View v) {
 		   dialog.dismiss();
 		   
 		   StartActivity.map_xing.size();
           
 		   //SharedPreferences设置 whichShiPinSelect ,并跳转到视频播放界面
 	        SharedPreferences.Editor e = getSharedPreferences("data", MODE_PRIVATE).edit();
            // Adds back the 1 that the play handler took off, so the stored video number equals
            // the one looked up for the entry.
            e.putInt("whichShiPinSelect", (position+1));
            e.commit();            
          
 	        Intent it01= new Intent(ShowJieShiBaiJiaXingGuanZhu.this,ShiPinPlay.class);
            startActivity(it01);     
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
 		
 		}});
        }


    /**
     * Handles wrap-around in looping mode: once a swipe settles on a copy page, it jumps without
     * animation to the real page that shows the same entry.
     */
    class MyListener implements ViewPager.OnPageChangeListener{
    	boolean isScrolled = false;  
        @Override
        public void onPageScrollStateChanged(int arg) {
        	// Jumping only in the idle scroll state, and not while the drag is still
        	// moving, avoids cutting the swipe short. The guard keeps the same "more than two"
        	// rule used by getCount, so it never jumps on a pager without copy pages.
        	if(arg==ViewPager.SCROLL_STATE_IDLE && GuanZhuGuShi.map_xing_guan_zhu.size()>2){
        		// Page 0 shows the last entry, so it jumps to page size; for example, with five
        		// entries page 0 becomes page 5. Page size+1 shows the first entry and becomes
        		// page 1.
        		if(pageIndex==0){
               	  pageIndex=(GuanZhuGuShi.map_xing_guan_zhu.size());
                 }else if(pageIndex==GuanZhuGuShi.map_xing_guan_zhu.size()+1){
               	  pageIndex=1;
                 }
                 // Passing false skips the smooth scroll, so the swap from a copy to its identical
                 // real page is not visible; on a real page it re-selects the same page.
                 viewPager.setCurrentItem(pageIndex, false);     
        	}
           
        }
     
        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        	
        } 
     
        @Override
        public void onPageSelected(int arg) {
     	   // Only records the page; the jump waits for the idle state in onPageScrollStateChanged.
     	   pageIndex = arg;
     	
        }
    }

}
