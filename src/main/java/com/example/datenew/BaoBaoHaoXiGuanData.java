/*
 * Stores one category's numbered titles in a shared static map, next to two static address
 * prefixes, and fills that map when getGuShiNameData is called. The method first empties
 * pinyin_name and then puts 50 entries under the string keys "1" to "50". Callers read the map
 * directly, so they must run the method before the first lookup, or every get returns null. The
 * state belongs to the class, not to an object, so one refill is seen by every reader in the
 * process.
 */
package com.example.datenew;

import java.util.HashMap;
import java.util.Map;

/**
 * Only static state lives here. shi_pin_qian and tu_pian_qian are plain mutable strings ending in
 * "/", so a relative name can be appended without adding a separator.
 */
public class BaoBaoHaoXiGuanData {
    /** 视频前缀 */
    public static String shi_pin_qian = "http://habits-video.media.example/";

    /**
     * 图片前缀
     */
    public static String tu_pian_qian = "http://images.media.example/";

    //序号 -> 标题
    public static Map<String, Object> pinyin_name = new HashMap<>();

    /**
     * Takes no arguments and returns nothing; its only effect is to replace the contents of
     * pinyin_name. Calling it twice leaves the same 50 entries, because the clear below runs
     * before every refill.
     */
    public static void getGuShiNameData() {
        // Without this clear, keys added to the public map by other code would survive the refill;
        // with it, the key set is exactly "1" through "50".
        pinyin_name.clear();
        // Lookups must use the string form of the number, for example
        // pinyin_name.get(String.valueOf(1)); an Integer key never matches, because HashMap
        // compares keys with equals and an Integer never equals a String.
        pinyin_name.put("1", "\u7231\u62a4\u6811\u6797");
        pinyin_name.put("2", "\u5b9d\u5b9d\u516c\u5171\u573a\u5408\u8f7b\u58f0\u7ec6\u8bed");
        pinyin_name.put("3", "\u5b9d\u5b9d\u5b66\u5988\u5988\u4e00\u6837\u9493\u5f88\u591a\u9c7c");
        pinyin_name.put("4", "\u5b9d\u5b9d\u5b66\u4e60\u6b63\u786e\u6587\u660e\u4f7f\u7528\u7535\u68af");
        pinyin_name.put("5", "\u4e0d\u884c\u4e0d\u884c");
        pinyin_name.put("6", "\u4e0d\u800d\u8d56");
        pinyin_name.put("7", "\u4e0d\u800d\u8d56\u81ea\u5df1\u8d70");
        pinyin_name.put("8", "\u4e0d\u6454\u5976\u74f6");
        pinyin_name.put("9", "\u4e0d\u73a9\u80a5\u7682\u6ce1\u6ce1");
        pinyin_name.put("10", "\u4e0d\u73a9\u7b77\u5b50");
        pinyin_name.put("11", "\u4e0d\u8981\u8d2a\u5403");
        pinyin_name.put("12", "\u4e0d\u8981\u6311\u98df");
        pinyin_name.put("13", "\u4e0d\u8981\u8d70");
        pinyin_name.put("14", "\u5403\u624b\u6307");
        pinyin_name.put("15", "\u5403\u836f");
        pinyin_name.put("16", "\u5927\u5bb6\u8ba8\u538c\u5495\u529b\u505a\u4e8b\u62d6\u62d6\u62c9\u62c9");
        pinyin_name.put("17", "\u5206\u4eab\u7684\u5feb\u4e50");
        pinyin_name.put("18", "\u5206\u4eab\u7f8e\u5473\u6c64");
        pinyin_name.put("19", "\u54e5\u54e5\u62b1\u4e00\u4f1a\u513f\u5495\u529b\u8981\u81ea\u5df1\u8d70");
        pinyin_name.put("20", "\u516c\u56ed\u91cc\u90fd\u6709\u4e9b\u4ec0\u4e48\u82b1");
        pinyin_name.put("21", "\u5495\u529b\u7231\u62a4\u73af\u5883\u4e0d\u4e71\u6d82\u4e71\u753b");
        pinyin_name.put("22", "\u5495\u529b\u7231\u62a4\u73af\u5883\u505a\u5230\u5783\u573e\u5206\u7c7b");
        pinyin_name.put("23", "\u5495\u529b\u7231\u62a4\u73a9\u5177\u4f19\u4f34");
        pinyin_name.put("24", "\u5495\u529b\u5e2e\u5988\u5988\u505a\u5bb6\u52a1\u4e0d\u8ba9\u5988\u5988\u53d7\u7d2f");
        pinyin_name.put("25", "\u5495\u529b\u5b9d\u5b9d\u4e0d\u73a9\u80a5\u7682\u6ce1\u6ce1\u5c0f\u5fc3\u6ed1\u5012");
        pinyin_name.put("26", "\u5495\u529b\u5b9d\u5b9d\u8282\u7ea6\u7528\u7535");
        pinyin_name.put("27", "\u5495\u529b\u5b9d\u5b9d\u6709\u597d\u591a\u4e0d\u80fd\u505a\u7684\u4e8b\u60c5");
        pinyin_name.put("28", "\u5495\u529b\u5b9d\u5b9d\u73cd\u60dc\u6c34");
        pinyin_name.put("29", "\u5495\u529b\u4e0d\u4e71\u4e70\u73a9\u5177\u4e0d\u800d\u8d56");
        pinyin_name.put("30", "\u5495\u529b\u4e0d\u6454\u559d\u5976\u7684\u74f6\u5b50");
        pinyin_name.put("31", "\u5495\u529b\u611f\u5192\u6253\u55b7\u568f\u8981\u906e\u4e00\u4e0b");
        pinyin_name.put("32", "\u5495\u529b\u4e56\u4e56\u7b49\u957f\u5927\u4e0d\u8981\u6025");
        pinyin_name.put("33", "\u5495\u529b\u548c\u670b\u53cb\u73a9\u8fc7\u5bb6\u5bb6\u4e00\u8d77\u505a\u5bb6\u52a1");
        pinyin_name.put("34", "\u5495\u529b\u62ff\u7b77\u5b50\u5403\u996d\u4e0d\u80fd\u73a9");
        // The statement is split over two lines only for length; it stores a single value under
        // key "35" like the others.
        pinyin_name.put("35",
                "\u5495\u529b\u6572\u95e8\u8f7b\u8f7b\u7684\u4e0d\u8981\u5413\u5230\u5c0f\u52a8\u7269\u670b\u53cb");
        pinyin_name.put("36", "\u5495\u529b\u4e0b\u96e8\u4e86\u8981\u6491\u4f1e\u611f\u5192\u5f88\u96be\u53d7");
        pinyin_name.put("37", "\u597d\uff0c\u4f60\u597d");
        pinyin_name.put("38", "\u5783\u573e\u5206\u7c7b");
        pinyin_name.put("39", "\u4e71\u6d82\u4e71\u753b");
        pinyin_name.put("40", "\u5982\u5395\u8bad\u7ec3");
        pinyin_name.put("41", "\u6811\u5148\u751f\u7684\u70e6\u607c\u5495\u529b\u4e00\u8d77\u60f3\u529e\u6cd5");
        pinyin_name.put("42", "\u7cd6\u7684\u79d8\u5bc6");
        pinyin_name.put("43", "\u6211\u7231\u5e7c\u513f\u56ed");
        pinyin_name.put("44", "\u6211\u4e0d\u54ed\u4e86");
        pinyin_name.put("45", "\u6211\u4e0d\u4e71\u5403\u4e1c\u897f");
        pinyin_name.put("46", "\u6211\u4e5f\u7231\u770b\u4e66\u4e86");
        pinyin_name.put("47", "\u5c0f\u5fc3\u96fe\u973e\u5929");
        pinyin_name.put("48", "\u5c0f\u5fc3\u86c0\u7259");
        pinyin_name.put("49", "\u73cd\u60dc\u6c34");
        // Key "50" closes the sequence with no gaps, so a caller looping n from 1 to
        // pinyin_name.size() and looking up String.valueOf(n) reaches every title.
        pinyin_name.put("50", "\u5750\u6821\u8f66");
    }
}
