/*
 * Drives the blink effect on the home screen's blinkView from a boolean flag. invoke unboxes the
 * flag and continuation, create builds a new instance that holds the same fragment and the flag,
 * and invokeSuspend then applies it in one pass that never suspends and returns Unit. A true flag
 * stops any animation on the view; a false flag clears it and starts R.anim.blink again.
 */
package app.home;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.runtime.Checks;
import app.ui.binding.FragmentHomeBinding;

import com.caltelin.androidApp.Driver.R;
import com.caltelin.driver.ui.home.HomeFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutine.impl.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BlinkAnimation extends SuspendLambda implements Function2 {
    public final HomeFragment fragment;
    public boolean visible;

    public BlinkAnimation(final HomeFragment fragment, final Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    public final Continuation create(final Object o, final Continuation continuation) {
        final BlinkAnimation blinkAnimation = new BlinkAnimation(fragment, continuation);
        // The first argument must be a Boolean; any other object makes this cast throw.
        blinkAnimation.visible = (boolean)o;
        return blinkAnimation;
    }

    public final Object invoke(final Object o, final Object o2) {
        final boolean b = (boolean) o;
        final Continuation continuation = (Continuation) o2;
        return ((BlinkAnimation) create(Boolean.valueOf(b), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(o);
        final boolean visible = this.visible;
        final HomeFragment fragment = this.fragment;
        // Each branch reads fragment.binding afresh and passes it through Checks.checkNotNull
        // before use, so the fragment must still hold its view binding when this runs.
        if (visible) {
            final FragmentHomeBinding binding = fragment.binding;
            Checks.checkNotNull(binding);
            binding.blinkView.clearAnimation();
        } else {
            final FragmentHomeBinding binding = fragment.binding;
            Checks.checkNotNull(binding);
            // Clearing first stops whatever animation is already on the view before the blink
            // animation is loaded and started.
            binding.blinkView.clearAnimation();

            final FragmentHomeBinding animatedBinding = fragment.binding;
            Checks.checkNotNull(animatedBinding);
            final Animation loadAnimation = AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.blink);
            animatedBinding.blinkView.startAnimation(loadAnimation);
        }
        return Unit.INSTANCE;
    }
}
