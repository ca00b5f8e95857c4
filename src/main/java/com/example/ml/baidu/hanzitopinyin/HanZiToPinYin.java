/*
 * Converts one character to its pinyin readings with pinyin4j, in lowercase with tone marks. It
 * returns null for characters outside the range checked below or with no reading, and returns
 * every reading for a character that has several. Two static counters tally these cases for
 * console logging.
 */
package com.example.ml.baidu.hanzitopinyin;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class HanZiToPinYin{
	static int num_duoyinzi=0;
	static int num_feihanzi=0;
	public static String[] toPinYin(char hanzi){
	HanyuPinyinOutputFormat hanyuPinyin = new HanyuPinyinOutputFormat();
	hanyuPinyin.setCaseType(HanyuPinyinCaseType.LOWERCASE);
	hanyuPinyin.setToneType(HanyuPinyinToneType.WITH_TONE_MARK);// 标注声调
	// pinyin4j accepts tone marks only together with the Unicode ü setting, and throws
	// BadHanyuPinyinOutputFormatCombination for other pairings.
	hanyuPinyin.setVCharType(HanyuPinyinVCharType.WITH_U_UNICODE);
	String[] pinyinArray = null;
	//判断是否是汉字 不是的话不转换
	if(hanzi>= 0x4e00 && hanzi<= 0x9fa5){
			try {
				pinyinArray = PinyinHelper.toHanyuPinyinStringArray(hanzi, hanyuPinyin);
			} catch (BadHanyuPinyinOutputFormatCombination e) {
				e.printStackTrace();
			}
		}
		if(pinyinArray == null){
			num_feihanzi ++;
			System.out.println("不是汉字" + "第" + num_feihanzi +"次运行");
		}else if(pinyinArray.length > 1){
			num_duoyinzi ++;
			System.out.println("多音字" +"第" + num_duoyinzi +"次运行");
		}

	return pinyinArray;

	}
}
