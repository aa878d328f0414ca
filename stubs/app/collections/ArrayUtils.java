package app.collections;

import java.util.Collection;

/** Stands for kotlin.collections' collectionSizeOrDefault(10). */
public final class ArrayUtils {
    private ArrayUtils() {}

    /**
     * Kotlin's collectionSizeOrDefault takes the fallback size as an argument, whereas this stub
     * always falls back to 10; for a Collection, both give its size.
     */
    public static int collectionSizeOrDefault(Iterable<?> iterable) { return iterable instanceof Collection ? ((Collection<?>) iterable).size() : 10; }
}
