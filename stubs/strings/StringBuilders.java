package strings;

/** Stands for the outlined Kotlin {@code buildString(capacity) { append(text) }}. */
public final class StringBuilders {
    private StringBuilders() {}

    public static String build(int capacity, String text, String expression) {
        return new StringBuilder(capacity).append(text).toString();
    }
}
