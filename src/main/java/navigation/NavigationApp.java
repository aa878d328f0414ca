package navigation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** The navigation apps a web page's route link opens in; without the app the link opens in any app that shows it. */
public enum NavigationApp {
    GOOGLE_MAPS("com.google.android.apps.maps"),
    WAZE("com.waze");

    public final String packageName;

    NavigationApp(String packageName) {
        this.packageName = packageName;
    }

    public final void navigate(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.setPackage(packageName).resolveActivity(context.getPackageManager()) == null) {
            intent.setPackage(null);
        }
        context.startActivity(intent);
    }
}
