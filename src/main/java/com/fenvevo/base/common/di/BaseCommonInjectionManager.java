/*
 * Holds one process-wide BaseCommonComponent in a static field that setBaseCommonComponent fills
 * and getBaseCommonComponent reads through the INSTANCE singleton. The setter must run before any
 * get; reading while the field is still null calls Intrinsics.n0 and then throws instead of
 * returning null.
 */
package com.fenvevo.base.common.di;

import com.fenvevo.base.common.di.dagger.BaseCommonComponent;

import gd.Intrinsics;

public final class BaseCommonInjectionManager {
    public static final BaseCommonInjectionManager INSTANCE = new BaseCommonInjectionManager();
    public static BaseCommonComponent baseCommonComponent;

    private BaseCommonInjectionManager() {
    }

    public final BaseCommonComponent getBaseCommonComponent() {
        BaseCommonComponent baseCommonComponent = BaseCommonInjectionManager.baseCommonComponent;
        if (baseCommonComponent != null) {
            return baseCommonComponent;
        }
        Intrinsics.n0("baseCommonComponent");
        throw null;
    }

    public final void setBaseCommonComponent(BaseCommonComponent baseCommonComponent) {
        Intrinsics.k(baseCommonComponent, "<set-?>");
        BaseCommonInjectionManager.baseCommonComponent = baseCommonComponent;
    }
}
