/*
 * Shows the signed-in driver's picture in the home screen's avatar view for each user
 * authentication state. invoke passes the state to create, which builds a new instance holding it
 * in user, and then runs invokeSuspend on that instance. Only an Authenticated state changes the
 * view; any other state leaves it as it is.
 */
package app.home;

import adapters.BindingAdapters;
import app.auth2.UserAuthState;
import app.auth2.Authenticated;
import app.ui.binding.FragmentHomeBinding;
import com.caltelin.driver.data.models.Driver;
import com.caltelin.driver.ui.home.HomeFragment;
import com.google.android.material.imageview.ShapeableImageView;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import coroutine.impl.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import runtime.RuntimeChecks;

public final class AvatarUpdater extends SuspendLambda implements Function2 {

    public Object user;
    public final HomeFragment fragment;

    public AvatarUpdater(final HomeFragment fragment, final Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        final AvatarUpdater updater = new AvatarUpdater(this.fragment, continuation);
        updater.user = obj;
        return updater;
    }

    @Override
    public final Object invoke(Object value, final Object continuation) {
        // The receiver only serves as a template. Each call works on its own new instance, so two
        // emissions never overwrite each other's user field.
        final AvatarUpdater updater = (AvatarUpdater) this.create((UserAuthState) value, (Continuation) continuation);
        final Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        RuntimeChecks.throwOnFailure(result);
        final UserAuthState authState2 = (UserAuthState) this.user;
        if (authState2 instanceof Authenticated) {
            final FragmentHomeBinding binding = this.fragment.binding;
            final ShapeableImageView imgUserAvatar = binding.imgUserAvatar;
            final Driver driver = ((Authenticated) authState2).driver;
            // Both the image URL and the driver's full name go to BindingAdapters.loadImage. An
            // Authenticated state with a null driver would fail here on getImageUrl.
            BindingAdapters.loadImage(imgUserAvatar, driver.getImageUrl(), driver.getFullName());
        }
        return Unit.INSTANCE;
    }
}
