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
import databinding.UpdateEmailBinding
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class UpdateProfileFragment : BindingFragment<UpdateEmailBinding>(R.layout.fragment_update_profile) {
    // Shared by the profile screens through the nav graph's back stack entry
    private val viewModel: ProfileViewModel by run {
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
    }


    companion object
}
