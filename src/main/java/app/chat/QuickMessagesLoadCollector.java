/*
 * Applies each UiState from a quick-message load to the quick message dialog: the loading bar
 * follows ProgressState, a SuccessState puts its List into the dialog's adapter and redraws it,
 * and a FailureState shows a load-error toast. As in the delete handler, invoke builds a new
 * instance through create, which stores the emitted state, and then runs invokeSuspend on that
 * instance to read it.
 */
package app.chat;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.caltelin.androidApp.Driver.R;

import app.di.FailureState;
import app.di.ProgressState;
import app.di.SuccessState;
import app.di.UiState;

import java.util.List;

public final class QuickMessagesLoadCollector extends coroutine.impl.CoroutineLambda implements kotlin.jvm.functions.Function2 {
    /**
     * The emitted UiState, stored by create and read once by invokeSuspend.
     */
    public Object state;
    public final QuickMessageDialog fragment;

    public QuickMessagesLoadCollector(QuickMessageDialog quickMessageDialog, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = quickMessageDialog;
    }

    @Override // coroutine.impl.CoroutineLambda
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        QuickMessagesLoadCollector quickMessagesLoadCollector = new QuickMessagesLoadCollector(this.fragment, continuation);
        quickMessagesLoadCollector.state = obj;
        return quickMessagesLoadCollector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each emission gets its own instance bound to the same dialog, so invokeSuspend sees the
        // state that its instance was created with.
        QuickMessagesLoadCollector quickMessagesLoadCollector = (QuickMessagesLoadCollector) create((UiState) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = re.j_2.a;
        quickMessagesLoadCollector.invokeSuspend(unit);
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
        if (uiState instanceof ProgressState) {
            // The bar shows only while loading, and any
            // other state hides it.
            if (view.getVisibility() != View.VISIBLE) {
                view.setVisibility(View.VISIBLE);
            }
        } else if (view.getVisibility() != View.GONE) {
            view.setVisibility(View.GONE);
        }
        if (uiState instanceof SuccessState) {
            // The success payload is cast to List without a check, so a SuccessState carrying any
            // other type fails here with a ClassCastException.
            List list = (List) ((SuccessState) uiState).data;
            QuickMessageAdapter quickMessageAdapter = quickMessageDialog.quickMessagesAdapter;
            // If the dialog's adapter has not been assigned yet, the handler throws instead of
            // updating the list.
            if (quickMessageAdapter == null) {
                gd.c_2.n0("quickMessagesAdapter");
                throw null;
            }
            gd.c_2.k(list, "newMessageList");
            // The whole list is replaced and notifyDataSetChanged redraws every row, so no
            // per-item change animations run.
            quickMessageAdapter.messages = list;
            quickMessageAdapter.notifyDataSetChanged();
            // An empty result still replaces the old list, so the rows clear, and the toast tells
            // the user there is nothing to show.
            if (list.isEmpty()) {
                Context requireContext = quickMessageDialog.requireContext();
                gd.c_2.h(requireContext, "requireContext(...)");
                String string2 = quickMessageDialog.getString(R.string.no_quick_messages);
                gd.c_2.h(string2, "getString(...)");
                Toast.makeText(requireContext, string2, Toast.LENGTH_SHORT).show();
            }
        } else if (uiState instanceof FailureState) {
            Context requireContext2 = quickMessageDialog.requireContext();
            gd.c_2.h(requireContext2, "requireContext(...)");
            String string3 = quickMessageDialog.getString(R.string.quick_messages_get_error);
            gd.c_2.h(string3, "getString(...)");
            Toast.makeText(requireContext2, string3, Toast.LENGTH_SHORT).show();
        }
        return re.j_2.a;
    }
}
