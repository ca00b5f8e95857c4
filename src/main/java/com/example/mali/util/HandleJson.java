/*
 * Sorts the idioms a search returned into four maps by where the searched text falls in each.
 */
package com.example.mali.util;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 处理词典服务返回的json数据
 */
public class HandleJson {

	/**
	 * 把含有 str_search 的成语分到四个表里：全部、开头、中间、末尾，键是 "0","1",... 依次排列。
	 * 与搜索的字完全相同的成语四个表都放；开头和末尾都有的不算中间。
	 */
	public static void handleChengSearchJson(String json, String str_search, Map<String, Object> all,
			Map<String, Object> front, Map<String, Object> middle, Map<String, Object> back) throws JSONException {
		// Throws JSONException when result is not an array, as for null.
		JSONArray chengyu_list = new JSONObject(json).getJSONArray("result");
		int length = str_search.length();
		for (int i = 0; i < chengyu_list.length(); i++) {
			String chengyu = chengyu_list.getString(i);
			if (chengyu.equals(str_search)) {
				// Each key is the map's size before the put, so entries continue after any already
				// present.
				all.put("" + all.size(), chengyu);
				front.put("" + front.size(), chengyu);
				middle.put("" + middle.size(), chengyu);
				back.put("" + back.size(), chengyu);
			} else if (chengyu.contains(str_search)) {
				all.put("" + all.size(), chengyu);
				// E.g. 一 in 一心一意: starts, not ends, and 心一意 still holds 一, so it goes to front and
				// middle too.
				boolean starts = chengyu.startsWith(str_search);
				boolean ends = chengyu.endsWith(str_search);
				if (starts) {
					front.put("" + front.size(), chengyu);
				}
				if (ends) {
					back.put("" + back.size(), chengyu);
				}
				// 中间：去掉开头和末尾的那一处以后还能找到
				if (!(starts && ends) && chengyu.substring(starts ? length : 0, ends ? chengyu.length() - length : chengyu.length()).contains(str_search)) {
					middle.put("" + middle.size(), chengyu);
				}
			}
		}
	}
}
