package w;

import java.util.Arrays;

/**
 * Stands for Kotlin's String.format outline (obfuscated name).
 */
public final class f_2 {
    private f_2() {
    }

    /** String.format(format, *args.copyOf(count)); the last argument is the check message. */
    public static String e(Object[] args, int count, String format, String message) { return String.format(format, Arrays.copyOf(args, count)); }
}
