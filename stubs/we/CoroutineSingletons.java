package we;

/** Stands for CoroutineSingletons: {@code COROUTINE_SUSPENDED} is the library's own instance. */
public final class CoroutineSingletons {
    private CoroutineSingletons() {}

    public static final kotlin.coroutines.intrinsics.CoroutineSingletons COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
}
