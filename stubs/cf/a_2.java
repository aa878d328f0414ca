package cf;

/** Stands for kotlin.collections.CollectionsKt.collectionSizeOrDefault (default 10). */
public final class a_2 {
    private a_2() {}

    public static int u0(Iterable<?> items) { return items instanceof java.util.Collection ? ((java.util.Collection<?>) items).size() : 10; }
}
