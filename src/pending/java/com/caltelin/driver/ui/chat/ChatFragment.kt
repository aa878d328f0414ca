package com.caltelin.driver.ui.chat

import android.Manifest
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.x2_2
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import adapter.SelectedMediaPreviewRecyclerAdapter

import b.d_2
import b.m_2

import app.di.BaseFragment
import base.j_2

import c.c_2
import c.f_2
import c.h_2

import app.chat.AddQuickMessageDialog
import chat.ChatRecyclerAdapter
import app.chat.QuickMessageDialog
import chat.d1_2
import chat.i_2
import chat.m0_2
import chat.o0_2
import chat.p_2

import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.data.models.Attachments
import com.caltelin.driver.di.user.UserComponentManager
import com.google.android.gms.internal.measurement.n4_2

import databinding.FragmentChatBinding

import e.f0_2

import javax.inject.Inject

import message.ChatMessage
import message.MessageStatus

import org.json.JSONObject

import pf.r1_2

import qg.b_2

import app.booking.detail.v_2

import result.ResultSuccess

import t1.r0_2

import vc.n0_2

import app.lambdas.y_2

/**
 * Chat screen. It handles attaching images, sending messages over the chat socket and opening the
 * quick-message dialogs. Click handling for three of its views goes through onClick.
 */
class ChatFragment : BaseFragment(R.layout.fragment_chat, 8), View.OnClickListener {

    private val viewBinding: FragmentChatBinding by b_2.S(this, FragmentChatBinding::bind)

    private val viewModel: ChatViewModel by n4_2.n(
        this,
        ChatViewModel::class,
        v_2(this, 15), j_2(
            this,
            14
        ), v_2(this, 16)
    )

    @Inject
    lateinit var moshi: n0_2

    @Inject
    lateinit var userComponentManager: UserComponentManager

    val pendingAttachments = ArrayList<String>()

    private var lastUpdateTime: Long = 0

    val attachmentList = ArrayList<String>()

    var hasLoaded = false

    private var accentColorRes: Int = R.color.bg_offer_accept

    private var imagePickerLauncher: d_2? = registerForActivityResult(
        c_2(), i_2(this, 0)
    )

    private val mediaRemoveListener = r0_2(4, this)

    private val mediaPreviewAdapter: SelectedMediaPreviewRecyclerAdapter
        get() = viewBinding.rvSelectedMedia.adapter as SelectedMediaPreviewRecyclerAdapter

    /**
     * From Android 13 (TIRAMISU) on, gallery access needs READ_MEDIA_IMAGES; older versions need
     * READ_EXTERNAL_STORAGE. CAMERA is requested on every version.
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

    private val permissionLauncher: d_2 =
        registerForActivityResult(h_2(), i_2(this, 1))

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.img_attach -> {
                val context = requireContext()
                val permissions = getCameraAndStoragePermissions

                // If even one permission is missing, the whole list is requested again. The picker
                // opens only once every permission is granted.
                val missingPermission = permissions.any {
                    ContextCompat.checkSelfPermission(
                        context,
                        it
                    ) != PackageManager.PERMISSION_GRANTED
                }
                if (missingPermission)
                    permissionLauncher.a(permissions.toTypedArray())
                else imagePickerLauncher?.let { launcher ->
                    val mediaType = f_2.a
                    j4.c_2(1).v = mediaType
                    val request = m_2()
                    request.a = mediaType
                    launcher.a(request)
                }
            }

            R.id.img_send_msg -> {
                // The send button is disabled while an image upload is running. Tapping it in that
                // state shows the upload-in-progress message instead of sending.
                if (viewBinding.imgSendMsg.isEnabled) {
                    val message =
                        (viewBinding.etMessageContent as TextView).text.trim().toString()
                    // After trimming, a message needs some text or at least one selected media
                    // item. Whitespace-only text with no media shows the empty-message error.
                    if (message.isNotEmpty() || (mediaPreviewAdapter.selectedMedia?.isNotEmpty() == true)) {
                        // The input and the media preview are cleared before the message is built.
                        // The text has already been copied into message, so it is kept.
                        viewBinding.etMessageContent.text?.clear()
                        val previewAdapter = mediaPreviewAdapter
                        ch.c_2.a.f("inside upload list clear")
                        previewAdapter.selectedMedia?.clear()
                        viewBinding.rvSelectedMedia.visibility = View.GONE

                        val model = viewModel
                        // The send time in millis is used twice: as RefId, turned into a decimal
                        // string, and as the value saved in sentMessageTimes under that same
                        // RefId.
                        val currentTimeMillis = System.currentTimeMillis()
                        val dateTime = sg.e_2.q()
                        ch.c_2.a.f("currentTime :$currentTimeMillis")
                        val messageJson = JSONObject(
                            mapOf(
                                "Attachments" to model.uploadedAttachmentIds,
                                "Body" to message,
                                "ConversationId" to model.conversationDetail?.id,
                                "DateTime" to dateTime.toString(),
                                "Read" to false,
                                "RefId" to currentTimeMillis.toString(),
                                "SenderId" to model.senderId,
                                "TenantId" to model.tenantId,
                            )
                        )
                        val attachments = ArrayList<Attachments>()
                        if (model.uploadedAttachmentIds.isNotEmpty()) {
                            for (index in 0 until model.uploadedAttachmentIds.size) {
                                // Each attachment carries only its uploaded id. The other fields
                                // stay null until the server returns the real message.
                                attachments.add(Attachments(model.uploadedAttachmentIds[index], null, null, null))
                            }
                        }
                        // The local copy is read back from messageJson, so it shows exactly what
                        // goes over the socket. It starts with an empty id and status SENDING.
                        val newMessage = ChatMessage(
                            "",
                            messageJson.getString("ConversationId"),
                            messageJson.getString("Body"),
                            messageJson.getString("SenderId"),
                            messageJson.getString("TenantId"),
                            attachments,
                            messageJson.getString("RefId"),
                            dateTime,
                            messageJson.getBoolean("Read"),
                            MessageStatus.SENDING
                        )
                        ch.c_2.a.f("new message json:$messageJson")
                        n4_2.B(n4_2.w(model), null, 0, d1_2(newMessage, model, null), 3)

                        val socketManager = model.chatRepository.socketManager
                        socketManager.pendingMessage = messageJson
                        // RefId is always the digits of currentTimeMillis, so it parses back to
                        // the same Long.
                        val refId = messageJson.get("RefId").toString().toLongOrNull()
                        val socket = socketManager.socket
                        // When connected, the message is emitted right away. Otherwise it goes
                        // into messageQueue. Both paths record the send time under the RefId.
                        if (socket != null && socket.w) {
                            socket.n("SEND_MESSAGE", messageJson)
                            if (refId != null) {
                                socketManager.sentMessageTimes[refId] = currentTimeMillis
                            }
                        } else if (refId != null) {
                            // Not connected: remember the send time and queue the message
                            socketManager.sentMessageTimes[refId] = currentTimeMillis
                            socketManager.messageQueue.k(socketManager.pendingMessage as JSONObject)
                        }
                        // Cleared only after the attachments list has been built from these ids,
                        // so the next message starts with none.
                        model.uploadedAttachmentIds.clear()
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
                val state = viewModel.quickMessagesState.value
                // Only a successful, non-empty quick-message list opens the picker. Loading,
                // failure or an empty list opens the add dialog instead.
                val isNotEmpty = if (state is ResultSuccess<*>) {
                    val resultDomain = state
                    !(resultDomain.data as Collection<*>).isEmpty()
                } else {
                    false
                }
                if (isNotEmpty) {
                    val fm = childFragmentManager
                    val dialog = QuickMessageDialog()
                    // A dialog already found under this tag is removed first, so repeated taps
                    // never stack two copies.
                    val prev = fm.D("quick_message_dialog")
                    if (prev != null) {
                        val transaction = androidx.fragment.app.a_2(fm)
                        transaction.f(prev)
                        transaction.d()
                    }
                    dialog.show(fm, "quick_message_dialog")
                } else {
                    val fm = childFragmentManager
                    val dialog = AddQuickMessageDialog()
                    val prev = fm.D("add_quick_message_dialog")
                    if (prev != null) {
                        val transaction = androidx.fragment.app.a_2(fm)
                        transaction.f(prev)
                        transaction.d()
                    }
                    dialog.show(fm, "add_quick_message_dialog")
                }
            }
        }
    }

    /**
     * Both dialogs are removed and pendingJob is cancelled before the view goes away. The picker
     * launcher is unregistered and cleared, so no result can arrive for a destroyed view.
     */
    override fun onDestroyView() {
        val fm = childFragmentManager
        val prevMessageInput = fm.D("quick_message_dialog")
        if (prevMessageInput != null) {
            val transaction = androidx.fragment.app.a_2(fm)
            transaction.f(prevMessageInput)
            transaction.d()
        }

        val fmDialog = childFragmentManager
        val messageDialog = fmDialog.D("add_quick_message_dialog")
        if (messageDialog != null) {
            val transaction = androidx.fragment.app.a_2(fmDialog)
            transaction.f(messageDialog)
            transaction.d()
        }

        pendingJob?.c(null)

        imagePickerLauncher?.b()
        imagePickerLauncher = null

        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Messages load on every resume until hasLoaded becomes true.
        if (!hasLoaded) {
            viewModel.loadMessages()
        }
    }

    override fun onStart() {
        super.onStart()
        // The receiver is registered in onStart and unregistered in onStop. Quick-message
        // selections and deletions are therefore only handled while the fragment is started.
        val localBroadcastManager = n1.b_2.a(requireContext())
        localBroadcastManager.b(
            quickMessageReceiver,
            IntentFilter().apply {
                addAction("com.caltelin.driver.QUICK_MESSAGE_SELECTED")
                addAction("com.caltelin.driver.QUICK_MESSAGE_DELETED")
            }
        )
    }

    override fun onStop() {
        super.onStop()
        val localBroadcastManager = n1.b_2.a(requireContext())
        localBroadcastManager.d(quickMessageReceiver)
    }

    /**
     * These actions are handed to ChatRecyclerAdapter in onViewCreated, so they must exist before
     * the view is created.
     */
    private val quickMessageSelectedAction = p_2(this, 0)

    private val quickMessageDeleteAction =
        p_2(this, 1)

    private val quickMessageReceiver = f0_2(6, this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = ChatRecyclerAdapter(
            quickMessageSelectedAction,
            quickMessageDeleteAction
        )

        viewBinding.rvChat.adapter = adapter
        viewBinding.rvSelectedMedia.adapter = SelectedMediaPreviewRecyclerAdapter(mediaRemoveListener)
        viewBinding.socketStatusIndicatorImg.apply {
            // The socket status indicator starts with the tint from accentColorRes.
            val color = ContextCompat.getColor(context, accentColorRes)
            val colorStateList = ColorStateList.valueOf(color)
            u0.f_2.c(this, colorStateList)
        }

        val layoutManager = viewBinding.rvChat.layoutManager

        // This setup applies only when the list uses a LinearLayoutManager. The flag t is switched
        // on at most once, and s0 runs only when that flag changes.
        if (layoutManager is LinearLayoutManager) {
            layoutManager.i1(true)
            layoutManager.c(null)
            if (!layoutManager.t) {
                layoutManager.t = true
                layoutManager.s0()
            }
        }

        n4_2.B(e3.f_2.w(viewLifecycleOwner), null, 0, m0_2(layoutManager, adapter, this, null), 3)
        viewBinding.imgSendMsg.setOnClickListener(this)
        viewBinding.imgAttach.setOnClickListener(this)
        viewBinding.imgQuickMessage.setOnClickListener(this)
        viewBinding.socketStatusLayout.setOnClickListener(base.a_2(this, 7, adapter))

        viewBinding.reactiveLayout.listener =
            y_2(20, this)

        viewBinding.etMessageContent.addTextChangedListener(x2_2(2, this))

        viewBinding.fabScroll.apply {
            setOnClickListener(chat.h_2(this@ChatFragment, layoutManager, this))
        }

        adapter.registerAdapterDataObserver(
            o0_2(this, layoutManager)
        )
    }

    /**
     * The job held here is cancelled in onDestroyView.
     */
    var pendingJob: r1_2? = null

    companion object {

        /**
         * This restores the enabled state that the send click checks and tints the button with the
         * brand colour.
         */
        @JvmStatic
        fun enableSendButton(fragment: ChatFragment) {
            fragment.viewBinding.imgSendMsg.isEnabled = true
            val imgSendMsg = fragment.viewBinding.imgSendMsg
            u0.f_2.c(
                imgSendMsg,
                ColorStateList.valueOf(ContextCompat.getColor(imgSendMsg.context, R.color.brand_color))
            )
        }

        // -1 when the layout manager is not a LinearLayoutManager
        @JvmStatic
        fun visibleItemPosition(layoutManager: RecyclerView.LayoutManager?): Int {
            if (layoutManager is LinearLayoutManager) {
                return layoutManager.R0()
            }
            return -1
        }
    }
}
