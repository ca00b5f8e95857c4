/*
 * Keeps follow state in the private SharedPreferences file "data" under two keys: a list string in
 * which each followed name is wrapped in "0" on both sides, and a flag string with one '0' or '1'
 * per position. Instance methods read and write these values through the stored Context,
 * committing each write synchronously. The static helpers only transform strings: adding or
 * removing a wrapped name, splitting the list into an index-to-name map, and building the starting
 * flag string of zeros.
 */
package com.example.ml.data.prepare;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * 此类专门用于对  "我的关注"的处理工作
 */
public class GuanZhuStringHandle {
	
	public static final String ATTENTION_NUMBER_STRING = "attentionNumberString";	
	//测试用的关注字符串
	public static String xing_guan_zhu = "0按兵不动0";   
	//姓氏排序，按是否关注做的标志位 位串
	public static String WHETHER_ATTENTION_NUMBER_STRING = "whetherAttentionString";
	//关注的成语列表字符串
	public static String GUAN_ZHU_XING_STRING = "GuanZhuXingString";	
	
	Context context;
	public GuanZhuStringHandle(Context context){
		this.context=context;
	}
	
	

	
	
	
	
	
	/*得到  我的关注  的姓氏的状态      0 按未按   1  按了按钮  */
	public  int getXingWhwtherAttention(int xing_location){
		String middle = "" + context.getSharedPreferences("data", Context.MODE_PRIVATE)
                .getString(WHETHER_ATTENTION_NUMBER_STRING, "");
		System.out.println("000000000000000000000000000000  middle = "+middle);
		// Reads the single digit at xing_location, e.g. "0100" at 1 gives 1; the stored string
		// must be longer than xing_location or substring throws, which includes the default ""
		// when nothing has been saved.
		int xing_whether_attention = Integer.parseInt(middle.substring(xing_location,xing_location+1));	//当前姓氏是否关注操作情况
		return xing_whether_attention;
	}
	
	
	
	
	
	/*操作 我的关注  的姓氏的状态      0 按未按   1  按了按钮  */
	public  void saveAttentionOperate(int xing_location, int attention_mode_before){
		String middle = "" + context.getSharedPreferences("data", Context.MODE_PRIVATE)
                .getString(WHETHER_ATTENTION_NUMBER_STRING, "");
		String result  ;
		// attention_mode_before is the state before the press, so the digit is flipped: "0100" at
		// position 2 with 0 becomes "0110".
		if (attention_mode_before==0) {
			result = new StringBuffer(middle)  
			.replace(xing_location,xing_location+1,  "1")  
			.toString();
		}else{
			result = new StringBuffer(middle)  
			.replace(xing_location,xing_location+1,  "0")  
			.toString();
		}
		SharedPreferences.Editor editor = context.getSharedPreferences("data", Context.MODE_PRIVATE).edit();
        editor.putString(WHETHER_ATTENTION_NUMBER_STRING, result);
        editor.commit();
	}	
	
	
	
	
	public static void test(){
		System.out.println(getGuanZhuMap(xing_guan_zhu));
	}
	

	
	//得到  我的关注 的 成语   字符串
	public  String  getGuanZhuXingString(){
		// Returns "" when no list has been saved.
		String  cheng_yu_str= context.getSharedPreferences("data", Context.MODE_PRIVATE)
                .getString(GUAN_ZHU_XING_STRING, "");
		return cheng_yu_str;
		
	}
	
	
	public  void  saveGuanZhuXingString(String  xing_guan_zhu){
		SharedPreferences.Editor editor = context.getSharedPreferences("data", Context.MODE_PRIVATE).edit();
        editor.putString(GUAN_ZHU_XING_STRING, xing_guan_zhu);
        editor.commit();
	}
	
	
	public static String    cancelAttention(String  all_xing_sttention , String  xing_cancel){
		// String.replace removes every occurrence, so "0A00B0" minus B gives "0A0"; a name not
		// present leaves the string unchanged.
		all_xing_sttention = all_xing_sttention.replace("0"+xing_cancel+"0", "");
		return  all_xing_sttention;
		
	}
	
	
	
	//取得添加的关注字符串 
	public static String    addAttention(String  all_xing_sttention , String xing_add){
		// Appends without a duplicate check, so callers test membership first.
		all_xing_sttention = all_xing_sttention + "0"+xing_add+"0";
		return  all_xing_sttention;
		
	}
	
	
	
	//把关注字符串拆成  序号 -> 成语  的map
	public static Map<String, Object>   getGuanZhuMap(String  xing_guan_zhu){
		Map<String, Object>  guan_zhu_map = new HashMap<String, Object>();
		
		if(xing_guan_zhu==null||xing_guan_zhu.equals("")){	//此列表字符串为空
			return guan_zhu_map;
		}
		String  cheng_yu_save=xing_guan_zhu;
		System.out.println("最初的 cheng_yu_save = "+cheng_yu_save);
		// Example: "0A00B0" yields A (index 1 up to the "0" at 2), removing "0A0" leaves "0B0",
		// then B leaves "", giving {"0"=A, "1"=B}.
		for(int i=0;i<cheng_yu_save.length();i++){
			System.out.println("得到map 的for 循环运行 000000000000"+i);
			if(cheng_yu_save.indexOf("0",1)==-1){
				return guan_zhu_map;
			}
			// The string is taken to start with "0": the name is the text from index 1 up to the
			// next "0".
			String  cheng_yu  =   cheng_yu_save.substring(1,cheng_yu_save.indexOf("0",1));
			System.out.println("当前成语  = "+cheng_yu);
			

			// Removing every wrapped copy means a repeated name gets only one key.
			cheng_yu_save = cheng_yu_save.replace("0"+cheng_yu+"0","");
			
			
			// Keys are the map size before insertion, so they run "0", "1", ... in list order, the
			// index keys the pagers look up.
			guan_zhu_map.put(guan_zhu_map.size()+"", cheng_yu);
			
			if(cheng_yu_save.equals("")){	//到了最后一次了
				return guan_zhu_map;
			}
			//字符串已变短，计数重新开始
			i = 0;
		}
		
		return guan_zhu_map;
	}
	
	
	//得到初始的关注标志位串，每个姓氏一位，全为0
	public static  String getStartAttentionString(){
		String  result = "";
		// One '0' per entry of BaiJiaXingData.getZongXu(), so that count fixes the valid
		// xing_location range for the flag methods.
		for(int i=0;i<BaiJiaXingData.getZongXu().size();i++){
			result = result +"0";		//初始时都是全未按
		}
		return result;
	}
	
	
	
	
	
}
