package com.github.florent37.singledateandtimepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.Date;

/**
 * Stand-in for the date-time picker view (the library is not served): keeps the settings the
 * screen makes and the chosen date, which starts at the default date and never lies in the past
 * when the picker must be on the future.
 */
public class SingleDateAndTimePicker extends LinearLayout {
    private DateHelper dateHelper = new DateHelper();
    private Date date = new Date();
    private boolean mustBeOnFuture;
    private boolean curved;
    private boolean amPm;
    private int visibleItemCount = 7;
    private boolean displayDays = true;
    private boolean displayHours = true;
    private boolean displayMinutes = true;

    public SingleDateAndTimePicker(Context context) {
        this(context, null);
    }

    public SingleDateAndTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDateHelper(DateHelper dateHelper) {
        this.dateHelper = dateHelper;
    }

    public void setCurved(boolean curved) {
        this.curved = curved;
    }

    public void setVisibleItemCount(int visibleItemCount) {
        this.visibleItemCount = visibleItemCount;
    }

    public void setMustBeOnFuture(boolean mustBeOnFuture) {
        this.mustBeOnFuture = mustBeOnFuture;
        setDefaultDate(date);
    }

    public void setDefaultDate(Date date) {
        Date now = new Date();
        this.date = mustBeOnFuture && date.before(now) ? now : date;
    }

    public void setIsAmPm(boolean amPm) {
        this.amPm = amPm;
    }

    public void setDisplayDays(boolean displayDays) {
        this.displayDays = displayDays;
    }

    public void setDisplayHours(boolean displayHours) {
        this.displayHours = displayHours;
    }

    public void setDisplayMinutes(boolean displayMinutes) {
        this.displayMinutes = displayMinutes;
    }

    public Date getDate() {
        return date;
    }
}
