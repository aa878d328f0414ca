/*
 * Shows the session's stored messages as a horizontal list that can't be dragged, with a label
 * that mirrors the message in view. The messages are read from the injected SessionManager when
 * the view is created. The label starts with the first message and, when there are several, is
 * updated after each swipe comes to rest. The host is kept as a NavigationHost between attach and
 * detach. The close and confirm buttons each get a MessageClickListener built from this fragment
 * with a different number, 0 and 1.
 */
package com.caltelin.driver.ui.messages

import adapters.MessagesAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.databinding.BottomDialogMessageBinding
import com.caltelin.driver.settings.SessionManager
import decoration.MessagesItemDecoration
import fragmentbinding.viewBinding
import app.home.NavigationHost
import javax.inject.Inject
import app.ui.messages.HiltFragment
import app.ui.messages.MessageClickListener

class PersistentMessageBottomDialogFragment : HiltFragment() {

    companion object

    @Inject
    lateinit var sessionManager: SessionManager

    val binding by viewBinding(BottomDialogMessageBinding::bind)

    /**
     * Null when the host context is not a NavigationHost, and set back to null on detach so the
     * fragment keeps no reference to a host it has left.
     */
    @JvmField var listener: NavigationHost? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? NavigationHost
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates without attaching to the container, which is what the false argument means, and
        // leaves attaching to the fragment framework.
        return BottomDialogMessageBinding.bind(inflater.inflate(R.layout.bottom_dialog_message, container, false)).root
    }

    override fun isDraggable() = false

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val messages = sessionManager.messages
        val linearLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        with (binding) {
            recyclerViewMessages.adapter = MessagesAdapter(messages, 2)
            recyclerViewMessages.layoutManager = linearLayoutManager
            // With an empty list, firstOrNull yields null, so the label gets null text instead of
            // an index error.
            txtMessage.text = messages.firstOrNull()?.message
            // Paging between messages only makes sense when there is more than one
            if (messages.size > 1) {
                recyclerViewMessages.addItemDecoration(MessagesItemDecoration(requireContext()))
                // Snaps scrolling so that a fling stops on one item rather than between items.
                PagerSnapHelper().attachToRecyclerView(recyclerViewMessages)
                // ScrollListener's kind 0 (the class waits: it also holds Material's calendar listener):
                // once the list settles, the label shows the message on screen.
                recyclerViewMessages.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        // Runs only on the idle state, after the snap has finished, so the label
                        // changes once per swipe instead of on every scroll frame. For example,
                        // resting on the third message gives position 2 and shows messages[2].
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) txtMessage.text = messages[linearLayoutManager.findFirstVisibleItemPosition()].message
                    }
                })
            }
            btnClose.setOnClickListener(MessageClickListener(this@PersistentMessageBottomDialogFragment, 0))
            btnConfirm.setOnClickListener(MessageClickListener(this@PersistentMessageBottomDialogFragment, 1))
        }
    }
}
