/*
 * Applies each chat image UploadState to ChatFragment's media preview list. On UploadFailure it
 * shows an error toast and removes the previews for that image's Uri. On UploadSuccess it stores
 * the first upload response on the matching preview and marks that preview as no longer uploading.
 * After any state it scans the preview items and, if none is still uploading, enables the send
 * button and refreshes the message list.
 */
package app.chat;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.caltelin.androidApp.Driver.R;
import com.caltelin.driver.data.models.UploadFileResponse;
import com.caltelin.driver.ui.chat.ChatFragment;

import java.util.ArrayList;
import java.util.Iterator;

import app.booking.UploadChatImages;
import app.booking.UploadFailure;
import app.booking.UploadState;
import app.booking.UploadSuccess;
import preview.MediaPreviewAdapter;

public final class UploadResultHandler extends coroutine.impl.CoroutineLambda implements kotlin.jvm.functions.Function2 {

    public Object state;
    public final ChatFragment fragment;

    public UploadResultHandler(ChatFragment chatFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = chatFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        UploadResultHandler uploadResultHandler = new UploadResultHandler(this.fragment, continuation);
        // invokeSuspend reads the UploadState from this field.
        uploadResultHandler.state = obj;
        return uploadResultHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UploadResultHandler uploadResultHandler = (UploadResultHandler) create((UploadState) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = re.j_2.a;
        uploadResultHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = we.a_2.COROUTINE_SUSPENDED;
        gd.c_2.l0(obj);
        UploadState uploadState = (UploadState) this.state;
        boolean z = uploadState instanceof UploadFailure;
        // Starts as 1 and drops to 0 when the list is null or an item is still uploading; a
        // non-zero value enables sending.
        int i = 1;
        ChatFragment chatFragment = this.fragment;
        if (z) {
            Context contextRequireContext = chatFragment.requireContext();
            gd.c_2.h(contextRequireContext, "requireContext(...)");
            String string = chatFragment.getString(R.string.err_upload_chat_image);
            gd.c_2.h(string, "getString(...)");
            Toast.makeText(contextRequireContext, string, Toast.LENGTH_SHORT).show();
            kotlin.reflect.KProperty[] kPropertyArr = ChatFragment.bindingProperties;
            MediaPreviewAdapter mediaPreviewAdapter = chatFragment.getMediaPreviewAdapter();
            // The failed image's Uri selects which previews to drop.
            Uri uri = ((UploadFailure) uploadState).imageUri;
            gd.c_2.k(uri, "uri");
            ch.c_2.a.f("deleted uri is:" + uri);
            ArrayList arrayList = mediaPreviewAdapter.items;
            kotlin.jvm.functions.Function1 dispatchLambda = item -> gd.c_2.b(((UploadChatImages) item).imageUri, uri);
            // Every preview whose imageUri is matched by gd.c_2.b is removed, so duplicates of the
            // same Uri all go.
            arrayList.removeIf(new FunctionPredicate(1, dispatchLambda));
            // notifyDataSetChanged redraws the whole preview list after the removal.
            mediaPreviewAdapter.notifyDataSetChanged();
        } else if (uploadState instanceof UploadSuccess) {
            kotlin.reflect.KProperty[] kPropertyArr2 = ChatFragment.bindingProperties;
            MediaPreviewAdapter mediaPreviewAdapter2 = chatFragment.getMediaPreviewAdapter();
            UploadSuccess uploadSuccess = (UploadSuccess) uploadState;
            Uri uri2 = uploadSuccess.imageUri;
            // Only the first response is used, and responses must hold at least one entry, because
            // get(0) throws IndexOutOfBoundsException on an empty list.
            UploadFileResponse uploadFileResponse = (UploadFileResponse) uploadSuccess.responses.get(0);
            gd.c_2.k(uploadFileResponse, "response");
            // A linear search keeps the first preview whose imageUri matches. If none matches,
            // next ends as null, the updates are skipped and the adapter is still refreshed.
            Iterator it = mediaPreviewAdapter2.items.iterator();
            Object next;
            while (true) {
                if (!it.hasNext()) {
                    next = null;
                    break;
                }
                next = it.next();
                if (gd.c_2.b(uri2, ((UploadChatImages) next).imageUri)) {
                    break;
                }
            }
            UploadChatImages uploadChatImages = (UploadChatImages) next;
            if (uploadChatImages != null) {
                uploadChatImages.uploadFileResponse = uploadFileResponse;
            }
            if (uploadChatImages != null) {
                uploadChatImages.isUploading = false;
            }
            mediaPreviewAdapter2.notifyDataSetChanged();
        }
        kotlin.reflect.KProperty[] kPropertyArr3 = ChatFragment.bindingProperties;
        // This check runs for every state, including states that are neither success nor failure.
        ArrayList arrayList2 = chatFragment.getMediaPreviewAdapter().items;
        // Sending is enabled again only once no image is still uploading
        if (arrayList2 != null) {
            int allUploaded = 1;
            // An empty list keeps allUploaded at 1, so sending is enabled with no previews. For
            // example, items [done, uploading] stop at the second item and keep sending disabled.
            if (!arrayList2.isEmpty()) {
                Iterator it2 = arrayList2.iterator();
                while (it2.hasNext()) {
                    if (((UploadChatImages) it2.next()).isUploading) {
                        allUploaded = 0;
                        break;
                    }
                }
            }
            if (allUploaded != 1) {
                i = 0;
            }
        } else {
            // A null item list counts as not ready, so sending stays disabled.
            i = 0;
        }
        if (i != 0) {
            ChatFragment.enableSendButton(chatFragment);
            // The message list adapter may be unset, and then only the send button changes.
            RecyclerView.Adapter adapter = chatFragment.getBinding().messageList.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        return re.j_2.a;
    }
}
