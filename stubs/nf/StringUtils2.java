package nf;

/** Stands for kotlin.text.StringsKt (equals with ignoreCase). */
public final class StringUtils2 {
    private StringUtils2() {}
    public static boolean equals(String a, String b, boolean ignoreCase) { return kotlin.text.StringsKt.equals(a, b, ignoreCase); }
}
