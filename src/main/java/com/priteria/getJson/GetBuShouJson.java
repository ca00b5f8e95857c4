/*
 * Fetches the radical list and radical searches through GetJson; the search goes on to
 * GetHanZiJson. getLieBiao turns the service's flat result array into rows of up to four items. A
 * new row starts whenever the group changes or the row is full, so no row mixes two groups.
 */
package com.priteria.getJson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.example.mali.util.GetJson;

/**
 * 联网获取部首列表，按部首查询汉字
 */
public class GetBuShouJson {

	/**
	 * 部首列表：每行最多四个部首（bushou01..bushou04），同一笔画数的部首排在一起，
	 * 每组的第一行有 show 和 bihuashu。bihuashu_to_number 记下 笔画数 → 这一组第一行的序号。
	 */
	public static List<Map<String, Object>> getBuShouList(Map<String, Object> bihuashu_to_number) throws IOException, JSONException {
		return getLieBiao("/bushou", "bihua", "bushou", "bihuashu", bihuashu_to_number);
	}

	/**
	 * 按部首查询汉字的第 page 页，加到 list 后面（每行 zi, pinyin, bihua, wubi, bushou）
	 */
	public static void getBuShouSearchList(String bushou, List<Map<String, Object>> list, int page) throws IOException, JSONException {
		GetHanZiJson.getHanZiList("/bushou/list", bushou, list, page);
	}

	/**
	 * 把服务给的 [{group_key, item_key}, ...] 按组排成每行四个（bushou01..bushou04）的列表；每行的 row_key
	 * 是组名，每组第一行还有 show。group_to_number 记下 组名 → 这一组第一行的序号
	 */
	static List<Map<String, Object>> getLieBiao(String path, String group_key, String item_key, String row_key,
			Map<String, Object> group_to_number) throws IOException, JSONException {
		JSONArray items = new JSONObject(GetJson.getJson(path, "", "")).getJSONArray("result");
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		Map<String, Object> row = null;
		// column starting at 4 and a null group_last make the first item open a row that begins a
		// group.
		int column = 4;
		String group_last = null;
		for (int i = 0; i < items.length(); i++) {
			JSONObject item = items.getJSONObject(i);
			String group = item.getString(group_key);
			// Example: five items of group A and then one of group B give rows 0 (four items, show
			// A), 1 (one item) and 2 (one item, show B), with A→0 and B→2 stored in
			// group_to_number.
			if (!group.equals(group_last) || column == 4) {
				row = new HashMap<String, Object>();
				row.put(row_key, group);
				if (!group.equals(group_last)) {
					row.put("show", group);
					group_to_number.put(group, list.size());
					group_last = group;
				}
				list.add(row);
				column = 0;
			}
			column++;
			row.put("bushou0" + column, item.getString(item_key));
		}
		return list;
	}
}
