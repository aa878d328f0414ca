package android.support.v4.media;

/** Stands for outlined StringBuilder appends of Kotlin string templates. */
public final class a_2 {
    private a_2() {}
    public static String o(StringBuilder builder, String value, String suffix) { return builder.append(value).append(suffix).toString(); }
    public static String n(StringBuilder builder, Object value, String suffix) { return builder.append(value).append(suffix).toString(); }
    public static String m(String prefix, String value, String suffix) { return prefix + value + suffix; }
    public static String w(String first, String second) { return first + second; }
    public static String o(StringBuilder sb, Object value, String suffix) { return sb.append(value).append(suffix).toString(); }
}
