/*
 * Keeps idiom records in four shared static maps and formats one record as text for copying and
 * sharing. addChengYuData fills the maps, and getChengYuInformation reads the pinyin, explanation
 * and story maps by idiom, so until addChengYuData has run every field prints as null.
 */
package com.example.ml.data.prepare;

import java.util.HashMap;
import java.util.Map;

//添加成语方法
public class ChengYuData {

	/**
	 * Maps an index string to an idiom; each value is the key used in the other three maps.
	 */
	public static Map<String,Object> cheng_yu = new HashMap<>();
	public static Map<String,Object> pin_yin = new HashMap<>();
	public static Map<String,Object> jie_shi = new HashMap<>();
	public static Map<String,Object> gu_shi = new HashMap<>();
	/**
	 * Calling this again only overwrites the same keys, so the maps do not grow.
	 */
	public static void addChengYuData() {
		cheng_yu.put("0", "本末倒置");
		// Syllables are joined with 马 instead of spaces; getChengYuInformation turns each 马 into a
		// space, giving běn mò dào zhì.
		pin_yin.put("本末倒置","běn马mò马dào马zhì");
		jie_shi.put("本末倒置","本：树根；末：树梢；置：放。比喻把主次、轻重的位置弄颠倒了。");
		gu_shi.put("本末倒置","战国时，有一次齐国的国王派使臣去访问赵国。使臣到了赵国，把齐王的信交给了赵威王，赵威王连看都没看，就亲切地问使臣：齐国怎么样？今年收成好吗？老百姓生活得好吗？齐王的身体好吗？使臣听了，心里很不高兴，对赵威王说：齐王派我来访问赵国，可您连信都不看，而是先问收成、百姓，最后才问国王，这不是本末倒置吗？赵威王笑着说：对于一个国家来讲，粮食是最重要的，还有，如果没有百姓，哪有什么国王啊！所以我这样问，根本没有本末倒置。本末：树根和树梢，比喻事物的根本和细枝末节；置：放置。这个成语比喻把主要的和次要的，根本的和非根本的的关系搞颠倒了。 ");
		cheng_yu.put("", "");
		pin_yin.put("","");
		jie_shi.put("","");
		gu_shi.put("","");
		cheng_yu.put("", "");
		pin_yin.put("","");
		jie_shi.put("","");
		gu_shi.put("","");
		cheng_yu.put("", "");
		pin_yin.put("","");
		jie_shi.put("","");
		gu_shi.put("","");
		cheng_yu.put("", "");
		pin_yin.put("","");
		jie_shi.put("","");
		gu_shi.put("","");
		cheng_yu.put("", "");
		pin_yin.put("","");
		jie_shi.put("","");
		gu_shi.put("","");
		cheng_yu.put("", "");
		pin_yin.put("","");
		jie_shi.put("","");
		gu_shi.put("","");
		cheng_yu.put("", "");
		pin_yin.put("","");
		jie_shi.put("","");
		gu_shi.put("","");
		cheng_yu.put("", "");
		pin_yin.put("","");
		jie_shi.put("","");
		gu_shi.put("","");
		cheng_yu.put("", "");
		pin_yin.put("","");
		jie_shi.put("","");
		gu_shi.put("","");
		cheng_yu.put("", "");
		pin_yin.put("","");
		jie_shi.put("","");
		gu_shi.put("","");
		cheng_yu.put("", "");
		pin_yin.put("","");
		jie_shi.put("","");
		gu_shi.put("","");
		
	}

	//成语的全部信息：成语、拼音、解释和故事，用于复制和分享
	public static String getChengYuInformation(String cheng_yu_current) {
		// For an unknown idiom, get returns null, and concatenation turns it into the text null,
		// both here and for the explanation and story.
		return cheng_yu_current + "\n拼音：" + ("" + pin_yin.get(cheng_yu_current)).replaceAll("马", " ")
				+ "\n解释：" + jie_shi.get(cheng_yu_current) + "\n故事：" + gu_shi.get(cheng_yu_current);
	}

}
