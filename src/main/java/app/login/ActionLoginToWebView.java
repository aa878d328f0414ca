/*
 * Navigation directions from the login screen to the web view screen. The url and title are passed
 * as Bundle arguments under the keys "url" and "title", and equality and hashing use only those
 * two values.
 */
package app.login;

import android.os.Bundle;

import com.caltelin.androidApp.Driver.R;

import androidx.navigation.NavDirections;

public final class ActionLoginToWebView implements NavDirections {
    public final String url;
    public final String title;
    public final int actionId;

    public ActionLoginToWebView(String url, String title) {
        this.url = url;
        this.title = title;
        // The action id is the same for every instance, so equals and hashCode leave it out.
        this.actionId = R.id.action_loginFragment_to_webViewFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("url", this.url);
        bundle.putString("title", this.title);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionLoginToWebView)) {
            return false;
        }
        ActionLoginToWebView actionLoginToWebView = (ActionLoginToWebView) obj;
        return gd.c_2.b(this.url, actionLoginToWebView.url) && gd.c_2.b(this.title, actionLoginToWebView.title);
    }

    @Override
    public final int hashCode() {
        // Example: url hash 2 and title hash 5 give 2 * 31 + 5 = 67. Both fields must be non-null
        // here, or this throws NullPointerException.
        return this.title.hashCode() + (this.url.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ActionLoginFragmentToWebViewFragment(url=" + this.url + ", title=" + this.title + ")";
    }
}
