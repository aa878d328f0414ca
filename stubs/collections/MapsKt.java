package collections;

import java.util.Map;
import kotlin.Pair;

/** Stands for kotlin.collections.MapsKt.mapOf. */
public final class MapsKt {
    private MapsKt() {}

    @SafeVarargs public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V>... pairs) { return kotlin.collections.MapsKt.mapOf(pairs); }
}
