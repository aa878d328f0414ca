package qg;

import android.util.Log;

/**
 * Stands for the card-reader SDK's logger (obfuscated name; the same name stands for
 * Universal-Image-Loader's StorageUtils in the SDK's DI module, which stays out of the build).
 */
public final class b_2 {
    private static final String TAG = "Reader";

    private b_2() {
    }

    /** debug */
    public static void l(String message) { Log.d(TAG, message); }

    /** info */
    public static void k(String message) { Log.i(TAG, message); }

    /** error */
    public static void R(String message) { Log.e(TAG, message); }
}
