/*
 * The chat screen: it binds the inflated chat layout, feeds the view model's message list into a
 * bottom-up RecyclerView, and lets the user type, attach images and use quick messages. Taps
 * arrive in onClick. Attach first checks camera and media permissions, then either asks for them
 * or opens the photo picker. Send trims the text and passes it to ChatViewModel, together with the
 * upload ids that the preview still shows. Quick-message dialogs report back through local
 * broadcasts, received only between onStart and onStop. While the view is at least STARTED,
 * coroutines collect the view model's flows into the header, typing, connection, paging and upload
 * views. The binding exists only between onViewCreated and onDestroyView.
 */
package com.caltelin.driver.ui.chat

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import app.account.HiltFragmentBase
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import adapter.SelectedMediaPreviewRecyclerAdapter
import app.booking.UploadChatImages
import app.booking.UploadState

import app.chat.AddQuickMessageDialog
import chat.ChatRecyclerAdapter
import app.chat.QuickMessageDialog
import app.chat.FullScreenImageDialog
import app.chat.ChatScrollToTop
import app.chat.ScrollDownClickListener
import app.chat.ScrollToTopObserver
import app.chat.RetryOutcomeCollector
import app.chat.ChatResultCallback
import app.chat.ObserveChatStateLambda
import app.chat.UploadResultHandler
import app.di.FailureState
import app.di.SuccessState
import kotlinx.coroutines.flow.collectLatest
import app.db.PageLoadState

import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.di.user.UserComponentManager

import databinding.FragmentChatBinding

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import message.ChatMessage

/**
 * Implements View.OnClickListener itself, so the send, attach and quick-message buttons all share
 * one onClick.
 */
class ChatFragment : HiltFragmentBase(R.layout.fragment_chat, 8), View.OnClickListener {

    /**
     * Null before onViewCreated and after onDestroyView.
     */
    private var _binding: FragmentChatBinding? = null
    /**
     * The !! throws a NullPointerException on any read outside the view's lifetime, for example
     * from a late callback.
     */
    val binding: FragmentChatBinding get() = _binding!!
    /**
     * Another name for binding, with the same rule: reading it while no view exists throws.
     */
    private val viewBinding: FragmentChatBinding get() = binding

    /**
     * Scoped to the activity, so it outlives this fragment's view. State such as
     * uploadedAttachmentIds is still there when the view is made again.
     */
    val viewModel: ChatViewModel by activityViewModels()

    lateinit var moshi: com.squareup.moshi.Moshi

    lateinit var userComponentManager: UserComponentManager

    /** The conversation's participants as they loaded (app.chat.ApplyChatState adds them). */
    @JvmField
    val pendingAttachments = ArrayList<String>()

    @JvmField
    var hasLoaded = false

    /**
     * The last colour painted on the status dot. onViewCreated repaints it, so a view made again
     * shows the last known status before connected emits.
     */
    var accentColorRes: Int = R.color.bg_offer_accept

    /** The picked images go to the preview and upload (app.chat.ChatResultCallback kind 0). */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    var imagePickerLauncher: ActivityResultLauncher<PickVisualMediaRequest>? = registerForActivityResult(
        ActivityResultContracts.PickMultipleVisualMedia(), ChatResultCallback(this, 0) as ActivityResultCallback<List<android.net.Uri>>
    )

    /** A tapped preview leaves the preview; its image is then not sent. */
    private val mediaRemoveListener: (Int, UploadChatImages) -> Unit = { _, item ->
        mediaPreviewAdapter.items.remove(item)
        mediaPreviewAdapter.notifyDataSetChanged()
        if (mediaPreviewAdapter.itemCount == 0) viewBinding.rvSelectedMedia.visibility = View.GONE
    }

    /**
     * Casts the list's adapter on every read. Before onViewCreated sets it the adapter is null,
     * and the cast throws.
     */
    val mediaPreviewAdapter: SelectedMediaPreviewRecyclerAdapter
        get() = viewBinding.rvSelectedMedia.adapter as SelectedMediaPreviewRecyclerAdapter

    /**
     * From Android 13 (TIRAMISU) images need READ_MEDIA_IMAGES. Older versions use
     * READ_EXTERNAL_STORAGE. CAMERA is asked for in both cases.
     */
    private val getCameraAndStoragePermissions: List<String>
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            listOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES,
            )
        } else {
            listOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
            )
        }

    /** Every permission granted opens the picker (app.chat.ChatResultCallback kind 1). */
    @Suppress("UNCHECKED_CAST")
    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), ChatResultCallback(this, 1) as ActivityResultCallback<Map<String, Boolean>>)

    /**
     * A null view or any other id falls through the when and does nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.img_attach -> {
                val context = requireContext()
                val permissions = getCameraAndStoragePermissions

                // One denied permission is enough. For example, camera granted but media denied
                // gives true, and the whole list is requested again, including the granted one.
                val missingPermission = permissions.any {
                    ContextCompat.checkSelfPermission(
                        context,
                        it
                    ) != PackageManager.PERMISSION_GRANTED
                }
                if (missingPermission)
                    permissionLauncher.launch(permissions.toTypedArray())
                else openImagePicker()
            }

            R.id.img_send_msg -> {
                // A disabled send button means images are still uploading. The tap only shows that
                // message until enableSendButton turns the button back on.
                if (viewBinding.imgSendMsg.isEnabled) {
                    // Trimming happens before the check, so "  hi  " is sent as "hi" and "   "
                    // counts as empty text.
                    val message =
                        (viewBinding.etMessageContent as TextView).text.trim().toString()
                    // After trimming, a message needs some text or at least one uploaded image.
                    // Whitespace-only text with no media shows the empty-message error. Only the
                    // images the preview still shows go with it.
                    viewModel.uploadedAttachmentIds.retainAll(mediaPreviewAdapter.items.mapNotNull { it.uploadFileResponse?.id }.toSet())
                    // sendMessage returns false when there is nothing to send. In that case the
                    // input and previews are left as they were, so the user can correct them.
                    if (viewModel.sendMessage(message)) {
                        viewBinding.etMessageContent.text?.clear()
                        mediaPreviewAdapter.items.clear()
                        mediaPreviewAdapter.notifyDataSetChanged()
                        viewBinding.rvSelectedMedia.visibility = View.GONE
                        // Runs in the view's lifecycle scope, so the scroll is cancelled if the
                        // view is destroyed first.
                        viewLifecycleOwner.lifecycleScope.launch { ChatScrollToTop(this@ChatFragment).scroll() }
                    } else Toast.makeText(
                        requireContext(),
                        getString(R.string.err_chat_message_empty),
                        Toast.LENGTH_SHORT
                    ).show()

                } else Toast.makeText(
                    requireContext(),
                    getString(R.string.err_chat_image_upload_in_progress),
                    Toast.LENGTH_SHORT
                ).show()
            }

            R.id.img_quick_message -> {
                // Reads the current value once. A state that is still loading or has failed counts
                // as empty, so the add dialog opens instead of the list.
                val state = viewModel.quickMessagesState.value
                val isNotEmpty = state is ChatViewModel.State.Success && state.data.isNotEmpty()
                if (isNotEmpty) {
                    val fm = childFragmentManager
                    val dialog = QuickMessageDialog()
                    // Removing an earlier dialog with the same tag before showing keeps a double
                    // tap from stacking two copies.
                    val prev = fm.findFragmentByTag("quick_message_dialog")
                    if (prev != null) {
                        fm.beginTransaction().remove(prev).commit()
                    }
                    dialog.show(fm, "quick_message_dialog")
                } else {
                    val fm = childFragmentManager
                    val dialog = AddQuickMessageDialog()
                    val prev = fm.findFragmentByTag("add_quick_message_dialog")
                    if (prev != null) {
                        fm.beginTransaction().remove(prev).commit()
                    }
                    dialog.show(fm, "add_quick_message_dialog")
                }
            }
        }
    }

    /**
     * Only images can be picked. After onDestroy the launcher is null, and the safe call turns the
     * launch into a no-op.
     */
    private fun openImagePicker() {
        imagePickerLauncher?.launch(
            PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly).build()
        )
    }

    /**
     * Both dialogs are removed and pendingJob is cancelled before the view goes away. The removal
     * may come after the state was saved (a rotation), so it allows the loss of that state.
     */
    override fun onDestroyView() {
        val fm = childFragmentManager
        val prevMessageInput = fm.findFragmentByTag("quick_message_dialog")
        if (prevMessageInput != null) {
            fm.beginTransaction().remove(prevMessageInput).commitAllowingStateLoss()
        }

        val fmDialog = childFragmentManager
        val messageDialog = fmDialog.findFragmentByTag("add_quick_message_dialog")
        if (messageDialog != null) {
            fmDialog.beginTransaction().remove(messageDialog).commitAllowingStateLoss()
        }

        // Cancelling with a null cause uses the default CancellationException.
        pendingJob?.cancel(null)

        // Cleared before super, so nothing after this point may touch binding or viewBinding.
        _binding = null
        super.onDestroyView()
    }

    /**
     * The picker launcher is registered once with the fragment, so it lives until the fragment
     * goes: a view made again (back from the web chat) still opens the picker.
     */
    override fun onDestroy() {
        imagePickerLauncher?.unregister()
        // Set to null so openImagePicker skips the unregistered launcher instead of launching it.
        imagePickerLauncher = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Messages load on every resume until hasLoaded becomes true (the conversation has loaded).
        if (!hasLoaded) {
            // Quick messages also load only until the first load. After that, reloads come from
            // the QUICK_MESSAGE_DELETED broadcast.
            viewModel.loadMessages()
            viewModel.loadQuickMessages()
        }
        // What arrived while the chat did not show is seen now that it shows.
        viewModel.markSeen()
    }

    override fun onStart() {
        super.onStart()
        // Local broadcasts stay inside this process. Registering here and unregistering in onStop
        // means a broadcast sent while the fragment is stopped is never received.
        val localBroadcastManager = LocalBroadcastManager.getInstance(requireContext())
        localBroadcastManager.registerReceiver(
            quickMessageReceiver,
            IntentFilter().apply {
                addAction(QUICK_MESSAGE_SELECTED)
                addAction(QUICK_MESSAGE_DELETED)
            }
        )
    }

    override fun onStop() {
        super.onStop()
        val localBroadcastManager = LocalBroadcastManager.getInstance(requireContext())
        localBroadcastManager.unregisterReceiver(quickMessageReceiver)
    }

    /**
     * Passed to ChatRecyclerAdapter as its first callback. A row whose message has attachments
     * opens them in a full-screen image dialog. A row without attachments does nothing.
     */
    private val quickMessageSelectedAction: (ChatMessage) -> Unit = { message ->
        if (message.attachments.isNotEmpty()) FullScreenImageDialog(requireContext(), message.attachments).show()
    }

    /**
     * Passed as the adapter's second callback. The message goes to viewModel.retry, and the
     * outcome comes back on retryState.
     */
    private val quickMessageDeleteAction: (ChatMessage) -> Unit = { message -> viewModel.retry(message) }

    /** A picked quick message is sent; a deleted one reloads the list. */
    private val quickMessageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                // The extra's key is a string resource, so the sender has to use the same
                // resource. A missing extra gives null, and nothing is sent. The Boolean from
                // sendMessage is ignored here, so an empty quick message shows no error.
                QUICK_MESSAGE_SELECTED -> intent.getStringExtra(getString(R.string.extra_quick_message))?.let { viewModel.sendMessage(it) }
                QUICK_MESSAGE_DELETED -> viewModel.loadQuickMessages()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bind, not inflate: the base class has already inflated the layout from the id passed to
        // its constructor.
        _binding = FragmentChatBinding.bind(view)

        val adapter = ChatRecyclerAdapter(
            quickMessageSelectedAction,
            quickMessageDeleteAction
        )

        viewBinding.messageList.adapter = adapter
        // Each new view gets a new, empty preview adapter. The ids in the activity-scoped view
        // model survive, and the retainAll on send trims them to what this adapter shows.
        viewBinding.rvSelectedMedia.adapter = SelectedMediaPreviewRecyclerAdapter(mediaRemoveListener)
        viewBinding.rvSelectedMedia.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // Paints the remembered colour right away. The connected collector repaints it once it
        // starts.
        paintStatus(accentColorRes)

        // Newest message at the bottom: the newest-first list is laid out reversed, from the bottom.
        val layoutManager = LinearLayoutManager(requireContext()).apply {
            reverseLayout = true
        }
        viewBinding.messageList.layoutManager = layoutManager

        viewBinding.imgSendMsg.setOnClickListener(this)
        viewBinding.imgAttach.setOnClickListener(this)
        viewBinding.imgQuickMessage.setOnClickListener(this)
        // Tapping the status row reloads the conversation.
        viewBinding.socketStatusLayout.setOnClickListener { viewModel.refresh() }
        // The retry button shown after a failed page load asks for the older page again.
        viewBinding.retryButtonAppend.setOnClickListener { viewModel.loadOlder() }
        // The web chat portal opens from the chat tab's header.
        view.requireViewById<View>(R.id.btn_open_web_chat).setOnClickListener { androidx.navigation.fragment.NavHostFragment.findNavController(this).navigate(R.id.action_nav_chat_to_chatWebViewFragment) }

        viewBinding.floatingImgScrollDown.apply {
            // The listener gets the fragment, the layout manager and the button it belongs to.
            setOnClickListener(ScrollDownClickListener(this@ChatFragment, layoutManager, this))
        }
        // A message arriving while the newest row is in view scrolls it into view.
        adapter.registerAdapterDataObserver(ScrollToTopObserver(this, layoutManager))

        // Older pages load when the oldest row comes into view; the button shows past the end.
        viewBinding.messageList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Because the layout is reversed, the highest visible position is the oldest row,
                // shown at the top. The function returns -1 only for a layout manager that is not
                // linear.
                val last = findLastVisiblePosition(layoutManager)
                // Position 0 is the newest message. For example, a first visible position of 3
                // means the three newest rows are out of view, so the scroll-down button shows.
                // Positions 0 to 2 hide it.
                viewBinding.floatingImgScrollDown.visibility = if (layoutManager.findFirstVisibleItemPosition() > 2) View.VISIBLE else View.GONE
                // A dy of 0 comes from layout passes rather than user scrolling, so those passes
                // load nothing. Example: 40 items with row 39 visible calls loadOlder. With an
                // empty list, itemCount - 1 is -1, which equals the -1 fallback, so any scroll
                // also calls it.
                if (dy != 0 && last >= adapter.itemCount - 1) viewModel.loadOlder()
            }
        })

        viewLifecycleOwner.lifecycleScope.launch {
            // Every child launch is cancelled on stop and started again on start, so each flow is
            // collected afresh after the app comes back.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The submitList callback runs once the new list is in place. Messages are marked
                // seen only while resumed; otherwise onResume marks them later.
                launch { viewModel.items.collect { adapter.submitList(it) { if (isResumed) viewModel.markSeen() } } }
                // true paints the accept colour and false the reject colour. paintStatus also
                // stores the choice in accentColorRes.
                launch { viewModel.connected.collect { paintStatus(if (it) R.color.bg_offer_accept else R.color.bg_offer_reject) } }
                launch(block = ObserveChatStateLambda(this@ChatFragment))
                launch {
                    // On success the header joins the participant names with joinToString's
                    // default ", ", for example "Ann, Bo", and a null name becomes an empty
                    // string. On failure it shows the state's message. Any other state leaves it
                    // blank.
                    viewModel.chatState.collect { state ->
                        val participants = viewModel.participantsOf(state)
                        viewBinding.lblHeader.text = when (state) {
                            is SuccessState -> participants.joinToString { it.displayName.orEmpty() }
                            is FailureState -> state.message
                            else -> ""
                        }
                        // The member count is shown only for a success state. Other states clear
                        // it.
                        viewBinding.lblChatMemberCount.text = if (state is SuccessState) getString(R.string.label_chat_members, participants.size) else ""
                    }
                }
                launch {
                    // A null name hides the typing row and clears its text. Any name shows the row
                    // with the formatted label.
                    viewModel.typingUser.collect { name ->
                        viewBinding.typingLayout.visibility = if (name == null) View.GONE else View.VISIBLE
                        viewBinding.typingText.text = name?.let { getString(R.string.label_user_typing, it) }
                    }
                }
                // The full loading view shows only while a refresh is loading, not while older
                // pages append.
                launch { viewModel.pager.refreshState.collect { viewBinding.loadingView.visibility = if (it == PageLoadState.Loading) View.VISIBLE else View.GONE } }
                launch {
                    // Loading shows the container and the progress bar. Error shows the container
                    // and the retry button. Any other state hides all three.
                    viewModel.pager.appendState.collect { state ->
                        viewBinding.retryView.visibility = if (state is PageLoadState.Loading || state is PageLoadState.Error) View.VISIBLE else View.GONE
                        viewBinding.progressBarAppend.visibility = if (state is PageLoadState.Loading) View.VISIBLE else View.GONE
                        viewBinding.retryButtonAppend.visibility = if (state is PageLoadState.Error) View.VISIBLE else View.GONE
                    }
                }
                // collectLatest cancels the handler still running for the previous value as soon
                // as a new value arrives.
                @Suppress("UNCHECKED_CAST")
                launch { viewModel.retryState.collectLatest(RetryOutcomeCollector(adapter, this@ChatFragment, null) as suspend (app.di.UiState) -> Unit) }
                @Suppress("UNCHECKED_CAST")
                launch { viewModel.uploadState.collectLatest(UploadResultHandler(this@ChatFragment, null) as suspend (UploadState) -> Unit) }
            }
        }
    }

    /**
     * Stores the colour before painting it. Only bg_offer_accept counts as connected for the
     * content description, and every other colour is read out as disconnected.
     */
    private fun paintStatus(colorRes: Int) {
        accentColorRes = colorRes
        val indicator = viewBinding.socketStatusIndicatorImg
        ImageViewCompat.setImageTintList(indicator, ColorStateList.valueOf(ContextCompat.getColor(indicator.context, colorRes)))
        indicator.contentDescription = getString(
            if (colorRes == R.color.bg_offer_accept) R.string.label_socket_connected else R.string.label_socket_disconnected
        )
    }

    /**
     * A job stored here is cancelled in onDestroyView, together with the view.
     */
    var pendingJob: Job? = null

    companion object {
        /**
         * These strings serve both as the IntentFilter actions in onStart and as the cases in
         * onReceive. A sender has to use exactly these values.
         */
        const val QUICK_MESSAGE_SELECTED = "com.caltelin.driver.QUICK_MESSAGE_SELECTED"
        const val QUICK_MESSAGE_DELETED = "com.caltelin.driver.QUICK_MESSAGE_DELETED"

        /**
         * Turns the send button back on and tints it in the brand colour. It reads viewBinding, so
         * calling it after the view is destroyed throws.
         */
        @JvmStatic
        fun enableSendButton(fragment: ChatFragment) {
            fragment.viewBinding.imgSendMsg.isEnabled = true
            val imgSendMsg = fragment.viewBinding.imgSendMsg
            ImageViewCompat.setImageTintList(
                imgSendMsg,
                ColorStateList.valueOf(ContextCompat.getColor(imgSendMsg.context, R.color.brand_color))
            )
        }

        @JvmField
        val bindingProperties: Array<kotlin.reflect.KProperty<*>> = emptyArray()

        // -1 when the layout manager is not a LinearLayoutManager
        @JvmStatic
        fun findLastVisiblePosition(layoutManager: RecyclerView.LayoutManager?): Int {
            if (layoutManager is LinearLayoutManager) {
                return layoutManager.findLastVisibleItemPosition()
            }
            return -1
        }

        /**
         * Returns -1 for a null layout manager or one that is not linear. Otherwise it returns the
         * first position the linear manager reports as visible.
         */
        @JvmStatic
        fun findFirstVisiblePosition(layoutManager: RecyclerView.LayoutManager?): Int =
            (layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: -1
    }
}
