/*
 * Web fragment that gives BaseWebFragment a fixed about-page address to show.
 */
package com.caltelin.driver.ui.account.profile;

import com.caltelin.driver.ui.web.BaseWebFragment;

public final class AboutWebFragment extends BaseWebFragment {

    @Override
    public final String getUrl() {
        return "https://about.example/";
    }
}
