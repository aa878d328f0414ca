package android.support.v4.media;

/** Stands for an outlined StringBuilder append of a Kotlin string template. */
public final class StringHelper {
    private StringHelper() {}

    public static String appendValue(StringBuilder builder, Object value, String suffix) { return builder.append(value).append(suffix).toString(); }
}
