package se;

import java.util.List;

/** Stands for kotlin.collections.EmptyList: {@code u} is the empty list. */
public final class o_2 {
    private o_2() {}

    public static final List u = kotlin.collections.CollectionsKt.emptyList();
}
