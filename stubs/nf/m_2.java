package nf;

import kotlin.text.StringsKt;

/** Stands for kotlin.text.StringsKt (contains, startsWith, trim, equals, substringBefore, replace, isBlank, lastIndexOf). */
public final class m_2 {
    private m_2() {}
    public static boolean H0(CharSequence text, CharSequence other, boolean ignoreCase) { return StringsKt.contains(text, other, ignoreCase); }
    public static boolean J0(CharSequence text, CharSequence other) { return StringsKt.contains(text, other, false); }
    public static boolean h1(String text, String prefix, boolean ignoreCase) { return StringsKt.startsWith(text, prefix, ignoreCase); }
    public static boolean M0(String text, String other, boolean ignoreCase) { return StringsKt.equals(text, other, ignoreCase); }
    public static CharSequence p1(CharSequence text) { return StringsKt.trim(text); }
    public static String n1(String text, String delimiter) { return StringsKt.substringBefore(text, delimiter, text); }
    public static String c1(String text, String oldValue, String newValue) { return StringsKt.replace(text, oldValue, newValue, false); }
    public static boolean U0(CharSequence text) { return StringsKt.isBlank(text); }
    /** {@code mask} is the Kotlin default-argument mask: startIndex and ignoreCase keep their defaults. */
    public static int W0(CharSequence text, String string, int mask) { return StringsKt.lastIndexOf(text, string, StringsKt.getLastIndex(text), false); }
}
