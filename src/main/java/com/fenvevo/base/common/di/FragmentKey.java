package com.fenvevo.base.common.di;

import androidx.fragment.app.Fragment;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Key holding the fragment class that an injected provider creates.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentKey {
    /**
     * Fragment class this binding is registered for; runtime retention keeps it readable.
     */
    Class<? extends Fragment> value();
}
