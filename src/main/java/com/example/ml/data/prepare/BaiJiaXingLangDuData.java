package com.example.ml.data.prepare;

import java.util.HashMap;
import java.util.Map;

/**
 * The read-aloud text, line by line ("1".."N"), with the time in ms at which each line ends. Its
 * content is not in this project, so the tables are empty.
 */
public class BaiJiaXingLangDuData {
	private static Map<String, Object> show_text_time = new HashMap<>();
	private static Map<String, Object> show_text = new HashMap<>();

	/**
	 * Returns the same map as getLangDuShowTextTimeData, not a separate one, so both callers see
	 * each other's entries.
	 */
	public static Map<String, Object> addSingleXingShiJieShiTimeData() {
		return show_text_time;
	}

	public static Map<String, Object> getLangDuShowTextTimeData() {
		return show_text_time;
	}

	public static Map<String, Object> getLangDuShowTextData() {
		return show_text;
	}
}
