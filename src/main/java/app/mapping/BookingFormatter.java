/*
 * Static helpers that turn a booking's stop list and pickup instant into display strings and map
 * points. BookingMapper and JobPoolBidMapper both call them, so both build list rows the same way.
 * The stop helpers read either the first or the last entry of the list. Several of them return
 * null or a not_available string when the list is null, empty or has one entry. The date and time
 * helpers take the zone from SessionManager and the string resources from the Context.
 */
package app.mapping;

import android.content.Context;

import com.caltelin.androidApp.Driver.R;
import com.caltelin.driver.data.models.Booking;
import com.caltelin.driver.settings.SessionManager;
import com.google.android.gms.maps.model.LatLng;

import gd.c_2;

import java.util.List;
import java.util.Locale;

import app.binding.BindingAdapters;

import org.threeten.bp.Instant;

/**
 * Declared abstract and holds only static methods, so it is used without instances.
 */
public abstract class BookingFormatter {
    /**
     * Gives null when as-directed or when there are fewer than two stops; otherwise the LatLng of
     * the stop picked by last().
     */
    public static final LatLng getStopLatLng(List<Booking.Stop> list, boolean asDirected) {
        if (asDirected) {
            return null;
        }
        if (list != null) {
            if (!list.isEmpty()) {
                if (list.size() == 1) {
                    return null;
                }
                // last() throws on an empty list; the isEmpty check above keeps that case from
                // reaching this line.
                return ((Booking.Stop) kotlin.collections.CollectionsKt.last(list)).getLatLng();
            }
        }
        return null;
    }

    /**
     * Gives null in the same cases as getStopLatLng, and also when the last stop's address is
     * null; both callers replace that null with an empty string.
     */
    public static final String getStopAddress(List<Booking.Stop> list, boolean asDirected) {
        if (list != null) {
            if (!list.isEmpty()) {
                if (list.size() == 1) {
                    return null;
                }
                if (asDirected) {
                    return null;
                }
                Booking.Stop stop = (Booking.Stop) kotlin.collections.CollectionsKt.lastOrNull(list);
                if (stop == null) {
                    return null;
                }
                String address = stop.address;
                if (address == null) {
                    return null;
                }
                return nf.m_2.p1(address).toString();
            }
        }
        return null;
    }

    /**
     * Returns a plural label for the list size minus two, or null when the list is null or has at
     * most two stops. Example: four stops give a count of 2, so pl_stops is looked up with
     * quantity 2; two stops give null.
     */
    public static final String getStopsCountLabel(Context context, List<Booking.Stop> list) {
        String string;
        if (!(list == null || list.isEmpty()) && list.size() > 2) {
            int count = list.size() - 2;
            if (count == 0) {
                string = context.getString(R.string.zero_stop);
                c_2.h(string, "getString(...)");
            } else {
                // getQuantityString picks the plural form for count and fills the format
                // placeholder with the same number.
                string = context.getResources().getQuantityString(R.plurals.pl_stops, count, new Object[]{Integer.valueOf(count)});
                c_2.h(string, "getQuantityString(...)");
            }
        } else {
            string = null;
        }
        return string;
    }

    /**
     * Returns the today or tomorrow string when the pickup's calendar date in the session zone is
     * the current date or the next one. Any other date is formatted as two-digit day, month and
     * year separated by dots. A null instant gives an empty string.
     */
    public static final String formatPickupDate(Context context, SessionManager sessionManager, Instant bookingDateTime) {
        String str;
        if (bookingDateTime != null) {
            // The pickup date and today come from the same session zone, so the comparison is by
            // calendar day as seen in that zone, not in the device's default zone.
            org.threeten.bp.ZonedDateTime dateTime = bookingDateTime.atZone(sessionManager.getZoneId());
            org.threeten.bp.LocalDate today = org.threeten.bp.LocalDate.now(sessionManager.getZoneId());
            org.threeten.bp.LocalDate date = dateTime.toLocalDate();
            if (today.equals(date)) {
                str = context.getString(R.string.today);
            } else {
                org.threeten.bp.LocalDate tomorrow = today.plusDays(1L);
                if (tomorrow.equals(date)) {
                    str = context.getString(R.string.tomorrow);
                } else {
                    // A formatting failure is caught and becomes an empty string, so this path
                    // never returns null.
                    try {
                        str = org.threeten.bp.format.DateTimeFormatter.ofPattern("dd.MM.yy").format(dateTime);
                    } catch (Exception unused) {
                        str = null;
                    }
                    if (str == null) {
                        str = "";
                    }
                }
            }
            return str;
        }
        return "";
    }

    /**
     * Returns not_available for a null instant. When the prefKeyShowTimeOnPastBooking preference
     * is on, and true is the default read here, the time is shown as HH:mm in the session zone.
     * When it is off, an instant before now is shown as the action_asap text in upper case, and a
     * later one as HH:mm.
     */
    public static final String formatPickupTime(Context context, SessionManager sessionManager, Instant bookingDateTime) {
        if (bookingDateTime == null) {
            return context.getString(R.string.not_available);
        }
        if (sessionManager.preferences.getBoolean("prefKeyShowTimeOnPastBooking", true)) {
            return BindingAdapters.formatDateTime(sessionManager.getZoneId(), bookingDateTime, "HH:mm");
        }
        // compareTo below zero means the pickup instant is earlier than the current instant.
        if (bookingDateTime.compareTo(Instant.now()) < 0) {
            String string = context.getString(R.string.action_asap);
            c_2.h(string, "getString(...)");
            // Locale.ROOT keeps the upper-casing independent of the device language, so letters
            // map the same way under every locale.
            Locale locale = Locale.ROOT;
            String upperCase = string.toUpperCase(locale);
            c_2.h(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            return upperCase;
        }
        return BindingAdapters.formatDateTime(sessionManager.getZoneId(), bookingDateTime, "HH:mm");
    }

    /**
     * Reads the name of the list's last entry. A null or empty list gives not_available. A single
     * stop gives label_as_directed when asDirected is set, and not_available otherwise. A null or
     * empty name also gives not_available.
     */
    public static final String getFirstStopName(Context context, boolean asDirected, List<Booking.Stop> list) {
        String str;
        c_2.k(context, "context");
        // blank is used as a flag: it becomes 1 when the stop's name is null or empty.
        int blank = 0;
        if (list == null || list.isEmpty()) {
            str = context.getString(R.string.not_available);
            c_2.h(str, "getString(...)");
        } else if (list.size() == 1) {
            int labelRes = asDirected ? R.string.label_as_directed : R.string.not_available;
            str = context.getString(labelRes);
            c_2.f(str);
        } else {
            String name = ((Booking.Stop) kotlin.collections.CollectionsKt.last(list)).name;
            if (name == null) {
                name = "";
            }
            if (name.length() == 0) {
                blank = 1;
            }
            if (blank != 0) {
                str = context.getString(R.string.not_available);
                c_2.h(str, "getString(...)");
            } else {
                str = ((Booking.Stop) kotlin.collections.CollectionsKt.last(list)).name;
            }
        }
        return str;
    }

    /**
     * Reads the name of the list's first entry, or not_available when the list is null or empty,
     * or that name is null or empty. Example: stops named A, B, C give A here and C from
     * getFirstStopName.
     */
    public static final String getLastStopName(Context context, List<Booking.Stop> list) {
        String str;
        c_2.k(context, "context");
        int blank = 0;
        if (list == null || list.isEmpty()) {
            str = context.getString(R.string.not_available);
            c_2.h(str, "getString(...)");
        } else {
            String name = ((Booking.Stop) kotlin.collections.CollectionsKt.first(list)).name;
            if (name == null) {
                name = "";
            }
            if (name.length() == 0) {
                blank = 1;
            }
            if (blank != 0) {
                str = context.getString(R.string.not_available);
                c_2.h(str, "getString(...)");
            } else {
                str = ((Booking.Stop) kotlin.collections.CollectionsKt.first(list)).name;
            }
        }
        return str;
    }
}
