/*
 * Handles each load-state value of type t1.x_2 for the chat message list: create stores the value
 * and invoke runs invokeSuspend at once. The value is logged and passed with the ChatAdapter to
 * messagesLoader. Its e entry decides whether the retry button and the append progress bar show.
 * When its a entry is a t1.v0_2, the ChatViewModel's conversation and message ids are packed into
 * JSON for the MARK_MESSAGES_SEEN event, and both message ids are cleared afterwards.
 */
package app.chat;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.caltelin.driver.data.models.ConversationDetail;
import com.caltelin.driver.services.SocketManager;
import com.caltelin.driver.ui.chat.ChatFragment;
import com.caltelin.driver.ui.chat.ChatViewModel;

import java.util.Map;

import org.json.JSONObject;

public final class LoadStatesCollector extends coroutine.impl.CoroutineLambda implements kotlin.jvm.functions.Function2 {

    public final ChatAdapter adapter;

    public final RecyclerView.LayoutManager layoutManager;

    public Object state;
    public final ChatFragment fragment;

    public LoadStatesCollector(RecyclerView.LayoutManager layoutManager, ChatAdapter chatAdapter, ChatFragment chatFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = chatFragment;
        this.adapter = chatAdapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ChatAdapter chatAdapter = this.adapter;
        LoadStatesCollector loadStatesCollector = new LoadStatesCollector(this.layoutManager, chatAdapter, this.fragment, continuation);
        // invokeSuspend reads the load states from this field.
        loadStatesCollector.state = obj;
        return loadStatesCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a t1.x_2, or this cast throws ClassCastException.
        LoadStatesCollector loadStatesCollector = (LoadStatesCollector) create((t1.x_2) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = re.j_2.a;
        loadStatesCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = we.a_2.COROUTINE_SUSPENDED;
        gd.c_2.l0(obj);
        t1.x_2 loadStates = (t1.x_2) this.state;
        app.collect.a_2 logDispatcher = ch.c_2.a;
        logDispatcher.f("loadStates:" + loadStates);
        ChatFragment chatFragment = this.fragment;
        kotlin.reflect.KProperty[] kPropertyArr = ChatFragment.bindingProperties;
        chatFragment.getBinding11().messagesLoader.setLoadStates(loadStates, this.adapter);
        View view = this.fragment.getBinding11().retryButtonAppend;
        gd.c_2.h(view, "retryButtonAppend");
        // A null e makes the checked value null, which fails instanceof, so the button is hidden;
        // 0 is View.VISIBLE and 8 is View.GONE.
        t1.x0_2 loadStateInfo = loadStates.e;
        // Retry button only while appending has failed
        if ((loadStateInfo != null ? loadStateInfo.c : null) instanceof t1.t0_2) {
            if (view.getVisibility() != 0) {
                view.setVisibility(0);
            }
        } else if (view.getVisibility() != 8) {
            view.setVisibility(8);
        }
        ChatFragment chatFragment2 = this.fragment;
        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        chatFragment2.getClass();
        // The last visible position is read before the append check, which needs it.
        int iFindLastVisiblePosition = ChatFragment.findLastVisiblePosition(layoutManager);
        View view2 = this.fragment.getBinding11().progressBarAppend;
        gd.c_2.h(view2, "progressBarAppend");
        t1.x0_2 loadStateInfo2 = loadStates.e;
        // The append bar shows only when c is a t1.u0_2 and the position is neither -1 nor 0. For
        // example, position 0 hides it even while c is a t1.u0_2.
        if ((loadStateInfo2 != null ? loadStateInfo2.c : null) instanceof t1.u0_2 && iFindLastVisiblePosition != -1 && iFindLastVisiblePosition != 0) {
            if (view2.getVisibility() != 0) {
                view2.setVisibility(0);
            }
        } else if (view2.getVisibility() != 8) {
            view2.setVisibility(8);
        }
        if (loadStates.a instanceof t1.v0_2) {
            ChatViewModel viewModel = this.fragment.getViewModel();
            String firstMessageId = viewModel.firstMessageId;
            // A null or empty firstMessageId takes lastMessageId, so with null and "m42" both ids
            // sent are "m42".
            if (firstMessageId == null || firstMessageId.length() == 0) {
                viewModel.firstMessageId = viewModel.lastMessageId;
            }
            kotlin.Pair[] pairArr = new kotlin.Pair[5];
            ConversationDetail conversationDetail = viewModel.conversation;
            // With no conversation loaded, conversationId is put as null.
            String str = conversationDetail != null ? conversationDetail.id : null;
            pairArr[0] = new kotlin.Pair("conversationId", str);
            pairArr[1] = new kotlin.Pair("firstMessageId", viewModel.firstMessageId);
            pairArr[2] = new kotlin.Pair("lastMessageId", viewModel.lastMessageId);
            pairArr[3] = new kotlin.Pair("participantId", viewModel.participantId);
            // The timestamp is the string form of whatever sg.e_2.q() returns at this moment.
            pairArr[4] = new kotlin.Pair("timestamp", sg.e_2.q().toString());
            Map mapOf = kotlin.collections.MapsKt.mapOf(pairArr);
            JSONObject jSONObject = new JSONObject(mapOf);
            SocketManager socketManager = viewModel.repository.socketManager;
            socketManager.getClass();
            he.u socket = socketManager.socket;
            // The event goes out only when the socket is non-null and its w field is true;
            // otherwise only "socket connection error" is logged.
            if (socket != null && socket.w) {
                he.u socket2 = socketManager.socket;
                if (socket2 == null) {
                    gd.c_2.n0("socket");
                    throw null;
                }
                // The event name and the JSON built above are passed to socket2.n.
                socket2.n("MARK_MESSAGES_SEEN", jSONObject);
            } else {
                logDispatcher.f("socket connection error");
            }
            // Both ids are cleared whether or not the event went out, so a skipped send is not
            // repeated with the same ids.
            viewModel.firstMessageId = null;
            viewModel.lastMessageId = null;
        }
        return re.j_2.a;
    }
}
