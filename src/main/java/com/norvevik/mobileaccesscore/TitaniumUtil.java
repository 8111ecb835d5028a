package com.norvevik.mobileaccesscore;

import org.json.JSONArray;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Small list, JSON and date helpers shared by the core.
 */
public final class TitaniumUtil {
    private TitaniumUtil() {
    }

    // "[1, 2, 3]" form, or "null" for no list
    public static String arrayToString(ArrayList list) {
        return String.valueOf(list);
    }

    // the ints of a JSON array; an absent array gives an empty list
    public static ArrayList<Integer> jsonArrayToArrayList(JSONArray array) {
        ArrayList<Integer> list = new ArrayList<>();
        if (array == null) return list;
        for (int i = 0; i < array.length(); i++) {
            list.add(array.optInt(i));
        }
        return list;
    }

    // parses an ISO-8601 UTC time such as 2020-01-02T03:04:05.678Z (milliseconds optional); null
    // for a missing or unreadable time
    public static Date parseStringToUTCDate(String date) {
        if (date == null || date.isEmpty()) return null;
        String pattern = date.contains(".") ? "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" : "yyyy-MM-dd'T'HH:mm:ss'Z'";
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(date);
        } catch (ParseException e) {
            OpenpathLogging.e("error parsing date " + date, e);
            return null;
        }
    }
}
