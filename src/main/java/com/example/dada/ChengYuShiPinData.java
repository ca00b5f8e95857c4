package com.example.dada;

import java.util.HashMap;
import java.util.Map;

/**
 * The idiom-story videos in the form of the com.example.datenew classes: the address prefixes of
 * the videos and thumbnails, the idiom of each episode by number ("1".."N"), and each idiom's
 * episode number. The first commit holds none of its episodes, so the lists stay empty.
 */
public class ChengYuShiPinData {
    //视频名字前的路径
    public static String shi_pin_qian = "";
    //图片名字前的路径
    public static String tu_pian_qian = "";

    //用来存放所有视频名字的数据表，键为视频序号
    public static Map<String, Object> pinyin_name = new HashMap<String, Object>();
    //成语 -> 视频序号
    public static Map<String, Object> chengyu_to_number = new HashMap<String, Object>();

    //填充视频名字数据表，再由它得到每个成语的序号
    public static void getGuShiNameData() {
        pinyin_name.clear();
        chengyu_to_number.clear();
        // 视频名字: none in the first commit
        for (Map.Entry<String, Object> entry : pinyin_name.entrySet()) {
            chengyu_to_number.put((String) entry.getValue(), entry.getKey());
        }
    }
}
