package se;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Stands for kotlin.collections.CollectionsKt (first, firstOrNull, last, lastOrNull, reversed, toList). */
public final class m_2 {
    private m_2() {}
    public static <T> T Q0(List<? extends T> list) { return CollectionsKt.first(list); }
    public static <T> T R0(List<? extends T> list) { return CollectionsKt.firstOrNull(list); }
    public static <T> T W0(List<? extends T> list) { return CollectionsKt.last(list); }
    public static <T> T X0(List<? extends T> list) { return CollectionsKt.lastOrNull(list); }
    public static <T> List<T> b1(Iterable<? extends T> items) { return CollectionsKt.reversed(items); }
    public static <T> List<T> h1(Iterable<? extends T> items) { return CollectionsKt.toList(items); }
}
