package com.caltelin.driver.ui.chat

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.dashboard.web.ShowFileChooser
import app.di.ActivityComponent
import app.di.InjectableActivity
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The web chat portal screen (opened from the chat tab): it shows the activity's [ChatWebView], whose page stays
 * loaded while the activity lives, and answers the page's file requests (the view's events) with a picked image.
 */
class ChatWebViewFragment : Fragment() {
    lateinit var chatWebView: ChatWebView
    private var fileCallback: ValueCallback<Array<Uri>>? = null

    /** The picked image goes to the waiting page; none picked answers it with null. */
    private val picker = registerForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { uris ->
        fileCallback?.onReceiveValue(uris.firstOrNull()?.let { arrayOf(it) })
        fileCallback = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val component = (requireActivity() as InjectableActivity).generatedComponent() as ActivityComponent
        chatWebView = component.chatWebViewProvider.get() as ChatWebView
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        chatWebView.binding.rootView

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                (chatWebView.events.receiveAsFlow()).collect { event ->
                    if (event !is ShowFileChooser) return@collect
                    // A request still waiting is answered first, so its page is not left waiting.
                    fileCallback?.onReceiveValue(null)
                    fileCallback = event.callback as ValueCallback<Array<Uri>>?
                    picker.launch(arrayOf("image/*"))
                }
            }
        }
    }
}
