/*
 * Formats and parses dates through shared static formatters. The fixed-pattern formats use
 * Locale.US, and the static block pins the GMT ones to GMT; the locale-aware formats are built by
 * configChanged, which the constructor also calls, and must be rebuilt after the default locale
 * changes. Each formatter is a shared static object, so a setting changed on one, such as the time
 * zone in formatDateShort, stays for later callers. asDateWithMs never returns null: empty or
 * unparseable input yields the current time.
 */
package com.fenvevo.base.common.util;

import j$.util.DesugarTimeZone;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import logging.Logger;

/**
 * Utility class for time functions.
 */
public class TimeUtils {

    public static final long SECONDS_TO_MILLISECONDS = 1000;

    /**
     * Like DAY_MONTH_YEAR_FORMAT this keeps the default time zone, since the static block only
     * sets GMT on the three GMT formats; a date prints as e.g. 2015-12-02.
     */
    public static final SimpleDateFormat DATE_FORMAT =
        new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    public static final SimpleDateFormat DAY_MONTH_YEAR_FORMAT =
        new SimpleDateFormat("dd.MM.yyyy", Locale.US);

    public static final SimpleDateFormat GMT_FORMAT_FULL =
        new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);

    /**
     * Millisecond pattern with a numeric zone offset that asDateWithMs tries first, e.g.
     * 2015-12-02T11:04:13.013+0000.
     */
    public static final SimpleDateFormat GMT_FORMAT_FULL_MILLI =
        new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZ", Locale.US);

    private static final SimpleDateFormat GMT_FORMAT =
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

    static {
        // Pins formatting and parsing to GMT regardless of the device zone; lenient mode lets
        // out-of-range fields roll over instead of failing the parse.
        GMT_FORMAT_FULL.setTimeZone(DesugarTimeZone.getTimeZone("GMT"));
        GMT_FORMAT_FULL.setLenient(true);

        GMT_FORMAT_FULL_MILLI.setTimeZone(DesugarTimeZone.getTimeZone("GMT"));
        GMT_FORMAT_FULL_MILLI.setLenient(true);

        GMT_FORMAT.setTimeZone(DesugarTimeZone.getTimeZone("GMT"));
        GMT_FORMAT.setLenient(true);
    }

    /**
     * Pattern getGMT uses for offsets below zero; PM covers zero and positive offsets.
     */
    private static final String AM = "GMT-%02d:%02d";
    private static final String PM = "GMT+%02d:%02d";
    /**
     * Locale-dependent formatters that stay null until configChanged runs, so the methods using
     * them throw NullPointerException before then.
     */
    private static DateFormat sLocaleShortDateFormat;
    private static DateFormat sLocaleDateFormat;
    private static DateFormat sLocaleTimeFormat;
    private static SimpleDateFormat sLocaleMonthYearFormat;
    private static SimpleDateFormat sLocaleWeekNameFormat;
    private static SimpleDateFormat sLocaleDayMonthNameFormat;

    /**
     * Each instantiation rebuilds the shared static formatters for all callers.
     */
    public TimeUtils() {
        configChanged();
    }

    /**
     * Reads the default locale at call time, and the DateFormat instances also take the default
     * time zone then, so a change to either needs another call to take effect.
     */
    public static void configChanged() {
        sLocaleShortDateFormat = DateFormat.getDateInstance(DateFormat.SHORT);
        sLocaleDateFormat = DateFormat.getDateInstance(DateFormat.LONG);
        sLocaleTimeFormat = DateFormat.getTimeInstance(DateFormat.SHORT);
        sLocaleMonthYearFormat = new SimpleDateFormat("MMMM yyyy", Locale.getDefault());
        sLocaleWeekNameFormat = new SimpleDateFormat("EEE ", Locale.getDefault());
        sLocaleDayMonthNameFormat = new SimpleDateFormat("dd MMM", Locale.getDefault());
    }

    public static String formatDate(Date date) {
        return sLocaleDateFormat.format(date);
    }

    public static String formatDayMonthYear(Date date) {
        return DAY_MONTH_YEAR_FORMAT.format(date);
    }

    public static String formatDateShort(Date date) {
        return formatDateShort(date, null);
    }

    public static String formatDateShort(Date date, TimeZone timeZone) {
        if (timeZone != null) {
            // The zone is set on the shared formatter and kept, so later calls without a zone
            // still format in the last zone passed here.
            sLocaleShortDateFormat.setTimeZone(timeZone);
        }
        return sLocaleShortDateFormat.format(date);
    }

    public static String formatDateDayMonthName(Date date) {
        return sLocaleDayMonthNameFormat.format(date);
    }

    public static SimpleDateFormat getFormatterDateDayMonthName() {
        return sLocaleDayMonthNameFormat;
    }

    public static String formatDateIn12HrFormat(Date date) {
        // A fresh formatter per call with the current default locale, so this method works without
        // configChanged.
        SimpleDateFormat simpleDateFormat =
            new SimpleDateFormat("dd MMM yyyy, hh:mm aa", Locale.getDefault());
        try {
            return simpleDateFormat.format(date);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    public static String getCurrentDateAndTime() {
        // Current instant in the fixed GMT pattern, e.g. 2015-12-02T11:04:13+0000.
        return GMT_FORMAT_FULL.format(new Date());
    }

    public static String getGMTDateAndTime(Date date) {
        return GMT_FORMAT_FULL.format(date);
    }

    public static String getGMTDateAndTime(long timeMillis) {
        return getGMTDateAndTime(new Date(timeMillis));
    }

    public static SimpleDateFormat getFormatterDateWeekName() {
        return sLocaleWeekNameFormat;
    }

    public static String formatDateWeekName(Date date) {
        return sLocaleWeekNameFormat.format(date);
    }

    /**
     * Formats the expiration month and year as zero-padded numbers of at least two digits.
     *
     * @return the month number and year number in format: 'MMYY'.
     */
    public static String getExpirationDate(String month, String year) {
        // Month "3" and year "25" give 0325, but a four-digit year "2025" gives 032025;
        // non-numeric input throws NumberFormatException.
        return String.format("%02d%02d", Integer.parseInt(month), Integer.parseInt(year));
    }

    public static String getGMT() {
        TimeZone tz = TimeZone.getDefault();
        Date now = new Date();
        // Converts the zone's offset at this moment, daylight saving included, from milliseconds
        // to whole minutes.
        int offsetFromUtc = tz.getOffset(now.getTime()) / 1000 / 60;

        // Integer division truncates toward zero, so for -210 minutes hr is -3 and mn is -30; the
        // sign survives only in dir and both parts go positive below, giving GMT-03:30.
        int hr = offsetFromUtc / 60;
        int mn = offsetFromUtc % 60;
        String dir = offsetFromUtc < 0 ? AM : PM;

        // the following logic handles timezones into the negatives.
        int hour = Math.abs(hr);
        int min = Math.abs(mn);

        return String.format(Locale.ENGLISH, dir, hour, min);
    }

    public static String formatDateWithoutDays(Date date) {
        return sLocaleMonthYearFormat.format(date);
    }

    public static String formatDateWithoutTime(Date date) {
        return DATE_FORMAT.format(date);
    }

    public static String formatTime(Date date) {
        return sLocaleTimeFormat.format(date);
    }

    /**
     * @param data Date for parsing ex: 2015-12-02T11:04:13.81+0000 or 2015-12-02T11:04:13.013+0000
     *             or 2015-12-02T11:04:13.7+0000 or 2019-01-15T12:37:29.681Z
     * @return Date object from the provided date if possible, or log and return a new
     * Date otherwise.
     */
    public static Date asDateWithMs(String data) {
        SimpleDateFormat sdf = GMT_FORMAT_FULL_MILLI;

        // Each Z becomes +0000 so the offset field can read UTC suffixes, e.g. 12:37:29.681Z
        // becomes 12:37:29.681+0000.
        if (data != null && data.contains("Z")) {
            data = data.replace("Z", "+0000");
        }

        Date result = null;

        // Null or empty input returns the current time without attempting a parse.
        if ((data == null) || (data.isEmpty())) {
            data = null;
            return new Date();
        }
        try {
            result = sdf.parse(data);
        } catch (Exception ex) {
            try {
                Logger.info(
                    "Failed to parse " + data
                        + ". Trying without the milliseconds");
                // Fallback for input without a fraction, e.g. 2015-12-02T11:04:13+0000; if this
                // fails too, the first exception is the one logged.
                result = GMT_FORMAT_FULL.parse(data);
            } catch (Exception e) {
                Logger.error("asDateWithMs could not parse the input value: " + data, ex);
            }
        }
        // Reached with null only when both parses failed, so the caller gets the current time
        // instead.
        if (result == null) {
            result = new Date();
        }
        return result;
    }
}
