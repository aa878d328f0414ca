/*
 * Static wrappers that each make a single call to a newer platform API: building ContentInfo,
 * marking a job as expedited, turning off seamless resize for picture-in-picture, and reading
 * window rounded corners.
 */
package app.home;

import android.app.PictureInPictureParams;
import android.app.job.JobInfo;
import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;

public abstract class ModernApiHelper {
    public static ContentInfo.Builder newContentInfoBuilder(ClipData data, int source) { return new ContentInfo.Builder(data, source); }
    public static void setLinkUri(ContentInfo.Builder builder, Uri uri) { builder.setLinkUri(uri); }
    public static void setFlags(ContentInfo.Builder builder, int flags) { builder.setFlags(flags); }
    public static void setExtras(ContentInfo.Builder builder, Bundle extras) { builder.setExtras(extras); }
    /**
     * Always passes true, so this helper can only turn the expedited flag on.
     */
    public static void setExpedited(JobInfo.Builder builder) { builder.setExpedited(true); }
    public static void disableSeamlessResize(PictureInPictureParams.Builder builder) { builder.setSeamlessResizeEnabled(false); }
    /**
     * Positions 0 and 1 are RoundedCorner.POSITION_TOP_LEFT and POSITION_TOP_RIGHT. The result is
     * null when the display has no rounded corner at that position.
     */
    public static RoundedCorner getTopLeftRoundedCorner(WindowInsets insets) { return insets.getRoundedCorner(0); }
    public static RoundedCorner getTopRightRoundedCorner(WindowInsets insets) { return insets.getRoundedCorner(1); }
}
