package com.example.ml.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtil {

    /**
     * How many calendar days lie between two "yyyy-MM-dd HH:mm:ss" dates (0 = the same day). A
     * date that can't be read, such as the empty one stored before the first ad, counts as
     * another day: -1.
     */
    public static long getTwoDayNumber(String now, String last) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // The absolute value makes the order of the two dates irrelevant.
            return Math.abs(day(df.parse(now)) - day(df.parse(last)));
        } catch (ParseException e) {
            return -1;
        }
    }

    private static long day(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Adds the zone and daylight offsets so days break at local midnight, not UTC. For
        // example, 23:59 and 00:01 the next morning are one day apart.
        return (c.getTimeInMillis() + c.get(Calendar.ZONE_OFFSET) + c.get(Calendar.DST_OFFSET)) / (24L * 60 * 60 * 1000);
    }
}
