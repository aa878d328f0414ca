package se;

/** Stands for kotlin.collections.EmptySet: {@code INSTANCE} is the library's own instance. */
public final class EmptySet {
    private EmptySet() {}

    public static final java.util.Set INSTANCE = kotlin.collections.SetsKt.emptySet();
}
