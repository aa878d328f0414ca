package text;

/**
 * Stands for Kotlin's text extensions (StringsKt, renamed).
 */
public final class StringUtils2 {
    private StringUtils2() {
    }

    /** StringsKt.isBlank */
    public static boolean isBlank(CharSequence text) { return kotlin.text.StringsKt.isBlank(text); }
}
