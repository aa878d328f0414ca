package se;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Stands for kotlin.collections.MapsKt (mapOf, toMap). */
public final class t_2 {
    private t_2() {}
    @SafeVarargs public static <K, V> Map<K, V> X(Pair<? extends K, ? extends V>... pairs) { return MapsKt.mapOf(pairs); }
    public static <K, V> Map<K, V> b0(Map<? extends K, ? extends V> map) { return MapsKt.toMap(map); }
}
