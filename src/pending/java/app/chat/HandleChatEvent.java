/*
 * Coroutine lambda run for each SocketEvent on the chat screen. It first keeps the socket status
 * indicator's tint in step with the event, then branches on the event type. A ChatMessageEvent is
 * parsed into a BookingSummary and handed, wrapped in ProcessIncomingMessage, to n4_2.B. A
 * UserTypingEvent shows a typing label for a participant found in pendingAttachments, which
 * ApplyChatState fills. Other events only go to ch.c_2.a.f. The fragment's accentColorRes and
 * pendingJob carry state between calls.
 */
package app.chat;

import android.content.Context;
import android.content.res.ColorStateList;
import androidx.lifecycle.LifecycleOwner;
import app.booking.BookingSummary;
import app.driver.realtime.ChatMessageEvent;
import app.driver.realtime.DisconnectedEvent;
import app.driver.realtime.ErrorEvent;
import app.driver.realtime.SocketEvent;
import app.driver.realtime.UserTypingEvent;
import com.caltelin.androidApp.Driver.R;
import com.caltelin.driver.data.models.Participant;
import com.caltelin.driver.data.models.UserTyping;
import com.caltelin.driver.ui.chat.ChatFragment;
import com.caltelin.driver.ui.chat.ChatViewModel;
import com.google.android.gms.internal.measurement.n4_2;
import com.google.android.material.imageview.ShapeableImageView;
import java.util.Iterator;
import java.util.List;
import org.json.JSONObject;

public final class HandleChatEvent extends coroutine.impl.CoroutineLambda implements kotlin.jvm.functions.Function2 {

    public final ChatFragment fragment;
    public Object event;

    public HandleChatEvent(ChatFragment chatFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = chatFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        HandleChatEvent handleChatEvent = new HandleChatEvent(this.fragment, continuation);
        handleChatEvent.event = obj;
        return handleChatEvent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        HandleChatEvent handleChatEvent = (HandleChatEvent) create((SocketEvent) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = re.j_2.a;
        handleChatEvent.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = we.a_2.COROUTINE_SUSPENDED;
        gd.c_2.l0(obj);
        SocketEvent socketEvent = (SocketEvent) this.event;
        boolean z2 = socketEvent instanceof ErrorEvent;
        ChatFragment chatFragment = this.fragment;
        // ErrorEvent and DisconnectedEvent pick bg_offer_reject, and every other event, including
        // typing and chat messages, picks bg_offer_accept. accentColorRes caches the last applied
        // color, so two ErrorEvents in a row recolor the image once, and a following
        // ChatMessageEvent switches it back.
        int i = (z2 || (socketEvent instanceof DisconnectedEvent)) ? R.color.bg_offer_reject : R.color.bg_offer_accept;
        if (i != chatFragment.accentColorRes) {
            chatFragment.accentColorRes = i;
            ShapeableImageView shapeableImageView = chatFragment.getBinding().socketStatusIndicatorImg;
            gd.c_2.h(shapeableImageView, "socketStatusIndicatorImg");
            Context context = shapeableImageView.getContext();
            gd.c_2.h(context, "getContext(...)");
            u0.f_2.c(shapeableImageView, ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(context, i)));
        }
        if (socketEvent instanceof ChatMessageEvent) {
            ChatViewModel chatViewModel = chatFragment.getViewModel();
            JSONObject message = ((ChatMessageEvent) socketEvent).message;
            gd.c_2.k(message, "message");
            try {
                // The attachments array is read under the key held in the extra_attachments string
                // resource. A missing key, a non-array value, or a failure while parsing or
                // building the summary throws into the catch. That message is then passed to
                // ch.c_2.a.c and processed no further.
                String attachments = message.getJSONArray(chatViewModel.context.getString(R.string.extra_attachments)).toString();
                gd.c_2.h(attachments, "toString(...)");
                List list = (List) chatViewModel.attachmentsAdapter.fromJson(attachments);
                // A null parse result falls back to java.util.Collections.emptyList().
                BookingSummary bookingSummary = ChatViewModel.parseMessage(message, list == null ? java.util.Collections.emptyList() : list);
                n4_2.B(n4_2.w(chatViewModel), null, 0, new ProcessIncomingMessage(bookingSummary, chatViewModel, null), 3);
            } catch (Exception e) {
                ch.c_2.a.c(e);
            }
        } else if (socketEvent instanceof UserTypingEvent) {
            UserTyping userTyping = ((UserTypingEvent) socketEvent).typing;
            // Participants are looked up by userId in pendingAttachments. Typing from a user not
            // yet loaded by a SuccessState, or one with no displayName, changes nothing and leaves
            // any existing pendingJob in place.
            Iterator it = chatFragment.pendingAttachments.iterator();
            Object obj2;
            while (true) {
                if (!it.hasNext()) {
                    obj2 = null;
                    break;
                }
                obj2 = it.next();
                if (gd.c_2.b(((Participant) obj2).id, userTyping.userId)) {
                    break;
                }
            }
            Participant participant2 = (Participant) obj2;
            if (participant2 != null) {
                String str = participant2.displayName;
                if (str != null) {
                    String typingName = nf.m_2.n1(nf.m_2.p1(str).toString(), " ");
                    chatFragment.getBinding().typingText.setText(chatFragment.getString(R.string.label_user_typing, typingName));
                    // 0 is View.VISIBLE.
                    chatFragment.getBinding().typingLayout.setVisibility(0);
                    // The earlier pendingJob gets c(null) before it is replaced, so after repeated
                    // typing events only the newest job is held in pendingJob.
                    kotlinx.coroutines.Job job = chatFragment.pendingJob;
                    if (job != null) {
                        job.c(null);
                    }
                    LifecycleOwner viewLifecycleOwner = chatFragment.getViewLifecycleOwner();
                    gd.c_2.h(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                    // The new job comes from n4_2.B with e3.f_2.w applied to the view lifecycle
                    // owner rather than to the fragment itself.
                    chatFragment.pendingJob = n4_2.B(e3.f_2.w(viewLifecycleOwner), null, 0, new HideDelayedCoroutine(chatFragment, null), 3);
                }
            }
        } else {
            ch.c_2.a.f("different event");
        }
        return re.j_2.a;
    }
}
