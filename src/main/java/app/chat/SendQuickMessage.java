/*
 * Reads the quick-message text from etQuickMessage and passes it through nf.m_2.p1. It then either
 * shows the empty-message toast or hands the text to the chat view model as a SendMessageAction.
 * create ignores its scope argument, and invokeSuspend does all its work at once and returns Unit.
 */
package app.chat;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import com.caltelin.androidApp.Driver.R;
import com.caltelin.driver.ui.chat.ChatViewModel;
import com.google.android.gms.internal.measurement.n4_2;


public final class SendQuickMessage extends coroutine.impl.CoroutineLambda implements kotlin.jvm.functions.Function2 {
    public final AddQuickMessageDialog $fragment;

    public SendQuickMessage(AddQuickMessageDialog addQuickMessageDialog, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$fragment = addQuickMessageDialog;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The incoming scope is not stored, because invokeSuspend never reads one.
        return new SendQuickMessage(this.$fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SendQuickMessage sendQuickMessage = (SendQuickMessage) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = re.j_2.a;
        sendQuickMessage.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = we.a_2.COROUTINE_SUSPENDED;
        gd.c_2.l0(obj);
        AddQuickMessageDialog.Companion homeLauncher = AddQuickMessageDialog.Companion;
        AddQuickMessageDialog addQuickMessageDialog = this.$fragment;
        // Reads the dialog binding, so the dialog's view must exist when this runs.
        AppCompatEditText appCompatEditText = addQuickMessageDialog.getBinding16().etQuickMessage;
        gd.c_2.h(appCompatEditText, "etQuickMessage");
        CharSequence text = ((TextView) appCompatEditText).getText();
        gd.c_2.h(text, "getText(...)");
        // The text used is whatever nf.m_2.p1 returns for the field's content, turned into a
        // String.
        String string = nf.m_2.p1(text).toString();
        // A zero-length result shows err_message_empty and returns without touching the view
        // model; for example, an empty field ends here.
        if (!(string.length() > 0)) {
            Context contextRequireContext = addQuickMessageDialog.requireContext();
            gd.c_2.h(contextRequireContext, "requireContext(...)");
            String string2 = addQuickMessageDialog.getString(R.string.err_message_empty);
            gd.c_2.h(string2, "getString(...)");
            Toast.makeText(contextRequireContext, string2, Toast.LENGTH_SHORT).show();
            return re.j_2.a;
        }
        // The view model is taken from the dialog's viewModel holder, so the send is attached to
        // the view model and not to the dialog.
        ChatViewModel chatViewModel = (ChatViewModel) addQuickMessageDialog.viewModel.getValue();
        SendMessageAction sendMessageAction = new SendMessageAction(chatViewModel, string, null);
        // The action is passed to n4_2.B with n4_2.w(chatViewModel) as its first argument rather
        // than a dialog scope.
        n4_2.B(n4_2.w(chatViewModel), null, 0, sendMessageAction, 3);
        return re.j_2.a;
    }
}
