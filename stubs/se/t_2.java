package se;

import java.util.Map;

import kotlin.Pair;

/**
 * Stands for Kotlin's map extensions (MapsKt, obfuscated name).
 */
public final class t_2 {
    private t_2() {
    }

    /** MapsKt.mapOf(vararg pairs) */
    @SafeVarargs
    public static <K, V> Map<K, V> X(Pair<? extends K, ? extends V>... pairs) { return kotlin.collections.MapsKt.mapOf(pairs); }
}
