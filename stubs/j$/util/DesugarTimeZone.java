package j$.util;

/** Stands for the desugar runtime's DesugarTimeZone: java.util.TimeZone itself. */
public final class DesugarTimeZone {
    private DesugarTimeZone() {}

    public static java.util.TimeZone getTimeZone(String id) { return java.util.TimeZone.getTimeZone(id); }
}
