/*
 * Holds the 76 numbered titles of one video category in a public static map, plus two public
 * static address prefixes. getGuShiNameData resets pinyin_name and loads keys "1" through "76".
 * Readers fetch titles straight from the map, so that method has to run before any lookup or they
 * get null. Since the map is a class field, one call serves every caller in the process, and a
 * repeat call yields the same 76 entries rather than duplicates.
 */
package com.example.datenew;

import java.util.HashMap;
import java.util.Map;

/**
 * Used only through its static members; both prefix strings are mutable, end with a slash, and are
 * shared by all readers of this class.
 */
public class JiaoYuBaikeData {
    //视频前缀
    public static String shi_pin_qian = "http://wiki-video.media.example/";

    //图片前缀
    public static String tu_pian_qian = "http://images.media.example/";

    //序号 -> 标题
    public static Map<String, Object> pinyin_name = new HashMap<>();

    /**
     * Refills pinyin_name in place and returns nothing. The map's value type is Object, so a
     * reader casts each value to String, and a lookup must pass the key as a string, for example
     * pinyin_name.get("12"), not the integer 12.
     */
    public static void getGuShiNameData() {
        // Emptying the map first means any key added earlier by other code is gone, so size() is
        // exactly 76 afterwards.
        pinyin_name.clear();
        // The keys are decimal strings with no leading zeros. HashMap does not preserve the order
        // of these puts, so a caller that needs numeric order must sort by Integer.parseInt of
        // each key.
        pinyin_name.put("1", "\u7231\u94bb\u5bb9\u5668\u7684\u7ae0\u9c7c");
        pinyin_name.put("2", "\u88ab\u5f53\u4f5c\u73ab\u7470\u7684\u6708\u5b63\u82b1");
        pinyin_name.put("3", "\u8236\u6765\u540d\u82b1\u6c34\u4ed9");
        pinyin_name.put("4", "\u535a\u7f8e\u72ac");
        pinyin_name.put("5", "\u85cf\u65cf\u4eba\u6c11\u7684\u4e3b\u8981\u7cae\u98df\u9752\u7a1e");
        pinyin_name.put("6", "\u8336\u82b1");
        pinyin_name.put("7", "\u7a7f\u793c\u670d\u7684\u6591\u9a6c");
        pinyin_name.put("8", "\u5927\u7075\u732b");
        pinyin_name.put("9", "\u5927\u4f17\u852c\u83dc\u8c46\u89d2");
        pinyin_name.put("10", "\u5200\u8c46");
        pinyin_name.put("11", "\u51ac\u74dc");
        pinyin_name.put("12", "\u6842\u82b1\u6811");
        // This value contains a literal space between two escaped runs; the space is part of the
        // stored title and is returned unchanged by get.
        pinyin_name.put("13", "\u56fd\u69d0 \u69d0\u6811");
        pinyin_name.put("14", "\u548c\u4e8b\u8349\u8471");
        pinyin_name.put("15", "\u8377\u82b1");
        pinyin_name.put("16", "\u8774\u8776\u7684\u8715\u53d8");
        pinyin_name.put("17", "\u82b1\u6930\u83dc");
        pinyin_name.put("18", "\u82b1\u4e2d\u541b\u5b50\u4e2d\u56fd\u5170");
        pinyin_name.put("19", "\u82b1\u4e2d\u9690\u58eb\u83ca\u82b1");
        pinyin_name.put("20", "\u52a0\u901f\u4eba\u4f53\u65b0\u9648\u4ee3\u8c22\u7684\u5c0f\u767d\u83dc");
        pinyin_name.put("21", "\u5c16\u543b\u876e\u86c7");
        pinyin_name.put("22", "\u91d1\u6bdb\u5bfb\u56de\u72ac");
        pinyin_name.put("23", "\u5377\u6bdb\u732b");
        // Like key "13", this title keeps an ASCII space inside it, so code that splits titles on
        // whitespace would see two parts here.
        pinyin_name.put("24", "\u541b\u5b50\u83dc \u82e6\u74dc");
        pinyin_name.put("25", "\u72fc\u7684\u4eb2\u621a\u897f\u4f2f\u5229\u4e9a\u96ea\u6a47\u72ac");
        pinyin_name.put("26", "\u8001\u9f20\u7231\u78e8\u7259");
        pinyin_name.put("27", "\u85dc\u84bf");
        pinyin_name.put("28", "\u7eff\u8272\u7cbe\u7075 \u8579\u83dc");
        pinyin_name.put("29", "\u732b\u4e2d\u738b\u5b50\u6ce2\u65af\u732b");
        pinyin_name.put("30", "\u732b\u4e2d\u4f8f\u5112\u65b0\u52a0\u5761\u732b");
        pinyin_name.put("31", "\u6885\u82b1");
        pinyin_name.put("32", "\u5b5f\u4e70\u732b");
        pinyin_name.put("33", "\u540d\u9152\u539f\u6599\u9ad8\u7cb1");
        pinyin_name.put("34", "\u519c\u6c11\u7684\u597d\u5e2e\u624b\u86af\u8693");
        pinyin_name.put("35", "\u666e\u901a\u4eba\u6027\u7684\u9e66\u9e49");
        pinyin_name.put("36", "\u8304\u5b50");
        pinyin_name.put("37", "\u79cb\u7530\u72ac\u548c\u67f4\u72ac\u6709\u4ec0\u4e48\u533a\u522b");
        pinyin_name.put("38", "\u7403\u4e00\u6837\u7684\u5377\u5fc3\u83dc");
        pinyin_name.put("39", "\u9a71\u5bd2\u7684\u751f\u59dc");
        pinyin_name.put("40", "\u751f\u957f\u6700\u5feb\u7684\u690d\u7269\u7af9\u5b50");
        pinyin_name.put("41", "\u5341\u5168\u5341\u7f8e\u7684\u98df\u7269\u9a6c\u94c3\u85af");
        pinyin_name.put("42", "\u52bf\u5229\u773c\u66b9\u7f57\u732b");
        // Another title with an embedded space, so any lookup by title text must match the space
        // exactly.
        pinyin_name.put("43", "\u852c\u83dc\u5e02\u573a\u7684\u65b0\u9762\u5b54 \u6cb9\u9ea6\u83dc");
        pinyin_name.put("44", "\u9972\u6599\u4e4b\u738b\u7389\u7c73");
        pinyin_name.put("45", "\u82cf\u683c\u5170\u6298\u8033\u732b");
        pinyin_name.put("46", "\u9178\u9178\u751c\u751c\u7684\u756a\u8304");
        pinyin_name.put("47", "\u6cf0\u8fea\u9020\u578b\u7684\u8d35\u5bbe\u72ac");
        pinyin_name.put("48", "\u5929\u7136\u6297\u751f\u7d20\u5927\u849c");
        pinyin_name.put("49", "\u5929\u4e0a\u7684\u730e\u624b\u814a\u80a0\u72ac");
        pinyin_name.put("50", "\u751c\u751c\u8f6f\u8f6f\u7684\u5357\u74dc");
        pinyin_name.put("51", "\u8c4c\u8c46");
        pinyin_name.put("52", "\u738b\u9526\u86c7");
        pinyin_name.put("53", "\u7ef4\u751f\u7d20\u542b\u91cf\u7b2c\u4e00\u7684\u852c\u83dc\u8fa3\u6912");
        pinyin_name.put("54", "\u65e0\u6bdb\u732b\u65af\u82ac\u514b\u65af");
        pinyin_name.put("55", "\u68a7\u6850\u6811");
        pinyin_name.put("56", "\u7a00\u6709\u732b\u54aa\u7f8e\u56fd\u5377\u8033\u732b");
        pinyin_name.put("57", "\u6d17\u80a0\u8349\u97ed\u83dc");
        pinyin_name.put("58", "\u559c\u9e4a\u62a5\u559c");
        pinyin_name.put("59", "\u82cb\u83dc");
        pinyin_name.put("60", "\u50cf\u8033\u6735\u4e00\u6837\u7684\u6728\u8033");
        pinyin_name.put("61", "\u50cf\u68cd\u5b50\u4e00\u6837\u7684\u5c71\u836f");
        pinyin_name.put("62", "\u50cf\u5154\u5b50\u4e00\u6837\u8d70\u8def\u7684\u9a6c\u6069\u5c9b\u732b");
        pinyin_name.put("63", "\u5c0f\u9e21\u7231\u5403\u77f3\u5b50");
        pinyin_name.put("64", "\u5c0f\u4eba\u53c2\u841d\u535c");
        pinyin_name.put("65", "\u8896\u73cd\u72ac\u5409\u5a03\u5a03");
        pinyin_name.put("66", "\u773c\u955c\u86c7\u4e16\u754c\u6bd2\u86c7\u4e4b\u4e00");
        pinyin_name.put("67", "\u91ce\u732b\u5154\u900a");
        pinyin_name.put("68", "\u91ce\u6027\u85cf\u7352");
        pinyin_name.put("69", "\u8fce\u98ce\u8d77\u821e\u7684\u67f3\u6811");
        pinyin_name.put("70", "\u8fce\u7740\u592a\u9633\u7684\u5411\u65e5\u8475");
        // The space in this value is stored as a plain character, not as an escape, but it is a
        // normal part of the same string.
        pinyin_name.put("71", "\u8425\u517b\u6a21\u8303\u751f \u83e0\u83dc");
        pinyin_name.put("72", "\u6709\u7f8e\u5bb9\u6548\u679c\u7684\u9ec4\u74dc");
        pinyin_name.put("73", "\u828b\u5934");
        pinyin_name.put("74", "\u957f\u5bff\u98df\u54c1\u7ea2\u85af");
        pinyin_name.put("75", "\u957f\u6709\u9e33\u9e2f\u773c\u7684\u4e34\u6e05\u72ee\u732b");
        // "76" is the final key and the sequence has no gaps, so looping n from 1 to
        // pinyin_name.size() over String.valueOf(n) visits every entry, and get("77") returns
        // null.
        pinyin_name.put("76", "\u667a\u5546\u6392\u540d\u7b2c\u4e00\u7684\u72ac\u8fb9\u5883\u7267\u7f8a\u72ac");
    }
}
