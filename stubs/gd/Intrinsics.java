package gd;

/** Stands for kotlin.jvm.internal.Intrinsics under a readable and an obfuscated member naming; each member hands on to it. */
public final class Intrinsics {
    private Intrinsics() {}
    public static boolean areEqual(Object a, Object b) { return kotlin.jvm.internal.Intrinsics.areEqual(a, b); }
    public static void checkNotNullParameter(Object value, String name) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); }
    public static void checkNotNull(Object value) { kotlin.jvm.internal.Intrinsics.checkNotNull(value); }
    public static void checkNotNullExpressionValue(Object value, String expression) { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static boolean b(Object a, Object b) { return kotlin.jvm.internal.Intrinsics.areEqual(a, b); }
    public static void h(Object value, String expression) { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static void k(Object value, String name) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); }
    /** throwUninitializedPropertyAccessException */
    public static void n0(String property) { kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(property); }
    /** dagger's Preconditions.checkNotNullFromProvides */
    public static <T> T j(T instance) { return dagger.internal.Preconditions.checkNotNullFromProvides(instance); }
    /** reifiedOperationMarker: the body of a reified inline function, which never runs as such */
    public static void m0() { kotlin.jvm.internal.Intrinsics.reifiedOperationMarker(0, "T"); }
}
