package collections;

/** Stands for kotlin.collections.EmptyList: {@code INSTANCE} is the library's own instance. */
public final class EmptyList {
    private EmptyList() {}

    public static final java.util.List INSTANCE = kotlin.collections.CollectionsKt.emptyList();
}
