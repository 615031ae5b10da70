package com.normero.chargerbaby.common.utils;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Static helpers that turn numbers and strings into display text and parse dates and doubles. Most
 * number helpers return "0" for null or empty input. Parsing problems yield null or 0, except that
 * the String formatters throw NumberFormatException on non-numeric text.
 */
public class FormatUtils {
    /**
     * 格式化时间
     */
    public static String formatDuration(long ms) {
        // ms of zero or less returns an empty string.
        String durationText = "";
        if (ms > 0) {
            //计算天数
            int day = (int) (ms / (1000 * 3600 * 24));
            //计算小时数
            int hours = (int) (ms - day * (1000L * 3600 * 24)) / (1000 * 3600);
            //计算分钟数
            int minute = (int) (ms - day * (1000L * 3600 * 24) - hours * (1000 * 3600)) / (60 * 1000);
            //计算秒数
            int second = (int) (ms - day * (1000L * 3600 * 24) - hours * (1000 * 3600) - minute * 60 * 1000) / 1000;
            // With at least one day the output counts days, hours and minutes: 90061000 ms gives
            // day 1, hour 1, minute 1 and "1天1小时1分", with the seconds dropped.
            if (day > 0) {
                durationText = day + "天" + hours + "小时" + minute + "分";
            } else {
                // Below a day, each part is padded to two digits and hours are omitted when zero.
                // For example, 3725000 ms gives "01:02:05" and 65000 ms gives "01:05".
                durationText = (hours > 0 ? ((hours > 9 ? hours : "0" + hours) + ":") : "") + (minute > 9 ? minute : "0" + minute) + ":" + (second > 9 ? second : "0" + second);
            }
        }
        return durationText;
    }

    public static String formatInteger(Double d) {
        if (d == null) {
            return "0";
        }

        // The pattern has no decimals and no grouping, and DecimalFormat rounds half-even by
        // default, so 2.5 gives "2" and 3.5 gives "4".
        DecimalFormat df = new DecimalFormat("######0");
        return df.format(d);
    }

    public static String formatIntegerString(String d) {
        if (TextUtils.isEmpty(d)) {
            return "0";
        }

        DecimalFormat df = new DecimalFormat("######0");
        return df.format(Double.valueOf(d));
    }


    public static Date parseDate(String pattern, String read) {
        Date d = null;
        try {
            SimpleDateFormat sdf_input = new SimpleDateFormat(pattern, Locale.CHINESE);
            // With a ParsePosition, unparsable text returns null instead of throwing. An invalid
            // pattern throws inside the try, which also leaves null.
            d = sdf_input.parse(read, new ParsePosition(0));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return d;
    }

    public static String formatDecimal(Double d) {
        if (d == null) {
            return "0";
        }
        // Always prints two decimals: 3.14159 gives "3.14" and 2 gives "2.00". Null input returns
        // "0" without decimals.
        DecimalFormat df = new DecimalFormat("######0.00");
        return df.format(d);
    }

    public static String formatDecimalString(String d) {
        if (TextUtils.isEmpty(d)) {
            return "0";
        }
        DecimalFormat df = new DecimalFormat("######0.00");
        return df.format(Double.valueOf(d));
    }

    /**
     * Null or non-numeric text leaves the result at 0, because the exception is swallowed.
     */
    public static double parseDouble(String str) {
        double result = 0;
        try {
            result = Double.valueOf(str);
        } catch (Exception e) {
        }
        return result;
    }
}
