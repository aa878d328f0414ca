package pf;

import kotlinx.coroutines.CoroutineDispatcher;

/** Stands for kotlinx.coroutines.Dispatchers: {@code a} is Dispatchers.Default. */
public final class g0_2 {
    private g0_2() {}

    public static final CoroutineDispatcher a = kotlinx.coroutines.Dispatchers.getDefault();
}
