package coroutines;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;

/** Stands for kotlinx.coroutines.flow.FlowKt.launchIn. */
public final class FlowUtils {
    private FlowUtils() {}

    public static Job launchIn(Flow<?> flow, CoroutineScope scope) { return kotlinx.coroutines.flow.FlowKt.launchIn(flow, scope); }
}
