package com.caltelin.driver.ui.login

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.account.HiltFragmentBase
import app.login.ResetPasswordFragmentCollector
import app.payment.ActionClickListener
import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.databinding.FragmentResetPasswordBinding
import fragmentbinding.viewBinding
import kotlinx.coroutines.launch

/**
 * Forgot password: the user name is checked and sent (ActionClickListener kind 5); the result
 * shows a dialog that goes back, or a message on failure.
 */
class ResetPasswordFragment : HiltFragmentBase(R.layout.fragment_reset_password, 12) {

    /** The login screen's view model, shared through the activity. */
    @JvmField
    val viewModel: Lazy<LoginViewModel> = activityViewModels()

    val binding by viewBinding(FragmentResetPasswordBinding::bind)

    fun binding(): FragmentResetPasswordBinding = binding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnSubmit.setOnClickListener(ActionClickListener(5, this))
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                ResetPasswordFragmentCollector(this@ResetPasswordFragment).run()
            }
        }
    }

    fun showDialog(builder: (Any?) -> Unit) {
        showAlert(builder)
    }
}
