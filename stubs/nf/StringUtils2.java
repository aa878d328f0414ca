package nf;

/** Stands for kotlin.text.StringsKt.equals(ignoreCase). */
public final class StringUtils2 {
    private StringUtils2() {}

    public static boolean equals(String text, String other, boolean ignoreCase) { return kotlin.text.StringsKt.equals(text, other, ignoreCase); }
}
