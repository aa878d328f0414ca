package se;

import java.util.List;

/**
 * Stands for Kotlin's collection extensions (CollectionsKt, obfuscated name).
 */
public final class m_2 {
    private m_2() {
    }

    /** CollectionsKt.toList */
    public static <T> List<T> h1(Iterable<? extends T> items) { return kotlin.collections.CollectionsKt.toList(items); }
}
