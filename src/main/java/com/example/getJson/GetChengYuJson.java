/*
 * Fetches one idiom's explanation from the dictionary service, turning any network error into an
 * empty string.
 */
package com.example.getJson;

import java.io.IOException;

import com.example.mali.util.GetJson;

/**
 * 联网查询成语的解释
 */
public class GetChengYuJson {

	/**
	 * 成语的解释：{"result":{"pinyin","bushou","head","chengyujs","from_","example","yufa","yinzhengjs","tongyi","fanyi","ciyujs"}}，
	 * 查不到的成语 result 为 null。联网出问题时返回 ""，不是json。
	 */
	public static String getRequest1(String chengyu) {
		try {
			// Asks SERVICE/chengyu?word=<encoded idiom> with no extra parameters.
			return GetJson.getJson("/chengyu", chengyu, "");
		} catch (IOException e) {
			e.printStackTrace();
			return "";
		}
	}
}
