package com.example.dada;

import java.util.HashMap;
import java.util.Map;

/**
 * The idiom dictionary's word list: cheng_yu holds every idiom under its number, "1".."N" with no
 * gap. The first commit holds none of its entries, so the list stays empty.
 */
public class ChengYuData {
    //用来存放所有成语的数据表，键为成语序号
    public static Map<String, Object> cheng_yu = new HashMap<String, Object>();

    //填充成语数据表: no entries in the first commit
    public static void getChengYuData() {
    }
}
