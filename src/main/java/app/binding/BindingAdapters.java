package app.binding;

import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;
import org.threeten.bp.format.DateTimeFormatter;

/** Formatting helpers of the booking rows and offers. */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** The instant in the given zone, formatted with the pattern (e.g. "HH:mm"). */
    public static String formatDateTime(ZoneId zoneId, Instant instant, String pattern) {
        return DateTimeFormatter.ofPattern(pattern).format(instant.atZone(zoneId));
    }

    /** The same, under the name the detail's date and time lambdas call; null without an instant. */
    public static String format(ZoneId zoneId, Instant instant, String pattern) {
        return instant == null ? null : formatDateTime(zoneId, instant, pattern);
    }
}
