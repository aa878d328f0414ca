package gd;

import java.util.Set;

/** Stands for kotlin Intrinsics.checkNotNullParameter and SetsKt.setOf. */
public final class KotlinRuntime {
    private KotlinRuntime() {}

    public static void checkNotNullParameter(Object value, String name) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); }
    @SafeVarargs public static <T> Set<T> setOf(T... elements) { return kotlin.collections.SetsKt.setOf(elements); }
    public static <T> Set<T> setOf(T element) { return kotlin.collections.SetsKt.setOf(element); }
}
