/*
 * Reacts to each UiState emitted for a message retry. create stores the emitted state in L$0, and
 * invoke runs invokeSuspend on that fresh copy straight away, returning Unit. A success state does
 * nothing. A failure state refreshes every row of the chat adapter, applies an insets controller
 * suited to the device's SDK level, and shows the err_message_retry toast. Any other state is only
 * logged.
 */
package app.chat;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.caltelin.androidApp.Driver.R;
import com.caltelin.driver.ui.chat.ChatFragment;

import app.di.FailureState;
import chat.ChatRecyclerAdapter;
import app.di.SuccessState;
import app.di.UiState;
import app.logging.LogTreeRegistry;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import coroutine.impl.CoroutineLambda;
import kotlin.jvm.functions.Function2;
import insets.InsetsControllerApi26;
import insets.InsetsControllerApi30;
import insets.InsetsControllerBase;
import lang.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import views.ViewController;

public final class RetryOutcomeCollector extends CoroutineLambda implements Function2 {
    /**
     * The UiState this copy handles. It is set only by create, so invokeSuspend must run on a copy
     * made there.
     */
    public Object L$0;
    /**
     * Despite its name, this is the ChatRecyclerAdapter that is refreshed on failure.
     */
    public final ChatRecyclerAdapter $accountEntryPoint;
    public final ChatFragment $fragment;

    public RetryOutcomeCollector(ChatRecyclerAdapter hiltFragmentBase, ChatFragment chatFragment, Continuation continuation) {
        super(2, continuation);
        $accountEntryPoint = hiltFragmentBase;
        $fragment = chatFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RetryOutcomeCollector collector = new RetryOutcomeCollector($accountEntryPoint, $fragment, continuation);
        collector.L$0 = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        RetryOutcomeCollector collector = (RetryOutcomeCollector) create((UiState) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before any state is read.
        Intrinsics.throwOnFailure(obj);
        UiState uiState = (UiState) this.L$0;
        if (uiState instanceof SuccessState ? true : uiState instanceof FailureState) {
            if (uiState instanceof FailureState) {
                // A full notifyDataSetChanged redraws every message row, not just the one that
                // failed.
                $accountEntryPoint.notifyDataSetChanged();
                Fragment fragment = this.$fragment;
                Activity requireActivity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                Window window = requireActivity.getWindow();
                View decorView = requireActivity.getWindow().getDecorView();
                ViewController viewController = new ViewController(decorView, 11);
                int sdkInt = Build.VERSION.SDK_INT;
                (sdkInt >= 30 ? new InsetsControllerApi30(window, viewController) : sdkInt >= 26 ? new InsetsControllerApi26(window, viewController) : new InsetsControllerBase(window, viewController)).apply();
                Context requireContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                String string = fragment.getString(R.string.err_message_retry);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                Toast.makeText(requireContext, string, Toast.LENGTH_SHORT).show();
            }
        } else {
            LogTreeRegistry.logger.info("not a retry outcome");
        }
        return Unit.INSTANCE;
    }
}
