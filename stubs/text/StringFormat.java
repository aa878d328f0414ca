package text;

/** Stands for the outlined Kotlin {@code String.format(format, *args)}; {@code count} is the argument count. */
public final class StringFormat {
    private StringFormat() {}

    public static String format(Object[] args, int count, String format, String expression) {
        return String.format(format, java.util.Arrays.copyOf(args, count));
    }
}
