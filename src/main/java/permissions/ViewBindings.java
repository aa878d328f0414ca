package permissions;

import android.os.Build;

import java.util.List;

/** The permissions the driver portal's file upload needs (as the web page screen's: camera and photos). */
public final class ViewBindings {
    private ViewBindings() {}

    /** From API 33 image reads need READ_MEDIA_IMAGES, not READ_EXTERNAL_STORAGE. */
    public static List<String> requiredPermissions() {
        return Build.VERSION.SDK_INT >= 33
                ? List.of("android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES")
                : List.of("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE");
    }
}
