package com.example.ml.data.prepare;

import java.util.HashMap;
import java.util.Map;

/**
 * The surname tables: the order of the surnames and the whole list. Their content is not in this
 * project, so the tables are empty.
 */
public class BaiJiaXingData {
	public static String xingShiPaiXu = "";
	private static Map<String, Object> xing_shi_pai_xu = new HashMap<>();
	private static Map<String, Object> zong_xu = new HashMap<>();

	/**
	 * Returns the same map on every call, so whatever one caller adds, every later caller sees.
	 */
	public static Map<String, Object> getXingShiPaiXu() {
		return xing_shi_pai_xu;
	}

	public static Map<String, Object> getZongXu() {
		return zong_xu;
	}
}
