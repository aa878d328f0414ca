package flow;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** Stands for kotlinx's receiveAsFlow: the channel's elements as a flow, each received by one collector. */
public final class EventFlow<T> implements Flow<T> {
    private final Flow<T> flow;

    public EventFlow(ReceiveChannel<T> channel) { this.flow = kotlinx.coroutines.flow.FlowKt.receiveAsFlow(channel); }

    @Override
    public Object collect(FlowCollector<? super T> collector, Continuation<? super kotlin.Unit> completion) {
        return flow.collect(collector, completion);
    }
}
