package app.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.databinding.BottomDialogQuickMessageBinding
import com.caltelin.driver.ui.chat.ChatViewModel
import common.BaseBottomSheetDialogFragment
import kotlinx.coroutines.launch

class QuickMessageDialog : BaseBottomSheetDialogFragment() , View.OnClickListener{

    val binding by qg.b_2.S(this, BottomDialogQuickMessageBinding::bind)
    val viewModel by activityViewModels<ChatViewModel>()

    /**
     * Both callbacks share one type, and the int picks the action: 1 for item clicks, 0 for
     * deletes.
     */
    private val onItemClick = QuickMessageCallback(this, 1)
    private val onItemDelete = QuickMessageCallback(this, 0)

    private lateinit var quickMessagesAdapter: QuickMessageAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val newBinding = BottomDialogQuickMessageBinding.bind(inflater.inflate(R.layout.bottom_dialog_quick_message, container, false))
        return newBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets a back press or a tap outside dismiss the sheet.
        isCancelable = true

        // Built here rather than at construction, so each new view gets its own adapter.
        quickMessagesAdapter = QuickMessageAdapter(onItemClick = onItemClick, onItemDelete = onItemDelete)

        // Tied to the view lifecycle, so collection stops when the view is destroyed and starts
        // again when it is recreated.
        viewLifecycleOwner.lifecycleScope.launch(block = ObserveQuickMessagesLambda(this))

        with(binding.messageList) {
            addItemDecoration(androidx.recyclerview.widget.a0_2(context))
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
                    // The same tag is used here, in the removal above and in onDestroyView, so all
                    // three find the same dialog.
                    it.show(dialog, "add_quick_message_dialog")
                }

            }
        }
    }

    override fun onDestroyView() {
        val dialog = childFragmentManager
        // Removes any open add dialog while this sheet's view is torn down.
        val addDialog = dialog.findFragmentByTag("add_quick_message_dialog")
        if (addDialog != null) {
            dialog.beginTransaction().remove(addDialog).commit()
        }
        super.onDestroyView()
    }

    override fun isDraggable(): Boolean {
        return true
    }

    companion object

}
