package text;

import kotlin.text.StringsKt;

/** Stands for kotlin.text.StringsKt (isBlank, substringAfter, trim). */
public final class StringUtils2 {
    private StringUtils2() {}

    public static boolean isBlank(CharSequence text) { return StringsKt.isBlank(text); }
    public static String substringAfter(String text, String delimiter) { return StringsKt.substringAfter(text, delimiter, text); }
    public static CharSequence trim(CharSequence text) { return StringsKt.trim(text); }
}
