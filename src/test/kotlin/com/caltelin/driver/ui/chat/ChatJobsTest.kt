/*
 * Drives the chat tab end to end under Robolectric. Each test signs in through StandInSession,
 * builds HomeActivity, switches the bottom navigation to the chat destination, and then works
 * ChatFragment's views. It asserts on the view model's items and on the events BackendStandIn
 * recorded. The companion points the app at BackendStandIn before the class runs and restores the
 * base URL afterwards. signIn runs before each test, and tearDown releases the activity, the
 * socket and the Room database after it. Sending, diffing and socket delivery finish
 * asynchronously, so those outcomes are polled with waitFor, and the main looper is idled after
 * clicks that post work.
 */
package com.caltelin.driver.ui.chat

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import chat.ChatRecyclerAdapter
import chatlist.DateItem
import chatlist.MessageItem
import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.testing.StandInSession
import com.caltelin.driver.testing.StandInSession.graph
import com.caltelin.driver.testing.StandInSession.users
import com.caltelin.driver.testing.StandInSession.waitFor
import com.caltelin.driver.ui.home.HomeActivity
import com.caltelin.driver.ui.messages.PersistentMessageBottomDialogFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import message.MessageStatus
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The chat tab as the driver reaches it from the home shell, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ChatJobsTest {
    /**
     * Set afresh in signIn before every test; the users and graph lookups and tearDown all resolve
     * their objects through it.
     */
    private lateinit var app: Application
    /**
     * Null until a test builds HomeActivity, so the safe-call chain in tearDown skips the
     * lifecycle steps when a test fails before that point.
     */
    private var controller: ActivityController<HomeActivity>? = null
    /**
     * Assigned only by openChat, and pick reads it, so pick can run only after openChat in the
     * same test.
     */
    private lateinit var home: HomeActivity

    companion object {
        /**
         * Runs once before any test in the class, so every activity and service built here reaches
         * BackendStandIn.
         */
        @JvmStatic @BeforeClass fun pointAtTheStandIn() = StandInSession.pointAtTheStandIn()

        @JvmStatic @AfterClass fun restoreBaseUrl() = StandInSession.restoreBaseUrl()
    }

    @Before
    fun signIn() {
        app = RuntimeEnvironment.getApplication()
        // Signing in before the activity exists means HomeActivity starts already authenticated
        // instead of routing to a login flow.
        StandInSession.signIn(app)
    }

    @After
    fun tearDown() {
        // Walks the activity through pause, stop and destroy in lifecycle order so its fragments
        // and observers are torn down before the socket and database below are released.
        controller?.pause()?.stop()?.destroy()
        // Disconnects the socket shared through the user graph, so a live connection does not
        // carry over into the next test.
        users(app).socketManager.disconnect()
        (graph(app).chatRoomDataBaseProvider.get() as com.caltelin.driver.data.db.ChatRoomDataBase).close()
    }

    /**
     * The bottom-navigation selection is committed by the idle call. The current destination is
     * then read as the host's primary navigation fragment. The fragment is returned only once its
     * first history read has put at least one message in the view model.
     */
    private fun openChat(): ChatFragment {
        val home = Robolectric.buildActivity(HomeActivity::class.java).also { controller = it }.setup().get()
        this.home = home
        home.requireViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.nav_chat
        // Without draining the main looper, the navigation transaction has not run and the host
        // would still show the home destination.
        shadowOf(Looper.getMainLooper()).idle()
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        val chat = host.childFragmentManager.primaryNavigationFragment as ChatFragment
        // Polls because history arrives over the network and reaches items only after the view
        // model collects it.
        waitFor("history") { chat.messages().isNotEmpty() }
        return chat
    }

    /** Lays the list out as a phone screen would, so its rows exist and it can scroll. */
    private fun RecyclerView.layOut(): RecyclerView = apply {
        // Both dimensions are measured EXACTLY at 1080 by 1920 and then laid out at that size,
        // because Robolectric never draws. Without this pass the RecyclerView creates no view
        // holders and cannot scroll.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    /**
     * Drops DateItem separators, so sizes and first or last lookups count messages only.
     */
    private fun ChatFragment.messages() = viewModel.items.value.filterIsInstance<MessageItem>()

    @Test
    fun chatTabShowsTheConversationAndPagesOlderHistory() {
        // These 30 messages sit on top of the history BackendStandIn already holds. The first page
        // shows the newest 20, and the later wait for 35 is the whole conversation.
        repeat(30) { BackendStandIn.sendDispatcherMessage("Older $it") }
        val chat = openChat()
        val view = chat.requireView()
        // The header is filled from the participants list, so it waits for that load as well.
        waitFor("participants") { view.requireViewById<TextView>(R.id.lbl_job_pool_header).text.contains("Dispatch") }
        assertEquals(20, chat.messages().size)
        assertTrue(chat.viewModel.items.value.any { it is DateItem })
        // Messages are ordered newest first: "Older 29" was the last one sent, so it heads the
        // list.
        assertEquals("Older 29", chat.messages().first().message.body)

        val list = view.requireViewById<RecyclerView>(R.id.messageList)
        // The adapter's count includes DateItem rows on top of the 20 messages, so more than 20
        // rows means the list has been submitted.
        waitFor("rows") { list.adapter!!.itemCount > 20 }
        list.layOut()
        // The newest message is the bottom row.
        val layoutManager = list.layoutManager as LinearLayoutManager
        // Position 0 is the newest item. Its bottom edge matching the list height places it at the
        // bottom of the screen.
        assertEquals(0, layoutManager.findFirstVisibleItemPosition())
        assertEquals(list.height, layoutManager.findViewByPosition(0)!!.bottom)
        // Scrolls to the far end of the loaded rows and back. Reaching the oldest rows can start
        // the older-page load.
        list.scrollBy(0, -100_000)
        list.scrollBy(0, 100_000)
        // Loads the older page directly only if scrolling has not already started it, so the
        // result does not hang on whether the scroll listener fired.
        if (chat.messages().size == 20) chat.viewModel.loadOlder()
        waitFor("older page") { chat.messages().size == 35 }
        // After paging, the last message is the oldest in the conversation.
        assertEquals("Good morning Sam, are you working today?", chat.messages().last().message.body)
    }

    @Test
    fun sentMessageIsDeliveredAndShowsInTheNextHistoryRead() {
        val chat = openChat()
        val view = chat.requireView()
        // Sending needs the socket, so the test waits for the view model to report it connected
        // before typing.
        waitFor("channel") { chat.viewModel.connected.value }
        view.requireViewById<EditText>(R.id.et_message_content).setText("On my way now")
        view.requireViewById<View>(R.id.img_send_msg).performClick()
        // A SENT status with a non-empty id means the server copy has replaced the local row,
        // which starts with an empty id.
        waitFor("delivered") { chat.messages().any { it.message.body == "On my way now" && it.message.status == MessageStatus.SENT && it.message.id.isNotEmpty() } }
        // Each recorded event is an array whose first entry is the event name and whose second is
        // its payload text.
        assertTrue(BackendStandIn.receivedEvents().any { it[0] == "SEND_MESSAGE" && it[1].contains("On my way now") })
        // Reads history straight from the chat API, bypassing the local database; null asks for
        // the newest page.
        val history = runBlocking { users(app).chatRepository.chatApi.loadMessages(null) }
        assertEquals("On my way now", history.messages!!.first().text)
        // Exactly one row: the delivered copy merged with the local one instead of being added
        // beside it.
        assertEquals(1, chat.messages().count { it.message.body == "On my way now" })
    }

    @Test
    fun dispatchMessageArrivesWithTypingAndIsMarkedSeen() {
        val chat = openChat()
        val view = chat.requireView()
        waitFor("channel") { chat.viewModel.connected.value }
        // Sends the typing event with the Dispatch participant's id from staffId. The label below
        // names that participant.
        BackendStandIn.push("USER_TYPING", """{"conversationId":"conv-1001","userId":"${staffId(chat)}","tenantId":"tenant-demo"}""")
        waitFor("typing") { view.requireViewById<View>(R.id.typing_anim_layout).visibility == View.VISIBLE }
        assertEquals("Dispatch is typing…", view.requireViewById<TextView>(R.id.lbl_user_typing).text.toString())

        BackendStandIn.sendDispatcherMessage("Pickup moved to gate 4")
        // The live message becomes the newest, first entry, with no history reload.
        waitFor("live message") { chat.messages().first().message.body == "Pickup moved to gate 4" }
        // read turns true only after the visible chat marks the message seen.
        waitFor("seen") { chat.messages().first().message.read }
        // The typing indicator is hidden once the typed message has arrived.
        assertEquals(View.GONE, view.requireViewById<View>(R.id.typing_anim_layout).visibility)
        // Once seen, the message is not marked again as the list changes (a reply sent).
        val seen = chat.messages().first().message.id
        view.requireViewById<EditText>(R.id.et_message_content).setText("On my way")
        view.requireViewById<View>(R.id.img_send_msg).performClick()
        waitFor("delivered") { chat.messages().first().let { it.message.body == "On my way" && it.message.id.isNotEmpty() } }
        // Exactly one MARK_MESSAGES_SEEN event names the earlier message, even though the sent
        // reply changed the list after it was seen.
        assertEquals(1, BackendStandIn.receivedEvents().count { it[0] == "MARK_MESSAGES_SEEN" && it[1].contains(seen) })

        // A message that arrives while home shows is not seen until the chat shows it.
        val navigation = home.requireViewById<BottomNavigationView>(R.id.bottom_navigation)
        // The chat fragment and its view model remain reachable after this switch, so
        // chat.messages still shows what arrives.
        navigation.selectedItemId = R.id.nav_home
        BackendStandIn.sendDispatcherMessage("Parking permit is in the glovebox")
        waitFor("stored") { chat.messages().first().message.body == "Parking permit is in the glovebox" }
        // Drains pending main-thread work, so any mark that would be posted while home shows is
        // already counted.
        shadowOf(Looper.getMainLooper()).idle()
        // Baseline count; returning to the chat must add exactly one mark.
        val marks = BackendStandIn.receivedEvents().count { it[0] == "MARK_MESSAGES_SEEN" }
        assertFalse(chat.messages().first().message.read)
        navigation.selectedItemId = R.id.nav_chat
        waitFor("seen on return") { BackendStandIn.receivedEvents().count { it[0] == "MARK_MESSAGES_SEEN" } == marks + 1 }
    }

    @Test
    fun failedMessageIsSentAgainByTappingIt() {
        val chat = openChat()
        // Built with an empty id, a reference id, unread and FAILED, like a local send the server
        // never confirmed. The argument order matches row in ChatRulesTest.
        val failed = message.ChatMessage("", "conv-1001", "Sorry, running late", chat.viewModel.senderId, "tenant-demo",
            emptyList(), "1765880000000", org.threeten.bp.Instant.now(), false, MessageStatus.FAILED)
        // Inserted straight into the DAO with no send. The list picks it up from the database like
        // any other row.
        runBlocking { chat.viewModel.chatDao.insert(failed) }
        val list = chat.requireView().requireViewById<RecyclerView>(R.id.messageList)
        // The adapter diffs off the main thread: wait until its first row is the failed message.
        waitFor("failed row") { ((list.adapter as ChatRecyclerAdapter).currentList.firstOrNull() as? MessageItem)?.message?.failed == true }
        // Lays out the list so the view holder for position 0 exists to be tapped.
        list.layOut()
        // Tapping the bubble of a failed message sends it again.
        list.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<View>(R.id.chat_bubble).performClick()
        waitFor("sent again") { chat.messages().first().let { it.message.status == MessageStatus.SENT && it.message.id.isNotEmpty() } }
        // The retry updates the same row instead of adding a second copy.
        assertEquals(1, chat.messages().count { it.message.body == "Sorry, running late" })
        val history = runBlocking { users(app).chatRepository.chatApi.loadMessages(null) }
        assertEquals("Sorry, running late", history.messages!!.first().text)
    }

    @Test
    fun aRetryTheServerRefusesLeavesTheMessageFailed() {
        val chat = openChat()
        // The body is a single space. The server refuses this retry, which is the case under test.
        val failed = message.ChatMessage("", "conv-1001", " ", chat.viewModel.senderId, "tenant-demo",
            emptyList(), "1765880000001", org.threeten.bp.Instant.now(), false, MessageStatus.FAILED)
        runBlocking { chat.viewModel.chatDao.insert(failed) }
        val list = chat.requireView().requireViewById<RecyclerView>(R.id.messageList)
        // Matches the first row by reference id, since this row is not known to carry a failed
        // flag yet.
        waitFor("failed row") { ((list.adapter as ChatRecyclerAdapter).currentList.firstOrNull() as? MessageItem)?.message?.refId == failed.refId }
        list.layOut()
        list.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<View>(R.id.chat_bubble).performClick()
        // The refusal surfaces as the retry error toast.
        waitFor("retry refused") { ShadowToast.getTextOfLatestToast() == chat.getString(R.string.err_message_retry) }
        // Reads the row back by reference id until its status has returned to FAILED after the
        // refused attempt.
        waitFor("failed again") { runBlocking { chat.viewModel.chatDao.getByRefId(failed.refId!!) }!!.status == MessageStatus.FAILED }
    }

    @Test
    fun pickedImagesPreviewUploadAndGoWithTheMessageAsTheyShowAndOpenFullScreen() {
        // Camera and media permissions are granted up front, so tapping attach goes straight to
        // the picker with no permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        val chat = openChat()
        val view = chat.requireView()
        waitFor("channel") { chat.viewModel.connected.value }
        val send = view.requireViewById<View>(R.id.img_send_msg)
        val preview = view.requireViewById<RecyclerView>(R.id.attachmentList)
        // Picks two images in one result.
        pick(view, image("a"), image("b"))
        assertEquals(View.VISIBLE, preview.visibility)
        // Send stays disabled while any picked image is still uploading.
        assertEquals(false, send.isEnabled)
        waitFor("uploads") { send.isEnabled }
        // The first preview's server id, kept to prove that once removed it never reaches a sent
        // message.
        val removed = chat.mediaPreviewAdapter.items[0].uploadFileResponse!!.id
        preview.layOut()
        // Tapping a preview row removes it, so after picking "c" the previews are b and c: two
        // items.
        preview.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        pick(view, image("c"))
        assertEquals(2, chat.mediaPreviewAdapter.itemCount)
        // The new pick disables send again until its upload finishes.
        assertEquals(false, send.isEnabled)
        waitFor("third upload") { send.isEnabled }
        // The ids in preview order, which the sent message must carry in the same order.
        val shown = chat.mediaPreviewAdapter.items.map { it.uploadFileResponse!!.id }

        view.requireViewById<EditText>(R.id.et_message_content).setText("Photos of the damage")
        send.performClick()
        // Sending clears and hides the previews at once, before delivery is confirmed.
        assertEquals(View.GONE, preview.visibility)
        waitFor("delivered") { chat.messages().any { it.message.body == "Photos of the damage" && it.message.id.isNotEmpty() } }
        val sent = chat.messages().first { it.message.body == "Photos of the damage" }.message
        assertEquals(shown, sent.attachments.map { it.id })
        // No SEND_MESSAGE payload mentions the removed upload's id.
        assertTrue(BackendStandIn.receivedEvents().none { it[0] == "SEND_MESSAGE" && it[1].contains(removed!!) })

        val list = view.requireViewById<RecyclerView>(R.id.messageList)
        // Waits until the adapter's first row is the sent message with both attachments, as the
        // adapter diffs off the main thread.
        waitFor("row") { ((list.adapter as ChatRecyclerAdapter).currentList.firstOrNull() as? MessageItem)?.message?.attachments?.size == 2 }
        val row = list.layOut().findViewHolderForAdapterPosition(0)!!.itemView
        // The first attachment image in the row's attachments layout.
        val attachment = row.requireViewById<android.view.ViewGroup>(R.id.attachments_layout).getChildAt(0) as android.widget.ImageView
        // the uploaded picture itself (through the app's image loader), not the placeholder
        waitFor("the attachment's image") { list.layOut(); attachment.drawable is android.graphics.drawable.BitmapDrawable }
        // Tapping an attachment opens the full-screen dialog at that image.
        attachment.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as app.chat.FullScreenImageDialog
        val count = dialog.requireViewById<TextView>(R.id.lbl_count)
        // The counter is one-based over the message's attachments, so the first of two reads 1/2.
        assertEquals("Showing 1/2", count.text.toString())
        val images = dialog.requireViewById<RecyclerView>(R.id.imagesList)
        images.smoothScrollToPosition(1)
        // Scrolling the image pager to its second page moves the counter to 2/2.
        waitFor("counter", advanceMillis = 100) { count.text.toString() == "Showing 2/2" }
        dialog.dismiss()

        // back from the web chat, the chat made again still opens the picker
        view.requireViewById<View>(R.id.btn_open_web_chat).performClick()
        home.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        // Confirms the view was made again while the fragment instance stayed.
        assertTrue(chat.view !== view)
        chat.requireView().requireViewById<View>(R.id.img_attach).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The picker launcher still starts an activity for result from the rebuilt view.
        assertTrue(shadowOf(home).nextStartedActivityForResult != null)
    }

    /** An image the picker hands back (one of the app's drawables, so the host can read it without file descriptors). */
    private fun image(name: String): Uri = Uri.parse("android.resource://${app.packageName}/${R.drawable.img_car_marker}?picked=$name")

    /** Taps attach and answers the photo picker with [uris]. */
    private fun pick(view: View, vararg uris: Uri) {
        // Tap attach, then drain the main looper so the picker request has been started.
        view.requireViewById<View>(R.id.img_attach).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Takes the started request off the queue; its intent is needed to route the result back.
        val started = shadowOf(home).nextStartedActivityForResult
        val data = Intent().apply {
            // The first URI creates the ClipData and the rest are added as items, the shape of a
            // multi-select result.
            clipData = ClipData.newRawUri(null, uris[0]).apply { uris.drop(1).forEach { addItem(ClipData.Item(it)) } }
        }
        // Delivers RESULT_OK for that request, as if the picker returned the images.
        shadowOf(home).receiveResult(started.intent, Activity.RESULT_OK, data)
    }

    @Test
    fun quickMessagesArePickedAddedAndDeleted() {
        val chat = openChat()
        val view = chat.requireView()
        // Starts from three quick messages loaded into a Success state.
        waitFor("quick messages") { (chat.viewModel.quickMessagesState.value as? ChatViewModel.State.Success)?.data?.size == 3 }
        view.requireViewById<View>(R.id.img_quick_message).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The sheet is a child of the chat fragment, found by its tag.
        val sheet = chat.childFragmentManager.findFragmentByTag("quick_message_dialog") as app.chat.QuickMessageDialog
        val list = sheet.requireView().requireViewById<RecyclerView>(R.id.list_quick_messages)
        waitFor("list") { list.adapter!!.itemCount == 3 }
        // Deleting the first entry leaves two in the sheet's list.
        list.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<View>(R.id.img_delete).performClick()
        waitFor("deleted") { list.adapter!!.itemCount == 2 }
        // Tapping an entry's text sends that quick message into the chat.
        list.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<View>(R.id.txt_quick_message).performClick()
        waitFor("quick message sent") { chat.messages().any { it.message.body == "I have arrived" } }

        view.requireViewById<View>(R.id.img_quick_message).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet2 = chat.childFragmentManager.findFragmentByTag("quick_message_dialog") as app.chat.QuickMessageDialog
        // The add dialog is a child of the sheet, so it is looked up in the sheet's child fragment
        // manager.
        sheet2.requireView().requireViewById<View>(R.id.img_add_message).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val add = sheet2.childFragmentManager.findFragmentByTag("add_quick_message_dialog")!!.requireView()
        add.requireViewById<EditText>(R.id.et_quick_message).setText("Stuck in traffic")
        add.requireViewById<View>(R.id.btn_add).performClick()
        // The added message shows in the view model's Success list once saved.
        waitFor("added") { (chat.viewModel.quickMessagesState.value as? ChatViewModel.State.Success)?.data?.any { it.body == "Stuck in traffic" } == true }
        sheet2.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        // Clears Robolectric's dialog record, so later lookups do not find the dismissed sheet.
        ShadowDialog.reset()

        // a rotation with the sheet open makes the chat again
        view.requireViewById<View>(R.id.img_quick_message).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Recreates the activity while the sheet is open. The recreated activity must come back on
        // the chat destination.
        controller!!.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.nav_chat, controller!!.get().navController.currentDestination?.id)
    }

    /**
     * Builds its own HomeActivity instead of calling openChat, since it starts on home and must
     * reach the chat through the sheet.
     */
    @Test
    fun aPersistentMessageShowsInItsSheetUntilTheDriverOpensTheChat() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).also { controller = it }.setup().get()
        // The driver service owns the socket that carries the persistent message, so it is created
        // and waited on before the push.
        val service = Robolectric.buildService(com.caltelin.driver.services.Cab9DriverService::class.java).create().get()
        waitFor("socket connection") { service.socketManager.isConnected }
        // The second argument sends the message as persistent, which the home screen shows in its
        // bottom sheet.
        BackendStandIn.sendDispatcherMessage("Come to the office after your shift", "Persistent")
        waitFor("sheet") { home.supportFragmentManager.findFragmentByTag("persistent_message_dialog")?.view != null }
        val sheet = home.supportFragmentManager.findFragmentByTag("persistent_message_dialog") as PersistentMessageBottomDialogFragment
        assertEquals("Come to the office after your shift", sheet.binding.txtMessage.text.toString())
        // Confirming opens the chat, clears the stored persistent messages and dismisses the
        // sheet.
        sheet.binding.btnConfirm.performClick()
        waitFor("chat open") { home.navController.currentDestination?.id == R.id.nav_chat }
        assertTrue(home.getAppPreferences().getStringSet(HomeActivity.PREF_PERSISTENT_MESSAGES, null).isNullOrEmpty())
        assertTrue(home.supportFragmentManager.findFragmentByTag("persistent_message_dialog") == null)
        // The chat opened as its tab: Home shows home.
        home.binding.bottomNavigation.selectedItemId = R.id.nav_home
        waitFor("home") { home.navController.currentDestination?.id == R.id.nav_home }
        // The service is built outside the activity controller, so it is destroyed by hand.
        service.onDestroy()
    }

    @Test
    fun closingThePersistentMessagesClearsThemAndStaysHome() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).also { controller = it }.setup().get()
        val start = home.navController.currentDestination?.id
        // Stores two messages straight through HomeActivity, with no socket, then shows the sheet
        // for them.
        home.setPersistentMessage("Road closed on High Street")
        home.setPersistentMessage("Airport queue is full")
        home.showPersistentMessage()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = home.supportFragmentManager.findFragmentByTag("persistent_message_dialog") as PersistentMessageBottomDialogFragment
        // Both stored messages are listed in the single sheet.
        assertEquals(2, sheet.binding.recyclerViewMessages.adapter!!.itemCount)
        // Closing the sheet clears the stored messages and leaves navigation where it started.
        sheet.binding.btnClose.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(home.getAppPreferences().getStringSet(HomeActivity.PREF_PERSISTENT_MESSAGES, null).isNullOrEmpty())
        assertTrue(home.supportFragmentManager.findFragmentByTag("persistent_message_dialog") == null)
        assertEquals(start, home.navController.currentDestination?.id)
    }

    /**
     * Looks up the participant whose display name is "Dispatch". first throws if no participant
     * has that name.
     */
    private fun staffId(chat: ChatFragment) = chat.viewModel.participants.first { it.displayName == "Dispatch" }.id
}
