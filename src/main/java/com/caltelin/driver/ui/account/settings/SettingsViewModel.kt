package com.caltelin.driver.ui.account.settings

import androidx.lifecycle.ViewModel
import com.caltelin.driver.di.user.UserComponentManager
import com.caltelin.driver.ui.home.HomeViewModel
import javax.inject.Inject

/** The settings screens' view model: they reach the signed-in driver's scope through it. */
class SettingsViewModel @Inject constructor(
    val userComponentManager: UserComponentManager,
) : ViewModel() {
    /** The diagnostics' internet check: true when the dispatch service answers a read of the driver's state. */
    suspend fun checkInternet(): Boolean = try {
        userComponentManager.userManager.driverService.getMobileState(null, HomeViewModel.VERSION_NUMBER)
        true
    } catch (e: Exception) {
        false
    }

    /** Asks dispatch to send this device a test offer notification; true when the request was taken. */
    suspend fun sendTestNotification(): Boolean = try {
        userComponentManager.userManager.driverService.sendOfferNotification().isSuccessful
    } catch (e: Exception) {
        false
    }
}
