package com.melvebex.chengyu.jielong.util;

import com.example.ml.data.prepare.ChengYuData;

import java.util.ArrayList;
import java.util.List;

/**
 * The idioms that the games ask, from ChengYuData, which is filled here if no screen has filled it yet.
 */
public class UtilChengYu {

    // cheng_yu is keyed "0", "1", ... in order; the idioms are read until the first missing key.
    public static List<String> getChengYuList() {
        if (ChengYuData.cheng_yu.isEmpty()) {
            ChengYuData.addChengYuData();
        }
        List<String> list = new ArrayList<>();
        for (int i = 0; ChengYuData.cheng_yu.containsKey(String.valueOf(i)); i++) {
            String cheng_yu = (String) ChengYuData.cheng_yu.get(String.valueOf(i));
            // Empty entries are skipped but do not end the reading; only a missing key does.
            if (cheng_yu.length() > 0) {
                list.add(cheng_yu);
            }
        }
        return list;
    }

    // The pinyin is stored with its syllables joined by 马; it is shown with spaces.
    public static String getPinYin(String cheng_yu) {
        // E.g. a stored A马B马C马D is shown as "A B C D".
        return ((String) ChengYuData.pin_yin.get(cheng_yu)).replace("马", " ");
    }
}
