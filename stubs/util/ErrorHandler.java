package util;

/** Stands for outlined Kotlin string templates and {@code buildString(capacity) { append(text) }}. */
public final class ErrorHandler {
    private ErrorHandler() {}

    public static String concatMessage(String prefix, Object value) { return prefix + value; }
    public static String buildString(int capacity, String text, String expression) {
        return new StringBuilder(capacity).append(text).toString();
    }
}
