package w;

import java.util.Arrays;

/** Stands for the outlined Kotlin {@code String.format(format, *args)}; {@code count} is the argument count. */
public final class f_2 {
    private f_2() {}
    public static String e(Object[] args, int count, String format, String expression) {
        return String.format(format, java.util.Arrays.copyOf(args, count));
    }
}
