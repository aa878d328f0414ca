/*
 * Gives the shared web screen its fixed sign-up page address.
 */
package com.caltelin.driver.ui.login;

import com.caltelin.driver.ui.web.BaseWebFragment;

public final class SignupWebFragment extends BaseWebFragment {

    @Override
    public final String getUrl() {
        return "https://driver-onboarding.example?company=";
    }
}
