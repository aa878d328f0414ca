/*
 * Coroutine lambda that turns one BookingSummary into a ChatMessage2, using the participant list
 * in participantsState and the ChatViewModel's session data. Unlike the other lambdas here, invoke
 * returns whatever invokeSuspend produces, so callers receive the built message. As a side effect,
 * summaries that pass the driverAck check update the view model's firstMessageId or lastMessageId.
 */
package app.chat;

import app.booking.BookingSummary;
import app.booking.ChatMessage2;
import app.booking.MessageSender;
import app.di.SuccessState;
import app.di.UiState;
import com.caltelin.driver.data.models.Participant;
import com.caltelin.driver.settings.SessionManager;
import com.caltelin.driver.ui.chat.ChatViewModel;
import java.util.Iterator;

public final class BuildMessageItem extends coroutine.impl.CoroutineLambda implements kotlin.jvm.functions.Function2 {

    /**
     * Must be a SuccessState whose data is an Iterable of Participant. Any other state makes
     * invokeSuspend throw ClassCastException.
     */
    public final UiState participantsState;
    public final ChatViewModel model;
    public Object message;

    public BuildMessageItem(UiState uiState, ChatViewModel chatViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.participantsState = uiState;
        this.model = chatViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        BuildMessageItem buildMessageItem = new BuildMessageItem(this.participantsState, this.model, continuation);
        buildMessageItem.message = obj;
        return buildMessageItem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BuildMessageItem) create((BookingSummary) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(re.j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = we.a_2.COROUTINE_SUSPENDED;
        gd.c_2.l0(obj);
        BookingSummary bookingSummary = (BookingSummary) this.message;
        // Linear search that keeps the first participant for which gd.c_2.b(id, flightNumber)
        // holds. obj2 is left null when the list is empty or no participant passes.
        Iterator it = ((Iterable) ((SuccessState) this.participantsState).data).iterator();
        while (true) {
            if (!it.hasNext()) {
                obj2 = null;
                break;
            }
            obj2 = it.next();
            if (gd.c_2.b(((Participant) obj2).id, bookingSummary.flightNumber)) {
                break;
            }
        }
        Participant participant = (Participant) obj2;
        String str = participant != null ? participant.id : null;
        ChatViewModel chatViewModel = this.model;
        boolean areEqual = gd.c_2.b(str, chatViewModel.sessionManager.getUserId());
        SessionManager sessionManager = chatViewModel.sessionManager;
        String string;
        // The current user gets the stored prefKeyUserDisplayName, or an empty string if it is
        // unset. Another known participant gets their displayName. An unknown sender, or one with
        // no displayName, shows as Member.
        if (areEqual) {
            string = sessionManager.prefs.getString("prefKeyUserDisplayName", null);
            if (string == null) {
                string = "";
            }
        } else if (participant != null) {
            string = participant.displayName;
            if (string == null) {
                string = "Member";
            }
        } else {
            string = "Member";
        }
        // While firstMessageId is null or empty, the next such summary sets it. Later ones
        // overwrite lastMessageId. For ids A, B and C in turn, first becomes A, and last becomes B
        // and then C.
        if (gd.c_2.b(bookingSummary.driverAck, Boolean.FALSE)) {
            String str2 = chatViewModel.firstMessageId;
            if (str2 == null || str2.length() == 0) {
                chatViewModel.firstMessageId = bookingSummary.bookingId;
            } else {
                chatViewModel.lastMessageId = bookingSummary.bookingId;
            }
        }
        String str3 = bookingSummary.bookingId;
        String str4 = bookingSummary.dropAddress;
        if (str4 == null) {
            str4 = "";
        }
        String formatTime = e3.f_2.r(sessionManager.getTimeZone(), bookingSummary.dateTime, "HH:mm");
        sg.e_2 bookingDateTime = bookingSummary.dateTime;
        String str5 = participant != null ? participant.avatarUrl : null;
        String str6 = bookingSummary.flightNumber;
        String userId = sessionManager.getUserId();
        // The sender side comes from flightNumber checked directly against the user id, not from
        // the matched participant, so it is set even when no participant was found.
        return new ChatMessage2(str3, str4, string, formatTime, str5, bookingDateTime, gd.c_2.b(str6, userId) ? MessageSender.SENDER : MessageSender.RECEIVER, bookingSummary.viaStops, bookingSummary.hasNotes, bookingSummary.notes);
    }
}
