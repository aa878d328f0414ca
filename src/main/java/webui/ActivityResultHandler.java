package webui;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.caltelin.androidApp.Driver.R;
import com.caltelin.driver.ui.web.BaseWebFragment;

import java.util.List;
import java.util.Map;

/**
 * The web page screen's two results: kind 0 the picked files (answers the page's pending file
 * chooser with the first one, or null when none was picked), kind 1 the camera and photo
 * permissions (a toast tells whether all were granted).
 */
public final class ActivityResultHandler implements ActivityResultCallback {
    public final BaseWebFragment fragment;
    public final int kind;

    public ActivityResultHandler(BaseWebFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        if (kind == 0) {
            List picked = (List) result;
            Uri uri = picked == null || picked.isEmpty() ? null : (Uri) picked.get(0);
            ValueCallback callback = fragment.fileChooserCallback;
            if (callback != null) {
                callback.onReceiveValue(uri == null ? null : new Uri[]{uri});
            }
            fragment.fileChooserCallback = null;
        } else {
            boolean granted = !((Map) result).containsValue(Boolean.FALSE);
            Toast.makeText(fragment.requireContext(), granted ? R.string.msg_permission_granted : R.string.err_no_file_access, Toast.LENGTH_SHORT).show();
        }
    }
}
