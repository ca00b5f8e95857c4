/*
 * Builds a fixed map of five chapter titles keyed "0" to "4", then converts it into a list of
 * one-entry maps, each holding a title under "zhangjie".
 */
package com.example.ml.data.fantizi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZhangJie {
    /**
     * 章节数据
     * 章节名称
     */
    public static Map<String, Object> getZhangJieData(){

        Map<String, Object> data = new HashMap<>();
        data.put("0"," 认识繁体字");
        data.put("1"," 繁体字转换");
        data.put("2"," 易混淆繁体字");
        data.put("3"," 我的关注");
        data.put("4"," 繁体字挑战");

        return data;
    }

    public static List<Map<String, Object>> getZhangJieShow() {
        List<Map<String, Object>> showList = new ArrayList<>();
        Map<String, Object> zhangJieMap = getZhangJieData();
        // Indexing by number keeps titles in key order, which iterating the HashMap would not; any
        // missing key yields a null title.
        for (int i = 0; i < zhangJieMap.size(); i++) {
            Map<String, Object> item = new HashMap<>();
            String title = (String) zhangJieMap.get("" + i);
            item.put("zhangjie", title);

            showList.add(item);
        }
        return showList;

    }
}
