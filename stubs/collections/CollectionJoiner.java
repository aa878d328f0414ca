package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Stands for kotlin.collections.CollectionsKt (joinToString$default, firstOrNull, lastOrNull). */
public final class CollectionJoiner {
    private CollectionJoiner() {}

    /** {@code mask} is the Kotlin default-argument mask: bit 1 separator, 2 prefix, 4 postfix, 32 transform. */
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        // The limit and the truncation marker always take Kotlin's defaults (-1 and "..."), so the
        // real mask's bits 8 and 16 have no arguments here.
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }
    public static String join(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return joinToString(items, separator, prefix, postfix, transform, mask);
    }
    public static <T> T firstOrNull(List<? extends T> list) { return CollectionsKt.firstOrNull(list); }
    public static <T> T lastOrNull(List<? extends T> list) { return CollectionsKt.lastOrNull(list); }
}
