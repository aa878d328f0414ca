package util;

/** Stands for the inlined StringBuilder(capacity).append(text).toString() of the Kotlin stdlib (its third argument is the checked expression). */
public final class ErrorHandler {
    private ErrorHandler() {}
    public static String buildString(int capacity, String text, String expression) { return new StringBuilder(capacity).append(text).toString(); }
}
