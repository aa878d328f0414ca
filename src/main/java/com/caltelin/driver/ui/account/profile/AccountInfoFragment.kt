/*
 * Shows the account and bank details from the shared ProfileViewModel, lays out the tags in a
 * wrapping row, and lets one field at a time be edited. onViewCreated binds the view model and
 * this fragment into the layout. It then collects the view model's state for as long as the view
 * lives: a bank-details update resets the state and leaves the screen, and an error is shown in a
 * snackbar. updateEditState enables only the field whose id it is given and raises the keyboard
 * there.
 */
package com.caltelin.driver.ui.account.profile

import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat.getSystemService
import androidx.fragment.app.createViewModelLazy
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.di.BindingFragment
import com.caltelin.androidApp.Driver.R
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.AccountInfoBinding
import decoration.DividerItemDecorator
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import account.profile.tasks.AccountInfoActions
import account.profile.tasks.TagAdapter

@AndroidEntryPoint
class AccountInfoFragment : BindingFragment<AccountInfoBinding>(R.layout.fragment_account_info),
    AccountInfoActions {

    // Shared by the profile screens through the nav graph's back stack entry
    val viewModel: ProfileViewModel by run {
        // The store and the factory both read this one lazy entry, so the graph's back stack entry
        // is looked up at most once, when viewModel is first read.
        val backStackEntry = lazy { findNavController().getBackStackEntry(R.id.nav_grp_profile) }
        createViewModelLazy(
            ProfileViewModel::class,
            { backStackEntry.value.viewModelStore },
            factoryProducer = { HiltViewModelFactory(requireActivity(), backStackEntry.value) }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vm = viewModel
        // The layout receives this fragment as its AccountInfoActions.
        binding.state = this
        val spaceDecoration = DividerItemDecorator(requireContext())
        val flexboxLayoutManager = FlexboxLayoutManager(requireContext())
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        binding.rvTags.addItemDecoration(spaceDecoration)
        binding.rvTags.layoutManager = flexboxLayoutManager
        binding.rvTags.adapter = TagAdapter()
        // The collection is scoped to the view's lifecycle, so it stops when the view is destroyed
        // and restarts with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                viewModel.state.onEach {
                    when (it) {
                        is ProfileState.BankDetailsUpdated -> {
                            // The state is reset before leaving because it is shared with the
                            // other profile screens, and the next collector would otherwise see
                            // BankDetailsUpdated again and also pop.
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
    }

    /**
     * editState is a view id. For example, R.id.txtBankName enables only txtBankName, labels
     * btnUpdateBankName "save" and the other three buttons "edit". An id that matches none of the
     * four fields disables them all and raises no keyboard.
     */
    fun updateEditState(editState: Int) {
        binding.txtBankAccountNo.isEnabled = editState == R.id.txtBankAccountNo
        binding.txtBankSortCode.isEnabled = editState == R.id.txtBankSortCode
        binding.txtBankName.isEnabled = editState == R.id.txtBankName
        binding.txtAccountEmail.isEnabled = editState == R.id.txtAccountEmail
        binding.btnUpdateBankAccountNo.setText(if (editState == R.id.txtBankAccountNo) R.string.action_save else R.string.action_edit)
        binding.btnUpdateBankSortCode.setText(if (editState == R.id.txtBankSortCode) R.string.action_save else R.string.action_edit)
        binding.btnUpdateBankName.setText(if (editState == R.id.txtBankName) R.string.action_save else R.string.action_edit)
        binding.btnUpdateAccountEmail.setText(if (editState == R.id.txtAccountEmail) R.string.action_save else R.string.action_edit)
        // The four ids are distinct, so at most one of these branches runs.
        if (binding.txtBankAccountNo.isEnabled) {
            binding.txtBankAccountNo.showKeyboard()
        }
        if (binding.txtBankSortCode.isEnabled) {
            binding.txtBankSortCode.showKeyboard()
        }
        if (binding.txtBankName.isEnabled) {
            binding.txtBankName.showKeyboard()
        }
        if (binding.txtAccountEmail.isEnabled) {
            binding.txtAccountEmail.showKeyboard()
        }
    }

    /**
     * Puts the cursor at the end of the text and asks for the soft keyboard only if the field took
     * focus. If no InputMethodManager is returned, nothing is shown.
     */
    private fun EditText.showKeyboard() {
        this.setSelection(this.length());
        if (this.requestFocus()) {
            getSystemService(this.context, InputMethodManager::class.java)
                ?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        }
    }


    companion object {
        @JvmStatic
        fun getBinding(fragment: AccountInfoFragment): AccountInfoBinding = fragment.binding
    }
}
