package strings;

import kotlin.text.StringsKt;

/** Stands for kotlin.text.StringsKt (trim, isNullOrEmpty, startsWith, replace). */
public final class StringUtils2 {
    private StringUtils2() {}
    public static CharSequence trim(CharSequence text) { return StringsKt.trim(text); }
    public static boolean isNullOrEmpty(CharSequence text) { return text == null || text.length() == 0; }
    public static boolean h1(String text, String prefix, boolean ignoreCase) { return StringsKt.startsWith(text, prefix, ignoreCase); }
    public static String c1(String text, String oldValue, String newValue) { return StringsKt.replace(text, oldValue, newValue, false); }
}
