/*
 * Shows a non-cancellable dialog with add and cancel buttons, both handled by the fragment's
 * single click listener. Add launches SendQuickMessage in the view's lifecycle scope, and cancel
 * hides the soft keyboard before dismissing. UploadLauncher runs while the view is STARTED. The
 * view model comes from the activity, so its state is shared with that activity's other fragments.
 */
package app.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.caltelin.androidApp.Driver.R
import app.ui.binding.QuickMessageInputBinding
import com.caltelin.driver.ui.chat.ChatViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AddQuickMessageDialog : DialogFragment(),
    View.OnClickListener {

    companion object

    /**
     * Binds to the current view on every read, so reading it throws whenever the fragment has no
     * view.
     */
    val binding get() = QuickMessageInputBinding.bind(requireView())

    @JvmField val viewModel = activityViewModels<ChatViewModel>()

    fun getBinding16() = binding


    fun dismissDialog() {
        val rootView = binding.rootView
        // The keyboard is closed only when the root view accepts focus.
        if (rootView.requestFocus()) {
            ContextCompat.getSystemService(rootView.context, InputMethodManager::class.java)
                ?.hideSoftInputFromWindow(rootView.windowToken, 0)
        }
        dismiss()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_cancel -> dismissDialog()
            // The job is cancelled with the view, so the send stops if the dialog's view is
            // destroyed first.
            R.id.btn_add -> viewLifecycleOwner.lifecycleScope.launch(block = SendQuickMessage(this, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView: LinearLayout = QuickMessageInputBinding.bind(
            inflater.inflate(R.layout.add_quick_message_dialog, container, false)
        ).rootView
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside touches do not close the dialog.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        binding.addButton.setOnClickListener(this)
        binding.cancelButton.setOnClickListener(this)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, UploadLauncher(this@AddQuickMessageDialog, null) as suspend CoroutineScope.() -> Unit)
        }
    }

}
