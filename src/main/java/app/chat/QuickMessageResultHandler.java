/*
 * Reacts to each UiState emitted while AddQuickMessageDialog adds a quick message. create stores
 * the state in a fresh instance, invoke runs it at once, and invokeSuspend updates the dialog and
 * returns Unit without suspending. ProgressState shows pBarLoadMessages, and any other state hides
 * it. SuccessState then shows the "added" toast and dismisses the dialog. FailureState shows the
 * error toast and keeps the dialog open. Any other state only hides the bar.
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

public final class QuickMessageResultHandler extends coroutine.impl.CoroutineLambda implements kotlin.jvm.functions.Function2 {

    public Object state;
    public final AddQuickMessageDialog fragment;

    public QuickMessageResultHandler(AddQuickMessageDialog addQuickMessageDialog, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = addQuickMessageDialog;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        QuickMessageResultHandler quickMessageResultHandler = new QuickMessageResultHandler(this.fragment, continuation);
        // invokeSuspend reads the UiState from this field, so create must set it before running.
        quickMessageResultHandler.state = obj;
        return quickMessageResultHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a UiState, or the cast throws ClassCastException.
        QuickMessageResultHandler quickMessageResultHandler = (QuickMessageResultHandler) create((UiState) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = re.j_2.a;
        quickMessageResultHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = we.a_2.COROUTINE_SUSPENDED;
        gd.c_2.l0(obj);
        UiState uiState = (UiState) this.state;
        AddQuickMessageDialog.Companion homeLauncher = AddQuickMessageDialog.Companion;
        AddQuickMessageDialog addQuickMessageDialog = this.fragment;
        // Reads the dialog's binding, so this must run while the dialog's view exists.
        View progressBar = addQuickMessageDialog.getBinding16().pBarLoadMessages;
        gd.c_2.h(progressBar, "pBarLoadMessages");
        // The bar is visible only for ProgressState, so success and failure both hide it.
        if (uiState instanceof ProgressState) {
            if (progressBar.getVisibility() != View.VISIBLE) {
                progressBar.setVisibility(View.VISIBLE);
            }
        } else if (progressBar.getVisibility() != View.GONE) {
            progressBar.setVisibility(View.GONE);
        }
        if (uiState instanceof SuccessState) {
            // requireContext throws IllegalStateException when the fragment is not attached, which
            // is why the toast is built before dismissDialog.
            Context contextRequireContext = addQuickMessageDialog.requireContext();
            gd.c_2.h(contextRequireContext, "requireContext(...)");
            String string = addQuickMessageDialog.getString(R.string.quick_message_added);
            gd.c_2.h(string, "getString(...)");
            Toast.makeText(contextRequireContext, string, Toast.LENGTH_SHORT).show();
            addQuickMessageDialog.dismissDialog();
        } else if (uiState instanceof FailureState) {
            Context contextRequireContext2 = addQuickMessageDialog.requireContext();
            gd.c_2.h(contextRequireContext2, "requireContext(...)");
            String string2 = addQuickMessageDialog.getString(R.string.err_message_adding);
            gd.c_2.h(string2, "getString(...)");
            // On failure the dialog stays open so the user can try again.
            Toast.makeText(contextRequireContext2, string2, Toast.LENGTH_SHORT).show();
        }
        return re.j_2.a;
    }
}
