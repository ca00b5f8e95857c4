package com.priteria.superchengyu;

import android.content.Context;

import java.util.Map;

/**
 * The followed characters of the character dictionary: the follow list of
 * com.example.superchengyu.GuanZhuHandle, kept under a key of its own so that followed characters
 * and followed idioms never mix.
 */
public class GuanZhuHandle {
	/**
	 * This key must differ from the idiom dictionary's key. Changing it leaves the characters
	 * followed under the old key unread.
	 */
	public static String GUAN_ZHU_CHENG_YU_STRING = "HanZiGuanZhuString";//关注的汉字储存，与成语词典关注的成语分开

	/**
	 * Clears only the followed characters; followed idioms are under another key and stay.
	 */
	public static void clearAllHistory(Context context) {
		com.example.superchengyu.GuanZhuHandle.clearAllHistory(context, GUAN_ZHU_CHENG_YU_STRING);
	}

	public static String getGuanZhuXingString(Context context) {
		return com.example.superchengyu.GuanZhuHandle.getGuanZhuXingString(context, GUAN_ZHU_CHENG_YU_STRING);
	}

	/**
	 * chengyu here is a followed character, not an idiom.
	 */
	public static void cancelAttention(String chengyu, Context context) {
		com.example.superchengyu.GuanZhuHandle.cancelAttention(chengyu, context, GUAN_ZHU_CHENG_YU_STRING);
	}

	public static void addAttention(String chengyu, Context context) {
		com.example.superchengyu.GuanZhuHandle.addAttention(chengyu, context, GUAN_ZHU_CHENG_YU_STRING);
	}

	public static Map<String, Object> getGuanZhuMap(Context context) {
		return com.example.superchengyu.GuanZhuHandle.getGuanZhuMap(context, GUAN_ZHU_CHENG_YU_STRING);
	}
}
