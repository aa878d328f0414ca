package gd;

/** Stands for kotlin.jvm.internal.Intrinsics (obfuscated name); each member hands on to it. */
public final class c_2 {
    private c_2() {}
    public static boolean b(Object a, Object b) { return kotlin.jvm.internal.Intrinsics.areEqual(a, b); }
    public static void f(Object value) { kotlin.jvm.internal.Intrinsics.checkNotNull(value); }
    public static void h(Object value, String expression) { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static void j(Object value, String message) { kotlin.jvm.internal.Intrinsics.checkNotNull(value, message); }
    public static void k(Object value, String name) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); }
}
