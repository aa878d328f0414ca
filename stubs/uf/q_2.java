package uf;

import kotlinx.coroutines.MainCoroutineDispatcher;

/** Stands for kotlinx.coroutines.Dispatchers: {@code a} is Dispatchers.Main. */
public final class q_2 {
    private q_2() {}

    public static final MainCoroutineDispatcher a = kotlinx.coroutines.Dispatchers.getMain();
}
