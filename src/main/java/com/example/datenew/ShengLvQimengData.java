/*
 * Supplies two shared URL prefix strings and a static table from "1" through "30" to names of the
 * form 声律启蒙_第n集. It uses the same member names and types as the other data holders, and the table
 * stays empty until getGuShiNameData fills it.
 */
package com.example.datenew;

import java.util.HashMap;
import java.util.Map;

public class ShengLvQimengData
{
//    视频文件夹前缀
    public static String shi_pin_qian="http://videos-rhyme.example/";
    //    图片存放网址的名字
    public static String tu_pian_qian="http://images.example/";
    /**
     * Keys are Strings, and values are typed Object, so they need a cast to be read as text.
     */
    public static Map<String, Object> pinyin_name = new HashMap<String, Object>();
    public static void getGuShiNameData(){
        // Clearing first keeps the count at 30 however many times the method runs.
        pinyin_name.clear();
        pinyin_name.put("1", "声律启蒙_第1集");
        pinyin_name.put("2", "声律启蒙_第2集");
        pinyin_name.put("3", "声律启蒙_第3集");
        pinyin_name.put("4", "声律启蒙_第4集");
        pinyin_name.put("5", "声律启蒙_第5集");
        pinyin_name.put("6", "声律启蒙_第6集");
        pinyin_name.put("7", "声律启蒙_第7集");
        pinyin_name.put("8", "声律启蒙_第8集");
        pinyin_name.put("9", "声律启蒙_第9集");
        pinyin_name.put("10", "声律启蒙_第10集");
        pinyin_name.put("11", "声律启蒙_第11集");
        pinyin_name.put("12", "声律启蒙_第12集");
        pinyin_name.put("13", "声律启蒙_第13集");
        pinyin_name.put("14", "声律启蒙_第14集");
        pinyin_name.put("15", "声律启蒙_第15集");
        pinyin_name.put("16", "声律启蒙_第16集");
        pinyin_name.put("17", "声律启蒙_第17集");
        pinyin_name.put("18", "声律启蒙_第18集");
        pinyin_name.put("19", "声律启蒙_第19集");
        pinyin_name.put("20", "声律启蒙_第20集");
        pinyin_name.put("21", "声律启蒙_第21集");
        pinyin_name.put("22", "声律启蒙_第22集");
        pinyin_name.put("23", "声律启蒙_第23集");
        pinyin_name.put("24", "声律启蒙_第24集");
        pinyin_name.put("25", "声律启蒙_第25集");
        pinyin_name.put("26", "声律启蒙_第26集");
        pinyin_name.put("27", "声律启蒙_第27集");
        pinyin_name.put("28", "声律启蒙_第28集");
        pinyin_name.put("29", "声律启蒙_第29集");
        // "30" is the last key; "31", or any other key outside the range, looks up to null.
        pinyin_name.put("30", "声律启蒙_第30集");
    }

}
