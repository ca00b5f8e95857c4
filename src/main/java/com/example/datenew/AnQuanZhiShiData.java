/*
 * Keeps a numbered table of titles for one video category in a public static map, with two public
 * static address prefixes beside it. getGuShiNameData clears pinyin_name and refills it with 47
 * entries keyed by the strings "1" through "47". Until that method has run, the map is empty, so a
 * reader has to call it first. The fields are static, so every caller shares one map, and a second
 * call rebuilds the same contents instead of adding to them.
 */
package com.example.datenew;

import java.util.HashMap;
import java.util.Map;

/**
 * Has only static members, so it is used without creating an instance; both prefixes end in a
 * slash and are not final, so any code can reassign them.
 */
public class AnQuanZhiShiData {
    /** 视频前缀 */
    public static String shi_pin_qian = "http://safety-video.media.example/";

    /**
     * 图片前缀
     */
    public static String tu_pian_qian = "http://images.media.example/";

    //序号 -> 标题
    public static Map<String, Object> pinyin_name = new HashMap<>();

    /**
     * Rebuilds the lookup table in place. Values are stored as Object, so a caller reading
     * pinyin_name.get("5") must cast the result to String, and a key in any other form, such as
     * the Integer 5 or "05", finds nothing and returns null.
     */
    public static void getGuShiNameData() {
        // Clearing first removes any entry that other code put into the public map, so after the
        // call it holds exactly the 47 keys below.
        pinyin_name.clear();
        // Keys are unpadded decimal strings. HashMap keeps no insertion order, so iterating the
        // map will not list them as 1, 2, 3 in sequence.
        pinyin_name.put("1", "\u5b89\u5168\u6e9c\u6ed1\u68af");
        pinyin_name.put("2", "\u8e66\u8e66\u8df3\u8df3\u8981\u5b89\u5168");
        pinyin_name.put("3", "\u4e0d\u7ed9\u964c\u751f\u4eba\u5f00\u95e8");
        pinyin_name.put("4", "\u4e0d\u8981\u964c\u751f\u4eba\u7684\u4e1c\u897f");
        pinyin_name.put("5", "\u4e0d\u8981\u62ff\u7740\u73a9\u5177\u8dd1");
        pinyin_name.put("6", "\u8d85\u5e02\u907f\u9707\u9003\u96be\u5b89\u5168");
        pinyin_name.put("7", "\u5403\u996d\u5b89\u5168");
        pinyin_name.put("8", "\u53a8\u623f\u5b89\u5168");
        pinyin_name.put("9", "\u642d\u5730\u94c1\u54af");
        pinyin_name.put("10", "\u642d\u624b\u6276\u68af\u5b89\u5168");
        pinyin_name.put("11", "\u8361\u79cb\u5343\u5b89\u5168");
        pinyin_name.put("12", "\u5730\u9707\u5b89\u5168");
        pinyin_name.put("13", "\u5730\u9707\u5b89\u5168\u907f\u96be\u5305");
        pinyin_name.put("14", "\u5730\u9707\u5c45\u5bb6\u5b89\u5168");
        pinyin_name.put("15", "\u5730\u9707\u6765\u4e86\u600e\u4e48\u529e");
        pinyin_name.put("16", "\u7535\u68af\u5b89\u5168");
        pinyin_name.put("17", "\u7535\u68af\u6545\u969c\u4e86");
        pinyin_name.put("18", "\u9ad8\u5904\u5f88\u5371\u9669");
        pinyin_name.put("19", "\u901b\u8d85\u5e02\u8981\u5c0f\u5fc3");
        pinyin_name.put("20", "\u8fc7\u9a6c\u8def\u5b89\u5168");
        pinyin_name.put("21", "\u6ed1\u6ed1\u68af\u5b89\u5168");
        pinyin_name.put("22", "\u4f1a\u8707\u4eba\u7684\u5c0f\u9ec4\u8702");
        pinyin_name.put("23", "\u706b\u707e\u5b89\u5168");
        pinyin_name.put("24", "\u5c45\u5bb6\u9632\u9707\u5b89\u5168");
        pinyin_name.put("25", "\u8682\u8681\u722c\u6211\u8eab\u4e0a\u4e86");
        pinyin_name.put("26", "\u964c\u751f\u4eba\u95ee\u8def");
        pinyin_name.put("27", "\u5947\u602a\u7684\u4eba\u8ddf\u7740\u6211");
        pinyin_name.put("28", "\u70ed\u70ed\u7684\u7535\u5668\u4e0d\u8981\u78b0");
        pinyin_name.put("29", "\u4e0a\u5395\u6240\u5b89\u5168");
        pinyin_name.put("30", "\u98df\u7269\u6389\u5730\u4e0a\u4e0d\u80fd\u5403");
        pinyin_name.put("31", "\u53f0\u98ce\u6765\u4e86");
        pinyin_name.put("32", "\u73a9\u8df7\u8df7\u677f\u5b89\u5168");
        pinyin_name.put("33", "\u73a9\u6c99\u5b50\u8981\u6ce8\u610f");
        pinyin_name.put("34", "\u536b\u751f\u5b89\u5168\u4e0a\u5395\u6240");
        pinyin_name.put("35", "\u6211\u4e0d\u5750\u5b89\u5168\u5ea7\u6905");
        pinyin_name.put("36", "\u6d88\u9632\u6f14\u4e60");
        pinyin_name.put("37", "\u5c0f\u5fc3\u964c\u751f\u4eba");
        pinyin_name.put("38", "\u5c0f\u5fc3\u868a\u5b50\u6765\u4e86");
        pinyin_name.put("39", "\u6821\u8f66\u5b89\u5168");
        pinyin_name.put("40", "\u96e8\u5929\u5b89\u5168");
        pinyin_name.put("41", "\u6d74\u5ba4\u6d17\u6fa1\u5b89\u5168");
        pinyin_name.put("42", "\u8fd9\u4e9b\u4e0d\u662f\u98df\u7269");
        pinyin_name.put("43", "\u8fd9\u4e9b\u4e1c\u897f\u5f88\u5371\u9669");
        pinyin_name.put("44", "\u6349\u8ff7\u85cf\u5b89\u5168");
        pinyin_name.put("45", "\u81ea\u52a8\u4eba\u884c\u9053\u5b89\u5168");
        pinyin_name.put("46", "\u8d70\u8def\u56de\u5bb6");
        // "47" is the highest key, so pinyin_name.size() is 47 after the call and get("48")
        // returns null.
        pinyin_name.put("47", "\u5750\u8f66\u5b89\u5168");
    }
}
