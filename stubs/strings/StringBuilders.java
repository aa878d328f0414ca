package strings;

/** Stands for the inlined StringBuilder(capacity).append(text).toString() of the Kotlin stdlib (its third argument is the checked expression). */
public final class StringBuilders {
    private StringBuilders() {}
    public static String build(int capacity, String text, String expression) { return new StringBuilder(capacity).append(text).toString(); }
}
