package math;

/**
 * Stands for Kotlin's MathKt rounding (renamed).
 */
public final class Rounding {
    private Rounding() {
    }

    /** MathKt.roundToLong(Double) */
    public static long round(double value) { return kotlin.math.MathKt.roundToLong(value); }
}
