package we;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** Stands for kotlin.coroutines.intrinsics.CoroutineSingletons (COROUTINE_SUSPENDED marker). */
public final class a_2 {
    private a_2() {}

    public static final CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
}
