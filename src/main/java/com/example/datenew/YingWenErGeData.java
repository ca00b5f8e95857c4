/*
 * Keeps 20 English fruit names in a shared static map keyed "1" to "20", next to two static base
 * strings. The map stays empty until getGuShiNameData runs, and that method refills it in place.
 */
package com.example.datenew;

import java.util.HashMap;
import java.util.Map;

public class YingWenErGeData {
    public static String shi_pin_qian = "http://yingwenerge0.mediahost.example/";
    public static String tu_pian_qian = "http://xuetangshishipin0.mediahost.example/";

    public static Map<String, Object> pinyin_name = new HashMap<>();

    public static void getGuShiNameData() {
        // Clearing before the puts keeps repeated calls at exactly 20 entries; keys run "1" to
        // "20" in the order the puts appear.
        pinyin_name.clear();
        pinyin_name.put("1", "Apple");
        pinyin_name.put("2", "Banana");
        pinyin_name.put("3", "Fig");
        pinyin_name.put("4", "Grapes");
        pinyin_name.put("5", "Guava");
        pinyin_name.put("6", "Jackfruit");
        pinyin_name.put("7", "Kiwi");
        pinyin_name.put("8", "Mango");
        pinyin_name.put("9", "Orange");
        pinyin_name.put("10", "Papaya");
        pinyin_name.put("11", "Peach");
        pinyin_name.put("12", "Pear");
        pinyin_name.put("13", "Pineapple");
        pinyin_name.put("14", "Plum");
        pinyin_name.put("15", "Pomegranate");
        pinyin_name.put("16", "Sapodilla");
        pinyin_name.put("17", "Strawberry");
        pinyin_name.put("18", "SugarApple");
        pinyin_name.put("19", "SweetLime");
        pinyin_name.put("20", "Watermelon");
    }
}
