package com.norvevik.mobileaccesscore;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date formatting for stored and sent times.
 */
public class OpenpathDateUtil {
    public OpenpathDateUtil() {
    }

    public static Date parseStringToUTCDate(String date) {
        return TitaniumUtil.parseStringToUTCDate(date);
    }

    // ISO-8601 in UTC with milliseconds, or null for no date
    public static String parseDateToISOString(Date date) {
        if (date == null) return null;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }
}
