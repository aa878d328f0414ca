package com.fenvevo.base.common.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.widget.Toast;

import com.fenvevo.base.common.R;
import com.fenvevo.base.common.config.ConfigProvider;

import javax.inject.Inject;

import logging.Logger;

/**
 * Wrapper for some useful OS related functions.
 */
public class OSUtils {

    public static final String FACEBOOK_PACKAGE = "com.facebook.katana";
    public static final String WHATSAPP_PACKAGE = "com.whatsapp";

    private final Context mContext;
    private final ConfigProvider mConfigProvider;

    @Inject
    public OSUtils(Context context, ConfigProvider configProvider) {
        mContext = context;
        mConfigProvider = configProvider;
    }

    public Intent getActionShareIntent(String text) {
        return getBaseShareIntent(text, null);
    }

    public Intent getActionShareIntent(String text, Uri image) {
        return getBaseShareIntent(text, image);
    }

    /**
     * Return the intent that should share only to the given package
     *
     * @param packageName the target package we want to share to
     * @param text        the text to share
     */
    private Intent getShareIntent(String packageName, String text) {
        Intent shareIntent = getBaseShareIntent(text, null);
        shareIntent.setPackage(packageName);
        return shareIntent;
    }

    /**
     * Return the intent that should share only to the given package
     *
     * @param packageName the target package we want to share to
     * @param text        the text to share
     * @param image       the image URI to share
     */
    private Intent getShareIntent(String packageName, String text, Uri image) {
        Intent shareIntent = getBaseShareIntent(text, image);
        shareIntent.setPackage(packageName);
        return shareIntent;
    }


    /**
     * Generic share, without explicitly choosing the package
     *
     * @param text the text to share
     * @return Intent for generic share
     */
    private Intent getBaseShareIntent(String text, Uri image) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        // NEW_TASK lets the intent start from a non-activity context. setFlags replaces every
        // flag, so it must run before the addFlags call below.
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Overridden to "image/png" when an image is given; the text extra is still included.
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, text);
        if (image != null) {
            shareIntent.setType("image/png");
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.putExtra(Intent.EXTRA_STREAM, image);
            // The URI is also put into ClipData so that the read-grant flag covers it.
            shareIntent.setClipData(ClipData.newRawUri("", image));
        }
        return shareIntent;
    }

    /**
     * Checks if we can share to a specific package
     *
     * @param packageName the package we if can share to
     * @return TRUE if we can share, FALSE otherwise
     */
    public boolean canShareTo(String packageName) {
        // The package check runs first, so resolution is attempted only for installed, enabled
        // packages. Empty text is enough because only resolution matters.
        return isPackageEnabled(packageName) && getShareIntent(packageName, "").resolveActivity(
            mContext.getPackageManager()) != null;

    }

    /**
     * Copy a string value to the Android clipboard
     *
     * @param valueToCopy the string to copy to clipboard
     * @return True on success.
     */
    public boolean copyToClipboard(String valueToCopy) {
        ClipboardManager clipboard =
            (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("", valueToCopy);
        // A null clipboard service also lands in the catch, because the call sits inside try. Any
        // failure returns false.
        try {
            clipboard.setPrimaryClip(clip);
            return true;
        } catch (Throwable e) {
            Logger.warn("There was an error copying to clipboard: " + e.toString());
        }
        return false;
    }

    /**
     * Check availability of the ACTION_PICK intent.
     *
     * @return true if the device running this build can handle the intent.
     */
    public boolean isContactPickerAvailable() {
        // On the Register app this returns false without querying PackageManager.
        if (mConfigProvider.isRegisterApp()) {
            Logger.info("The Register OS does not have a contacts application.");
            return false;
        }
        Intent getEmailContactIntent = new Intent(Intent.ACTION_PICK,
            ContactsContract.CommonDataKinds.Email.CONTENT_URI);

        return mContext.getPackageManager().resolveActivity(getEmailContactIntent, 0) != null
            // Sony and HTC devices are excluded.
            && !Build.MANUFACTURER.equals("Sony") && !Build.MANUFACTURER.equals("HTC");
    }

    /**
     * Checks if the a specific intent type is supported by the device
     *
     * @param intent type of intent to check
     * @return true if we can use this intent, false otherwise.
     */
    public boolean isIntentTypeSupported(Intent intent) {
        PackageManager packageManager = mContext.getPackageManager();
        // MATCH_DEFAULT_ONLY counts only activities that an implicit startActivity could pick.
        return packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            .size() > 0;
    }

    /**
     * Checks if a package is installed and enabled
     *
     * @param packageName the package to check its state
     * @return TRUE if installed and enabled, FALSE otherwise
     */
    public boolean isPackageEnabled(String packageName) {
        try {
            ApplicationInfo pkg =
                mContext.getPackageManager().getApplicationInfo(packageName, 0);
            // An installed but disabled package also gives false.
            return pkg.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            Logger.warn("package name not found: " + packageName);
        } catch (RuntimeException e) {
            Logger.error("PackageManager failed to get the package info", e);
            // Other runtime failures are rethrown only on internal builds. Everywhere else they
            // yield false.
            if (mConfigProvider.isInternalBuild()) {
                throw e;
            }
        }
        return false;
    }

    /**
     * Check if the app version is store version
     *
     * @return true if this app is the store version
     */
    public boolean isStoreVersion() {
        boolean result = false;
        try {
            String installer =
                mContext.getPackageManager().getInstallerPackageName(mContext.getPackageName());
            // Any non-empty installer counts, whichever store it is. Null, empty or an exception
            // gives false.
            if (!TextUtils.isEmpty(installer)) {
                result = true;
            }
        } catch (Throwable e) {
            Logger.error("Exception getting installer package name: ", e);
        }
        return result;
    }

    public void openEmailClientForUri(Activity activity, Uri uri) {
        try {
            Intent openEmailClient = new Intent(Intent.ACTION_SENDTO, uri);
            // The chooser is shown even when only one app can handle the URI.
            openEmailClient = Intent.createChooser(openEmailClient,
                activity.getString(R.string.sumup_intent_send_email_title));
            activity.startActivity(openEmailClient);
        } catch (Exception e) {
            Logger.warn(
                "There was an error while trying to open email app for uri: " + uri + ". Details: "
                    + e.toString());
            Toast.makeText(activity, R.string.sumup_error_cannot_send_email, Toast.LENGTH_SHORT)
                .show();
        }
    }

    public void openSmsClientForUri(Activity activity, Uri uri) {
        try {
            Intent openSmsClient = new Intent(Intent.ACTION_SENDTO, uri);
            openSmsClient = Intent.createChooser(openSmsClient,
                activity.getString(R.string.sumup_intent_send_sms_title));
            activity.startActivity(openSmsClient);
        } catch (Exception e) {
            Logger.warn(
                "There was an error while trying to open SMS app for uri: " + uri + ". Details: "
                    + e.toString());
            Toast.makeText(activity, R.string.sumup_sms_error_failed, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sets new components states
     *
     * @param context         the context
     * @param setComponentsTo the new components state
     * @param components      the components to change
     */
    public void setComponentsState(Context context, int setComponentsTo, Class<?>... components) {
        // setComponentsTo is a PackageManager COMPONENT_ENABLED_STATE_* value. With no components
        // nothing happens.
        PackageManager pm = context.getPackageManager();
        for (Class<?> component : components) {
            ComponentName name = new ComponentName(context, component);
            // DONT_KILL_APP keeps the app process running after the change.
            pm.setComponentEnabledSetting(name, setComponentsTo,
                PackageManager.DONT_KILL_APP);
        }
    }

    public void shareTo(Activity activity, String packageName, String text, Uri uri) {
        // When the package cannot be shared to, this only logs and returns; the caller is not
        // told.
        if (!canShareTo(packageName)) {
            Logger.warn("Cant share to package: " + packageName);
            return;
        }
        try {
            // A null uri gives a text-only share.
            activity.startActivity(getShareIntent(packageName, text, uri));
        } catch (Exception e) {
            Logger.warn("Failed to share to package: " + packageName);
        }
    }

    public void shareToWithResult(Activity activity, int requestCode, String packageName,
        String text) {
        shareToWithResult(activity, requestCode, packageName, text, null);
    }

    /**
     * Share to a specific package and get the result in the activity.
     *
     * @param activity    the calling activity
     * @param requestCode the request code for the result
     * @param packageName the target package to share to
     * @param text        the text to share
     * @param image       the image URI to share
     */
    public void shareToWithResult(Activity activity, int requestCode, String packageName,
        String text, Uri image) {
        // When the package cannot be shared to, this only logs and returns, and no result will
        // arrive.
        if (!canShareTo(packageName)) {
            Logger.warn("Cant share to package: " + packageName);
            return;
        }
        try {
            // The result comes back to the activity's onActivityResult under requestCode.
            Intent shareIntent = getShareIntent(packageName, text, image);
            // A new task cannot return a result, so NEW_TASK is dropped here.
            shareIntent.setFlags(shareIntent.getFlags() & ~Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivityForResult(shareIntent, requestCode);
        } catch (Exception e) {
            Logger.warn("Failed to share to package: " + packageName);
        }
    }
}
