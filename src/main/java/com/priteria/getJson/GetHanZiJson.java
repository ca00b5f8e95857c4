/*
 * Fetches one character, or a page of characters, from the dictionary service through
 * GetJson.getJson and turns each into a map of zi plus the HAN_ZI_KEYS fields. A failed request or
 * an unknown character reaches getHanZiMap's caller as a JSONException. getHanZiList appends to
 * the caller's list and leaves the page totals in static fields of HanZiSearchResultActivity.
 */
package com.priteria.getJson;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.example.mali.util.GetJson;
import com.priteria.superchengyu.HanZiSearchResultActivity;

/**
 * 联网查询汉字的解释
 */
public class GetHanZiJson {

	/** 汉字列表每一行的内容 */
	static final String[] HAN_ZI_KEYS = { "pinyin", "bihua", "wubi", "bushou" };

	/**
	 * 汉字的解释：{"result":{"pinyin","wubi","py","bushou","bihua","jijie","xiangjie"}}，查不到的字 result 为 null。
	 * 联网出问题时返回 "出问题"。
	 */
	public static String getRequest1(String zi) {
		try {
			return GetJson.getJson("/hanzi", zi, "");
		} catch (IOException e) {
			e.printStackTrace();
			// This text is not JSON, so parsing it in getHanZiMap throws JSONException instead of
			// yielding a map.
			return "出问题";
		}
	}

	/**
	 * 汉字列表里的一行：zi, pinyin, bihua, wubi, bushou
	 */
	public static Map<String, Object> getHanZiMap(String zi) throws JSONException {
		JSONObject result = new JSONObject(getRequest1(zi)).getJSONObject("result");
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("zi", zi);
		for (String key : HAN_ZI_KEYS) {
			map.put(key, result.getString(key));
		}
		return map;
	}

	/**
	 * 按部首或拼音分页查询汉字，把这一页的汉字加到 list 后面，并给 HanZiSearchResultActivity 记下总页数、总数、本页个数
	 */
	static void getHanZiList(String path, String word, List<Map<String, Object>> list, int page) throws IOException, JSONException {
		JSONObject result = new JSONObject(GetJson.getJson(path, word, "&page=" + page)).getJSONObject("result");
		JSONArray han_zi_list = result.getJSONArray("list");
		for (int i = 0; i < han_zi_list.length(); i++) {
			JSONObject han_zi = han_zi_list.getJSONObject(i);
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("zi", han_zi.getString("zi"));
			for (String key : HAN_ZI_KEYS) {
				map.put(key, han_zi.getString(key));
			}
			list.add(map);
		}
		// These are overwritten on every call, so they describe the latest page fetched, and
		// current_load_count is that page's size, not the list's.
		HanZiSearchResultActivity.page_max = result.getInt("totalpage");
		HanZiSearchResultActivity.total_count = result.getInt("totalcount");
		HanZiSearchResultActivity.current_load_count = han_zi_list.length();
	}
}
