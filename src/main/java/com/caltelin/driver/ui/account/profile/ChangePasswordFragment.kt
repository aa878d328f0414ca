/*
 * Hosts the change-password form on the shared ProfileViewModel, with this fragment bound into the
 * layout as its ChangePasswordHandler. Once the view exists, two coroutines run in the view's
 * lifecycle scope. One runs observeChangePasswordLayoutTask for this fragment, and the other
 * collects the view model's state. A successful change resets the state and leaves the screen, and
 * an error is shown in a snackbar.
 */
package com.caltelin.driver.ui.account.profile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.di.BindingFragment
import com.caltelin.androidApp.Driver.R
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ChangePasswordBinding
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import account.profile.tasks.ChangePasswordHandler
import account.profile.tasks.observeChangePasswordLayoutTask

@AndroidEntryPoint
class ChangePasswordFragment : BindingFragment<ChangePasswordBinding>(R.layout.fragment_change_password),ChangePasswordHandler {
    // Shared by the profile screens through the nav graph's back stack entry
    val viewModel: ProfileViewModel by run {
        // Both lambdas below read this single lazy entry, so the profile graph's back stack entry
        // is looked up only on the first access to viewModel.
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
        binding.handler = this
        // Both child coroutines are cancelled together when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // The forgot-password button gives way while the keyboard is up.
            launch { observeChangePasswordLayoutTask(this@ChangePasswordFragment) }
            launch {
                viewModel.state.onEach {
                    when (it) {
                        is ProfileState.ChangePasswordSuccess -> {
                            // The state is reset first because it is shared across the profile
                            // screens, and a lingering success would otherwise pop the next screen
                            // that collects it.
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


    companion object
}
