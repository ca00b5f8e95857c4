/*
 * Filters the idiom list in SearchActivity.map_xing by one query string and publishes the matches
 * in two static collections that callers read after search returns. search first empties both
 * collections and then takes exactly one branch, chosen by the form of the query: a fixed keyword
 * (all idioms, a given length, or more than four characters), a run of Chinese characters
 * (substring match), a prefix or suffix pattern with *, a prefix-and-suffix pattern, or letters
 * matched against the initials in SearchActivity.shou_zi_mu_map. Each matching idiom goes into
 * cheng_yu_search and becomes one row of per-character hanzi and pinyin entries in
 * data_list_search, built from its pinyin string in ChengYuData.pin_yin.
 */
package com.example.ml.util;

import com.example.ml.baidu.hanzitopinyin.SearchActivity;
import com.example.ml.data.prepare.ChengYuData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Has no instance state; all results live in the static fields below and are replaced on every
 * call to search, so a caller must read them before starting the next search.
 */
public class SearchUtil {

    // 点开搜索，返回的结果
    public static Map<String, Object> cheng_yu_search = new HashMap<>();    // 成语
    /**
     * Row k of this list belongs to the idiom stored under key "k" in cheng_yu_search, since every
     * branch adds to both in the same iteration. A row maps hanzi0 followed by j to the j-th
     * character and, when pinyin is present, pinyin0 followed by j to that character's syllable.
     */
    public static List<Map<String, Object>> data_list_search = new ArrayList<>();  // 成语拼音

    // 搜索的复杂处理工具类
    public static void search(String search_text) {
        // Both collections are cleared first so the previous query's results never mix in; a query
        // that fits no branch therefore leaves them empty. search_text must be non-null, because
        // every branch calls methods on it.
        cheng_yu_search.clear();
        data_list_search.clear();

        // The keyword checks must come before the Chinese-character branch further down, because
        // all-Chinese keywords such as 全部成语 would otherwise be treated as a plain substring
        // search.
        if (search_text.equals("全部成语") || search_text.equals("所有成语") ) {
            // map_xing is read by the keys "0" to "size-1", so its idioms are expected under
            // consecutive string keys starting at "0"; the result order follows these keys.
            for (int i = 0 ; i < SearchActivity.map_xing.size(); i++) {
                Map<String, Object> pinyin_0 = new HashMap<>();
                String current_xing = (String) SearchActivity.map_xing.get("" + i);
                // The pinyin for a whole idiom is one string whose syllables are separated by the
                // character 马; the loop below cuts it into one syllable per character.
                String current_pin_yin = (String) ChengYuData.pin_yin.get(current_xing);
                // start_index is the cursor into current_pin_yin where the next syllable begins.
                int start_index = 0;
                // The key is the map's size before the put, giving "0", "1", ... in match order,
                // which keeps it equal to the list index of the row added below.
                cheng_yu_search.put("" + cheng_yu_search.size(), current_xing);
                for (int j = 0 ; j < current_xing.length(); j++) {
                    System.out.println("循环运行 = " + j);
                    // subSequence(j, j+1) takes one UTF-16 char, so each Chinese character in the
                    // basic range becomes one hanzi entry.
                    pinyin_0.put("hanzi0"+j,current_xing.subSequence(j,j+1));
                    // An empty pinyin string leaves the row with hanzi entries only and never
                    // moves the cursor.
                    if (current_pin_yin.equals("")) {
                    } else {
                        // The last character takes everything after the cursor, so the pinyin
                        // string needs no trailing 马.
                        if( j == current_xing.length() - 1) {
                            pinyin_0.put("pinyin0"+j,current_pin_yin.substring(start_index));
                        } else {
                            // Each earlier character takes the text up to the next 马. Example: for
                            // a four-character idiom with pinyin a马b马c马d, j=0 gives a and moves
                            // start_index to 2, j=1 gives b (start 4), j=2 gives c (start 6), and
                            // j=3 takes substring(6) = d. The string needs at least length-1
                            // separators; with fewer, indexOf returns -1 and substring throws
                            // StringIndexOutOfBoundsException.
                            pinyin_0.put(("pinyin0"+j),current_pin_yin.substring(start_index,current_pin_yin.indexOf("马",start_index)));
                        }
                        // The cursor moves one past the separator; after the last character
                        // indexOf returns -1 and start_index becomes 0, which has no effect
                        // because the loop then ends.
                        start_index = current_pin_yin.indexOf("马",start_index) +1;
                    }
                }
                // The row is added even when pinyin is empty, so the list stays the same length as
                // cheng_yu_search.
                data_list_search.add(pinyin_0);
            }
        }
        // 搜索4字成语
       else if(search_text.equals("四字成语") || search_text.equals("4字成语")) {
            for (int i = 0 ; i < SearchActivity.map_xing.size(); i++) {
                Map<String, Object> pinyin_0 = new HashMap<>();
                String current_xing = (String) SearchActivity.map_xing.get("" + i);
                String current_pin_yin = (String) ChengYuData.pin_yin.get(current_xing);
                int start_index = 0;
                // length() counts chars, so only idioms of exactly four characters are kept; the
                // per-character steps inside are the same as in the all-idioms branch.
                if(current_xing.length() == 4) {
                    cheng_yu_search.put("" + cheng_yu_search.size(), current_xing);
                    for (int j = 0 ; j < current_xing.length(); j++) {
                        System.out.println("循环运行 = " + j);
                        pinyin_0.put("hanzi0"+j,current_xing.subSequence(j,j+1));
                        if (current_pin_yin.equals("")) {
                        } else {
                            if( j == current_xing.length() - 1) {
                                pinyin_0.put("pinyin0"+j,current_pin_yin.substring(start_index));
                            } else {
                                pinyin_0.put(("pinyin0"+j),current_pin_yin.substring(start_index,current_pin_yin.indexOf("马",start_index)));
                            }
                            start_index = current_pin_yin.indexOf("马",start_index) +1;
                        }
                    }
                    data_list_search.add(pinyin_0);
                }
            }
        }
        // 搜索5字成语
        else if(search_text.equals("五字成语") || search_text.equals("5字成语")) {
            for (int i = 0 ; i < SearchActivity.map_xing.size(); i++) {
                Map<String, Object> pinyin_0 = new HashMap<>();
                String current_xing = (String) SearchActivity.map_xing.get("" + i);
                String current_pin_yin = (String) ChengYuData.pin_yin.get(current_xing);
                int start_index = 0;
                // Same selection as the four-character branch, with the length fixed at 5.
                if(current_xing.length() == 5) {
                    cheng_yu_search.put("" + cheng_yu_search.size(), current_xing);
                    for (int j = 0 ; j < current_xing.length(); j++) {
                        System.out.println("循环运行 = " + j);
                        pinyin_0.put("hanzi0"+j,current_xing.subSequence(j,j+1));
                        if (current_pin_yin.equals("")) {
                        } else {
                            if( j == current_xing.length() - 1) {
                                pinyin_0.put("pinyin0"+j,current_pin_yin.substring(start_index));
                            } else {
                                pinyin_0.put(("pinyin0"+j),current_pin_yin.substring(start_index,current_pin_yin.indexOf("马",start_index)));
                            }
                            start_index = current_pin_yin.indexOf("马",start_index) +1;
                        }
                    }
                    data_list_search.add(pinyin_0);
                }
            }
        }
        // 搜索6字成语
        else if(search_text.equals("六字成语") || search_text.equals("6字成语")) {
            for (int i = 0 ; i < SearchActivity.map_xing.size(); i++) {
                Map<String, Object> pinyin_0 = new HashMap<>();
                String current_xing = (String) SearchActivity.map_xing.get("" + i);
                String current_pin_yin = (String) ChengYuData.pin_yin.get(current_xing);
                int start_index = 0;
                if(current_xing.length() == 6) {
                    cheng_yu_search.put("" + cheng_yu_search.size(), current_xing);
                    for (int j = 0 ; j < current_xing.length(); j++) {
                        System.out.println("循环运行 = " + j);
                        pinyin_0.put("hanzi0"+j,current_xing.subSequence(j,j+1));
                        if (current_pin_yin.equals("")) {
                        } else {
                            if( j == current_xing.length() - 1) {
                                pinyin_0.put("pinyin0"+j,current_pin_yin.substring(start_index));
                            } else {
                                pinyin_0.put(("pinyin0"+j),current_pin_yin.substring(start_index,current_pin_yin.indexOf("马",start_index)));
                            }
                            start_index = current_pin_yin.indexOf("马",start_index) +1;
                        }
                    }
                    data_list_search.add(pinyin_0);
                }
            }
        }
        // 搜索7字成语
        else if(search_text.equals("七字成语") || search_text.equals("7字成语")) {
            for (int i = 0 ; i < SearchActivity.map_xing.size(); i++) {
                Map<String, Object> pinyin_0 = new HashMap<>();
                String current_xing = (String) SearchActivity.map_xing.get("" + i);
                String current_pin_yin = (String) ChengYuData.pin_yin.get(current_xing);
                int start_index = 0;
                // Same selection again, keeping only idioms of exactly seven characters.
                if(current_xing.length() == 7) {
                    cheng_yu_search.put("" + cheng_yu_search.size(), current_xing);
                    for (int j = 0 ; j < current_xing.length(); j++) {
                        System.out.println("循环运行 = " + j);
                        pinyin_0.put("hanzi0"+j,current_xing.subSequence(j,j+1));
                        if (current_pin_yin.equals("")) {
                        } else {
                            if( j == current_xing.length() - 1) {
                                pinyin_0.put("pinyin0"+j,current_pin_yin.substring(start_index));
                            } else {
                                pinyin_0.put(("pinyin0"+j),current_pin_yin.substring(start_index,current_pin_yin.indexOf("马",start_index)));
                            }
                            start_index = current_pin_yin.indexOf("马",start_index) +1;
                        }
                    }
                    data_list_search.add(pinyin_0);
                }
            }
        }
        // 搜索8字成语
        else if(search_text.equals("八字成语") || search_text.equals("8字成语")) {
            for (int i = 0 ; i < SearchActivity.map_xing.size(); i++) {
                Map<String, Object> pinyin_0 = new HashMap<>();
                String current_xing = (String) SearchActivity.map_xing.get("" + i);
                String current_pin_yin = (String) ChengYuData.pin_yin.get(current_xing);
                int start_index = 0;
                if(current_xing.length() == 8) {
                    cheng_yu_search.put("" + cheng_yu_search.size(), current_xing);
                    for (int j = 0 ; j < current_xing.length(); j++) {
                        System.out.println("循环运行 = " + j);
                        pinyin_0.put("hanzi0"+j,current_xing.subSequence(j,j+1));
                        if (current_pin_yin.equals("")) {
                        } else {
                            if( j == current_xing.length() - 1) {
                                pinyin_0.put("pinyin0"+j,current_pin_yin.substring(start_index));
                            } else {
                                pinyin_0.put(("pinyin0"+j),current_pin_yin.substring(start_index,current_pin_yin.indexOf("马",start_index)));
                            }
                            start_index = current_pin_yin.indexOf("马",start_index) +1;
                        }
                    }
                    data_list_search.add(pinyin_0);
                }
            }
        }
        // 搜索9字成语
        else if(search_text.equals("九字成语") || search_text.equals("9字成语")) {
            for (int i = 0 ; i < SearchActivity.map_xing.size(); i++) {
                Map<String, Object> pinyin_0 = new HashMap<>();
                String current_xing = (String) SearchActivity.map_xing.get("" + i);
                String current_pin_yin = (String) ChengYuData.pin_yin.get(current_xing);
                int start_index = 0;
                if(current_xing.length() == 9) {
                    cheng_yu_search.put("" + cheng_yu_search.size(), current_xing);
                    for (int j = 0 ; j < current_xing.length(); j++) {
                        System.out.println("循环运行 = " + j);
                        pinyin_0.put("hanzi0"+j,current_xing.subSequence(j,j+1));
                        if (current_pin_yin.equals("")) {
                        } else {
                            if( j == current_xing.length() - 1) {
                                pinyin_0.put("pinyin0"+j,current_pin_yin.substring(start_index));
                            } else {
                                pinyin_0.put(("pinyin0"+j),current_pin_yin.substring(start_index,current_pin_yin.indexOf("马",start_index)));
                            }
                            start_index = current_pin_yin.indexOf("马",start_index) +1;
                        }
                    }
                    data_list_search.add(pinyin_0);
                }
            }
        }
        // 搜索十字成语
        else if(search_text.equals("十字成语") || search_text.equals("10字成语")) {
            for (int i = 0 ; i < SearchActivity.map_xing.size(); i++) {
                Map<String, Object> pinyin_0 = new HashMap<>();
                String current_xing = (String) SearchActivity.map_xing.get("" + i);
                String current_pin_yin = (String) ChengYuData.pin_yin.get(current_xing);
                int start_index = 0;
                // Both 十字成语 and 10字成语 select idioms of exactly ten characters.
                if(current_xing.length() == 10) {
                    cheng_yu_search.put("" + cheng_yu_search.size(), current_xing);
                    for (int j = 0 ; j < current_xing.length(); j++) {
                        System.out.println("循环运行 = " + j);
                        pinyin_0.put("hanzi0"+j,current_xing.subSequence(j,j+1));
                        if (current_pin_yin.equals("")) {
                        } else {
                            if( j == current_xing.length() - 1) {
                                pinyin_0.put("pinyin0"+j,current_pin_yin.substring(start_index));
                            } else {
                                pinyin_0.put(("pinyin0"+j),current_pin_yin.substring(start_index,current_pin_yin.indexOf("马",start_index)));
                            }
                            start_index = current_pin_yin.indexOf("马",start_index) +1;
                        }
                    }
                    data_list_search.add(pinyin_0);
                }
            }
        }
        // 搜索多字成语
        else if(search_text.equals("多字成语")) {
            for (int i = 0 ; i < SearchActivity.map_xing.size(); i++) {
                Map<String, Object> pinyin_0 = new HashMap<>();
                String current_xing = (String) SearchActivity.map_xing.get("" + i);
                String current_pin_yin = (String) ChengYuData.pin_yin.get(current_xing);
                int start_index = 0;
                // Strictly greater than 4, so four-character idioms are left out and every longer
                // one is kept, including any above ten characters.
                if(current_xing.length() > 4) {
                    cheng_yu_search.put("" + cheng_yu_search.size(), current_xing);
                    for (int j = 0 ; j < current_xing.length(); j++) {
                        System.out.println("循环运行 = " + j);
                        pinyin_0.put("hanzi0"+j,current_xing.subSequence(j,j+1));
                        if (current_pin_yin.equals("")) {
                        } else {
                            if( j == current_xing.length() - 1) {
                                pinyin_0.put("pinyin0"+j,current_pin_yin.substring(start_index));
                            } else {
                                pinyin_0.put(("pinyin0"+j),current_pin_yin.substring(start_index,current_pin_yin.indexOf("马",start_index)));
                            }
                            start_index = current_pin_yin.indexOf("马",start_index) +1;
                        }
                    }
                    data_list_search.add(pinyin_0);
                }
            }
        }

        // 搜索  汉字、前缀*、*后缀、汉字*汉字、 搜索结果： 成语
        // 搜索汉字 输入自己的汉字后，返回包含该汉字的成语。
        else if(search_text.matches("^[\u4e00-\u9fa5]{0,}$")) {

            // Reached for input made only of characters from U+4E00 to U+9FA5, the main CJK block.
            // Because the quantifier {0,} also accepts zero characters, an empty query lands here
            // too and, since indexOf of an empty string is 0, selects every idiom.
            for (int i = 0 ; i < SearchActivity.map_xing.size(); i++) {
                Map<String, Object> pinyin_0 = new HashMap<>();
                String current_xing = (String) SearchActivity.map_xing.get("" + i);
                String current_pin_yin = (String) ChengYuData.pin_yin.get(current_xing);
                int start_index = 0;
                // Matches the query anywhere in the idiom, so a one-character query finds every
                // idiom containing that character at any position.
                if(current_xing.indexOf(search_text) != -1) {
                    cheng_yu_search.put("" + cheng_yu_search.size(), current_xing);
                    for (int j = 0 ; j < current_xing.length(); j++) {
                        System.out.println("循环运行 = " + j);
                        pinyin_0.put("hanzi0"+j,current_xing.subSequence(j,j+1));
                        if (current_pin_yin.equals("")) {
                        } else {
                            if( j == current_xing.length() - 1) {
                                pinyin_0.put("pinyin0"+j,current_pin_yin.substring(start_index));
                            } else {
                                pinyin_0.put(("pinyin0"+j),current_pin_yin.substring(start_index,current_pin_yin.indexOf("马",start_index)));
                            }
                            start_index = current_pin_yin.indexOf("马",start_index) +1;
                        }
                    }
                    data_list_search.add(pinyin_0);
                }
            }

        }
        // 搜索  汉字*  *汉字
        else if(search_text.endsWith("*") && search_text.substring(0,search_text.length()-1).matches("^[\u4e00-\u9fa5]{0,}$") ) {

            // Prefix search: the query ends with * and everything before it is Chinese. A bare *
            // leaves an empty prefix, which every idiom starts with, so it returns the whole list.
            for (int i = 0 ; i < SearchActivity.map_xing.size(); i++) {
                Map<String, Object> pinyin_0 = new HashMap<>();
                String current_xing = (String) SearchActivity.map_xing.get("" + i);
                String current_pin_yin = (String) ChengYuData.pin_yin.get(current_xing);
                int start_index = 0;
                // The prefix is the query minus its trailing *; for example 一心* keeps idioms that
                // begin with 一心.
                if(current_xing.startsWith(search_text.substring(0,search_text.length() - 1))) {
                    cheng_yu_search.put("" + cheng_yu_search.size(), current_xing);
                    for (int j = 0 ; j < current_xing.length(); j++) {
                        System.out.println("循环运行 = " + j);
                        pinyin_0.put("hanzi0"+j,current_xing.subSequence(j,j+1));
                        if (current_pin_yin.equals("")) {
                        } else {
                            if( j == current_xing.length() - 1) {
                                pinyin_0.put("pinyin0"+j,current_pin_yin.substring(start_index));
                            } else {
                                pinyin_0.put(("pinyin0"+j),current_pin_yin.substring(start_index,current_pin_yin.indexOf("马",start_index)));
                            }
                            start_index = current_pin_yin.indexOf("马",start_index) +1;
                        }
                    }
                    data_list_search.add(pinyin_0);
                }
            }

        } else if(search_text.startsWith("*") && search_text.substring(1).matches("^[\u4e00-\u9fa5]{0,}$")) {

            // Suffix search, reached only when the query was not taken as a prefix pattern; the
            // text after the leading * must be Chinese, so for example *一意 keeps idioms that end
            // with 一意.
            for (int i = 0 ; i < SearchActivity.map_xing.size(); i++) {
                Map<String, Object> pinyin_0 = new HashMap<>();
                String current_xing = (String) SearchActivity.map_xing.get("" + i);
                String current_pin_yin = (String) ChengYuData.pin_yin.get(current_xing);
                int start_index = 0;
                if(current_xing.endsWith(search_text.substring(1))) {
                    cheng_yu_search.put("" + cheng_yu_search.size(), current_xing);
                    for (int j = 0 ; j < current_xing.length(); j++) {
                        System.out.println("循环运行 = " + j);
                        pinyin_0.put("hanzi0"+j,current_xing.subSequence(j,j+1));
                        if (current_pin_yin.equals("")) {
                        } else {
                            if( j == current_xing.length() - 1) {
                                pinyin_0.put("pinyin0"+j,current_pin_yin.substring(start_index));
                            } else {
                                pinyin_0.put(("pinyin0"+j),current_pin_yin.substring(start_index,current_pin_yin.indexOf("马",start_index)));
                            }
                            start_index = current_pin_yin.indexOf("马",start_index) +1;
                        }
                    }
                    data_list_search.add(pinyin_0);
                }
            }

            // 汉字*汉字
        } else if(search_text.contains("*") && search_text.substring(0,search_text.indexOf("*")).matches("^[\u4e00-\u9fa5]{0,}$") && search_text.substring(search_text.indexOf("*") + 1,search_text.length()).matches("^[\u4e00-\u9fa5]{0,}$")) {
            System.out.println("马*功 运行了 0000000");
            // Prefix-and-suffix search split at the first *. By this point both parts are
            // non-empty, since a leading or trailing * was taken by the branches above; a query
            // with a second * fails the check on the suffix part and matches no branch at all.
            for (int i = 0 ; i < SearchActivity.map_xing.size(); i++) {
                Map<String, Object> pinyin_0 = new HashMap<>();
                String current_xing = (String) SearchActivity.map_xing.get("" + i);
                String current_pin_yin = (String) ChengYuData.pin_yin.get(current_xing);
                int start_index = 0;
                // The two parts are checked independently, so they may share characters: for a
                // three-character idiom XYZ, the query XY*YZ matches, since the idiom starts with
                // XY and ends with YZ.
                if(current_xing.startsWith(search_text.substring(0,search_text.indexOf("*"))) && current_xing.endsWith(search_text.substring(search_text.indexOf("*") + 1,search_text.length()))) {
                    cheng_yu_search.put("" + cheng_yu_search.size(), current_xing);
                    for (int j = 0 ; j < current_xing.length(); j++) {
                        System.out.println("循环运行 = " + j);
                        pinyin_0.put("hanzi0"+j,current_xing.subSequence(j,j+1));
                        if (current_pin_yin.equals("")) {
                        } else {
                            if( j == current_xing.length() - 1) {
                                pinyin_0.put("pinyin0"+j,current_pin_yin.substring(start_index));
                            } else {
                                pinyin_0.put(("pinyin0"+j),current_pin_yin.substring(start_index,current_pin_yin.indexOf("马",start_index)));
                            }
                            start_index = current_pin_yin.indexOf("马",start_index) +1;
                        }
                    }
                    data_list_search.add(pinyin_0);
                }
            }

        }
        // 搜索拼音首字母，返回首字母以其开头的成语
        else if(search_text.matches("^[A-Za-z]+$")) {
            // Initials search for queries made only of ASCII letters; it matches against
            // SearchActivity.shou_zi_mu_map rather than the pinyin string.
            for (int i = 0 ; i < SearchActivity.map_xing.size(); i++) {
                Map<String, Object> pinyin_0 = new HashMap<>();
                String current_xing = (String) SearchActivity.map_xing.get("" + i);
                String current_pin_yin = (String) ChengYuData.pin_yin.get(current_xing);
                int start_index = 0;
                String current_shouzimu = (String) SearchActivity.shou_zi_mu_map.get(current_xing);
                // Idioms whose initials entry is null or empty are never returned by this branch.
                if(current_shouzimu == null || current_shouzimu.equals("")) {
                } else {
                    // Only the query is lower-cased, so stored initials must be lowercase to
                    // match; for example YX becomes yx and keeps every idiom whose initials begin
                    // with yx.
                    String search_text_lower = search_text.toLowerCase();
                    if (current_shouzimu.startsWith(search_text_lower)) {
                        cheng_yu_search.put("" + cheng_yu_search.size(), current_xing);
                        for (int j = 0; j < current_xing.length(); j++) {
                            System.out.println("循环运行 = " + j);
                            pinyin_0.put("hanzi0" + j, current_xing.subSequence(j, j + 1));
                            if (current_pin_yin.equals("")) {
                            } else {
                                if (j == current_xing.length() - 1) {
                                    pinyin_0.put("pinyin0" + j, current_pin_yin.substring(start_index));
                                } else {
                                    pinyin_0.put(("pinyin0" + j), current_pin_yin.substring(start_index, current_pin_yin.indexOf("马", start_index)));
                                }
                                start_index = current_pin_yin.indexOf("马", start_index) + 1;
                            }
                        }
                        data_list_search.add(pinyin_0);
                    }
                }
            }
        }
        else if(search_text.equals("多字成语")) {
        }


    }

}
