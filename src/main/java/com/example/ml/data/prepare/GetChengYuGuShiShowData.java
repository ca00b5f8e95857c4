/*
 * Fills the views of one pager page with a name's text and wires its follow button, for three
 * lists: StartActivity.map_xing, AllChengYu.map_xing_pai_xu and GuanZhuGuShi.map_xing_guan_zhu.
 * Each list is a map from a decimal index string ("0", "1", ...) to a name, and each page shows
 * the current name with its left and right neighbours. Follow state is kept in SharedPreferences
 * through StartActivity.guanZhuStringHandle, as a list string of names each wrapped in "0" and,
 * for the sorted list, also a per-position 0/1 flag string. The click handlers read and rewrite
 * that state on every press. showToast reports each toggle, and toDBC converts full-width
 * characters.
 */
package com.example.ml.data.prepare;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.example.ml.baidu.hanzitopinyin.AllChengYu;
import com.example.ml.baidu.hanzitopinyin.GuanZhuGuShi;
import com.melvebex.chengyu.jielong.R;
import com.zhy.sample_circlemenu.StartActivity;

/**
 * 此类用于获得   成语，固事    的  显示界面  的签西分部   等具体的数据值
 */
public class GetChengYuGuShiShowData {
	Context context;  
	public  GetChengYuGuShiShowData(Context context){
		
		this.context=context;
		
	}
	
	
	
	
	
	
	
	
	
	
	
	//显示更新后的	Toast,参数含义：	显示的	关注成语  或  关注固事	,	获得父类	(成语，固事)	的上下文
	public  static void showToast(String str_show, final Context context) {
        // Inflates the toast_show layout with no parent and puts str_show on its button, so the
        // toast shows that button instead of default text; it is centred with no offset and lasts
        // LENGTH_SHORT.
        View toastRoot = LayoutInflater.from(context).inflate(R.layout.toast_show, null);
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(toastRoot);
        Button button_str_show = (Button) toastRoot.findViewById(R.id.button_str_show);
        button_str_show.setText(str_show);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
	
	
	
	
	
	
	/**
	 * 此方法用于 显示 一个       "我的关注   "的一个成语  的签西分部   等内容
	 */
	public  static View getSinglePager(View view, int current_location, final Context context){
		TextView xing_current=(TextView)view.findViewById(R.id.xing_current);
	    // Names are keyed by the decimal string of their index, so current_location is turned into
	    // a String for each lookup.
	    xing_current.setText((String) StartActivity.map_xing.get(""+current_location));
	    final TextView xing_right=(TextView)view.findViewById(R.id.xing_right);
	    final TextView xing_left=(TextView)view.findViewById(R.id.xing_left);
	    // Neighbours wrap around: with 5 names, location 0 shows "4" on the left and "1" on the
	    // right, location 4 shows "3" and "0", and location 2 shows "1" and "3".
	    if (current_location == 0) {
	    	xing_left.setText((String) StartActivity.map_xing.get(""+(StartActivity.map_xing.size()-1)));
	    	xing_right.setText((String) StartActivity.map_xing.get(""+(current_location + 1)));
        }else if (current_location == StartActivity.map_xing.size()-1) {
        	xing_left.setText((String) StartActivity.map_xing.get(""+(current_location - 1)));
        	xing_right.setText((String) StartActivity.map_xing.get("0"));
        	
        }else{
        	xing_right.setText((String) StartActivity.map_xing.get(""+(current_location + 1)));
        	xing_left.setText((String) StartActivity.map_xing.get(""+(current_location - 1)));
        }
	    final TextView xungensuzu=(TextView)view.findViewById(R.id.xungensuzu);
	    final TextView qianxifenbu=(TextView)view.findViewById(R.id.qianxifenbu);
	    final TextView tanghao=(TextView)view.findViewById(R.id.tanghao);
	    final TextView junwang=(TextView)view.findViewById(R.id.junwang);
	    final TextView lishimingren=(TextView)view.findViewById(R.id.lishimingren);
	    
	    final String xing = (String) StartActivity.map_xing.get(current_location+"");
		// Details are looked up by the name itself in ChengYuData's maps, and every "马" in the
		// pinyin text becomes a space; a name missing from pin_yin gives null and the replaceAll
		// call then throws NullPointerException.
		xungensuzu.setText(((String) ChengYuData.pin_yin.get(xing)).replaceAll("马", " "));
	    qianxifenbu.setText((String) ChengYuData.jie_shi.get(xing));
	    tanghao.setText((String) ChengYuData.gu_shi.get(xing));
	    
	    
	    //显示  成语  ，	排序
	    final Button xing_shi_pai_xu_show=(Button)view.findViewById(R.id.xing_shi_pai_xu_show);
	    // Shows a 1-based counter, e.g. location 0 of 5 names reads "1/5".
	    xing_shi_pai_xu_show.setText("成语:   "+xing+"      "+(current_location+1)+"/"+StartActivity.map_xing.size());
	    
	    
	    //关注按钮
	    final Button guan_zhu_button = (Button) view.findViewById(R.id.guan_zhu_button);
	    
      	/*得到  我的关注  的成语字符串    */
	    String str_guan_zhu = StartActivity.guanZhuStringHandle.getGuanZhuXingString();
        // A name counts as followed when the stored list contains it wrapped in "0" on both sides,
        // the same form addAttention writes.
        if(str_guan_zhu.indexOf("0" + xing + "0")==-1){	//不存在的情况
        	guan_zhu_button.setBackgroundResource(R.drawable.guanzhu_unpressed);
        }else{
        	guan_zhu_button.setBackgroundResource(R.drawable.guanzhu_pressed);
        }
        guan_zhu_button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				/*得到  我的关注  的成语字符串    */
				String str_guan_zhu = StartActivity.guanZhuStringHandle.getGuanZhuXingString();
				
		        if(str_guan_zhu.indexOf("0" + xing + "0")==-1){	//不存在的情况

		        	showToast("您添加了成语:  " + xing + "  的关注", context);
		            guan_zhu_button.setBackgroundResource(R.drawable.guanzhu_pressed);		
		            //一定得保存，   重新赋值保存
		            StartActivity.guanZhuStringHandle.saveGuanZhuXingString(GuanZhuStringHandle.addAttention(str_guan_zhu, xing));   
		            System.out.println("保存后的姓氏列表是      =  "+StartActivity.guanZhuStringHandle.getGuanZhuXingString());
		        }else{	//存在的情况

		        	showToast("您取消了成语:  " + xing + "  的关注", context);
		            guan_zhu_button.setBackgroundResource(R.drawable.guanzhu_unpressed);
		            //一定得保存，   重新赋值保存
		            StartActivity.guanZhuStringHandle.saveGuanZhuXingString(GuanZhuStringHandle.cancelAttention(str_guan_zhu, xing));   
		            System.out.println("保存后的姓氏列表是      =  "+StartActivity.guanZhuStringHandle.getGuanZhuXingString());
		        }
			}
		});
	    
        return view;
	}
	
	
	
	
	
	

	/**
	 * 此方法用于 显示 一个       "排序"的一个姓氏  的姓氏渊源   等内容
	 */
	public  static View getPaiXuSinglePager(View view, int current_location, final Context context){
		
		TextView xing_current=(TextView)view.findViewById(R.id.xing_current);
	    xing_current.setText((String) AllChengYu.map_xing_pai_xu.get(""+current_location));
	    final TextView xing_right=(TextView)view.findViewById(R.id.xing_right);
	    final TextView xing_left=(TextView)view.findViewById(R.id.xing_left);
	    // Same wrap-around as getSinglePager, over AllChengYu.map_xing_pai_xu.
	    if (current_location == 0) {
	    	xing_left.setText((String) AllChengYu.map_xing_pai_xu.get(""+(AllChengYu.map_xing_pai_xu.size()-1)));
	    	xing_right.setText((String) AllChengYu.map_xing_pai_xu.get(""+(current_location + 1)));
        }else if (current_location == AllChengYu.map_xing_pai_xu.size()-1) {
        	xing_left.setText((String) AllChengYu.map_xing_pai_xu.get(""+(current_location - 1)));
        	xing_right.setText((String) AllChengYu.map_xing_pai_xu.get("0"));
        	
        }else{
        	xing_right.setText((String) AllChengYu.map_xing_pai_xu.get(""+(current_location + 1)));
        	xing_left.setText((String) AllChengYu.map_xing_pai_xu.get(""+(current_location - 1)));
        }
	    
	    
	    final TextView xungensuzu=(TextView)view.findViewById(R.id.xungensuzu);
	    final TextView qianxifenbu=(TextView)view.findViewById(R.id.qianxifenbu);
	    final TextView tanghao=(TextView)view.findViewById(R.id.tanghao);
	    final TextView junwang=(TextView)view.findViewById(R.id.junwang);
	    final TextView lishimingren=(TextView)view.findViewById(R.id.lishimingren);
	    
	    //当前显示的姓氏
	    final String xing = (String) AllChengYu.map_xing_pai_xu.get(""+current_location);
	    //显示  姓氏   ，	排序
	    final Button xing_shi_pai_xu_show=(Button)view.findViewById(R.id.xing_shi_pai_xu_show);
	    // The rank is the name's index in BaiJiaXingData.xingShiPaiXu plus one, so a name absent
	    // from that list shows 0.
	    xing_shi_pai_xu_show.setText("姓氏: "+xing+"     排序: "+(BaiJiaXingData.xingShiPaiXu.indexOf(xing)+1));
	    

	    
	    // xint_to_number gives the name's position in the stored 0/1 flag string; Integer.parseInt
	    // throws NumberFormatException if the value is null or not a number.
	    String number_string=(String) StartActivity.xint_to_number.get(xing);
		final  int  xing_number=Integer.parseInt(number_string);
		//关注按钮
	    final Button guan_zhu_button = (Button) view.findViewById(R.id.guan_zhu_button);
	    
	    /*得到  我的关注  的姓氏状态     */
	    if (StartActivity.guanZhuStringHandle.getXingWhwtherAttention(xing_number)==0) {
	    	guan_zhu_button.setBackgroundResource(R.drawable.guanzhu_unpressed);
        }else{
        	guan_zhu_button.setBackgroundResource(R.drawable.guanzhu_pressed);
        }
	    
	    
        guan_zhu_button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
        
				/*得到  我的关注  中   此姓氏的状态，0 按未按   1  按了按钮    */
				int xing_whwther=StartActivity.guanZhuStringHandle.getXingWhwtherAttention(xing_number);

		        if(xing_whwther==0){	//不存在的情况

		        	showToast("您添加了姓氏:  " + xing + "  的关注", context);
		            guan_zhu_button.setBackgroundResource(R.drawable.guanzhu_pressed);		
		            /*操作 我的关注  的姓氏的状态      0 按未按   1  按了按钮  */
		            StartActivity.guanZhuStringHandle.saveAttentionOperate(xing_number, 0);    
		            
		            // The name is appended wrapped in "0" on both sides, as addAttention does, so
		            // cancelAttention and the followed list find it.
		            StartActivity.guanZhuStringHandle.saveGuanZhuXingString(
		            		StartActivity.guanZhuStringHandle.getGuanZhuXingString()+"0"+xing+"0");  
		            
		            System.out.println("保存后的姓氏列表是      =  "+StartActivity.guanZhuStringHandle.getGuanZhuXingString());
		        }else{	//存在的情况

		        	showToast("您取消了姓氏:  " + xing + "  的关注", context);
		            guan_zhu_button.setBackgroundResource(R.drawable.guanzhu_unpressed);
		            /*操作 我的关注  的姓氏的状态      0 按未按   1  按了按钮  */
		            StartActivity.guanZhuStringHandle.saveAttentionOperate(xing_number, 1); 
		            
		            String guan_zhu_xing_current = StartActivity.guanZhuStringHandle.getGuanZhuXingString();
		            guan_zhu_xing_current = GuanZhuStringHandle.cancelAttention(guan_zhu_xing_current, xing);
		            
		            
		            StartActivity.guanZhuStringHandle.saveGuanZhuXingString(guan_zhu_xing_current); 
		            
		            System.out.println("保存后的姓氏列表是      =  "+StartActivity.guanZhuStringHandle.getGuanZhuXingString());
		        }
			}
		});
        
	    
        // The five detail fields come from BaiJiaXingJieShiData00, each keyed by the name.
        xungensuzu.setText((String) BaiJiaXingJieShiData00.xun_gen_su_zu.get(xing));
	    qianxifenbu.setText((String) BaiJiaXingJieShiData00.qian_xi_fen_bu.get(xing));
	    tanghao.setText((String) BaiJiaXingJieShiData00.tang_hao.get(xing));
	    junwang.setText((String) BaiJiaXingJieShiData00.jun_wang.get(xing));
	    lishimingren.setText((String) BaiJiaXingJieShiData00.li_shi_ming_ren.get(xing));
	    
        return view;
	}
	
	
	
	
	
	
	
	/**
	 * 此方法用于 显示 一个       "我的关注   "的一个成语  的  内容
	 */
	public  static View getGuanZhuSinglePager(View view, int current_location, final Context context){
		TextView xing_current=(TextView)view.findViewById(R.id.xing_current);
	    xing_current.setText((String) GuanZhuGuShi.map_xing_guan_zhu.get(""+current_location));
	    final TextView xing_right=(TextView)view.findViewById(R.id.xing_right);
	    final TextView xing_left=(TextView)view.findViewById(R.id.xing_left);
	    // With a single entry both neighbour views are blank.
	    if((GuanZhuGuShi.map_xing_guan_zhu.size() == 1)){
	    	xing_right.setText("");
	    	xing_left.setText("");
	    }
	    // With two entries the centre does not follow current_location directly: location 0 shows
	    // entry "1" in the centre with "0" on the left, and location 1 shows entry "0" in the
	    // centre with "1" on the right; the other side stays blank.
	    if((GuanZhuGuShi.map_xing_guan_zhu.size() == 2)){
	    	if(current_location == 0){
	    		xing_right.setText("");
	    		xing_left.setText((String) GuanZhuGuShi.map_xing_guan_zhu.get("0"));
	    		xing_current.setText((String) GuanZhuGuShi.map_xing_guan_zhu.get("1"));
	    	}else{
	    		xing_right.setText((String) GuanZhuGuShi.map_xing_guan_zhu.get("1"));
	    		xing_current.setText((String) GuanZhuGuShi.map_xing_guan_zhu.get("0"));
	    		xing_left.setText("");
	    	}
	    	
	    }
	    // Three or more entries use the same wrap-around as the other pagers.
	    if((GuanZhuGuShi.map_xing_guan_zhu.size() > 2)){
	    	if (current_location == 0) {
	    		xing_left.setText((String) GuanZhuGuShi.map_xing_guan_zhu.get(""+(GuanZhuGuShi.map_xing_guan_zhu.size()-1)));
	    		xing_right.setText((String) GuanZhuGuShi.map_xing_guan_zhu.get(""+(current_location + 1)));
	    	}else if (current_location == GuanZhuGuShi.map_xing_guan_zhu.size()-1) {
	    		xing_left.setText((String) GuanZhuGuShi.map_xing_guan_zhu.get(""+(current_location - 1)));
	    		xing_right.setText((String) GuanZhuGuShi.map_xing_guan_zhu.get("0"));
	    		
	    	}else{
	    		xing_right.setText((String) GuanZhuGuShi.map_xing_guan_zhu.get(""+(current_location + 1)));
	    		xing_left.setText((String) GuanZhuGuShi.map_xing_guan_zhu.get(""+(current_location - 1)));
	    	}
	    }
	    final TextView xungensuzu=(TextView)view.findViewById(R.id.xungensuzu);
	    final TextView qianxifenbu=(TextView)view.findViewById(R.id.qianxifenbu);
	    final TextView tanghao=(TextView)view.findViewById(R.id.tanghao);
	    final TextView junwang=(TextView)view.findViewById(R.id.junwang);
	    final TextView lishimingren=(TextView)view.findViewById(R.id.lishimingren);
	    
	    // The name is read back from the centre view, so the two-entry swap above decides which
	    // details are shown.
	    final String xing = xing_current.getText().toString();
	    //显示  关注的成语
	    final Button xing_shi_pai_xu_show=(Button)view.findViewById(R.id.xing_shi_pai_xu_show);
	    xing_shi_pai_xu_show.setText("关注成语:     "+xing);
	    // An empty centre text skips the ChengYuData lookups and leaves the detail views
	    // unchanged.
	    if (!xing.equals("")) {
	    	xungensuzu.setText(((String) ChengYuData.pin_yin.get(xing)).replaceAll("马", " "));
	        qianxifenbu.setText((String) ChengYuData.jie_shi.get(xing));
	        tanghao.setText((String) ChengYuData.gu_shi.get(xing));
	    }
	    
	    
	    System.out.println("当前关注的成语是  = "+xing);
	    
        return view;
	}
	
	
	
	
	
	
	

	
	/**
	 * 此方法用于 实现   全角  到  半角符号  的转化
	 * 实现  符号   全角  到  半角  的转化
	 */
	public   static String toDBC(String input) {  
	   // Works on a char copy: 12288, the ideographic space, becomes 32, and each char from 65281
	   // to 65374 is shifted down by 65248 into 33..126, e.g. full-width 'Ａ' (65313) becomes 'A'
	   // (65); all other chars stay as they are.
	   char[] c = input.toCharArray();
	    for (int i = 0; i< c.length; i++) {  
	      if (c[i] == 12288) {
	        c[i] = (char) 32;
	        continue;
	      } if (c[i]> 65280&& c[i]< 65375)  
	         c[i] = (char) (c[i] - 65248);  
	    }  
	    return new String(c);  
	 } 
	
	
	
	
	
	
}
