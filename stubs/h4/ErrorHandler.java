package h4;

/** Stands for the outlined Kotlin {@code buildString(capacity) { append(text) }}. */
public final class ErrorHandler {
    private ErrorHandler() {}

    public static String buildString(int capacity, String text, String expression) {
        return new StringBuilder(capacity).append(text).toString();
    }
}
