/*
 * Binds the chat screen's inflated layout: bind looks up each view the screen uses once, by its
 * ID, and the public fields then give the fragment typed access without further lookups. A missing
 * ID fails at bind time with the resource's name rather than later at first use. Two fields are
 * second names for others, so noticeView is the same object as typingLayout and
 * layoutUploadPreview is the same object as rvSelectedMedia; changing the visibility through one
 * changes it through the other.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caltelin.androidApp.Driver.R;
import com.caltelin.driver.widgets.ReactiveLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;

/** View binding of {@code fragment_chat}. */
public final class FragmentChatBinding implements ViewBinding {
    /**
     * The root passed to bind, cast; a root that is not a LinearLayout throws ClassCastException
     * in the constructor.
     */
    @NonNull public final LinearLayout rootView;
    @NonNull public final RecyclerView messageList;
    /**
     * Found under R.id.attachmentList, so the field and the ID have different names.
     */
    @NonNull public final RecyclerView rvSelectedMedia;
    @NonNull public final EditText etMessageContent;
    @NonNull public final AppCompatImageView imgSendMsg;
    @NonNull public final ImageView imgAttach;
    @NonNull public final ImageView imgQuickMessage;
    @NonNull public final ShapeableImageView socketStatusIndicatorImg;
    @NonNull public final LinearLayout socketStatusLayout;
    /**
     * Found under R.id.lbl_job_pool_header, though the field is named as the chat's header.
     */
    @NonNull public final TextView lblHeader;
    @NonNull public final TextView lblChatMemberCount;
    @NonNull public final FloatingActionButton floatingImgScrollDown;
    @NonNull public final TextView typingText;
    @NonNull public final LinearLayout typingLayout;
    /**
     * A ProgressBar found under R.id.loading_shimmer_layout.
     */
    @NonNull public final ProgressBar loadingView;
    @NonNull public final LinearLayout retryView;
    @NonNull public final ProgressBar progressBarAppend;
    @NonNull public final Button retryButtonAppend;
    /** The typing row, under the name the typing notice's hider (HideDelayedCoroutine) reads. */
    @NonNull public final LinearLayout noticeView;
    /** The list's state layout: the conversation's loading, failure or content (app.chat.ApplyChatState). */
    @NonNull public final ReactiveLayout stateLayout;
    /** The picked images' preview, as app.chat.ChatResultCallback shows and hides it. */
    @NonNull public final View layoutUploadPreview;

    /**
     * Each lookup runs in field order, and the first missing view stops the binding with an
     * exception.
     */
    private FragmentChatBinding(@NonNull View root) {
        this.rootView = (LinearLayout) root;
        this.messageList = find(root, R.id.messageList);
        this.rvSelectedMedia = find(root, R.id.attachmentList);
        this.etMessageContent = find(root, R.id.et_message_content);
        this.imgSendMsg = find(root, R.id.img_send_msg);
        this.imgAttach = find(root, R.id.img_attach);
        this.imgQuickMessage = find(root, R.id.img_quick_message);
        this.socketStatusIndicatorImg = find(root, R.id.socket_status_indicator_img);
        this.socketStatusLayout = find(root, R.id.socket_status_layout);
        this.lblHeader = find(root, R.id.lbl_job_pool_header);
        this.lblChatMemberCount = find(root, R.id.lbl_chat_member_count);
        this.floatingImgScrollDown = find(root, R.id.floating_img_scroll_down);
        this.typingText = find(root, R.id.lbl_user_typing);
        this.typingLayout = find(root, R.id.typing_anim_layout);
        this.loadingView = find(root, R.id.loading_shimmer_layout);
        this.retryView = find(root, R.id.retry_view);
        this.progressBarAppend = find(root, R.id.progress_bar_append);
        this.retryButtonAppend = find(root, R.id.retry_button_append);
        // Must stay after the typingLayout lookup: placed earlier, it would copy a field that is
        // still null.
        this.noticeView = typingLayout;
        this.stateLayout = find(root, R.id.reactive_layout);
        // Like noticeView, it copies a field that is set above, so it must stay after the
        // rvSelectedMedia lookup.
        this.layoutUploadPreview = rvSelectedMedia;
    }

    /**
     * The generic return lets each field take its own view type without a cast at the call site;
     * the cast is unchecked, so a view of another class fails with ClassCastException at the
     * assignment.
     */
    private static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            // getResourceName turns the numeric ID into its package:type/name form, so the message
            // names the view that is missing.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    /**
     * Takes a view that is already inflated; it neither inflates nor attaches anything.
     */
    @NonNull
    public static FragmentChatBinding bind(@NonNull View root) {
        return new FragmentChatBinding(root);
    }

    @Override
    @NonNull
    public View getRoot() {
        // The same object that was passed to bind.
        return rootView;
    }
}
