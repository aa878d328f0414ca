package strings;

/**
 * Stands for Kotlin's text extensions (StringsKt, renamed).
 */
public final class StringUtils2 {
    private StringUtils2() {
    }

    /** StringsKt.startsWith(String, String, ignoreCase) */
    public static boolean h1(String text, String prefix, boolean ignoreCase) { return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase); }

    /** StringsKt.replace(String, String, String, ignoreCase = false) */
    public static String c1(String text, String oldValue, String newValue) { return kotlin.text.StringsKt.replace(text, oldValue, newValue, false); }
}
