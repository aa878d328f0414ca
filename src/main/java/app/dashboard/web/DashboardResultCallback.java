/*
 * Receives the results of two activity-result requests for the dashboard web view fragment and
 * reacts by kind. Kind 0 takes a map of permission names to grant flags and shows a toast. Any
 * other kind takes a list of picked URIs and completes the fragment's pending file chooser
 * callback. The fragment's filePathCallback is the shared state: it is answered once and then
 * cleared, so a later chooser starts with no pending callback.
 */
package app.dashboard.web;

import android.content.Context;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.widget.Toast;

import com.caltelin.androidApp.Driver.R;
import com.caltelin.driver.ui.dashboard.NewDashboardWebViewFragment;

import collections.CollectionJoiner;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import result.ResultCallback;

public final class DashboardResultCallback implements ResultCallback {
    public final NewDashboardWebViewFragment fragment;
    /**
     * Chooses the branch in onResult: 0 for permission results, any other value for picked
     * documents; the object given to onResult must then be a Map or a List to match.
     */
    public final int kind;

    public DashboardResultCallback(NewDashboardWebViewFragment newDashboardWebViewFragment, int kind) {
        this.kind = kind;
        this.fragment = newDashboardWebViewFragment;
    }

    @Override
    public final void onResult(Object object) {
        int kind = this.kind;
        boolean granted = true;
        NewDashboardWebViewFragment newDashboardWebViewFragment = this.fragment;
        if (kind != 0) {
            // Picked documents: hand the chosen one to the pending file chooser callback
            List list = (List) object;
            int defaultValue = NewDashboardWebViewFragment.defaultValue;
            // A null list skips the lookup and takes the cancel branch, so the chooser is answered
            // with null rather than left waiting.
            Uri uri = list != null ? (Uri) CollectionJoiner.firstOrNull(list) : null;
            if (uri == null) {
                ValueCallback callback = newDashboardWebViewFragment.filePathCallback;
                if (callback != null) {
                    callback.onReceiveValue(null);
                }
                // Cleared after answering so the same callback cannot be answered a second time by
                // a later result.
                newDashboardWebViewFragment.filePathCallback = null;
            } else {
                Uri[] uris = new Uri[]{uri};
                ValueCallback callback = newDashboardWebViewFragment.filePathCallback;
                if (callback != null) {
                    callback.onReceiveValue(uris);
                }
                newDashboardWebViewFragment.filePathCallback = null;
            }
        } else {
            // Permission results: granted only if every requested permission was granted
            Map map = (Map) object;
            int defaultValue = NewDashboardWebViewFragment.defaultValue;
            // An empty map leaves granted true, so a request with no permissions counts as
            // success.
            if (!map.isEmpty()) {
                Iterator iterator = map.entrySet().iterator();
                while (iterator.hasNext()) {
                    boolean permissionGranted = (Boolean) ((Map.Entry) iterator.next()).getValue();
                    if (permissionGranted) continue;
                    granted = false;
                    break;
                }
            }
            if (granted) {
                Context context = newDashboardWebViewFragment.requireContext();
                Toast.makeText(context, R.string.msg_permission_granted, Toast.LENGTH_SHORT).show();
            } else {
                Context context = newDashboardWebViewFragment.requireContext();
                Toast.makeText(context, R.string.err_no_file_access, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
