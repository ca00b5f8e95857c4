/*
 * Keeps search history in the "data" preferences in the same '0'-wrapped, newest-first string
 * format as GuanZhuHandle, always under GUAN_ZHU_XING_STRING because no method takes a key. Adding
 * moves an idiom to the front, cancelling removes it, and getGuanZhuMap splits the string into an
 * index-keyed map; each change is committed synchronously.
 */
package com.example.superchengyu;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public class SearchHistoryHandle {
	public static final String ATTENTION_NUMBER_STRING = "attentionNumberString";
	public static String xing_guan_zhu="0按兵不动0";
	public static String WHETHER_ATTENTION_NUMBER_STRING="whetherAttentionString";
	/**
	 * Every read and write goes through this constant, so the entry is found only under this exact
	 * string, tab character included.
	 */
	public static String GUAN_ZHU_XING_STRING = "ChengYuCiDianSearchStri\tng";
	
	//得到相应位置的是否关注  0 ：代表不关注   1：关注
		public int getXingWhwtherAttention(int xing_location,Context context) {
			SharedPreferences sp =context.getSharedPreferences("data",context.MODE_PRIVATE);
			//得到点赞缓存
			String whether_attention_save_get = ""+sp.getString(WHETHER_ATTENTION_NUMBER_STRING, "");
			
			System.out.println("000000000000000000000000000000  middle = "+whether_attention_save_get);
			// Example: for "0010" position 2 gives 1; a position past the end throws
			// StringIndexOutOfBoundsException.
			int xing_whether_attention = Integer.parseInt(whether_attention_save_get.substring(xing_location,xing_location+1));
			return xing_whether_attention;
		}
		
		//保存点赞处理，如果没有被点赞过，那么把该位置设置成1，否则设置成0
		//attention_mode_before 表示操作之前是否有关注，0代表之前未关注 1代表之前已经关注
		public void saveAttentionOperate(int xing_location,int attention_mode_before,Context context) {
			String middle=""+context.getSharedPreferences("data",context.MODE_PRIVATE).getString(WHETHER_ATTENTION_NUMBER_STRING, "");
			// The caller's prior state picks the new flag: 0 writes "1" and any other value writes
			// "0".
			if (attention_mode_before==0) {
				//将原来的0 直接变成1
				middle = new StringBuffer(middle).replace(xing_location, xing_location + 1,"1").toString();
			}else {
				//将原来的1 直接变成0
				middle = new StringBuffer(middle).replace(xing_location, xing_location + 1,"0").toString();
			}
			// 保存点赞
			SharedPreferences sp = context.getSharedPreferences("data", context.MODE_PRIVATE);
			SharedPreferences.Editor e = sp.edit();

			e.putString(WHETHER_ATTENTION_NUMBER_STRING, middle);
			e.commit();
		}
	//清除所以关注记录，就是近设置空就可以了
	public static void clearAllHistory(Context context) {
		// 存入数据
		SharedPreferences sp = context.getSharedPreferences("data", context.MODE_PRIVATE);
		SharedPreferences.Editor e = sp.edit();
		//设置为空即可
		e.putString(GUAN_ZHU_XING_STRING, "");
		e.commit();
	}
	//得到全部的搜索记录
	public static String getGuanZhuXingString(Context context) {
		SharedPreferences settings = context.getSharedPreferences("data", Context.MODE_PRIVATE);
		String chengyu_save_get = settings.getString(GUAN_ZHU_XING_STRING, "");
		return chengyu_save_get;
	}
	//取消关注的作用，这里是将以前的字串中该成语取消关注，即把它删除掉就可以了
	public static void cancelAttention(String chengyu,Context context) {
		String guanzhu_currrent = getGuanZhuXingString(context);
		// Example: cancelling 甲 in "0乙00甲0" leaves "0乙0".
		if (guanzhu_currrent.contains("0"+chengyu+"0")) {
			guanzhu_currrent = guanzhu_currrent.replace("0"+chengyu+"0", "");
		}
		// 保存记录
		SharedPreferences sp = context.getSharedPreferences("data",
				context.MODE_PRIVATE);
		SharedPreferences.Editor e = sp.edit();

		e.putString(GUAN_ZHU_XING_STRING, guanzhu_currrent);
		e.commit();
	}
	//添加成语,加在最前面，每次添加之前都需要删除已有的该成语
	public static void addAttention(String chengyu,Context context) {
		String guanzhu_currrent = getGuanZhuXingString(context);
		// Example: searching 甲 again in "0乙00甲0" gives "0甲00乙0", so a repeated search appears
		// once, at the front.
		if (guanzhu_currrent.contains("0"+chengyu+"0")) {
			guanzhu_currrent = guanzhu_currrent.replace("0"+chengyu+"0", "");
		}
		guanzhu_currrent="0"+chengyu+"0"+guanzhu_currrent;
		// 保存新添加的记录
		SharedPreferences sp = context.getSharedPreferences("data",
				context.MODE_PRIVATE);
		SharedPreferences.Editor e = sp.edit();
 
		e.putString(GUAN_ZHU_XING_STRING, guanzhu_currrent);
		e.commit();
	}
	
	//得到搜索过的成语列表
	public static Map<String, Object> getGuanZhuMap(Context context) {
		Map<String, Object> guan_zhu_map = new HashMap<String, Object>();
		// 得到以前保存的成语字串
		String cheng_yu_save = context.getSharedPreferences("data", context.MODE_PRIVATE).getString(
				GUAN_ZHU_XING_STRING, "");
		if (xing_guan_zhu != null && !xing_guan_zhu.equals("")) {
			System.out.println("最初的 cheng_yu_save = " + cheng_yu_save);
			// i 每轮都重置，循环直到字串被取完
			for (int i = 0; i < cheng_yu_save.length(); i = 0, i++) {
				System.out.println("得到map 的for 循环运行 000000000000" + i);
				//通过每个 0 的位置得到每个成语
				int end = cheng_yu_save.indexOf("0", 1);
				// With no closing '0' left, the idioms collected so far are returned.
				if (end==-1) {
					return guan_zhu_map;
				}
				String cheng_yu = cheng_yu_save.substring(1, end);
				System.out.println("当前成语  = " + cheng_yu);
				cheng_yu_save = cheng_yu_save.replace("0" + cheng_yu + "0", "");
				guan_zhu_map.put("" + guan_zhu_map.size(), cheng_yu);
				if (cheng_yu_save.equals("")) {
					return guan_zhu_map;
				}
			}
		}
		return guan_zhu_map;
		
	}

}
