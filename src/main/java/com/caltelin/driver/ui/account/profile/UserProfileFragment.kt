package com.caltelin.driver.ui.account.profile

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.createViewModelLazy
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.navigation.fragment.findNavController
import app.di.BindingFragment
import com.caltelin.androidApp.Driver.R
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ProfileBinding
import account.profile.tasks.ProfileHandler

@AndroidEntryPoint
class UserProfileFragment : BindingFragment<ProfileBinding>(R.layout.fragment_profile),
    ProfileHandler {

    // Shared by the profile screens through the nav graph's back stack entry
    private val viewModel: ProfileViewModel by run {
        // This is the same profile_graph-scoped ViewModel as on the other profile screens, so
        // their changes show here. It is resolved lazily since the nav controller needs an
        // attached fragment.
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
        binding.profileHandler = this
        // The screen's listener only navigates up.
        binding.profileScreen.listener = {
            findNavController().navigateUp()
        }
        // Nothing else opens the change-password screen of this graph.
        view.findViewById<View>(R.id.row_change_password)?.setOnClickListener { findNavController().navigate(R.id.action_userProfileFragment_to_changePasswordFragment) }
        // The update row opens the update screen for the e-mail; this one opens it for the mobile number.
        view.findViewById<View>(R.id.row_update_mobile)?.setOnClickListener {
            findNavController().navigate(R.id.action_userProfileFragment_to_updateProfileFragment,
                bundleOf(UpdateProfileFragment.ARG_FIELD to UpdateProfileFragment.FIELD_MOBILE))
        }
    }

}
