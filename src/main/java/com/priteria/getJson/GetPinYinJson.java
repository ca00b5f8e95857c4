/*
 * Builds the pinyin table through GetBuShouJson.getLieBiao and derives a first-letter index from
 * it; searching by pinyin reuses GetHanZiJson.getHanZiList on the "/pinyin/list" path.
 */
package com.priteria.getJson;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * 联网获取拼音列表，按拼音查询汉字
 */
public class GetPinYinJson {

	/**
	 * 拼音列表：每行最多四个拼音（bushou01..bushou04），同一首字母的排在一起，每组第一行有 show 和 pinyin_key。
	 * pinyin_to_number 记下 首字母 → 行号，number_to_pinyin 记下 "0","1",... → 首字母，shouzimu_list 依次放 {"shouzimu": 首字母}。
	 */
	public static List<Map<String, Object>> getPinYinList(Map<String, Object> pinyin_to_number, Map<String, Object> number_to_pinyin,
			List<Map<String, Object>> shouzimu_list) throws IOException, JSONException {
		List<Map<String, Object>> list = GetBuShouJson.getLieBiao("/pinyin", "pinyin_key", "pinyin", "pinyin_key", pinyin_to_number);
		for (Map<String, Object> row : list) {
			if (row.get("show") != null) {
				// The key is the count of letters already recorded, so letters A then B on an
				// empty shouzimu_list give {"0": A, "1": B}, and each key matches that letter's
				// index in shouzimu_list.
				number_to_pinyin.put("" + shouzimu_list.size(), row.get("show"));
				Map<String, Object> shouzimu = new HashMap<String, Object>();
				shouzimu.put("shouzimu", row.get("show"));
				shouzimu_list.add(shouzimu);
			}
		}
		return list;
	}

	/**
	 * 按拼音查询汉字的第 page 页，加到 list 后面（每行 zi, pinyin, bihua, wubi, bushou）
	 */
	public static void getPinYinSearchList(String pinyin, List<Map<String, Object>> list, int page) throws IOException, JSONException {
		GetHanZiJson.getHanZiList("/pinyin/list", pinyin, list, page);
	}
}
