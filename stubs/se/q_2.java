package se;

/** Stands for kotlin.collections.EmptySet (obfuscated name): u is its INSTANCE. */
public final class q_2 {
    private q_2() {}
    public static final java.util.Set u = kotlin.collections.SetsKt.emptySet();
}
