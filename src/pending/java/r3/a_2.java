/*
 * Tests a Uri against one of two URI kinds, chosen by the int given at construction: 1 selects the
 * file test and any other value selects the android.resource test. a(Uri) holds both tests in one
 * switch on that value and returns true only when the selected test passes.
 */
package r3;

import android.graphics.Bitmap;
import android.net.Uri;

import com.google.android.gms.internal.measurement.n4_2;

import gd.c_2;

import z3.e_2;

public final class a_2 implements b_2 {
    /**
     * Fixed at construction; only 1 is matched, and every other value takes the default branch.
     */
    public final int a;

    public a_2(int i) {
        this.a = i;
    }

    @Override
    public final boolean a(Uri data) {
        switch (this.a) {
            case 1:
                // Absolute file URIs that do not point into android_asset
                Bitmap.Config[] configs = e_2.a;
                boolean matches = true;
                // A file URI whose first path segment is android_asset skips the checks below and
                // returns false.
                if (!c_2.b(data.getScheme(), "file") || !c_2.b(kotlin.collections.CollectionsKt.firstOrNull(data.getPathSegments()), "android_asset")) {
                    String scheme = data.getScheme();
                    // A URI with no scheme is tested like a file URI. It needs a non-empty path, a
                    // first character accepted by n4_2.s against '/', and at least one path
                    // segment.
                    if (scheme == null || c_2.b(scheme, "file")) {
                        String path = data.getPath();
                        if (path == null) {
                            path = "";
                        }
                        if (path.length() <= 0 || !n4_2.s(path.charAt(0), '/', false) || kotlin.collections.CollectionsKt.firstOrNull(data.getPathSegments()) == null) {
                            matches = false;
                        }
                        if (matches) {
                            return true;
                        }
                    }
                }
                return false;
            default:
                // android.resource URIs with a non-blank authority and exactly two path segments
                if (c_2.b(data.getScheme(), "android.resource")) {
                    String authority = data.getAuthority();
                    if (authority == null || nf.m_2.U0(authority)) {
                        return false;
                    }
                    // Exactly two path segments are required, so one or three segments return
                    // false.
                    if (data.getPathSegments().size() == 2) {
                        return true;
                    }
                }
                return false;
        }
    }
}
