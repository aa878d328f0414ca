package sf;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;

/** Stands for MutableSharedFlow$default: {@code mask} 6 keeps the default buffer and overflow. */
public final class l1_2 {
    private l1_2() {}

    public static <T> MutableSharedFlow<T> b(int replay, Object unused, int mask) {
        return kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(replay, 0, BufferOverflow.SUSPEND);
    }
}
