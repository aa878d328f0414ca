/*
 * Writes each emitted status string into the status label of `HomeFragment`'s home layout.
 * `create` stores the emitted value in a fresh instance, and `invoke` runs it immediately. The
 * fragment's binding is read at each emission rather than kept.
 */
package app.home;

import app.ui.binding.FragmentHomeBinding;

import com.caltelin.driver.ui.home.HomeFragment;

public final class StatusTextCollector extends coroutine.impl.CoroutineLambda implements kotlin.jvm.functions.Function2 {
    public final HomeFragment fragment;
    public Object value;

    public StatusTextCollector(HomeFragment homeFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = homeFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        StatusTextCollector statusTextCollector = new StatusTextCollector(this.fragment, continuation);
        statusTextCollector.value = obj;
        return statusTextCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StatusTextCollector) create((String) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(re.j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = we.a_2.COROUTINE_SUSPENDED;
        gd.c_2.l0(obj);
        // Read afresh for each emission, so the label written is always on the fragment's current
        // binding.
        FragmentHomeBinding binding = this.fragment._binding;
        gd.c_2.f(binding);
        // The emitted string is written unchanged. A later emission overwrites an earlier one.
        binding.statusLayout.lblStatus.setText((String) this.value);
        return re.j_2.a;
    }
}
