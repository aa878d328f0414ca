/*
 * navigateSafe looks up the direction's action ID on the current destination and navigates only
 * when the action is found. A null current destination or an unknown action makes the call do
 * nothing, without signalling the caller.
 */
package com.fenvevo.base.common.extensions;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;

import gd.Intrinsics;

public final class NavControllerKt {

    public static final void navigateSafe(NavController $this$navigateSafe, NavDirections direction) {
        Intrinsics.k($this$navigateSafe, "<this>");
        Intrinsics.k(direction, "direction");
        NavDestination currentDestination = $this$navigateSafe.getCurrentDestination();
        // Navigate only when the current destination knows the action.
        if ((currentDestination == null ? null : currentDestination.getAction(direction.getActionId())) != null) {
            $this$navigateSafe.navigate(direction);
        }

    }
}
