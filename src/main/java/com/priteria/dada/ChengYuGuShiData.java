/*
 * Stores idiom entries in four shared static maps that addChengYuData fills. cheng_yu maps an
 * index string to an idiom, and that idiom text is the key for its pinyin, explanation and story
 * in the other three maps. A lookup goes from index to idiom to details, so the method must run
 * before any lookup finds data.
 */
package com.priteria.dada;

import java.util.HashMap;
import java.util.Map;

public class ChengYuGuShiData {

    // 添加静态字典作为成语数据仓
    public static Map<String, Object> cheng_yu = new HashMap<>();
    /**
     * All maps are public and mutable; put replaces an existing key, so calling addChengYuData
     * again overwrites entries instead of duplicating them.
     */
    public static Map<String, Object> pin_yin = new HashMap<>();
    public static Map<String, Object> jie_shi = new HashMap<>();
    public static Map<String, Object> gu_shi = new HashMap<>();
    // 添加初始化方法
    public static void addChengYuData() {


        // 添加成语数据
        cheng_yu.put("0", "本末倒置");
        // This key, like the next two, must match the cheng_yu value exactly, or lookups by idiom
        // find nothing.
        pin_yin.put("本末倒置", "běn马mò马dào马zhì");
        jie_shi.put("本末倒置", "本：树根；末：树梢；置：放。比喻把主次、轻重的位置弄颠倒了。");
        gu_shi.put("本末倒置","战国时，有一次齐国的国王派使臣去访问赵国。使臣到了赵国，把齐王的信交给了赵威王，赵威王连看都没看，就亲切地问使臣：齐国怎么样？今年收成好吗？老百姓生活得好吗？齐王的身体好吗？使臣听了，心里很不高兴，对赵威王说：齐王派我来访问赵国，可您连信都不看，而是先问收成、百姓，最后才问国王，这不是本末倒置吗？赵威王笑着说：对于一个国家来讲，粮食是最重要的，还有，如果没有百姓，哪有什么国王啊！所以我这样问，根本没有本末倒置。本末：树根和树梢，比喻事物的根本和细枝末节；置：放置。这个成语比喻把主要的和次要的，根本的和非根本的的关系搞颠倒了。 ");


        cheng_yu.put("", ""); pin_yin.put("", ""); jie_shi.put("", ""); gu_shi.put("", "");
        cheng_yu.put("", ""); pin_yin.put("", ""); jie_shi.put("", ""); gu_shi.put("", "");
        cheng_yu.put("", ""); pin_yin.put("", ""); jie_shi.put("", ""); gu_shi.put("", "");
        cheng_yu.put("", ""); pin_yin.put("", ""); jie_shi.put("", ""); gu_shi.put("", "");
        cheng_yu.put("", ""); pin_yin.put("", ""); jie_shi.put("", ""); gu_shi.put("", "");
        cheng_yu.put("", ""); pin_yin.put("", ""); jie_shi.put("", ""); gu_shi.put("", "");
        cheng_yu.put("", ""); pin_yin.put("", ""); jie_shi.put("", ""); gu_shi.put("", "");
        cheng_yu.put("", ""); pin_yin.put("", ""); jie_shi.put("", ""); gu_shi.put("", "");
        cheng_yu.put("", ""); pin_yin.put("", ""); jie_shi.put("", ""); gu_shi.put("", "");
        cheng_yu.put("", ""); pin_yin.put("", ""); jie_shi.put("", ""); gu_shi.put("", "");
        cheng_yu.put("", ""); pin_yin.put("", ""); jie_shi.put("", ""); gu_shi.put("", "");
    }
}
