package se;

import java.util.Set;

/** Stands for kotlin.collections.EmptySet: {@code u} is the empty set. */
public final class q_2 {
    private q_2() {}

    public static final Set u = kotlin.collections.SetsKt.emptySet();
}
