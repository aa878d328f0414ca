package app.util;

/** Stands for R8-outlined steps of Kotlin data-class hashCode: {@code (acc + value.hashCode()) * factor}. */
public final class ErrorHandler {
    private ErrorHandler() {}

    public static int combine(Object value, int acc, int factor) { return (acc + (value == null ? 0 : value.hashCode())) * factor; }
    public static int combineHash(Object value, int acc, int factor) { return combine(value, acc, factor); }
}
