/*
 * Handles two kinds of activity results for the chat screen in one class, and the constructor's
 * classId picks which handler runs. For images picked by the user, it adds a preview entry for
 * each one, shows the preview strip, greys out the send button, then asks the chat view model to
 * upload each image with an extension taken from its MIME type. For a permission result, it opens
 * the image-only media picker when every permission was granted, and otherwise shows a toast.
 */
package app.chat;

import android.view.View;
import android.content.Context;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import com.caltelin.androidApp.Driver.R;
import com.caltelin.driver.ui.chat.ChatFragment;
import com.caltelin.driver.ui.chat.ChatViewModel;
import com.google.android.gms.internal.measurement.n4_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import app.booking.UploadChatImages;
import app.logging.LogTreeRegistry;
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly;
import androidx.core.widget.ImageViewCompat;
import content.ContextColors;
import iterables.ArrayUtils;
import lang.Intrinsics;
import preview.MediaPreviewAdapter;
import kotlin.reflect.KProperty;
import text.StringUtils2;

public final class ChatResultCallback implements ActivityResultCallback {
    /**
     * 0 selects the picked-images handler. Every other value selects the permission handler.
     */
    public final int classId;
    public final ChatFragment fragment;

    public ChatResultCallback(ChatFragment chatFragment, int classId) {
        this.classId = classId;
        this.fragment = chatFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.classId) {
            // Here the result is a list of picked image Uris. An empty list (nothing picked) skips
            // to the reset below the if.
            case 0:
                final List list = (List) obj;
                KProperty[] kPropertyArr = ChatFragment.bindingProperties;
                final ChatFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNull(list);
                if (!list.isEmpty()) {
                    MediaPreviewAdapter mediaPreviewAdapter = fragment.getMediaPreviewAdapter();
                    ArrayList items = mediaPreviewAdapter.items;
                    Iterable iterable = list;
                    // The initial capacity comes from ArrayUtils.collectionSizeOrDefault on the
                    // picked list. Each Uri is wrapped in one UploadChatImages, so three picks add
                    // three preview items.
                    ArrayList uploads = new ArrayList(ArrayUtils.collectionSizeOrDefault(iterable));
                    for (Object item : iterable) {
                        uploads.add(new UploadChatImages((Uri) item));
                    }
                    // New items are appended after any existing previews rather than replacing
                    // them. A full notifyDataSetChanged then redraws the whole strip.
                    items.addAll(uploads);
                    mediaPreviewAdapter.notifyDataSetChanged();
                    fragment.getBinding().layoutUploadPreview.setVisibility(View.VISIBLE);
                    // The send button is both disabled and tinted with the inactive colour.
                    // Nothing in this callback turns it back on.
                    fragment.getBinding().imgSendMsg.setEnabled(false);
                    AppCompatImageView appCompatImageView = fragment.getBinding().imgSendMsg;
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imgSendMsg");
                    Context context = appCompatImageView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    ImageViewCompat.setImageTintList(appCompatImageView, ColorStateList.valueOf(ContextColors.getColor(context, R.color.inactive_chat_send_button)));
                    // Everything up to here happens before any upload starts. If an exception is
                    // thrown partway through, uploads already handed to the view model stay
                    // started, and the preview stays visible.
                    try {
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            Uri uri = (Uri) it.next();
                            // The extension is the part of the MIME type after the slash, so
                            // "image/jpeg" yields "jpeg". A null type from the content resolver
                            // falls back to the unknown_image_ext string resource.
                            String type = fragment.requireContext().getContentResolver().getType(uri);
                            String extension;
                            if (type != null) {
                                extension = StringUtils2.substringAfter(type, "/");
                            } else {
                                extension = fragment.getString(R.string.unknown_image_ext);
                                Intrinsics.checkNotNullExpressionValue(extension, "getString(...)");
                            }
                            ChatViewModel viewModel = fragment.getViewModel();
                            Intrinsics.checkNotNullParameter(uri, "uri");
                            // Uploads are requested one per Uri, in the order the picker returned
                            // them.
                            viewModel.uploadAttachment(uri, extension);
                        }
                        return;
                    } catch (Exception e) {
                        LogTreeRegistry.logger.error(e);
                        Context requireContext = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                        String string = fragment.getString(R.string.err_upload_chat_image);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        Toast.makeText(requireContext, string, Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // The preview stays hidden until a non-empty pick sets it back to VISIBLE.
                fragment.getBinding().layoutUploadPreview.setVisibility(View.GONE);
                // The backing list is cleared without a notify call, so the strip is only hidden
                // by the visibility change above.
                MediaPreviewAdapter mediaPreviewAdapter2 = fragment.getMediaPreviewAdapter();
                LogTreeRegistry.logger.info("inside upload list clear");
                mediaPreviewAdapter2.items.clear();
                return;
            default:
                // Here the result maps each requested permission to a Boolean grant flag. The loop
                // stops at the first false value.
                Map map = (Map) obj;
                KProperty[] kPropertyArr2 = ChatFragment.bindingProperties;
                final ChatFragment fragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                Intrinsics.checkNotNull(map);
                // Every requested permission has to be granted; an empty result counts as granted
                boolean allGranted = true;
                if (!map.isEmpty()) {
                    Iterator iterator = map.entrySet().iterator();
                    while (iterator.hasNext()) {
                        if (!((Boolean) ((Map.Entry) iterator.next()).getValue()).booleanValue()) {
                            allGranted = false;
                            break;
                        }
                    }
                }
                if (allGranted) {
                    // If the launcher is still null, a full grant does nothing.
                    ActivityResultLauncher launcher = fragment2.imagePickerLauncher;
                    if (launcher != null) {
                        ImageOnly imageOnly = ImageOnly.INSTANCE;
                        // The request is restricted to images only, so the picker offers no video.
                        PickVisualMediaRequest request = new PickVisualMediaRequest.Builder().setMediaType(imageOnly).build();
                        launcher.launch(request);
                        return;
                    }
                    return;
                }
                // One or more denials produce the err_no_file_access toast, and no picker is
                // opened.
                Context requireContext2 = fragment2.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                Toast.makeText(requireContext2, R.string.err_no_file_access, Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
