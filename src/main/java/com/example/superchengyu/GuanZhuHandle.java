/*
 * Keeps followed idioms in the "data" preferences as a single string, each idiom wrapped in '0'
 * characters, newest first; e.g. A then B followed gives "0B00A0". The methods that change it read
 * the string, edit it and commit it synchronously, and the overloads with a key keep the same
 * format under another preference key, while the shorter forms use GUAN_ZHU_CHENG_YU_STRING. A
 * separate pair of instance methods treats another string as a row of '0'/'1' flags read and set
 * by position.
 */
package com.example.superchengyu;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public class GuanZhuHandle {
	public static final String ATTENTION_NUMBER_STRING = "attentionNumberString";
	/**
	 * Only checked for being non-empty in getGuanZhuMap, and as initialised that check passes.
	 */
	public static String xing_guan_zhu="0按兵不动0";
	public static String WHETHER_ATTENTION_NUMBER_STRING="whetherAttentionString";
	public static String GUAN_ZHU_CHENG_YU_STRING = "ChengYuCiDianGuanZhuString";//关注的成语储存
	
	//得到相应位置的是否关注  0 ：代表不关注   1：关注
		public int getXingWhwtherAttention(int xing_location,Context context) {
			SharedPreferences sp =context.getSharedPreferences("data",context.MODE_PRIVATE);
			//得到点赞缓存
			String whether_attention_save_get = ""+sp.getString(WHETHER_ATTENTION_NUMBER_STRING, "");
			
			System.out.println("000000000000000000000000000000  middle = "+whether_attention_save_get);
			// Reads one flag character; e.g. "0100" at position 1 gives 1. A position past the end
			// throws StringIndexOutOfBoundsException, and a non-digit throws
			// NumberFormatException.
			int xing_whether_attention = Integer.parseInt(whether_attention_save_get.substring(xing_location,xing_location+1));
			return xing_whether_attention;
		}
		
		//保存点赞处理，如果没有被点赞过，那么把该位置设置成1，否则设置成0
		//attention_mode_before 表示操作之前是否有关注，0代表之前未关注 1代表之前已经关注
		public void saveAttentionOperate(int xing_location,int attention_mode_before,Context context) {
			String middle=""+context.getSharedPreferences("data",context.MODE_PRIVATE).getString(WHETHER_ATTENTION_NUMBER_STRING, "");
			// The new flag comes from the caller's prior state, not from the stored character, so
			// a wrong argument writes the same value instead of toggling.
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
		clearAllHistory(context, GUAN_ZHU_CHENG_YU_STRING);
	}
	//以下同名方法带 key 的一版：关注存在给定的键下（汉字词典的关注汉字用它自己的键）
	public static void clearAllHistory(Context context, String key) {
		// 存入数据
		SharedPreferences sp = context.getSharedPreferences("data", context.MODE_PRIVATE);
		SharedPreferences.Editor e = sp.edit();
		//设置为空即可
		e.putString(key, "");
		e.commit();
	}
	//得到全部的关注成语
	public static String getGuanZhuXingString(Context context) {
		return getGuanZhuXingString(context, GUAN_ZHU_CHENG_YU_STRING);
	}
	public static String getGuanZhuXingString(Context context, String key) {
		SharedPreferences settings = context.getSharedPreferences("data", Context.MODE_PRIVATE);
		String chengyu_save_get = settings.getString(key, "");
		return chengyu_save_get;
	}
	//取消关注过的成语，把该成语从字串中删去
	public static void cancelAttention(String chengyu,Context context) {
		cancelAttention(chengyu, context, GUAN_ZHU_CHENG_YU_STRING);
	}
	public static void cancelAttention(String chengyu,Context context, String key) {
		String guanzhu_currrent = getGuanZhuXingString(context, key);
		// Matching the wrapping zeros removes a whole entry; e.g. cancelling 乙 in "0甲00乙0" leaves
		// "0甲0".
		if (guanzhu_currrent.contains("0"+chengyu+"0")) {
			guanzhu_currrent = guanzhu_currrent.replace("0"+chengyu+"0", "");
		}
		// 保存关注
		SharedPreferences sp = context.getSharedPreferences("data",
				context.MODE_PRIVATE);
		SharedPreferences.Editor e = sp.edit();

		e.putString(key, guanzhu_currrent);
		e.commit();
	}
	
	//添加关注的成语,加在最前面，每次添加之前都需要删除已有的该成语
	public static void addAttention(String chengyu,Context context) {
		addAttention(chengyu, context, GUAN_ZHU_CHENG_YU_STRING);
	}
	public static void addAttention(String chengyu,Context context, String key) {
		String guanzhu_currrent = getGuanZhuXingString(context, key);
		// Removing the entry first keeps each idiom once and moves a re-added one to the front;
		// e.g. adding 乙 to "0甲00乙0" gives "0乙00甲0".
		if (guanzhu_currrent.contains("0"+chengyu+"0")) {
			guanzhu_currrent = guanzhu_currrent.replace("0"+chengyu+"0", "");
		}
		guanzhu_currrent="0"+chengyu+"0"+guanzhu_currrent;
		// 保存新添加的关注
		SharedPreferences sp = context.getSharedPreferences("data",
				context.MODE_PRIVATE);
		SharedPreferences.Editor e = sp.edit();

		e.putString(key, guanzhu_currrent);
		e.commit();
	}
	
	//得到收藏的成语列表
	public static Map<String, Object> getGuanZhuMap(Context context) {
		return getGuanZhuMap(context, GUAN_ZHU_CHENG_YU_STRING);
	}
	public static Map<String, Object> getGuanZhuMap(Context context, String key) {
		Map<String, Object> guan_zhu_map = new HashMap<String, Object>();
		// 得到以前关注的成语字串
		String cheng_yu_save = context.getSharedPreferences("data", context.MODE_PRIVATE).getString(
				key, "");
		if (xing_guan_zhu != null && !xing_guan_zhu.equals("")) {
			System.out.println("最初的 cheng_yu_save = " + cheng_yu_save);
			// i 每轮都重置，循环直到字串被取完
			for (int i = 0; i < cheng_yu_save.length(); i = 0, i++) {
				System.out.println("得到map 的for 循环运行 000000000000" + i);
				//通过每个 0 的位置得到每个成语
				int end = cheng_yu_save.indexOf("0", 1);
				// With no closing '0' left, the idioms already collected are returned.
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
