package com.example.ml.data.prepare;

import java.util.HashMap;
import java.util.Map;

/**
 * The explanations of each surname, keyed by the surname. Their content is not in this project,
 * so the tables stay empty.
 */
public class BaiJiaXingJieShiData00 {
	/**
	 * Public and shared across all callers; a put anywhere is seen everywhere. Keys are surnames.
	 */
	public static Map<String, Object> xun_gen_su_zu = new HashMap<>();
	public static Map<String, Object> qian_xi_fen_bu = new HashMap<>();
	public static Map<String, Object> tang_hao = new HashMap<>();
	public static Map<String, Object> jun_wang = new HashMap<>();
	public static Map<String, Object> li_shi_ming_ren = new HashMap<>();

	public static void addXingShiJieShiData() {
	}
}
