/*
 * Flow whose collection depends on kind. Kind 0 collects upstream through a ChatFlowCollector2
 * built from the downstream collector, input as a UiState and extra as a ChatViewModel. Any other
 * kind passes upstream and input, with extra wrapped in an a5_2, to tf.r_2 and runs it through
 * j9.f_2.y0 inside a tf.t_2 built from the caller's continuation.
 */
package app.chat;

import app.di.UiState;
import com.caltelin.driver.ui.chat.ChatViewModel;
import t1.a5_2;
import t1.j3_2;

public final class ChatFlowWrapper implements kotlinx.coroutines.flow.Flow {

    public final int kind;
    public final kotlinx.coroutines.flow.Flow upstream;
    public final Object input;
    public final Object extra;

    /**
     * Arguments come in the order upstream, input, extra, kind, which differs from the field
     * order. Swapped input and extra fail only later, with a ClassCastException when c runs.
     */
    public ChatFlowWrapper(kotlinx.coroutines.flow.Flow flow, Object obj, Object obj2, int i) {
        this.kind = i;
        this.upstream = flow;
        this.input = obj;
        this.extra = obj2;
    }

    @Override
    public final Object c(kotlinx.coroutines.flow.FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        Object unit = re.j_2.a;
        int i = this.kind;
        kotlinx.coroutines.flow.Flow flow = this.upstream;
        Object obj2 = this.extra;
        Object obj3 = this.input;
        switch (i) {
            case 0:
                Object collect = flow.c(new ChatFlowCollector2(flowCollector, (UiState) obj3, (ChatViewModel) obj2), continuation);
                // Both branches pass COROUTINE_SUSPENDED through unchanged and otherwise return
                // Unit, so any other inner result is dropped.
                return collect == we.a_2.COROUTINE_SUSPENDED ? collect : unit;
            default:
                // input must be an kotlinx.coroutines.flow.Flow and extra an kotlin.jvm.functions.Function3 here. upstream comes before input in
                // the array.
                tf.r_2 combineFlow = new tf.r_2(null, j3_2.B, new a5_2((kotlin.jvm.functions.Function3) obj2, null, 1), flowCollector, new kotlinx.coroutines.flow.Flow[]{flow, (kotlinx.coroutines.flow.Flow) obj3});
                tf.t_2 combineScope = new tf.t_2(continuation, continuation.getContext());
                Object combine = j9.f_2.y0(combineScope, combineScope, combineFlow);
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = we.a_2.COROUTINE_SUSPENDED;
                if (combine != coroutineSingletons) {
                    combine = unit;
                }
                return combine == coroutineSingletons ? combine : unit;
        }
    }
}
