package com.example.dada;

import java.util.HashMap;
import java.util.Map;

/**
 * One video category in the form of the com.example.datenew classes: the address prefixes of its
 * videos and thumbnails, and its episodes by number ("1".."N"). The first commit holds none of
 * its episodes, so the list stays empty.
 */
public class ErGeDaQuanData {
    //视频名字前的路径
    public static String shi_pin_qian = "";
    //图片名字前的路径
    public static String tu_pian_qian = "";

    //用来存放所有视频名字的数据表，键为视频序号
    public static Map<String, Object> pinyin_name = new HashMap<String, Object>();

    //填充视频名字数据表
    public static void getGuShiNameData() {
        // Emptying first makes a repeat call rebuild the shared static table instead of keeping
        // entries from an earlier call.
        pinyin_name.clear();
    }
}
