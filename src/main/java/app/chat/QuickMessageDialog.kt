/*
 * Shows a bottom sheet that lists quick messages. It wires a QuickMessageAdapter with two click
 * handlers, starts a collector tied to the view lifecycle, and opens an AddQuickMessageDialog from
 * the add button. The child dialog always uses the same tag, which lets an earlier copy be found
 * and removed.
 */
package app.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.caltelin.androidApp.Driver.R
import app.ui.binding.QuickMessagesBinding
import com.caltelin.driver.ui.chat.ChatViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch

class QuickMessageDialog : BottomSheetDialogFragment() , View.OnClickListener{

    /**
     * This binds the current view again on every access, so it only works between onCreateView and
     * onDestroyView; outside that span, requireView throws.
     */
    val binding get() = QuickMessagesBinding.bind(requireView())
    /**
     * Holds a Lazy for the activity-scoped ChatViewModel, so the instance is fetched or created on
     * the first access of its value and is shared with other fragments of the same activity.
     */
    @JvmField val viewModel = activityViewModels<ChatViewModel>()

    lateinit var quickMessagesAdapter: QuickMessageAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding here only supplies the inflated root; later code binds that view again
        // through binding.
        val newBinding = QuickMessagesBinding.bind(inflater.inflate(R.layout.bottom_dialog_quick_message, container, false))
        return newBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = true

        // Built here rather than at construction, so each new view gets its own adapter.
        // Both callbacks share one type, and the int picks the action: 1 for item clicks, 0 for
        // deletes.
        quickMessagesAdapter = QuickMessageAdapter(QuickMessageClickHandler(this, 1), QuickMessageClickHandler(this, 0))

        // Launching on the view lifecycle scope means the collector is cancelled when this view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch { LifecycleCollector(this@QuickMessageDialog).invoke() }

        with(binding.messageList) {
            addItemDecoration(androidx.recyclerview.widget.DividerItemDecoration(context, androidx.recyclerview.widget.DividerItemDecoration.VERTICAL))
            adapter = quickMessagesAdapter
        }

        binding.imgAddMessage.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.img_add_message -> {

                val dialog = childFragmentManager

                AddQuickMessageDialog().also {
                    // Drop a previously shown copy before showing a new one
                    val oldDialog = dialog.findFragmentByTag("add_quick_message_dialog")
                    if (oldDialog != null) {
                        dialog.beginTransaction().remove(oldDialog).commit()
                    }
                    it.show(dialog, "add_quick_message_dialog")
                }

            }
        }
    }

    override fun onDestroyView() {
        val dialog = childFragmentManager
        val addDialog = dialog.findFragmentByTag("add_quick_message_dialog")
        if (addDialog != null) {
            // commitAllowingStateLoss is used because this can run after the state has been saved,
            // where a plain commit would throw.
            dialog.beginTransaction().remove(addDialog).commitAllowingStateLoss()
        }
        super.onDestroyView()
    }

    companion object

}
