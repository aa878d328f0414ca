package iterables;

/** Stands for kotlin.collections.CollectionsKt.collectionSizeOrDefault (default 10). */
public final class ArrayUtils {
    private ArrayUtils() {}

    public static int collectionSizeOrDefault(Iterable<?> items) { return items instanceof java.util.Collection ? ((java.util.Collection<?>) items).size() : 10; }
}
