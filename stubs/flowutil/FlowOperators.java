package flowutil;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

/** Stands for kotlinx flow operators: map with a suspend mapper, stateIn started eagerly. */
public final class FlowOperators {
    private FlowOperators() {}

    /**
     * Uses mapLatest: unlike map, a new value cancels an unfinished mapper.
     */
    public static <T, R> Flow<R> mapWith(Function2 mapper, Flow<T> flow) { return FlowKt.mapLatest(flow, mapper); }
    public static <T> StateFlow<T> toStateFlow(Flow<T> flow, CoroutineScope scope, T initial) {
        return FlowKt.stateIn(flow, scope, SharingStarted.Companion.getEagerly(), initial);
    }
}
