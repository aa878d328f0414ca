package sf;

import kotlinx.coroutines.flow.MutableStateFlow;

/** Stands for kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow. */
public final class y1_2 {
    private y1_2() {}

    public static <T> MutableStateFlow<T> a(T value) { return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value); }
}
