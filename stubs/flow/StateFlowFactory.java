package flow;

import kotlinx.coroutines.flow.MutableStateFlow;

/** Stands for kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow. */
public final class StateFlowFactory {
    private StateFlowFactory() {}

    public static <T> MutableStateFlow<T> create(T value) { return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value); }
    public static <T> MutableStateFlow<T> of(T value) { return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value); }
}
