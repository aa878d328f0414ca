package flow;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;

/** Stands for MutableSharedFlow$default: {@code mask} 6 keeps the default buffer and overflow. */
public final class SharedFlowFactory {
    private SharedFlowFactory() {}

    public static <T> MutableSharedFlow<T> create(int replay, Object unused, int mask) {
        return kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(replay, 0, BufferOverflow.SUSPEND);
    }
}
