/*
 * Fills shared static lookup tables with idiom records. One map indexes each idiom by a numeric
 * string, and the other three, keyed by the idiom text itself, give its pinyin, explanation and
 * story. Callers find an idiom through the index, then use that text to read the other three maps.
 * All four maps stay empty until addChengYuData runs.
 */
package com.example.dada;

import java.util.HashMap;
import java.util.Map;

// Declares four static maps that hold idiom data (the idiom, its pinyin, its explanation
// and its story) and a method that fills them with entries.
public class ChengYuGuShiData {
    /**
     * Index map whose keys are position strings such as "0" and whose values are the idiom text
     * used as the key into the other three maps.
     */
    public static Map<String, Object> cheng_yu = new HashMap<>();
    public static Map<String, Object> pin_yin = new HashMap<>();
    public static Map<String, Object> jie_shi = new HashMap<>();
    public static Map<String, Object> gu_shi = new HashMap<>();


    /**
     * Every call puts the same keys again, so a second call overwrites the existing entries
     * instead of adding new ones.
     */
    public static void addChengYuData(){

        // The next three puts must use exactly this idiom string as their key, or a lookup that
        // starts from "0" gets null from them.
        cheng_yu.put("0", "本末倒置");
        pin_yin.put("本末倒置", "běn马mò马dào马zhì");
        jie_shi.put("本末倒置", "本：树根；末：树梢；置：放。比喻把主次、轻重的位置弄颠倒了。");
        gu_shi.put("本末倒置", "战国时，有一次齐国的国王派使臣去访问赵国。使臣到了赵国，把齐王的信交给了赵威王，赵威王连看都没看，就亲切地问使臣：齐国怎么样？今年收成好吗？老百姓生活得好吗？齐王的身体好吗？使臣听了，心里很不高兴，对赵威王说：齐王派我来访问赵国，可您连信都不看，而是先问收成、百姓，最后才问国王，这不是本末倒置吗？赵威王笑着说：对于一个国家来讲，粮食是最重要的，还有，如果没有百姓，哪有什么国王啊！所以我这样问，根本没有本末倒置。本末：树根和树梢，比喻事物的根本和细枝末节；置：放置。这个成语比喻把主要的和次要的，根本的和非根本的的关系搞颠倒了。 ");

        cheng_yu.put("", "");
        pin_yin.put("", "");
        jie_shi.put("", "");
        gu_shi.put("", "");

        cheng_yu.put("", "");
        pin_yin.put("", "");
        jie_shi.put("", "");
        gu_shi.put("", "");

        cheng_yu.put("", "");
        pin_yin.put("", "");
        jie_shi.put("", "");
        gu_shi.put("", "");

        cheng_yu.put("", "");
        pin_yin.put("", "");
        jie_shi.put("", "");
        gu_shi.put("", "");

        cheng_yu.put("", "");
        pin_yin.put("", "");
        jie_shi.put("", "");
        gu_shi.put("", "");

        cheng_yu.put("", "");
        pin_yin.put("", "");
        jie_shi.put("", "");
        gu_shi.put("", "");

        cheng_yu.put("", "");
        pin_yin.put("", "");
        jie_shi.put("", "");
        gu_shi.put("", "");

        cheng_yu.put("", "");
        pin_yin.put("", "");
        jie_shi.put("", "");
        gu_shi.put("", "");

        cheng_yu.put("", "");
        pin_yin.put("", "");
        jie_shi.put("", "");
        gu_shi.put("", "");

        cheng_yu.put("", "");
        pin_yin.put("", "");
        jie_shi.put("", "");
        gu_shi.put("", "");

        cheng_yu.put("", "");
        pin_yin.put("", "");
        jie_shi.put("", "");
        gu_shi.put("", "");
    }
}
