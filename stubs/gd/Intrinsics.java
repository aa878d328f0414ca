package gd;

/**
 * Stands for kotlin.jvm.internal.Intrinsics under its obfuscated member names.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    /** checkNotNullParameter */
    public static void k(Object value, String name) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); }

    /** checkNotNullExpressionValue */
    public static void h(Object value, String expression) { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression); }

    /** areEqual */
    public static boolean b(Object first, Object second) { return kotlin.jvm.internal.Intrinsics.areEqual(first, second); }

    /** reifiedOperationMarker: the body of a reified inline function, which never runs as such */
    public static void m0() { kotlin.jvm.internal.Intrinsics.reifiedOperationMarker(0, "T"); }
}
