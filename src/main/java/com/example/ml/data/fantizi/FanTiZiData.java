/*
 * Builds the map lazily on the first call and returns that same map on every later call.
 */
package com.example.ml.data.fantizi;

import com.github.houbb.opencc4j.util.ZhConverterUtil;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 简体字和它们的繁体字：常用汉字（0x4e00 到 0x9fa5）里 opencc4j 给出别的写法的字，按编码排序。
 */
public class FanTiZiData {
    private static Map<String, List<String>> data;

    public static Map<String, List<String>> getFanTiZiData() {
        if (data == null) {
            data = new LinkedHashMap<>();
            for (char zi = 0x4e00; zi <= 0x9fa5; zi++) {
                List<String> fanTi = ZhConverterUtil.toTraditional(zi);
                // Keeps a character only when opencc4j returns forms other than the character
                // alone; LinkedHashMap keeps them in code order.
                if (fanTi != null && !(fanTi.size() == 1 && fanTi.get(0).equals("" + zi))) {
                    data.put("" + zi, fanTi);
                }
            }
        }
        return data;
    }
}
