/*
 * Fetches text from the dictionary service, building each request from SERVICE, a path and the
 * encoded word.
 */
package com.example.mali.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * 联网获取词典服务的json数据。所有的查询都发往 SERVICE 这一个地址。
 */
public class GetJson {

	/** 词典服务的地址，所有客户端共用这一个设置（默认是本机；测试改成自己的服务） */
	public static String SERVICE = "http://127.0.0.1:8765";

	/**
	 * 根据搜索的汉字，获取含有这些字的成语的json数据：{"result":["成语",...]}
	 */
	public static String getSearchChengYuJson(String str_search) throws IOException {
		return getJson("/chengyu/search", str_search, "");
	}

	/**
	 * 向词典服务请求 path?word=word&lt;more&gt;，返回得到的文字（UTF-8）。服务连不上或者回答出错时抛出 IOException。
	 */
	public static String getJson(String path, String word, String more) throws IOException {
		// Only word is URL-encoded; more is appended as is, so it must start with & and be
		// encoded, e.g. word 一 gives ?word=%E4%B8%80.
		URL url = new URL(SERVICE + path + "?word=" + URLEncoder.encode(word, "UTF-8") + more);
		HttpURLConnection connection = (HttpURLConnection) url.openConnection();
		try {
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			// The bytes are gathered whole before decoding, so a character split between 4096-byte
			// reads stays intact.
			for (int n; (n = in.read(buffer)) != -1;) {
				out.write(buffer, 0, n);
			}
			in.close();
			return out.toString("UTF-8");
		} finally {
			connection.disconnect();
		}
	}
}
