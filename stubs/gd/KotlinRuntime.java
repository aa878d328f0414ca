package gd;

import java.util.Set;

/** Stands for Kotlin runtime helpers (Intrinsics.checkNotNullParameter, SetsKt.setOf); each member hands on to them. */
public final class KotlinRuntime {
    private KotlinRuntime() {}
    public static void checkNotNullParameter(Object value, String name) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); }
    public static <T> Set<T> setOf(T element) { return kotlin.collections.SetsKt.setOf(element); }
}
