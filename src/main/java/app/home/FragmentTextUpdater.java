/*
 * Copies each emitted string into the home screen's title text view. invoke hands the string to
 * create, which makes a new instance holding it. It then runs invokeSuspend on that instance and
 * returns Unit whatever invokeSuspend gives back.
 */
package app.home;

import app.ui.binding.FragmentHomeBinding;
import com.caltelin.driver.ui.home.HomeFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import coroutine.impl.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import runtime.RuntimeChecks;

public final class FragmentTextUpdater extends SuspendLambda implements Function2 {

    public Object text;
    public final HomeFragment fragment;

    public FragmentTextUpdater(final HomeFragment fragment, final Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        final FragmentTextUpdater updater = new FragmentTextUpdater(this.fragment, continuation);
        updater.text = obj;
        return updater;
    }

    @Override
    public final Object invoke(Object value, final Object continuation) {
        final FragmentTextUpdater updater = (FragmentTextUpdater) this.create((String) value, (Continuation) continuation);
        final Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        RuntimeChecks.throwOnFailure(result);
        // The value is cast without a null check, so a null emission reaches setText, which a
        // TextView shows as empty text. The fragment's binding must already be set when an
        // emission arrives.
        final String text = (String) this.text;
        final FragmentHomeBinding binding = this.fragment.binding;
        binding.titleText.setText(text);
        return Unit.INSTANCE;
    }
}
