package android.support.v4.media;

/** Stands for the compiler's inlined string concatenation helper: o appends a value and a suffix and returns the text. */
public final class a_2 {
    private a_2() {}
    public static String o(StringBuilder sb, Object value, String suffix) { return sb.append(value).append(suffix).toString(); }
}
