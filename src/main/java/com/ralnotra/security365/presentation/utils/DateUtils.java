package com.ralnotra.security365.presentation.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Builds dates from date picker values and formats dates for display.
 */
public class DateUtils {

    private DateUtils() {

    }

    /**
     * The date at midnight (default time zone) of the given day; month is 0-based as DatePicker
     * reports it.
     */
    public static Date createDate(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return calendar.getTime();
    }

    /**
     * The date in the given format, or an empty string when there is no date.
     */
    public static String formatDate(Date date, SimpleDateFormat format) {
        if (date == null) {
            return "";
        }
        return format.format(date);
    }
}
