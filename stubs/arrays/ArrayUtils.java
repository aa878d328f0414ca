package arrays;

import java.util.List;

/** Stands for kotlin.collections.ArraysKt.filterNotNull. */
public final class ArrayUtils {
    private ArrayUtils() {}

    public static <T> List<T> filterNotNull(T[] items) { return kotlin.collections.ArraysKt.filterNotNull(items); }
}
