package com.github.florent37.singledateandtimepicker;

import java.util.TimeZone;

/** Stand-in for the date-time picker library's DateHelper (not served): the time zone the picker works in. */
public class DateHelper {
    public TimeZone getTimeZone() {
        return TimeZone.getDefault();
    }
}
