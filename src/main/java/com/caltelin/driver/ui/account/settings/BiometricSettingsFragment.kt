package com.caltelin.driver.ui.account.settings

import android.app.Activity.RESULT_OK
import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.account.HiltFragmentBase
import app.biometric.BiometricAuthenticator
import app.biometric.BiometricCallback
import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.databinding.FragmentBiometricSettingsBinding
import com.caltelin.driver.settings.AppSettings
import contract.StartActivityForResultContract
import dagger.hilt.android.AndroidEntryPoint
import viewbinding.viewBinding
import javax.inject.Inject

/**
 * Biometric login toggle. The setting becomes true only after a successful prompt.
 */
@AndroidEntryPoint
class BiometricSettingsFragment : HiltFragmentBase(R.layout.fragment_biometric_settings, 2), BiometricCallback {

    @Inject
    lateinit var appSettings: AppSettings

    @Inject
    lateinit var biometricHandler: BiometricAuthenticator

    private val binding by viewBinding(FragmentBiometricSettingsBinding::bind)

    /**
     * When the launched activity returns RESULT_OK the prompt is shown again. Any other result
     * turns the toggle off.
     */
    private val biometricLauncher = registerForActivityResult(StartActivityForResultContract()) { result ->
        val resultCode = result.resultCode
        if (resultCode == RESULT_OK) {
            biometricHandler.authenticateFromFragment(this)
        } else {
            resetBiometricToggle()
        }
    }

    /**
     * Turning the switch off fires its listener, which calls this once more. That call finds the
     * switch already off and stops.
     */
    private fun resetBiometricToggle() {
        appSettings.setBiometricEnabled(false)
        binding.switchCompat.isChecked = false
    }

    // region -- Callback handlers --

    override fun onSuccess() {
        appSettings.setBiometricEnabled(true)
        Toast.makeText(requireContext(), R.string.msg_biometric_enabled_successfully, Toast.LENGTH_SHORT).show()
    }

    override fun onError(status: Int, error: String?) {
        error?.let { Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show() }
        // A failed attempt (-1) leaves the prompt open for another try; every error that ends the
        // prompt, a cancel included, turns the switch off and keeps the setting false.
        if (status != -1) resetBiometricToggle()
    }

    // endregion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before the listener is attached so restoring the state does not launch the prompt.
        binding.switchCompat.isChecked = appSettings.isBiometricEnable

        binding.switchCompat.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                biometricHandler.authenticateFromFragment(this)
            } else {
                resetBiometricToggle()
            }
        }
    }
}
