package com.caltelin.driver.ui.account.settings

import app.account.HiltFragmentBase
import app.biometric.BiometricAuthenticator
import app.biometric.BiometricCallback
import com.caltelin.driver.settings.AppSettings

// Graph placeholder (helper "start"): constructor as the app graph (app/di) calls it; the owning area replaces this file.
class BiometricSettingsFragment : HiltFragmentBase(2), BiometricCallback {
    lateinit var appSettings: AppSettings

    lateinit var biometricHandler: BiometricAuthenticator

    override fun onError(errorCode: Int, errorMessage: String?) {}

    override fun onSuccess() {}
}
