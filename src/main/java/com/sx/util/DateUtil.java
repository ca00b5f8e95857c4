package com.sx.util;

import java.util.Calendar;

public class DateUtil {

	/**
	 * Whether the current hour is a daytime hour (6:00 to 22:00).
	 */
	public static boolean isTime() {
		int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
		// Device local time: 6:00 counts as daytime and 22:00 does not, so 5:59 gives false and
		// 21:59 gives true.
		return hour >= 6 && hour < 22;
	}
}
