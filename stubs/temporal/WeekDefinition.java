package temporal;

import java.util.Locale;

import org.threeten.bp.temporal.TemporalField;
import org.threeten.bp.temporal.WeekFields;

/** Stands for threetenbp's WeekFields: forLocale is WeekFields.of(locale), weekOfYear its weekOfYear(). */
public final class WeekDefinition {
    public final TemporalField weekOfYear;

    private WeekDefinition(WeekFields fields) { this.weekOfYear = fields.weekOfYear(); }

    public static WeekDefinition forLocale(Locale locale) { return new WeekDefinition(WeekFields.of(locale)); }
}
