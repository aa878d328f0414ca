/*
 * Selects a bottom navigation item by id on the home activity. invoke unboxes the id, and create
 * stores it on a new instance bound to the same activity. invokeSuspend accepts the id only if it
 * is in activity.bottomNavItemIds, moves the selection there when needed, and resets the view
 * model's current tab to 0.
 */
package app.home;

import app.runtime.Checks;

import com.caltelin.driver.ui.home.HomeActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutine.impl.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SelectBottomNavItem extends SuspendLambda implements Function2 {
    public int itemId;
    public final HomeActivity activity;

    public SelectBottomNavItem(final HomeActivity activity, final Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    public final Continuation create(final Object o, final Continuation continuation) {
        final SelectBottomNavItem selectBottomNavItem = new SelectBottomNavItem(activity, continuation);
        selectBottomNavItem.itemId = ((Number) o).intValue();
        return selectBottomNavItem;
    }

    public final Object invoke(final Object o, final Object o2) {
        final int intValue = ((Number) o).intValue();
        final Continuation continuation = (Continuation) o2;
        return ((SelectBottomNavItem) create(Integer.valueOf(intValue), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(o);
        final int itemId = this.itemId;
        // Ids that are not in bottomNavItemIds are ignored entirely. contains compares the boxed
        // Integer by value.
        if (activity.bottomNavItemIds.contains(new Integer(itemId))) {
            final BottomNavigationView bottomNavigation = activity.getBinding().bottomNavigation;
            Checks.checkNotNullExpressionValue(bottomNavigation, "bottomNavigation");
            // Setting the id of the item that is already selected would report a reselection; this
            // check skips that case.
            if (bottomNavigation.getSelectedItemId() != itemId) {
                bottomNavigation.setSelectedItemId(itemId);
            }
            // The tab is reset even when the selection did not change.
            activity.getHomeViewModel().setCurrentTab(0);
        }
        return Unit.INSTANCE;
    }
}
