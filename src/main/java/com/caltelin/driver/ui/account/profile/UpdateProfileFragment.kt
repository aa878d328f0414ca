package com.caltelin.driver.ui.account.profile

import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import account.profile.tasks.UpdateProfileObserverStarter
import app.di.BindingFragment
import app.ui.binding.ProfileEditFieldBinding
import com.caltelin.androidApp.Driver.R
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import databinding.UpdateEmailBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class UpdateProfileFragment : BindingFragment<UpdateEmailBinding>(R.layout.fragment_update_profile) {
    // Shared by the profile screens through the nav graph's back stack entry
    val viewModel: ProfileViewModel by run {
        // Lazy so the profile_graph entry is looked up after attachment. The ViewModel is shared
        // with the other profile screens.
        val backStackEntry = lazy { findNavController().getBackStackEntry(R.id.nav_grp_profile) }
        createViewModelLazy(
            ProfileViewModel::class,
            { backStackEntry.value.viewModelStore },
            factoryProducer = { HiltViewModelFactory(requireActivity(), backStackEntry.value) }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Opened for the mobile number (argument "field"), the screen edits it; otherwise the e-mail.
        val mobile = arguments?.getString(ARG_FIELD) == FIELD_MOBILE
        viewModel.editField(mobile)
        binding.vm = viewModel

        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                viewModel.state.onEach {
                    when (it) {
                        is ProfileState.EmailSubmitted -> {
                            // Cleared before popping so EmailSubmitted is not handled a second
                            // time when the shared state is collected again.
                            viewModel.state.value = ProfileState.DefaultState
                            popBackStack()
                        }
                        is ProfileState.OnError -> {
                            it.onDisplayed()
                            showSnackMessage(
                                it.error,
                                Snackbar.LENGTH_SHORT
                            )
                        }
                        else -> {

                        }
                    }
                }.collect()

            }
        }
        // The result comes back through the collector above, which pops on EmailSubmitted or shows
        // a snackbar on OnError.
        binding.btnUpdate.setOnClickListener {
            viewModel.updateEmail()
        }
        if (mobile) editMobile(binding as ProfileEditFieldBinding)
    }

    /**
     * The mobile number's edit: the same number or one that is not a phone number is refused with a message and the
     * field goes back to the stored number; otherwise it is saved, its progress and outcome shown by
     * UpdateProfileStateHandler (started through UpdateProfileObserverStarter).
     */
    private fun editMobile(edit: ProfileEditFieldBinding) {
        edit.inputMobileNumber.hint = getString(R.string.hint_mobile_number)
        edit.etInput.inputType = InputType.TYPE_CLASS_PHONE
        viewLifecycleOwner.lifecycleScope.launch(block = UpdateProfileObserverStarter(this, null) as suspend CoroutineScope.() -> Unit)
        edit.btnUpdateMobileNumber.setOnClickListener {
            val number = edit.etInput.text.toString().trim()
            val stored = viewModel.driver?.mobile
            val error = if (number == stored) R.string.err_same_number
                else if (!Regex("^([0]|\\+\\d{1,3}[- ]?)?\\d{10}$").matches(number)) R.string.err_invalid_mobile else null
            if (error != null) {
                showSnackMessage(getString(error), Snackbar.LENGTH_SHORT)
                edit.etInput.setText(stored ?: "")
                edit.etInput.setSelection(edit.etInput.length())
            } else {
                viewModel.updateMobile(number)
            }
        }
    }


    companion object {
        /** The argument naming the field the screen edits: [FIELD_MOBILE], or the e-mail when absent. */
        const val ARG_FIELD = "field"
        const val FIELD_MOBILE = "mobile"
    }
}
