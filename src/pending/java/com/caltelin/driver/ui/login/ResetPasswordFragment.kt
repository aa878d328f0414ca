package com.caltelin.driver.ui.login

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.account.HiltFragmentBase
import app.login.ResetPasswordFragmentCollector
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.databinding.FragmentResetPasswordBinding
import fragmentbinding.viewBinding
import kotlinx.coroutines.launch

/**
 * Forgot password: the user name is checked and sent (as ActionClickListener kind 5 does); the
 * result shows a dialog that goes back, or a message on failure.
 */
class ResetPasswordFragment : HiltFragmentBase(R.layout.fragment_reset_password, 12) {

    /** The login screen's view model, shared through the activity. */
    @JvmField
    val viewModel: Lazy<LoginViewModel> = activityViewModels()

    val binding by viewBinding(FragmentResetPasswordBinding::bind)

    fun binding(): FragmentResetPasswordBinding = binding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnSubmit.setOnClickListener { submit() }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                ResetPasswordFragmentCollector(this@ResetPasswordFragment).run()
            }
        }
    }

    /**
     * A blank user name (spaces count as blank) shows the error on the field; otherwise the
     * keyboard hides, the error clears and the trimmed name is sent.
     */
    private fun submit() {
        val username = binding.txtForgotPwdUsername.text.toString().trim()
        val input = binding.inputForgotPwdUsername
        if (username.isEmpty()) {
            input.isErrorEnabled = true
            input.error = input.context.getString(R.string.err_invalid_username)
            return
        }
        ViewCompat.getWindowInsetsController(requireActivity().window.decorView)?.hide(WindowInsetsCompat.Type.ime())
        input.isErrorEnabled = false
        input.error = null
        viewModel.value.forgotPassword(username)
    }

    fun showDialog(builder: (Any?) -> Unit) {
        showAlert(builder)
    }
}
