/*
 * Fills a shared, class-level map with 19 numbered titles for one video category and exposes two
 * static address prefixes. getGuShiNameData empties pinyin_name and writes keys "1" through "19",
 * so callers must run it before reading the map.
 */
package com.example.datenew;

import java.util.HashMap;
import java.util.Map;

/**
 * Static fields only; the two prefixes end with "/" and can be reassigned by any code because they
 * are not final.
 */
public class FanTiZiShiPinData {
    //视频前缀
    public static String shi_pin_qian = "http://classics-video.media.example/";

    //图片前缀
    public static String tu_pian_qian = "http://images.media.example/";

    //序号 -> 标题
    public static Map<String, Object> pinyin_name = new HashMap<>();

    /**
     * Stores each title as an Object value under a string key. A caller reading
     * pinyin_name.get("3") must cast the result to String, and get("20") returns null.
     */
    public static void getGuShiNameData () {
        // The clear makes the result independent of earlier contents: after the call, size() is 19
        // whether or not the map was filled before.
        pinyin_name.clear();
        // Every value here has the same structure, a common escaped run followed by a different
        // number in escaped brackets, so the titles differ only in that trailing part.
        pinyin_name.put("1", "\u7e41\u4f53\u5b57\u901a\u4fd7\u6f14\u4e49\uff081\uff09");
        pinyin_name.put("2", "\u7e41\u4f53\u5b57\u901a\u4fd7\u6f14\u4e49\uff082\uff09");
        pinyin_name.put("3", "\u7e41\u4f53\u5b57\u901a\u4fd7\u6f14\u4e49\uff083\uff09");
        pinyin_name.put("4", "\u7e41\u4f53\u5b57\u901a\u4fd7\u6f14\u4e49\uff084\uff09");
        pinyin_name.put("5", "\u7e41\u4f53\u5b57\u901a\u4fd7\u6f14\u4e49\uff085\uff09");
        pinyin_name.put("6", "\u7e41\u4f53\u5b57\u901a\u4fd7\u6f14\u4e49\uff086\uff09");
        pinyin_name.put("7", "\u7e41\u4f53\u5b57\u901a\u4fd7\u6f14\u4e49\uff087\uff09");
        pinyin_name.put("8", "\u7e41\u4f53\u5b57\u901a\u4fd7\u6f14\u4e49\uff088\uff09");
        pinyin_name.put("9", "\u7e41\u4f53\u5b57\u901a\u4fd7\u6f14\u4e49\uff089\uff09");
        pinyin_name.put("10", "\u7e41\u4f53\u5b57\u901a\u4fd7\u6f14\u4e49\uff0810\uff09");
        pinyin_name.put("11", "\u7e41\u4f53\u5b57\u901a\u4fd7\u6f14\u4e49\uff0811\uff09");
        pinyin_name.put("12", "\u7e41\u4f53\u5b57\u901a\u4fd7\u6f14\u4e49\uff0812\uff09");
        pinyin_name.put("13", "\u7e41\u4f53\u5b57\u901a\u4fd7\u6f14\u4e49\uff0813\uff09");
        pinyin_name.put("14", "\u7e41\u4f53\u5b57\u901a\u4fd7\u6f14\u4e49\uff0814\uff09");
        pinyin_name.put("15", "\u7e41\u4f53\u5b57\u901a\u4fd7\u6f14\u4e49\uff0815\uff09");
        pinyin_name.put("16", "\u7e41\u4f53\u5b57\u901a\u4fd7\u6f14\u4e49\uff0816\uff09");
        pinyin_name.put("17", "\u7e41\u4f53\u5b57\u901a\u4fd7\u6f14\u4e49\uff0817\uff09");
        pinyin_name.put("18", "\u7e41\u4f53\u5b57\u901a\u4fd7\u6f14\u4e49\uff0818\uff09");
        // "19" is the last key. Because the keys are strings, sorting them as text gives "1",
        // "10", "11", ... "19", "2", so numeric order needs Integer.parseInt on each key.
        pinyin_name.put("19", "\u7e41\u4f53\u5b57\u901a\u4fd7\u6f14\u4e49\uff0819\uff09");
    }
}
