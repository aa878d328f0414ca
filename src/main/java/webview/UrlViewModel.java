package webview;

import android.os.Bundle;

import androidx.navigation.NavArgs;

// The navigation arguments {title, url} of the web page screen (webViewFragment), read by navArgs().
public final class UrlViewModel implements NavArgs {
    public final String title;
    public final String url;

    public UrlViewModel(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public static UrlViewModel fromBundle(Bundle bundle) {
        return new UrlViewModel(bundle.getString("title"), bundle.getString("url"));
    }
}
