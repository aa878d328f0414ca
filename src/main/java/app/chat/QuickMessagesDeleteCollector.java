/*
 * Handles each UiState from a quick-message delete inside the quick message dialog: the loading
 * bar is shown only for ProgressState, a SuccessState asks the chat view model to reload the quick
 * messages, and a FailureState shows a short error toast. invoke first calls create to get a new
 * instance bound to the same dialog with the emitted state stored in its state field, then runs
 * invokeSuspend on that instance, which reads the field, so create has to run before
 * invokeSuspend.
 */
package app.chat;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.caltelin.androidApp.Driver.R;
import com.caltelin.driver.ui.chat.ChatViewModel;

import app.di.FailureState;
import app.di.ProgressState;
import app.di.SuccessState;
import app.di.UiState;

public final class QuickMessagesDeleteCollector extends coroutine.impl.CoroutineLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Holds the UiState passed to create; invokeSuspend casts it back to UiState, so it must be
     * set before that call.
     */
    public Object state;
    public final QuickMessageDialog fragment;

    public QuickMessagesDeleteCollector(QuickMessageDialog quickMessageDialog, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = quickMessageDialog;
    }

    @Override // coroutine.impl.CoroutineLambda
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        QuickMessagesDeleteCollector quickMessagesDeleteCollector = new QuickMessagesDeleteCollector(this.fragment, continuation);
        quickMessagesDeleteCollector.state = obj;
        return quickMessagesDeleteCollector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A new instance is made for every emitted state, so emissions never share the state
        // field; the Unit value is only passed along as the resume value.
        QuickMessagesDeleteCollector quickMessagesDeleteCollector = (QuickMessagesDeleteCollector) create((UiState) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = re.j_2.a;
        quickMessagesDeleteCollector.invokeSuspend(unit);
        return unit;
    }

    @Override // coroutine.impl.CoroutineLambda
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = we.a_2.COROUTINE_SUSPENDED;
        gd.c_2.l0(obj);
        UiState uiState = (UiState) this.state;
        QuickMessageDialog.Companion dialogConfig = QuickMessageDialog.Companion;
        QuickMessageDialog quickMessageDialog = this.fragment;
        View view = quickMessageDialog.getBinding().pBarLoadMessages;
        gd.c_2.h(view, "pBarLoadMessages");
        // Visibility is written only when it differs from the wanted value, so repeated states of
        // the same kind leave the view untouched.
        if (uiState instanceof ProgressState) {
            if (view.getVisibility() != View.VISIBLE) {
                view.setVisibility(View.VISIBLE);
            }
        } else if (view.getVisibility() != View.GONE) {
            view.setVisibility(View.GONE);
        }
        if (uiState instanceof SuccessState) {
            // Reload the list once the delete went through
            ((ChatViewModel) quickMessageDialog.viewModel.getValue()).loadQuickMessages();
        } else if (uiState instanceof FailureState) {
            Context requireContext = quickMessageDialog.requireContext();
            gd.c_2.h(requireContext, "requireContext(...)");
            String string2 = quickMessageDialog.getString(R.string.quick_messages_delete_error);
            gd.c_2.h(string2, "getString(...)");
            Toast.makeText(requireContext, string2, Toast.LENGTH_SHORT).show();
        }
        return re.j_2.a;
    }
}
