package app.ui.flow;

import app.ui.binding.WebViewBinding;

import com.caltelin.driver.ui.home.HomeActivity;

// Placeholder (helper "webbase"): the members the shared web clients read of the web job page's controller.
// The web job page's area replaces this file with the first commit's GoWebController (in src/pending/java).
public abstract class GoWebController {
    public HomeActivity activity;
    public WebViewBinding binding;

    public abstract String buildUrl();
}
