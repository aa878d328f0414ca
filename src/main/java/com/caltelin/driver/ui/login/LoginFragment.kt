package com.caltelin.driver.ui.login

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.StringRes
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.account.HiltFragmentBase
import app.biometric.BiometricHost
import app.login.ActionLoginToWebView
import app.login.LoginFragmentDialogHandler
import app.login.LoginFragmentLifecycleCollector
import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.databinding.FragmentLoginBinding
import com.caltelin.driver.settings.AppSettings
import com.google.android.material.textfield.TextInputLayout
import fragmentbinding.viewBinding
import kotlinx.coroutines.launch

/**
 * Password login: company code, user name and password. The location terms are agreed once
 * before the first login; the state collectors of [LoginFragmentLifecycleCollector] show progress,
 * the footer and the login errors.
 */
class LoginFragment : HiltFragmentBase(R.layout.fragment_login, 11) {

    lateinit var appSettings: AppSettings

    val viewModel: LoginViewModel by activityViewModels()

    @JvmField
    var biometricHost: BiometricHost? = null

    val binding by viewBinding(FragmentLoginBinding::bind)

    fun binding(): FragmentLoginBinding = binding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        biometricHost = context as? BiometricHost
    }

    override fun onDetach() {
        biometricHost = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnLogin.setOnClickListener { continueLogin(false) }
        binding.btnForgotPassword.setOnClickListener {
            findNavController().navigate(ActionOnlyNavDirections(R.id.action_loginFragment_to_resetPasswordFragment))
        }
        binding.btnBiometricLogin.setOnClickListener { (activity as? LoginActivity)?.unlockWithBiometric() }
        binding.btnRegister.setOnClickListener {
            findNavController().navigate(ActionLoginToWebView("https://driver-onboarding.example?company=", getString(R.string.action_register)))
        }
        viewLifecycleOwner.lifecycleScope.launch { LoginFragmentLifecycleCollector(this@LoginFragment).run() }
    }

    /**
     * Checks the three fields, asks for the location terms once, then logs in. [skipDeviceCheck]
     * is set when the driver chose to move the account from another device to this one.
     */
    fun continueLogin(skipDeviceCheck: Boolean) {
        val companyCode = text(binding.inputCompanyCode, R.string.err_empty_company_code) ?: return
        val username = text(binding.inputUsername, R.string.err_invalid_username) ?: return
        val password = text(binding.inputPassword, R.string.err_empty_login_password, trim = false) ?: return
        if (!appSettings.preferences.getBoolean("prefKeyIsLocationTermsAgreed", false)) {
            showDialog(LoginFragmentDialogHandler(this, 4))
            return
        }
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.root.windowToken, 0)
        viewModel.login(companyCode, username, password, skipDeviceCheck)
    }

    /** The field's text, or null with [error] shown on the field when it is empty. */
    private fun text(input: TextInputLayout, @StringRes error: Int, trim: Boolean = true): String? {
        val raw = input.editText?.text?.toString().orEmpty()
        val value = if (trim) raw.trim() else raw
        if (value.isEmpty()) {
            input.isErrorEnabled = true
            input.error = getString(error)
            return null
        }
        input.isErrorEnabled = false
        input.error = null
        return value
    }

    fun showDialog(builder: (Any?) -> Unit) {
        showAlert(builder)
    }
}
