package nf;

/**
 * Stands for Kotlin's text extensions (StringsKt, obfuscated name).
 */
public final class m_2 {
    private m_2() {
    }

    /** StringsKt.contains(CharSequence, CharSequence, ignoreCase = false) */
    public static boolean J0(CharSequence text, CharSequence other) { return kotlin.text.StringsKt.contains(text, other, false); }

    /** StringsKt.substringBefore(String, String) */
    public static String n1(String text, String delimiter) { return kotlin.text.StringsKt.substringBefore(text, delimiter, text); }
}
